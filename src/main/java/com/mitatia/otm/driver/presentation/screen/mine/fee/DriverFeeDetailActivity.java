/*
 * Shows one driver fee claim: task numbers, declared total, an approval stamp, fee rows split by
 * category, certificate rows, a signature image and the approval steps, with buttons to cancel or
 * modify the claim. The claim comes either as a parcel in the launching intent or, when that is
 * absent, from presenter.getDriverFeeDetail, whose result arrives in getDriverFeeDetailSuccess. On
 * every onResume the five row lists are emptied before being filled again, either from the cached
 * bean through updateView or through a fresh fetch, so rows do not pile up across resumes.
 * Cancelling runs through a confirmation popup, presenter.deleteDriverFee and
 * deleteDriverFeeSuccess, which closes the screen.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DriverFeeDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.ApproveRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.CertificateRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.CommodityFeeRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.DealershipRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.TransportFeeRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.CompleteFeeProjectInfoActivity;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * <pre>
 *     @desc   : 司途费详情
 * </pre>
 */
public class DriverFeeDetailActivity extends BaseActivity<DriverFeeDetailContract.View, DriverFeeDetailContract.Presenter> implements DriverFeeDetailContract.View {
    /**
     * Request codes are public so other classes can refer to them; nothing in this class reads
     * them.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    TextView mTvTitle;
    TextView mTvNumberValue;
    TextView mTvPrice;
    ImageView mIvStatus;
    NestedScrollView mNestedScrollView;
    TextView mTvHint1;
    RecyclerView mRecyclerView1;
    TextView mTvHint2;
    RecyclerView mRecyclerView2;
    TextView mTvOther;
    ConstraintLayout mClOther;
    RecyclerView mRecyclerView3;
    ConstraintLayout mClCount;
    TextView mTvCertificate;
    @Inject
    DriverFeeDetailPresenter presenter;
    RecyclerView mRecyclerView4;
    TextView mTvTipsContent;
    ImageView mIvSignature;
    TextView mTvApproveProcess;
    RecyclerView mRecyclerView5;
    ConstraintLayout mClBottom;
    TextView mTvCancel;
    TextView mTvModify;
    TextView mTvOtherDeclareSourceValue;
    TextView mTvCountValue;
    TextView mTvCountDeclareSourceValue;
    TextView mTvDescriptionContent;
    TextView mTvProjectName;
    TextView mTvOtherProjectName;
    TextView mTvOtherDeclareAmount;
    TextView mTvOtherCheckAmount;
    View mView2;
    TextView mTvOtherCheck;
    View mView3;
    TextView mTvOtherSettlement;
    TextView mTvOtherSettlementAmount;
    private TransportFeeRecyclerAdapter mTransportFeeRecyclerAdapter;
    /**
     * mList1 to mList5 are final and are only cleared and refilled, never replaced. That keeps the
     * list passed to each adapter in initViewsAndEvents the same one that updateView and
     * getDriverFeeDetailSuccess fill. mList1 holds the transport-vehicle category rows and mList2
     * holds the commodity-vehicle category rows.
     */
    private final List<DriverFeeDetailBean.AppSubsidiesDetailsListBean> mList1 = new ArrayList<>();
    private CommodityFeeRecyclerAdapter mCommodityFeeRecyclerAdapter;
    private final List<DriverFeeDetailBean.AppSubsidiesDetailsListBean> mList2 = new ArrayList<>();
    private DealershipRecyclerAdapter mDealershipRecyclerAdapter;
    /**
     * Holds the wash-fee detail rows copied out of a carWashFee record, shown by the dealership
     * adapter in mRecyclerView3.
     */
    private final List<DriverFeeDetailBean.AppSubsidiesDetailsListBean.AppSubsidiesDetailsWashFeeDetailsListBean> mList3 = new ArrayList<>();
    private ApproveRecyclerAdapter mApproveRecyclerAdapter;
    /**
     * Certificate rows come from records of more than one kind: category records whose source type
     * code is "1", and carWashFee records that have a non-empty URL list.
     */
    private final List<DriverFeeDetailBean.AppSubsidiesDetailsListBean> mList4 = new ArrayList<>();
    /**
     * Approval steps copied from the bean's status list for mRecyclerView5.
     */
    private final List<DriverFeeDetailBean.StatusListBean> mList5 = new ArrayList<>();
    /**
     * Kept in a field so that deleteDriverFeeSuccess can dismiss the popup that started the
     * delete.
     */
    private SharePopupWindow mCancelPopupWindow;
    /**
     * The claim id used for the fetch, the delete and the modify screen. It is taken from the
     * intent first and then overwritten with the bean's own id when the view is filled.
     */
    private String id;
    /**
     * A null value here is what makes onResume fetch from the presenter. A non-null value is
     * redrawn as it is on each resume.
     */
    private DriverFeeDetailBean mDriverFeeDetailBean;
    /**
     * A static weak reference lets finishActivity reach the latest instance without keeping that
     * instance from being garbage collected.
     */
    private static WeakReference<BaseActivity> sActivityRef ;
    private CertificateRecyclerAdapter mCertificateRecyclerAdapter;
    ImagePicker imagePicker;
    /**
     * Passed to the image picker as its selection limit of 12.
     */
    private int maxImgCount = 12;
    /**
     * Finishes the instance most recently registered in initViewsAndEvents, if it is still
     * reachable; otherwise it does nothing.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }
    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Registers this instance for finishActivity. A newer instance replaces an older one here.
        sActivityRef = new WeakReference<>(this);
        mTvTitle.setText("司途费详情");
        id = getIntent().getStringExtra("id");
        // May be null when the launcher sent no parcel. onResume then fetches the claim by id.
        mDriverFeeDetailBean = getIntent().getParcelableExtra("dispatchDetailBean");
        // Each of the five recyclers follows the same steps: a vertical linear layout, an adapter
        // over its list, fixed size, and nested scrolling turned off. With nested scrolling off,
        // only mNestedScrollView scrolls the page and the lists scroll along with it.
        mTransportFeeRecyclerAdapter = new TransportFeeRecyclerAdapter(this,mList1);
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        mRecyclerView1.setAdapter(mTransportFeeRecyclerAdapter);
        mRecyclerView1.setHasFixedSize(true);
        mRecyclerView1.setNestedScrollingEnabled(false);
        mCommodityFeeRecyclerAdapter = new CommodityFeeRecyclerAdapter(this,mList2);
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        mRecyclerView2.setAdapter(mCommodityFeeRecyclerAdapter);
        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setNestedScrollingEnabled(false);
        mDealershipRecyclerAdapter = new DealershipRecyclerAdapter(this,mList3);
        mRecyclerView3.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        mRecyclerView3.setAdapter(mDealershipRecyclerAdapter);
        mRecyclerView3.setHasFixedSize(true);
        mRecyclerView3.setNestedScrollingEnabled(false);
        mCertificateRecyclerAdapter = new CertificateRecyclerAdapter(this,mList4);
        mRecyclerView4.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        mRecyclerView4.setAdapter(mCertificateRecyclerAdapter);
        mRecyclerView4.setHasFixedSize(true);
        mRecyclerView4.setNestedScrollingEnabled(false);
        mApproveRecyclerAdapter = new ApproveRecyclerAdapter(this,mList5);
        mRecyclerView5.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        mRecyclerView5.setAdapter(mApproveRecyclerAdapter);
        mRecyclerView5.setHasFixedSize(true);
        mRecyclerView5.setNestedScrollingEnabled(false);
        initImagePicker();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_driver_fee_detail;
    }

    /**
     * Returns the injected field, so it is non-null only once injectDependencies has run.
     */
    @Override
    protected DriverFeeDetailContract.Presenter initPresenter() {
        return presenter;
    }

    /**
     * The settings are applied to the instance returned by ImagePicker.getInstance, so they hold
     * wherever that same instance is used afterwards.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }
    /**
     * The binder routes clicks from iv_back, tv_cancel and tv_modify here, and the view id selects
     * the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                showCancelPop();
                break;
            case R.id.tv_modify:
                // The edit screen opens unless all four conditions hold together: approver status
                // "0", high standard state "true", provincial service status "1" and service
                // status "0". When they all hold, only a toast is shown. This line reads
                // mDriverFeeDetailBean, so it needs the bean to be loaded.
                if ("0".equals(mDriverFeeDetailBean.getApproverStatus()) && "true".equals(mDriverFeeDetailBean.getHighStandardState()) && "1".equals(mDriverFeeDetailBean.getProvincialServiceStatus()) && "0".equals(mDriverFeeDetailBean.getServiceStatus())) {
                    ToastUtils.show("该运输单需要由省公司客服驳回后，才可进行修改");
                } else {
                    Intent intent = new Intent(this, CompleteFeeProjectInfoActivity.class);
                    intent.putExtra("id", id);
                    // emptyStatus is true for every task type other than "1". For example, task
                    // type "2" sends true and "1" sends false.
                    intent.putExtra("emptyStatus", !"1".equals(mDriverFeeDetailBean.getTaskType()));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Runs before onResume when an existing instance is brought back with a new intent. Clearing
     * the bean here forces that onResume to fetch the claim for the new id instead of redrawing
     * the old one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        id = getIntent().getStringExtra("id");
        mDriverFeeDetailBean = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing happens before either branch, so the fetch callback and updateView both start
        // from empty lists and do not add duplicate rows on repeated resumes.
        mList1.clear();
        mList2.clear();
        mList3.clear();
        mList4.clear();
        mList5.clear();
        // Once the fetch has succeeded the bean stays cached, so later resumes, for example after
        // returning from the edit screen, redraw from that cached copy without fetching again.
        if (mDriverFeeDetailBean == null) {
            showProgressDialog();
            presenter.getDriverFeeDetail(id);
        } else {
            updateView();
        }
    }

    /**
     * Fills every section from the cached bean. It repeats the work of getDriverFeeDetailSuccess,
     * except that here the task number string is split into one number per line.
     */
    private void updateView() {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(mDriverFeeDetailBean.getTaskNo())) {
            // Comma-separated task numbers are joined with newlines, and the last newline is cut
            // off. For example, "A1,B2" builds "A1\nB2\n" and displays "A1\nB2". An empty or null
            // value shows an empty string.
            String[] strings = mDriverFeeDetailBean.getTaskNo().split(",");
            for (String string : strings) {
                sb.append(string).append("\n");
            }
            mTvNumberValue.setText(sb.substring(0, sb.length() - 1));
        } else {
            mTvNumberValue.setText(sb.toString());
        }
        mTvPrice.setText("¥" + mDriverFeeDetailBean.getAmountDeclared());
        // The bean's id replaces the one from the intent, so later cancel and modify actions use
        // the id the server returned.
        id = mDriverFeeDetailBean.getId();
        // Approver status picks the stamp. "3" and "1" hide the bottom buttons. "2" shows both
        // cancel and modify, and "0" shows modify only. In both of those cases modify is hidden
        // when isEmptyNoneStatus is true. Any other value leaves the stamp and buttons as they
        // were.
        if ("3".equals(mDriverFeeDetailBean.getApproverStatus())) {
            mIvStatus.setImageResource(R.mipmap.stamp_checking_icon);
            mClBottom.setVisibility(View.GONE);
        } else if ("2".equals(mDriverFeeDetailBean.getApproverStatus())) {
            mIvStatus.setImageResource(R.mipmap.stamp_waiting_check_icon);
            mClBottom.setVisibility(View.VISIBLE);
            mTvCancel.setVisibility(View.VISIBLE);
            if (!mDriverFeeDetailBean.isEmptyNoneStatus()) {
                mTvModify.setVisibility(View.VISIBLE);
            }else {
                mTvModify.setVisibility(View.GONE);
            }
        } else if ("1".equals(mDriverFeeDetailBean.getApproverStatus())) {
            mIvStatus.setImageResource(R.mipmap.stamp_checked_icon);
            mClBottom.setVisibility(View.GONE);
        } else if ("0".equals(mDriverFeeDetailBean.getApproverStatus())) {
            mIvStatus.setImageResource(R.mipmap.stamp_rejected_icon);
            mClBottom.setVisibility(View.VISIBLE);
            mTvCancel.setVisibility(View.GONE);
            if (!mDriverFeeDetailBean.isEmptyNoneStatus()) {
                mTvModify.setVisibility(View.VISIBLE);
            }else {
                mTvModify.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(mDriverFeeDetailBean.getSignature())) {
            Glide.with(this).load(mDriverFeeDetailBean.getSignature()).into(mIvSignature);
        }
        // Each record goes to the first branch that matches, so a record carrying a category label
        // is filed under that category even if its type code is carWashFee or multishopsubsidy.
        for (DriverFeeDetailBean.AppSubsidiesDetailsListBean appSubsidiesDetailsListBean : mDriverFeeDetailBean.getAppSubsidiesDetailsList()) {
            if ("运输车费用项目".equals(appSubsidiesDetailsListBean.getStairClassify())) {
                mList1.add(appSubsidiesDetailsListBean);
                // A transport row whose type is the placeholder text always stays in mList1 but
                // never counts as a certificate row.
                if (!"暂无其他申报的司途费项目".equals(appSubsidiesDetailsListBean.getType())) {
                    if ("1".equals(appSubsidiesDetailsListBean.getSourceTypeCode())) {
                        mList4.add(appSubsidiesDetailsListBean);
                    }
                }
            } else if ("商品车费用项目".equals(appSubsidiesDetailsListBean.getStairClassify())) {
                mList2.add(appSubsidiesDetailsListBean);
                if ("1".equals(appSubsidiesDetailsListBean.getSourceTypeCode())) {
                    mList4.add(appSubsidiesDetailsListBean);
                }
            } else if ("carWashFee".equals(appSubsidiesDetailsListBean.getTypeCode())) {
                mTvOther.setVisibility(View.VISIBLE);
                mClOther.setVisibility(View.VISIBLE);
                mList3.addAll(appSubsidiesDetailsListBean.getAppSubsidiesDetailsWashFeeDetailsList());
                if (appSubsidiesDetailsListBean.getAppSubsidiesDetailsUrlList() != null && appSubsidiesDetailsListBean.getAppSubsidiesDetailsUrlList().size() > 0) {
                    mList4.add(appSubsidiesDetailsListBean);
                }
                mTvOtherProjectName.setText(appSubsidiesDetailsListBean.getType());
                if (TextUtils.isEmpty(appSubsidiesDetailsListBean.getAmountDeclared())) {
                    // An empty declared amount is shown as "¥0.00", and any other value is
                    // prefixed as it is. For example, "12.5" becomes "¥12.5".
                    mTvOtherDeclareAmount.setText("¥0.00");
                } else {
                    mTvOtherDeclareAmount.setText("¥" + appSubsidiesDetailsListBean.getAmountDeclared());
                }
                // While the approver status is "2", the checked and settlement rows are hidden and
                // their amounts are not set. For every other status the visibility is left
                // untouched and only the texts are written.
                if ("2".equals(mDriverFeeDetailBean.getApproverStatus())) {
                    mView2.setVisibility(View.GONE);
                    mTvOtherCheck.setVisibility(View.GONE);
                    mTvOtherCheckAmount.setVisibility(View.GONE);
                    mView3.setVisibility(View.GONE);
                    mTvOtherSettlement.setVisibility(View.GONE);
                    mTvOtherSettlementAmount.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(appSubsidiesDetailsListBean.getApprovalDeclared())) {
                        mTvOtherCheckAmount.setText("¥0.00");
                    } else {
                        mTvOtherCheckAmount.setText("¥" + appSubsidiesDetailsListBean.getApprovalDeclared());
                    }
                    if (TextUtils.isEmpty(appSubsidiesDetailsListBean.getSettlementDeclared())) {
                        mTvOtherSettlementAmount.setText("¥0.00");
                    } else {
                        mTvOtherSettlementAmount.setText("¥" + appSubsidiesDetailsListBean.getSettlementDeclared());
                    }
                }
                mTvOtherDeclareSourceValue.setText(appSubsidiesDetailsListBean.getSourceTypeName());
                mTvDescriptionContent.setText(appSubsidiesDetailsListBean.getRemark());
                mDealershipRecyclerAdapter.notifyDataSetChanged();
            } else if ("multishopsubsidy".equals(appSubsidiesDetailsListBean.getTypeCode())) {
                mClCount.setVisibility(View.VISIBLE);
                mTvProjectName.setText(appSubsidiesDetailsListBean.getType());
                mTvCountValue.setText(appSubsidiesDetailsListBean.getPayShopNum());
                mTvCountDeclareSourceValue.setText(appSubsidiesDetailsListBean.getSourceTypeName());
            }
        }
        // A section hidden for being empty is shown again when a later record has rows. The status
        // is set before notifying so that rows render for the current approval state.
        if (mList1 == null || mList1.size() == 0) {
            mTvHint1.setVisibility(View.GONE);
            mRecyclerView1.setVisibility(View.GONE);
        } else {
            mTvHint1.setVisibility(View.VISIBLE);
            mRecyclerView1.setVisibility(View.VISIBLE);
            mTransportFeeRecyclerAdapter.setStatus(mDriverFeeDetailBean.getApproverStatus());
            mTransportFeeRecyclerAdapter.notifyDataSetChanged();
        }
        if (mList2 == null || mList2.size() == 0) {
            mTvHint2.setVisibility(View.GONE);
            mRecyclerView2.setVisibility(View.GONE);
        } else {
            mTvHint2.setVisibility(View.VISIBLE);
            mRecyclerView2.setVisibility(View.VISIBLE);
            mCommodityFeeRecyclerAdapter.setStatus(mDriverFeeDetailBean.getApproverStatus());
            mCommodityFeeRecyclerAdapter.notifyDataSetChanged();
        }
        if (mList4 == null || mList4.size() == 0) {
            mTvCertificate.setVisibility(View.GONE);
            mRecyclerView4.setVisibility(View.GONE);
        } else {
            mTvCertificate.setVisibility(View.VISIBLE);
            mRecyclerView4.setVisibility(View.VISIBLE);
            mCertificateRecyclerAdapter.notifyDataSetChanged();
        }
        // The signature image is loaded again here even when it was loaded earlier. Unlike the
        // guarded load above, this call also runs when the signature is empty.
        mTvTipsContent.setText(mDriverFeeDetailBean.getSignatureMsg());
        Glide.with(this).load(mDriverFeeDetailBean.getSignature()).into(mIvSignature);
        // The approval steps are appended after the list was cleared in onResume, so each draw
        // shows exactly the bean's current status list.
        mList5.addAll(mDriverFeeDetailBean.getStatusList());
        if (mList5 == null || mList5.size() == 0) {
            mTvApproveProcess.setVisibility(View.GONE);
            mRecyclerView5.setVisibility(View.GONE);
        } else {
            mTvApproveProcess.setVisibility(View.VISIBLE);
            mRecyclerView5.setVisibility(View.VISIBLE);
            mApproveRecyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Presenter callback for getDriverFeeDetail. It hides the progress dialog, caches the bean so
     * later resumes skip the fetch, then fills the same sections as updateView.
     */
    @Override
    public void getDriverFeeDetailSuccess(DriverFeeDetailBean driverFeeDetailBean) {
        hideProgressDialog();
        mDriverFeeDetailBean = driverFeeDetailBean;
        // The task number string is shown unsplit here, so a comma-separated value appears on one
        // line until a later resume redraws it through updateView.
        mTvNumberValue.setText(driverFeeDetailBean.getTaskNo());
        mTvPrice.setText("¥" + driverFeeDetailBean.getAmountDeclared());
        id = driverFeeDetailBean.getId();
        if ("3".equals(driverFeeDetailBean.getApproverStatus())) {
            mIvStatus.setImageResource(R.mipmap.stamp_checking_icon);
            mClBottom.setVisibility(View.GONE);
        } else if ("2".equals(driverFeeDetailBean.getApproverStatus())) {
            mIvStatus.setImageResource(R.mipmap.stamp_waiting_check_icon);
            mClBottom.setVisibility(View.VISIBLE);
            mTvCancel.setVisibility(View.VISIBLE);
            if (!mDriverFeeDetailBean.isEmptyNoneStatus()) {
                mTvModify.setVisibility(View.VISIBLE);
            }else {
                mTvModify.setVisibility(View.GONE);
            }
        } else if ("1".equals(driverFeeDetailBean.getApproverStatus())) {
            mIvStatus.setImageResource(R.mipmap.stamp_checked_icon);
            mClBottom.setVisibility(View.GONE);
        } else if ("0".equals(driverFeeDetailBean.getApproverStatus())) {
            mIvStatus.setImageResource(R.mipmap.stamp_rejected_icon);
            mClBottom.setVisibility(View.VISIBLE);
            mTvCancel.setVisibility(View.GONE);
            if (!mDriverFeeDetailBean.isEmptyNoneStatus()) {
                mTvModify.setVisibility(View.VISIBLE);
            }else {
                mTvModify.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(driverFeeDetailBean.getSignature())) {
            Glide.with(this).load(driverFeeDetailBean.getSignature()).into(mIvSignature);
        }
        // Same routing rules as updateView: category labels first, then the carWashFee and
        // multishopsubsidy type codes, with certificate rows collected along the way.
        for (DriverFeeDetailBean.AppSubsidiesDetailsListBean appSubsidiesDetailsListBean : driverFeeDetailBean.getAppSubsidiesDetailsList()) {
            if ("运输车费用项目".equals(appSubsidiesDetailsListBean.getStairClassify())) {
                mList1.add(appSubsidiesDetailsListBean);
                if (!"暂无其他申报的司途费项目".equals(appSubsidiesDetailsListBean.getType())) {
                    if ("1".equals(appSubsidiesDetailsListBean.getSourceTypeCode())) {
                        mList4.add(appSubsidiesDetailsListBean);
                    }
                }
            } else if ("商品车费用项目".equals(appSubsidiesDetailsListBean.getStairClassify())) {
                mList2.add(appSubsidiesDetailsListBean);
                if ("1".equals(appSubsidiesDetailsListBean.getSourceTypeCode())) {
                    mList4.add(appSubsidiesDetailsListBean);
                }
            } else if ("carWashFee".equals(appSubsidiesDetailsListBean.getTypeCode())) {
                mTvOther.setVisibility(View.VISIBLE);
                mClOther.setVisibility(View.VISIBLE);
                mList3.addAll(appSubsidiesDetailsListBean.getAppSubsidiesDetailsWashFeeDetailsList());
                if (appSubsidiesDetailsListBean.getAppSubsidiesDetailsUrlList() != null && appSubsidiesDetailsListBean.getAppSubsidiesDetailsUrlList().size() > 0) {
                    mList4.add(appSubsidiesDetailsListBean);
                }
                mTvOtherProjectName.setText(appSubsidiesDetailsListBean.getType());
                if (TextUtils.isEmpty(appSubsidiesDetailsListBean.getAmountDeclared())) {
                    mTvOtherDeclareAmount.setText("¥0.00");
                } else {
                    mTvOtherDeclareAmount.setText("¥" + appSubsidiesDetailsListBean.getAmountDeclared());
                }
                // The status is read from the freshly received bean, so the checked and settlement
                // rows for wash fees follow the server's current approval state.
                if ("2".equals(driverFeeDetailBean.getApproverStatus())) {
                    mView2.setVisibility(View.GONE);
                    mTvOtherCheck.setVisibility(View.GONE);
                    mTvOtherCheckAmount.setVisibility(View.GONE);
                    mView3.setVisibility(View.GONE);
                    mTvOtherSettlement.setVisibility(View.GONE);
                    mTvOtherSettlementAmount.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(appSubsidiesDetailsListBean.getApprovalDeclared())) {
                        mTvOtherCheckAmount.setText("¥0.00");
                    } else {
                        mTvOtherCheckAmount.setText("¥" + appSubsidiesDetailsListBean.getApprovalDeclared());
                    }
                    if (TextUtils.isEmpty(appSubsidiesDetailsListBean.getSettlementDeclared())) {
                        mTvOtherSettlementAmount.setText("¥0.00");
                    } else {
                        mTvOtherSettlementAmount.setText("¥" + appSubsidiesDetailsListBean.getSettlementDeclared());
                    }
                }
                mTvOtherDeclareSourceValue.setText(appSubsidiesDetailsListBean.getSourceTypeName());
                mTvDescriptionContent.setText(appSubsidiesDetailsListBean.getRemark());
                mDealershipRecyclerAdapter.notifyDataSetChanged();
            } else if ("multishopsubsidy".equals(appSubsidiesDetailsListBean.getTypeCode())) {
                mClCount.setVisibility(View.VISIBLE);
                mTvProjectName.setText(appSubsidiesDetailsListBean.getType());
                mTvCountValue.setText(appSubsidiesDetailsListBean.getPayShopNum());
                mTvCountDeclareSourceValue.setText(appSubsidiesDetailsListBean.getSourceTypeName());
            }
        }
        if (mList1 == null || mList1.size() == 0) {
            mTvHint1.setVisibility(View.GONE);
            mRecyclerView1.setVisibility(View.GONE);
        } else {
            mTvHint1.setVisibility(View.VISIBLE);
            mRecyclerView1.setVisibility(View.VISIBLE);
            // The status is passed to the adapter before notifying, so rows are drawn for the
            // approval state just received.
            mTransportFeeRecyclerAdapter.setStatus(driverFeeDetailBean.getApproverStatus());
            mTransportFeeRecyclerAdapter.notifyDataSetChanged();
        }
        if (mList2 == null || mList2.size() == 0) {
            mTvHint2.setVisibility(View.GONE);
            mRecyclerView2.setVisibility(View.GONE);
        } else {
            mTvHint2.setVisibility(View.VISIBLE);
            mRecyclerView2.setVisibility(View.VISIBLE);
            mCommodityFeeRecyclerAdapter.setStatus(driverFeeDetailBean.getApproverStatus());
            mCommodityFeeRecyclerAdapter.notifyDataSetChanged();
        }
        if (mList4 == null || mList4.size() == 0) {
            mTvCertificate.setVisibility(View.GONE);
            mRecyclerView4.setVisibility(View.GONE);
        } else {
            mTvCertificate.setVisibility(View.VISIBLE);
            mRecyclerView4.setVisibility(View.VISIBLE);
            mCertificateRecyclerAdapter.notifyDataSetChanged();
        }
        mTvTipsContent.setText(driverFeeDetailBean.getSignatureMsg());
        Glide.with(this).load(driverFeeDetailBean.getSignature()).into(mIvSignature);
        // The lists were emptied by the onResume that started this fetch, so appending here gives
        // one copy of each approval step.
        mList5.addAll(driverFeeDetailBean.getStatusList());
        if (mList5 == null || mList5.size() == 0) {
            mTvApproveProcess.setVisibility(View.GONE);
            mRecyclerView5.setVisibility(View.GONE);
        } else {
            mTvApproveProcess.setVisibility(View.VISIBLE);
            mRecyclerView5.setVisibility(View.VISIBLE);
            mApproveRecyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the confirmation popup at the width of the dp_285 dimension with wrap-content height.
     * The left action only dismisses it. The right action shows progress and asks the presenter to
     * delete the claim by the current id, and the popup stays open until deleteDriverFeeSuccess
     * dismisses it.
     */
    private void showCancelPop() {
        mCancelPopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), RelativeLayout.LayoutParams.WRAP_CONTENT, "确认取消司途费申报？", "", "");
        mCancelPopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                mCancelPopupWindow.dismiss();
            }

            @Override
            public void right() {
                showProgressDialog();
                presenter.deleteDriverFee(id);
            }
        });
    }

    @Override
    public void getDriverFeeDetailFailed() {

    }

    /**
     * Dismisses the popup kept by showCancelPop, shows a toast that the fee item was cancelled and
     * closes the screen. It needs showCancelPop to have run first, since that is what sets
     * mCancelPopupWindow.
     */
    @Override
    public void deleteDriverFeeSuccess() {
        mCancelPopupWindow.dismiss();
        ToastUtils.show("该费用项目已取消");
        finish();
    }
}
