/*
 * Lets a driver review, edit and submit fee declarations for one transport task, either starting
 * from lists passed in the launching intent or from a saved record loaded through
 * presenter.getDriverFeeDetail. Items are sorted into transport, commodity and "other" lists (car
 * wash and multi-shop subsidy). A fourth list, mCertificateList, holds the same bean objects
 * whenever an item is declared by the driver and therefore needs voucher photos. The adapters
 * share these lists by reference and are refreshed with notifyDataSetChanged. Voucher photos are
 * picked with ImagePicker and uploaded one by one with flag 1. Submitting validates every item,
 * shows a signature popup, uploads a new signature with flag 2 when one is drawn, and then
 * saveDispatchInfo serializes all lists into JSON for the presenter. The back icon and the back
 * key both open an exit confirmation instead of finishing directly.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DriverFeeDetailBean;
import com.mitatia.otm.driver.data.response.EventFeeProjectBean;
import com.mitatia.otm.driver.data.response.FeeProjectBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CertificateEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.CommodityFeeEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.DealershipEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.TransportFeeEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDetailActivity;
import com.mitatia.otm.driver.presentation.utils.CarCountValueFilter;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.DriverFeeSignaturePopupWindow;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.mitatia.otm.driver.presentation.view.UploadPicturePopupWindow;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 完善信息页
 */
public class CompleteFeeProjectInfoActivity extends BaseActivity<CompleteFeeProjectInfoContract.View, CompleteFeeProjectInfoContract.Presenter>
        implements CompleteFeeProjectInfoContract.View, CertificateEditRecyclerAdapter.ItemClickListener,
        TransportFeeEditRecyclerAdapter.ClickListener, CommodityFeeEditRecyclerAdapter.ClickListener,
        DealershipEditRecyclerAdapter.ClickListener{
    /**
     * These view fields are filled by the generated ViewBinder in the same package, so they must
     * stay non-private and keep these exact names and types.
     */
    RelativeLayout mRlRoot;
    TextView mTvTitle;
    TextView mTvRight;
    TextView mTvNumber;
    TextView mTvPrice;
    NestedScrollView mNestedScrollView;
    TextView mTvHint1;
    RecyclerView mRecyclerView1;

    TextView mTvHint2;
    RecyclerView mRecyclerView2;

    TextView mTvOther;
    ConstraintLayout mClOther;
    TextView mTvOtherProjectName;
    RecyclerView mRecyclerView3;
    TextView mTvOtherDeclareAmount;
    View mView2;
    TextView mTvOtherDeclareSource;

    TextView mTvOtherDeclareSourceValue;
    TextView mTvDescriptionContent;
    LinearLayout mLlDescription;

    EditText mEtDescription;
    TextView mTvWordCount;

    ConstraintLayout mClCount;
    TextView mTvProjectName;
    EditText mEtCountValue;
    View mView5;

    TextView mTvCountDeclareSource;

    TextView mTvCountDeclareSourceValue;
    TextView mTvCertificate;

    RecyclerView mRecyclerView4;
    RelativeLayout mRlNoData;
    LinearLayout mLlBottom;
    TextView mTvSure;

    /**
     * The field is set by injectDependencies, and initPresenter returns it, so injection has to
     * happen before the base class asks for the presenter.
     */
    @Inject
    CompleteFeeProjectInfoPresenter presenter;

    /**
     * An empty id means a new declaration (saved with status "add"). A non-empty id means the
     * saved record is edited (status "update") and, unless mAdd is set, loaded from the server.
     */
    private String id;
    private String mWarmPrompt;//温馨提示
    private String mTaskNo;

    /**
     * The reference is static so that finishActivity can close the latest instance from another
     * screen; it is weak so that it does not keep a finished activity in memory.
     */
    private static WeakReference<BaseActivity> sActivityRef;

    /**
     * The lists are final because the adapters keep these exact instances, so contents must be
     * changed in place and followed by a notify call, never replaced.
     */
    private final ArrayList<FeeProjectBean> mTransportFeeList = new ArrayList<>();
    private TransportFeeEditRecyclerAdapter mTransportFeeEditRecyclerAdapter;

    private final ArrayList<FeeProjectBean> mCommodityFeeList = new ArrayList<>();
    private CommodityFeeEditRecyclerAdapter mCommodityFeeEditRecyclerAdapter;

    private final ArrayList<FeeProjectBean.LocationBean> mLocationList = new ArrayList<>();
    private DealershipEditRecyclerAdapter mDealershipEditRecyclerAdapter;

    /**
     * mCertificateList contains the same FeeProjectBean objects as the other lists, not copies, so
     * photos or prices edited through one list are seen through the other. It is also the only
     * list that the totals are summed over.
     */
    private final ArrayList<FeeProjectBean> mCertificateList = new ArrayList<>();//需要传照片的项目
    private CertificateEditRecyclerAdapter mCertificateEditRecyclerAdapter ;

    /**
     * Only the car wash item and the multi-shop subsidy item are ever added here; both are also
     * kept in mFeeProjectBean1 and mFeeProjectBean2 for the text watchers.
     */
    private final ArrayList<FeeProjectBean> mOtherList = new ArrayList<>();
    private boolean mAdd;
    /**
     * mEmptyStatus switches which items may skip voucher photos on submit. It comes from the
     * "emptyStatus" extra, or from the loaded record, where task type "1" makes it false.
     */
    private boolean mEmptyStatus;

    /**
     * This does nothing when no instance has been created yet or the last one has already been
     * collected.
     */
    public static void finishActivity() {
        if(sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_complete_fee_project_info;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected CompleteFeeProjectInfoContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected void initViewsAndEvents() {
        // The current instance is recorded so that other screens can close it through
        // finishActivity.
        sActivityRef = new WeakReference<>(this);
        mTvTitle.setText("完善信息");
        mTvRight.setText("新增费用");
        mTvRight.setVisibility(View.VISIBLE);
        mTransportFeeEditRecyclerAdapter = new TransportFeeEditRecyclerAdapter(this, mTransportFeeList);
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView1.setAdapter(mTransportFeeEditRecyclerAdapter);
        // Fixed size and disabled nested scrolling let each list lay out in full and scroll with
        // the outer NestedScrollView instead of scrolling itself.
        mRecyclerView1.setHasFixedSize(true);
        mRecyclerView1.setNestedScrollingEnabled(false);
        mTransportFeeEditRecyclerAdapter.setClickListener(this);

        mCommodityFeeEditRecyclerAdapter = new CommodityFeeEditRecyclerAdapter(this, mCommodityFeeList);
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView2.setAdapter(mCommodityFeeEditRecyclerAdapter);
        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setNestedScrollingEnabled(false);
        mCommodityFeeEditRecyclerAdapter.setClickListener(this);

        mDealershipEditRecyclerAdapter = new DealershipEditRecyclerAdapter(this,mLocationList);
        mRecyclerView3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView3.setAdapter(mDealershipEditRecyclerAdapter);
        mRecyclerView3.setHasFixedSize(true);
        mRecyclerView3.setNestedScrollingEnabled(false);
        mDealershipEditRecyclerAdapter.setClickListener(this);

        mCertificateEditRecyclerAdapter = new CertificateEditRecyclerAdapter(this, mCertificateList);
        mRecyclerView4.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView4.setAdapter(mCertificateEditRecyclerAdapter);
        mRecyclerView4.setHasFixedSize(true);
        mRecyclerView4.setNestedScrollingEnabled(false);
        mCertificateEditRecyclerAdapter.setItemClickListener(this);

        // The description box belongs to the car wash item; its watcher both updates the counter
        // and writes the text into that item.
        mEtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 100; for example, 37 typed characters
                // show "37/100".
                mTvWordCount.setText(s.length() + "/" + 100);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This writes into mFeeProjectBean1, so it relies on a carWashFee item having been
                // assigned first. The setText call when a record loads runs after that assignment.
                mFeeProjectBean1.setDescription(mEtDescription.getText().toString());
            }
        });

        // The count box edits the declared shop count of the multi-shop subsidy item
        // (mFeeProjectBean2).
        mEtCountValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Loading a record calls setText on this box, which fires this watcher and writes
                // the same value back into the bean.
                mFeeProjectBean2.setDeclareNum(mEtCountValue.getText().toString());
            }
        });


        // CarCountValueFilter limits what can be typed into the count box before the watcher sees
        // it.
        mEtCountValue.setFilters(new InputFilter[]{new CarCountValueFilter()});

        initImagePicker();


        mAdd = getIntent().getBooleanExtra("add", false);
        id = getIntent().getStringExtra("id");
        mTaskNo = getIntent().getStringExtra("task_no");
        mTaskNo = getIntent().getStringExtra("task_no");
        mEmptyStatus = getIntent().getBooleanExtra("emptyStatus", false);
        // This path is taken for a new declaration, or when returning with added items (add=true):
        // all data comes from the intent extras and nothing is fetched.
        if (TextUtils.isEmpty(id) || mAdd) {
            mTvNumber.setText("运输单号：" + mTaskNo);
            ArrayList<FeeProjectBean> transportList = getIntent().getParcelableArrayListExtra("transport_fee_list");
            ArrayList<FeeProjectBean> commodityList = getIntent().getParcelableArrayListExtra("commodity_fee_list");
            ArrayList<FeeProjectBean> otherList = getIntent().getParcelableArrayListExtra("other_list");

            mWarmPrompt = getIntent().getStringExtra("warm_prompt");
            if (transportList != null && transportList.size() > 0) {
                for (int i = 0; i < transportList.size(); i++) {
                    // A source type code that is empty or "1" marks a driver-declared item, which
                    // needs voucher photos and is checked on submit. Any other code is shown with
                    // its source name and skips those rules.
                    if (TextUtils.isEmpty(transportList.get(i).getSourceTypeCode()) || "1".equals(transportList.get(i).getSourceTypeCode()))
                        mCertificateList.add(transportList.get(i));
                }
                mTransportFeeList.addAll(transportList);
                mTransportFeeEditRecyclerAdapter.notifyDataSetChanged();
            } else {
                // With no transport items, both the hint and its list are hidden instead of
                // showing an empty section.
                mTvHint1.setVisibility(View.GONE);
                mRecyclerView1.setVisibility(View.GONE);
            }
            if (commodityList != null && commodityList.size() > 0) {
                for (int i = 0; i < commodityList.size(); i++) {
                    if (TextUtils.isEmpty(commodityList.get(i).getSourceTypeCode()) || "1".equals(commodityList.get(i).getSourceTypeCode()))
                        mCertificateList.add(commodityList.get(i));
                }
                mCommodityFeeList.addAll(commodityList);
                mCommodityFeeEditRecyclerAdapter.notifyDataSetChanged();
            } else {
                mTvHint2.setVisibility(View.GONE);
                mRecyclerView2.setVisibility(View.GONE);
            }
            // Only items with the secondary codes carWashFee and multishopsubsidy are used; any
            // other item in other_list is dropped and never reaches mOtherList.
            for (FeeProjectBean feeProjectBean : otherList) {
                if ("carWashFee".equals(feeProjectBean.getSecondaryClassifyCode())){
                    // The car wash item is aliased so that the description watcher and
                    // updateOtherAmount can write into it directly.
                    mFeeProjectBean1 = feeProjectBean;

                    // addAll copies the row references, not the rows, so dealer rows changed in
                    // the adapter are the same objects as those in the bean's location list.
                    mLocationList.addAll(feeProjectBean.getLocationList());

                    mOtherList.add(feeProjectBean);
                    mTvOther.setVisibility(View.VISIBLE);
                    mClOther.setVisibility(View.VISIBLE);
                    mTvOtherProjectName.setText(feeProjectBean.getSecondaryClassify());
                    if (!TextUtils.isEmpty(feeProjectBean.getDeclarePrice())){
                        mTvOtherDeclareAmount.setText(feeProjectBean.getDeclarePrice());
                    }
                    // For a driver-declared car wash fee, the source row is hidden, dealer rows
                    // become editable, the item joins the photo list, and the editable description
                    // replaces the read-only text. Otherwise, the source name is shown and the
                    // rows stay read-only.
                    if (TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) || "1".equals(feeProjectBean.getSourceTypeCode())) {
                        mView2.setVisibility(View.GONE);
                        mTvOtherDeclareSource.setVisibility(View.GONE);
                        mTvOtherDeclareSourceValue.setVisibility(View.GONE);
                        mDealershipEditRecyclerAdapter.setEdit(true);
                        mCertificateList.add(feeProjectBean);
                        mTvDescriptionContent.setVisibility(View.GONE);
                        mLlDescription.setVisibility(View.VISIBLE);
                    } else {
                        mTvOtherDeclareSourceValue.setText(feeProjectBean.getSourceTypeName());

                        mTvDescriptionContent.setVisibility(View.VISIBLE);
                        mLlDescription.setVisibility(View.GONE);

                        mDealershipEditRecyclerAdapter.setEdit(false);
                    }
                    mDealershipEditRecyclerAdapter.notifyDataSetChanged();
                }else  if ("multishopsubsidy".equals(feeProjectBean.getSecondaryClassifyCode())){
                    // The multi-shop subsidy item is aliased so that the count watcher writes the
                    // typed count into it.
                    mFeeProjectBean2 = feeProjectBean;
                    mOtherList.add(feeProjectBean);
                    mClCount.setVisibility(View.VISIBLE);
                    mTvProjectName.setText(feeProjectBean.getSecondaryClassify());
                    mEtCountValue.setText(feeProjectBean.getDeclareNum());
                    // For a driver-declared multi-shop item, the count is editable and the source
                    // row is hidden. For any other source code, the count is locked and the source
                    // name is shown.
                    if (TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) || "1".equals(feeProjectBean.getSourceTypeCode())) {
                        mEtCountValue.setEnabled(true);
                        mView5.setVisibility(View.GONE);
                        mTvCountDeclareSource.setVisibility(View.GONE);
                        mTvCountDeclareSourceValue.setVisibility(View.GONE);

                    } else {
                        mEtCountValue.setEnabled(false);

                        mTvCountDeclareSourceValue.setText(feeProjectBean.getSourceTypeName());
                    }

                }
            }
            // The voucher section is hidden when no item needs photos; otherwise, the adapter is
            // refreshed once after all three groups have been collected.
            if (mCertificateList == null || mCertificateList.size() == 0) {
                mTvCertificate.setVisibility(View.GONE);
                mRecyclerView4.setVisibility(View.GONE);
            } else {
                mCertificateEditRecyclerAdapter.notifyDataSetChanged();
            }
            // The total is recomputed from the photo-bearing items only, since in this path no
            // server total exists.
            updateSumPrice();
        } else {
            // The edit path shows progress and waits for getDriverFeeDetailSuccess or
            // getDriverFeeDetailFailed to fill the screen.
            showProgressDialog();
            presenter.getDriverFeeDetail(id);
        }

    }

    /**
     * Handles every click wired by the ViewBinder: the back icon asks before leaving, the right
     * text opens fee selection, and the sure button validates and then asks for a signature.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showSubmitPop();
                break;
            case R.id.tv_right:
                // The current id, task number and lists are passed along with add=true, so that
                // the selection screen starts from what is already on this screen.
                Intent intent = new Intent(this,SelectFeeProjectActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("add",true);
                intent.putExtra("task_no",mTaskNo);
                intent.putParcelableArrayListExtra("transport_fee_list",mTransportFeeList);
                intent.putParcelableArrayListExtra("commodity_fee_list",mCommodityFeeList);
                intent.putExtra("other_list",mOtherList);
                startActivity(intent);
                break;
            case R.id.tv_sure:
                // Items are checked in the order transport, commodity, other. The first failing
                // item shows one toast and ends the handler, so a tap reports at most one problem.
                ArrayList<FeeProjectBean> list = new ArrayList<>();
                list.addAll(mTransportFeeList);
                list.addAll(mCommodityFeeList);
                list.addAll(mOtherList);
                for (FeeProjectBean feeProjectBean : list) {
                    // This first check depends on the first-level class. A transport item needs a
                    // declared price; a commodity item needs a non-zero count no larger than its
                    // allowed count; a multi-shop item needs a non-zero shop count. Each check
                    // applies only to driver-declared items.
                    if ("运输车费用项目".equals(feeProjectBean.getStairClassify())){
                        if (TextUtils.isEmpty(feeProjectBean.getDeclarePrice()) && (TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) || "1".equals(feeProjectBean.getSourceTypeCode()))){
                            ToastUtils.show("申报金额不能为空");
                            return;
                        }
                    }else if ("商品车费用项目".equals(feeProjectBean.getStairClassify())){
                        if ((TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) || "1".equals(feeProjectBean.getSourceTypeCode()))
                                && (TextUtils.isEmpty(feeProjectBean.getDeclareNum()) || Integer.parseInt(feeProjectBean.getDeclareNum()) == 0)){
                            ToastUtils.show("商品车台数不能为空或是0");
                            return;
                        }else if ((TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) || "1".equals(feeProjectBean.getSourceTypeCode()))
                                && (Integer.parseInt(feeProjectBean.getDeclareNum()) > Integer.parseInt(feeProjectBean.getNum()))){
                            ToastUtils.show("该费用项可申报的商品车散单台数为"+feeProjectBean.getNum()+"台，不可大于该台数");
                            return;
                        }

                    } else if ("multishopsubsidy".equals(feeProjectBean.getSecondaryClassifyCode())){
                        if ((TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) || "1".equals(feeProjectBean.getSourceTypeCode()))
                                && (TextUtils.isEmpty(feeProjectBean.getDeclareNum()) || Integer.parseInt(feeProjectBean.getDeclareNum()) == 0)){
                            ToastUtils.show("交店数量不可为空或是0");
                            return;
                        }
                    }

                    // The second check requires a non-empty description for five named
                    // second-level fee types, again only when the item is driver-declared.
                    if ("运输车停车费".equals(feeProjectBean.getSecondaryClassify())){
                        if ((TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) || "1".equals(feeProjectBean.getSourceTypeCode()))
                                &&TextUtils.isEmpty(feeProjectBean.getDescription())){
                            ToastUtils.show("运输车停车费备注不能为空，需对申报费用简要说明");
                            return;
                        }

                    }else if ("带路费-末端".equals(feeProjectBean.getSecondaryClassify())){
                        if ((TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) || "1".equals(feeProjectBean.getSourceTypeCode()))
                                &&TextUtils.isEmpty(feeProjectBean.getDescription())){
                            ToastUtils.show("带路费-末端备注不能为空，需对申报费用简要说明");
                            return;
                        }

                    }else if ("地跑费/拖板费-末端".equals(feeProjectBean.getSecondaryClassify())){
                        if ((TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) || "1".equals(feeProjectBean.getSourceTypeCode()))
                                &&TextUtils.isEmpty(feeProjectBean.getDescription())){
                            ToastUtils.show("地跑费/拖板费-末端备注不能为空，需对申报费用简要说明");
                            return;
                        }

                    }else if ("其他临时费用".equals(feeProjectBean.getSecondaryClassify())){
                        if ((TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) || "1".equals(feeProjectBean.getSourceTypeCode()))
                                &&TextUtils.isEmpty(feeProjectBean.getDescription())){
                            ToastUtils.show("其他临时费用备注不能为空，需对申报费用简要说明");
                            return;
                        }

                    }else if ("现金路桥费".equals(feeProjectBean.getSecondaryClassify())){
                        if ((TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) || "1".equals(feeProjectBean.getSourceTypeCode()))
                                &&TextUtils.isEmpty(feeProjectBean.getDescription())){
                            ToastUtils.show("现金路桥费备注不能为空，需对申报费用简要说明");
                            return;
                        }

                    }

                    // The photo rule depends on mEmptyStatus. When it is true, every
                    // driver-declared item except the parking fee type needs at least one photo.
                    // When it is false, the exemption is instead every item whose first-level
                    // class is the "other fee items" group.
                    if(mEmptyStatus){
                        if (!"运输车停车费".equals(feeProjectBean.getSecondaryClassify()) && (TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) || "1".equals(feeProjectBean.getSourceTypeCode())) && (feeProjectBean.getSelImageList() == null || feeProjectBean.getSelImageList().size() == 0)) {
                            ToastUtils.show("申报费用的凭证照片不能为空");
                            return;
                        }
                    }else{
                        if (!"其他费用项目".equals(feeProjectBean.getStairClassify()) && (TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) || "1".equals(feeProjectBean.getSourceTypeCode())) && (feeProjectBean.getSelImageList() == null || feeProjectBean.getSelImageList().size() == 0)) {
                            ToastUtils.show("申报费用的凭证照片不能为空");
                            return;
                        }
                    }
                }

                // The signature popup is reached only after every item in the combined list has
                // passed all three checks.
                showSignaturePopupWindow();
                break;
        }
    }

    /**
     * Exposes mEmptyStatus to code outside this class, since the photo rule on submit depends on
     * it.
     */
    public boolean ismEmptyStatus() {
        return mEmptyStatus;
    }

    /**
     * ImagePicker is a shared singleton, so these settings apply to any picker opened afterwards;
     * the selection limit set here is overwritten before each pick.
     */
    private void initImagePicker(){
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度，单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度，单位像素
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * 可申报的项目列表的项减少
     */
    @Override
    public void onDeleteTransportClickListener(FeeProjectBean item) {
        // The item is removed by object equality, and then also from the photo list. When the
        // photo list becomes empty, the whole content is replaced by the no-data view and the
        // bottom bar is hidden.
        mTransportFeeList.remove(item);
        if (mTransportFeeList.size() > 0) {
            mTransportFeeEditRecyclerAdapter.notifyDataSetChanged();
        } else {
            mTvHint1.setVisibility(View.GONE);
            mRecyclerView1.setVisibility(View.GONE);
        }

        mCertificateList.remove(item);
        if (mCertificateList.size() > 0) {
            mCertificateEditRecyclerAdapter.notifyDataSetChanged();
        } else {
            mNestedScrollView.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
            mLlBottom.setVisibility(View.GONE);
        }
    }

    /**
     * The total sums declarePrice over mCertificateList only, skipping empty prices; for example,
     * "12.5" and "30" show "¥42.5". No items shows "¥0.0", because a double is concatenated
     * directly.
     */
    @Override
    public void updateSumPrice(){
        double amount = 0;
        for (FeeProjectBean feeProjectBean : mCertificateList) {
            if (!TextUtils.isEmpty(feeProjectBean.getDeclarePrice())){
                amount += Double.parseDouble(feeProjectBean.getDeclarePrice());
            }
        }
        mTvPrice.setText("¥"+ amount);

    }

    /**
     * 商品车可申报的费用项目
     */
    @Override
    public void onDeleteCommodityClickListener(int item) {
        // This uses the int overload of remove, so the argument is a position. The removed bean is
        // then removed from the photo list by equality.
        FeeProjectBean removedBean = mCommodityFeeList.remove(item);
        if (mCommodityFeeList.size() > 0) {
            mCommodityFeeEditRecyclerAdapter.notifyDataSetChanged();
        } else {
            mTvHint2.setVisibility(View.GONE);
            mRecyclerView2.setVisibility(View.GONE);
        }

        mCertificateList.remove(removedBean);
        if (mCertificateList.size() > 0) {
            mCertificateEditRecyclerAdapter.notifyDataSetChanged();
        } else {
            mNestedScrollView.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
            mLlBottom.setVisibility(View.GONE);
        }

    }

    /**
     * This holds the shared picker instance configured in initImagePicker.
     */
    ImagePicker imagePicker;

    /**
     * The photo limit counts per fee item. The picker's limit is set to 12 minus the photos
     * already on the tapped item, so an item with 5 photos can add 7 more.
     */
    private final int maxImgCount = 12;               //允许选择图片最大数
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * These two counters track one picking batch: the number of images sent, and the number of
     * uploads already answered. uploadSuccess hides the progress dialog when they are equal.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;
    /**
     * This points to the photo list of the item tapped last, and uploaded images are appended to
     * it. onClickListener must therefore set it before any picking or upload starts.
     */
    private ArrayList<ImageItem> mCurrentSelImageList;

    /**
     * 点击了凭证图片，position 为 -1 时添加图片，否则预览
     */
    @Override
    public void onClickListener(int parentPosition, int position) {
        // parentPosition indexes mCertificateList, so the adapter's rows must stay in the same
        // order as that list.
        mCurrentSelImageList = mCertificateList.get(parentPosition).getSelImageList();
        if (-1 == position){
            showUploadPicturePop();
        }else {
            // Tapping an existing photo opens the picker's preview-and-delete screen on that
            // photo, using the item's full list.
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mCurrentSelImageList);
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        }

    }

    /**
     * 上传照片的弹窗
     */
    private void showUploadPicturePop() {
        UploadPicturePopupWindow popupWindow = new UploadPicturePopupWindow(this);
        popupWindow.showAtLocation(mRlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                // The remaining allowance is recomputed at the moment of picking, so photos added
                // since the last pick are taken into account.
                imagePicker.setSelectLimit(maxImgCount-mCurrentSelImageList.size());
                Intent intent = new Intent(CompleteFeeProjectInfoActivity.this, ImageGridActivity.class);
                // EXTRAS_TAKE_PICKERS makes the grid screen open the camera at once instead of
                // showing the gallery.
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {//选择照片
                imagePicker.setSelectLimit(maxImgCount-mCurrentSelImageList.size());
                Intent intent = new Intent(CompleteFeeProjectInfoActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    /**
     * 退出的弹窗
     */
    private void showSubmitPop(){
        // The exit confirmation is the only way out of this screen through the back key or the
        // back icon; the left button just closes the popup.
        SharePopupWindow mSubmitFinish = new SharePopupWindow(
                CompleteFeeProjectInfoActivity.this, getResources().getDimensionPixelSize(R.dimen.dp_285),
                ViewGroup.LayoutParams.WRAP_CONTENT, "信息未提交，确认退出？", "", "");
        mSubmitFinish.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                mSubmitFinish.dismiss();
            }

            @Override
            public void right() {
                mSubmitFinish.dismiss();
                // Only a new declaration (no id) posts its lists. Because the event is sticky,
                // EventBus also delivers it to subscribers that register after it is posted.
                if (TextUtils.isEmpty(id)) {
                    EventBus.getDefault().postSticky(new EventFeeProjectBean(mTransportFeeList, mCommodityFeeList, mOtherList));
                }
                finish();
            }
        });

    }

    //获取派车数据
    @Override
    public void getDriverFeeDetailSuccess(DriverFeeDetailBean bean){
        // Rebuilds the screen from a saved record. Each server detail becomes a FeeProjectBean and
        // is placed into the transport, commodity or other list by its class or type code, and
        // driver-declared items are also added to the photo list. Visibility of each section is
        // settled only after the loop.
        hideProgressDialog();
        // Task type "1" makes mEmptyStatus false; any other value, including null, makes it true.
        mEmptyStatus = !"1".equals(bean.getTaskType());

        mTaskNo = bean.getTaskNo();
        mTvNumber.setText("运输单号："+bean.getTaskNo());
        // In this path, the total shown comes from the server's declared amount, not from
        // updateSumPrice.
        mTvPrice.setText("¥"+ bean.getAmountDeclared());
        // The saved signature is kept, so the signature popup can offer it and the submission can
        // reuse it without uploading a new one.
        mSignature = bean.getSignature();
        mWarmPrompt = bean.getSignatureMsg();
        for (DriverFeeDetailBean.AppSubsidiesDetailsListBean appSubsidiesDetailsListBean : bean.getAppSubsidiesDetailsList()) {
            FeeProjectBean feeProjectBean = new FeeProjectBean();
            feeProjectBean.setStairClassify(appSubsidiesDetailsListBean.getStairClassify());
            feeProjectBean.setSecondaryClassify(appSubsidiesDetailsListBean.getType());
            feeProjectBean.setSecondaryClassifyCode(appSubsidiesDetailsListBean.getTypeCode());
            feeProjectBean.setDeclarePrice(appSubsidiesDetailsListBean.getAmountDeclared());
            feeProjectBean.setDescription(appSubsidiesDetailsListBean.getRemark());

            feeProjectBean.setSourceTypeCode(appSubsidiesDetailsListBean.getSourceTypeCode());
            feeProjectBean.setSourceTypeName(appSubsidiesDetailsListBean.getSourceTypeName());

            // Saved photos are rebuilt as ImageItems that carry only a path, which holds the
            // server URL; saveDispatchInfo later sends that path back as the url.
            ArrayList<ImageItem> urlList = new ArrayList<>();
            if (appSubsidiesDetailsListBean.getAppSubsidiesDetailsUrlList() != null){
                for (DriverFeeDetailBean.AppSubsidiesDetailsListBean.AppSubsidiesDetailsUrlListBean urlListBean : appSubsidiesDetailsListBean.getAppSubsidiesDetailsUrlList()) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = urlListBean.getUrl();
                    urlList.add(imageItem);
                }
            }
            feeProjectBean.setSelImageList(urlList);

            List<FeeProjectBean.LocationBean> locationBeanList = new ArrayList<>();

            if (appSubsidiesDetailsListBean.getAppSubsidiesDetailsWashFeeDetailsList() != null) {
                for (DriverFeeDetailBean.AppSubsidiesDetailsListBean.AppSubsidiesDetailsWashFeeDetailsListBean subsidiesWashFeeBean : appSubsidiesDetailsListBean.getAppSubsidiesDetailsWashFeeDetailsList()) {
                    FeeProjectBean.LocationBean locationBean = new FeeProjectBean.LocationBean();
                    locationBean.setName(subsidiesWashFeeBean.getName());
                    locationBean.setCode(subsidiesWashFeeBean.getCode());
                    locationBean.setBrandCode(subsidiesWashFeeBean.getBrandCode());
                    locationBean.setBrandName(subsidiesWashFeeBean.getBrandName());
                    locationBean.setNum(subsidiesWashFeeBean.getNum());
                    locationBean.setAmountDeclared(subsidiesWashFeeBean.getAmountDeclared());
                    locationBeanList.add(locationBean);
                }
            }

            feeProjectBean.setLocationList(locationBeanList);
            //先把后台返回的新增运输上的数据加到可申报项目列表内
            if ("运输车费用项目".equals(appSubsidiesDetailsListBean.getStairClassify())){
                // Every transport detail is listed, but the placeholder type meaning "no other
                // declared items" is never added to the photo list, even when it is
                // driver-declared.
                mTransportFeeList.add(feeProjectBean);
                if (!"暂无其他申报的司途费项目".equals(appSubsidiesDetailsListBean.getType()) && (TextUtils.isEmpty(appSubsidiesDetailsListBean.getSourceTypeCode()) || "1".equals(appSubsidiesDetailsListBean.getSourceTypeCode()))) {
                    mCertificateList.add(feeProjectBean);
                }
            }else if ("商品车费用项目".equals(appSubsidiesDetailsListBean.getStairClassify())){
                // The maximum scattered count becomes num, which submit checks against. The unit
                // price is the declared amount divided by the scattered count; for example, "300"
                // over "3" gives "100.0".
                feeProjectBean.setNum(appSubsidiesDetailsListBean.getMaxScatteredNum());
                feeProjectBean.setDeclareNum(appSubsidiesDetailsListBean.getScatteredNum());
                double price = Double.parseDouble(appSubsidiesDetailsListBean.getAmountDeclared());
                double num = Integer.parseInt(appSubsidiesDetailsListBean.getScatteredNum());
                feeProjectBean.setPrice(price / num + "");
                mCommodityFeeList.add(feeProjectBean);
                if (TextUtils.isEmpty(appSubsidiesDetailsListBean.getSourceTypeCode()) || "1".equals(appSubsidiesDetailsListBean.getSourceTypeCode())) {
                    mCertificateList.add(feeProjectBean);
                }
            }else if ("carWashFee".equals(appSubsidiesDetailsListBean.getTypeCode())){
                mFeeProjectBean1 = feeProjectBean;

                mLocationList.addAll(feeProjectBean.getLocationList());

                // The car wash fee is editable when its source code is empty, or when it is "1"
                // and the record does not have its car wash fee frozen. A frozen "1" item is shown
                // read-only and needs no photos.
                if (TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) || ("1".equals(feeProjectBean.getSourceTypeCode()) && !bean.isFreezeCarWashFeeState())) {
                    mDealershipEditRecyclerAdapter.setEdit(true);
                    mCertificateList.add(feeProjectBean);
                    mView2.setVisibility(View.GONE);
                    mTvOtherDeclareSource.setVisibility(View.GONE);
                    mTvOtherDeclareSourceValue.setVisibility(View.GONE);

                    mTvDescriptionContent.setVisibility(View.GONE);
                    mLlDescription.setVisibility(View.VISIBLE);
                } else {

                    mDealershipEditRecyclerAdapter.setEdit(false);

                    mTvDescriptionContent.setVisibility(View.VISIBLE);
                    mLlDescription.setVisibility(View.GONE);

                    mTvOtherDeclareSourceValue.setText(feeProjectBean.getSourceTypeName());
                }
                mDealershipEditRecyclerAdapter.notifyDataSetChanged();

                mOtherList.add(feeProjectBean);
                mTvOther.setVisibility(View.VISIBLE);
                mClOther.setVisibility(View.VISIBLE);
                mTvOtherProjectName.setText(feeProjectBean.getSecondaryClassify());
                mTvOtherDeclareAmount.setText(feeProjectBean.getDeclarePrice());
                // Setting the description text fires the description watcher, which writes the
                // same text into mFeeProjectBean1 (already assigned above).
                mEtDescription.setText(feeProjectBean.getDescription());

            }else if ("multishopsubsidy".equals(appSubsidiesDetailsListBean.getTypeCode())){
                // The server's shop count is stored as declareNum, so the count box and the submit
                // check both read it from there.
                feeProjectBean.setDeclareNum(appSubsidiesDetailsListBean.getPayShopNum());
                mFeeProjectBean2 = feeProjectBean;
                mOtherList.add(feeProjectBean);
                mClCount.setVisibility(View.VISIBLE);
                mTvProjectName.setText(feeProjectBean.getSecondaryClassify());

                mEtCountValue.setText(feeProjectBean.getDeclareNum());

                if (TextUtils.isEmpty(feeProjectBean.getSourceTypeCode()) || "1".equals(feeProjectBean.getSourceTypeCode())) {
                    mEtCountValue.setEnabled(true);
                    mView5.setVisibility(View.GONE);
                    mTvCountDeclareSource.setVisibility(View.GONE);
                    mTvCountDeclareSourceValue.setVisibility(View.GONE);
                } else {
                    mEtCountValue.setEnabled(false);
                    mTvCountDeclareSourceValue.setText(feeProjectBean.getSourceTypeName());
                }

            }
        }
        // Sections are shown or hidden only after all details have been sorted; a record without
        // items of a group hides that group's hint and list.
        if (mTransportFeeList != null && mTransportFeeList.size() > 0) {
            mTvHint1.setVisibility(View.VISIBLE);
            mRecyclerView1.setVisibility(View.VISIBLE);
            mTransportFeeEditRecyclerAdapter.notifyDataSetChanged();
        } else {
            mTvHint1.setVisibility(View.GONE);
            mRecyclerView1.setVisibility(View.GONE);
        }
        if (mCommodityFeeList != null && mCommodityFeeList.size() > 0) {
            mTvHint2.setVisibility(View.VISIBLE);
            mRecyclerView2.setVisibility(View.VISIBLE);
            mCommodityFeeEditRecyclerAdapter.notifyDataSetChanged();
        } else {
            mTvHint2.setVisibility(View.GONE);
            mRecyclerView2.setVisibility(View.GONE);
        }
        if (mCertificateList == null || mCertificateList.size() == 0) {
            mTvCertificate.setVisibility(View.GONE);
            mRecyclerView4.setVisibility(View.GONE);
        } else {
            mCertificateEditRecyclerAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getDriverFeeDetailFailed() {

    }



    /**
     * 其他费用项目的经销商金额变化的回调
     */
    @Override
    public void updateOtherAmount() {
        // Called when a dealer amount changes. It sums the dealer rows and stores the formatted
        // sum as the car wash item's price; for example, "20" and "15.5" give 35.5. It then
        // recomputes the screen total from the photo list, just as updateSumPrice does.
        double otherPrice = 0;
        for (FeeProjectBean.LocationBean locationBean : mLocationList) {
            if (!TextUtils.isEmpty(locationBean.getAmountDeclared())){
                otherPrice += Double.parseDouble(locationBean.getAmountDeclared());
            }
        }
        mTvOtherDeclareAmount.setText("¥"+ Utils.formatDouble(otherPrice));
        mFeeProjectBean1.setDeclarePrice(Utils.formatDouble(otherPrice));
        double price = 0;
        for (FeeProjectBean feeProjectBean : mCertificateList) {
            if (!TextUtils.isEmpty(feeProjectBean.getDeclarePrice())){
                price += Double.parseDouble(feeProjectBean.getDeclarePrice());
            }
        }
        mTvPrice.setText("¥"+ price);
    }
    private DriverFeeSignaturePopupWindow mSignaturePopupWindow;
    private String mSignature;
    private String mSignatureName;

    private void showSignaturePopupWindow() {

        // The popup receives the current signature (empty for a new declaration unless one was
        // loaded) and the warm prompt text taken from the intent or from the record.
        mSignaturePopupWindow = new DriverFeeSignaturePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, mSignature, "温馨提示", mWarmPrompt, "");

        mSignaturePopupWindow.setClickListener(new DriverFeeSignaturePopupWindow.ClickListener() {
            @Override
            public void left() {
                mSignaturePopupWindow.dismiss();
                mSignaturePopupWindow = null;
            }

            // A newly drawn signature is compressed and uploaded with flag 2. Saving continues in
            // uploadSuccess once the signature URL is returned.
            @Override
            public void right(String path) {
                HashMap<String, RequestBody> params = new HashMap<>();
                // Both calls to presenter.upload send the same two form fields next to the file
                // part.
                params.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                params.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                /**
                 * file参数
                 */
                List<File> files = new ArrayList<>();
                files.add(ImageCompressUtil.compress(CompleteFeeProjectInfoActivity.this, path));//签名图片路径
                List<MultipartBody.Part> imageFiles = Utils.imagesToMultipartBodyParts(files, "file");
                showProgressDialog();
                presenter.upload(params, imageFiles, 2);
            }

            // When an existing signature is confirmed, the upload is skipped and the stored
            // mSignature is submitted directly.
            @Override
            public void haveSignatureRight(String signature) {
                showProgressDialog();
                saveDispatchInfo();
            }
        });
    }
    @Override
    public void uploadSuccess(UploadFileBean bean, int mFlag) {
        // Flag 1 means a voucher photo. Each returned file is appended to the item tapped last,
        // and the dialog is hidden when the answered count reaches the batch size; for example,
        // with 3 picked images, it is hidden on the third success.
        if (1 == mFlag) {
            mCurrentUploadSum++;
            if (mCurrentSelectSum == mCurrentUploadSum){
                hideProgressDialog();
            }
            ImageItem imageItem = new ImageItem();
            imageItem.name = bean.getName();
            imageItem.path = bean.getUrl();
            imageItem.dateTime = bean.getCreateTime();
            imageItem.fileFormat = bean.getContentType();
            mCurrentSelImageList.add(imageItem);
            mCertificateEditRecyclerAdapter.notifyDataSetChanged();
        } else if (2 == mFlag) {
            // Flag 2 means the signature. A response without a URL stops here with a retry message
            // and leaves the popup open.
            if (TextUtils.isEmpty(bean.getUrl())) {
                hideProgressDialog();
                ToastUtils.show("签名上传失败，请重试");
                return;
            }

            mSignature = bean.getUrl();
            mSignatureName = bean.getName();
            saveDispatchInfo();
        }
    }

    private FeeProjectBean mFeeProjectBean1;
    private FeeProjectBean mFeeProjectBean2;
    /**
     * Both callers run from inside the signature popup, so mSignaturePopupWindow is non-null here;
     * it is dismissed first and then dropped.
     */
    private void saveDispatchInfo() {
        mSignaturePopupWindow.dismiss();
        mSignaturePopupWindow = null;

        // The contact fields are read from shared preferences, not from the form, so they always
        // describe the logged-in driver.
        String phone = preferences.getStringSharedPreferencesData("phone_number");
        String name = preferences.getStringSharedPreferencesData("user_name");
        String carNumber = preferences.getStringSharedPreferencesData("car_number");

        HashMap<String,Object> params = new HashMap<>();
        // The status field follows id: "add" without an id, and "update" with the id included
        // otherwise.
        if (TextUtils.isEmpty(id)){
            params.put("status","add");
        }else{
            params.put("id",id);
            params.put("status","update");
        }
        params.put("phone",phone);
        params.put("taskNo",mTaskNo);
        params.put("notifier",name);
        params.put("carNum",carNumber);

        JsonArray array = new JsonArray();
        ArrayList<FeeProjectBean> list = new ArrayList<>();
        list.addAll(mTransportFeeList);
        list.addAll(mCommodityFeeList);
        list.addAll(mOtherList);
        for (FeeProjectBean feeProjectBean : list) {
            JsonObject object = new JsonObject();
            object.addProperty("typeCode",feeProjectBean.getSecondaryClassifyCode());
            object.addProperty("type",feeProjectBean.getSecondaryClassify());
            object.addProperty("sourceTypeCode",feeProjectBean.getSourceTypeCode());
            // Only items with the code carWashFeeScattered send scatteredNum, parsed from the
            // declared count as an integer.
            if ("carWashFeeScattered".equals(feeProjectBean.getSecondaryClassifyCode())){
                object.addProperty("scatteredNum",Integer.parseInt(feeProjectBean.getDeclareNum()));
            }
            // An empty declared price is sent as "0" rather than left empty; dealer rows below
            // apply the same rule.
            object.addProperty("amountDeclared", TextUtils.isEmpty(feeProjectBean.getDeclarePrice())?"0":feeProjectBean.getDeclarePrice());
            object.addProperty("remark",feeProjectBean.getDescription());

            // Each photo is sent as an object holding only its path as url, whether it was loaded
            // from the record or uploaded in this session.
            JsonArray imgUrlArray = new JsonArray();
            for (int i = 0; i < feeProjectBean.getSelImageList().size(); i++) {
                JsonObject imgObject = new JsonObject();
                imgObject.addProperty("url",feeProjectBean.getSelImageList().get(i).path);
                imgUrlArray.add(imgObject);
            }
            object.add("appSubsidiesDetailsUrlList",imgUrlArray);
            JsonArray wahFeeArray = new JsonArray();
            for (FeeProjectBean.LocationBean locationBean : feeProjectBean.getLocationList()) {
                JsonObject locationObject = new JsonObject();
                locationObject.addProperty("code",locationBean.getCode());
                locationObject.addProperty("name",locationBean.getName());
                locationObject.addProperty("brandCode",locationBean.getBrandCode());
                locationObject.addProperty("brandName",locationBean.getBrandName());
                locationObject.addProperty("num",locationBean.getNum());
                locationObject.addProperty("amountDeclared",TextUtils.isEmpty(locationBean.getAmountDeclared())?"0":locationBean.getAmountDeclared());
                wahFeeArray.add(locationObject);
            }
            object.add("appSubsidiesDetailsWashFeeDetailsList",wahFeeArray);
            // Only the multi-shop subsidy item sends payShopNum, which is the count typed in the
            // count box.
            if ("multishopsubsidy".equals(feeProjectBean.getSecondaryClassifyCode())){
                object.addProperty("payShopNum",Integer.parseInt(feeProjectBean.getDeclareNum()));
            }
            array.add(object);
        }
        params.put("appSubsidiesDetailsList",array);
        // The signature is either the one loaded with the record or the URL returned by the flag-2
        // upload just before this call.
        params.put("signature",mSignature);

        presenter.saveDispatchInfo(params);
    }

    @Override
    public void saveDispatchInfoSuccess(DriverFeeDetailBean bean) {
        // On success, the screen opens the detail page for the returned id, closes the two
        // selection screens through their static finishActivity, and then finishes itself.
        ToastUtils.show("申报成功");
        hideProgressDialog();
        Intent intent = new Intent(this,DriverFeeDetailActivity.class);
        intent.putExtra("id",bean.getId());
        startActivity(intent);
        SelectDispatchListActivity.finishActivity();
        SelectFeeProjectActivity.finishActivity();
        finish();
    }

    @Override
    public void saveDispatchInfoFailed() {

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with RESULT_CODE_ITEMS are handled, and within those only
        // REQUEST_CODE_SELECT starts uploads.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null ) {
                if (requestCode == REQUEST_CODE_SELECT) {
                    ArrayList<ImageItem> selImageList = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                    HashMap<String, RequestBody> params = new HashMap<>();
                    params.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                    params.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                    if (selImageList != null && selImageList.size() > 0) {
                        // Each selected image is compressed and sent as its own upload with flag
                        // 1. The batch size is recorded and the answered counter reset, so
                        // uploadSuccess can tell when to hide the dialog.
                        mCurrentSelectSum = selImageList.size();
                        for (int i = 0; i < selImageList.size(); i++) {
                            List<File> files = new ArrayList<>();
                            files.add(ImageCompressUtil.compress(this, selImageList.get(i).path));//所选图片路径
                            List<MultipartBody.Part> imageFiles = Utils.imagesToMultipartBodyParts(files, "file");
                            showProgressDialog();
                            mCurrentUploadSum = 0;
                            presenter.upload(params, imageFiles, 1);
                        }
                    }
                }
            }
        }
    }
    /**
     * The back key is consumed and shows the same exit confirmation as the back icon, so leaving
     * always goes through showSubmitPop; other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showSubmitPop();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

}
