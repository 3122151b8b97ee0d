/*
 * Lets a driver pick fee items for a task before going on to fill them in. On start it reads the
 * task number, flags and any already-selected items from the intent into three selection lists,
 * then asks the presenter for the available items. The success callback stores the catalogue, and
 * updateView builds one tappable chip per transport or commodity item, highlighting it when it
 * appears in the matching selection list; taps add or remove items and re-evaluate the confirm
 * button. Confirm either forwards all three lists to CompleteFeeProjectInfoActivity or opens a
 * signature popup whose upload and save calls end on the fee detail screen. A sticky EventBus
 * event replaces the selections and reloads the catalogue.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DriverFeeDetailBean;
import com.mitatia.otm.driver.data.response.EventFeeProjectBean;
import com.mitatia.otm.driver.data.response.FeeProjectBean;
import com.mitatia.otm.driver.data.response.FeeProjectListBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDetailActivity;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.AutoNextLineLinearLayout;
import com.mitatia.otm.driver.presentation.view.DriverFeeSignaturePopupWindow;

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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：选择费用项目界面
 * <p/>
 */
public class SelectFeeProjectActivity extends BaseActivity<SelectFeeProjectContract.View, SelectFeeProjectContract.Presenter> implements SelectFeeProjectContract.View {

    /**
     * Static weak reference to the most recently created instance, set in initViewsAndEvents, so
     * finishActivity can close it from elsewhere without keeping it alive.
     */
    private static WeakReference<BaseActivity> sActivityRef;

    /**
     * Does nothing if no instance was ever created or the instance has already been collected.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    /**
     * Filled by activityComponent in injectDependencies and handed to the base class through
     * initPresenter.
     */
    @Inject
    SelectFeeProjectPresenter presenter;

    /**
     * Package-private because the generated ViewBinder in the same package assigns these fields
     * directly.
     */
    TextView mTvTitle;
    TextView mTvHint1;
    LinearLayout mLl1;
    AutoNextLineLinearLayout mAutoLine1;
    TextView mTvHint2;
    LinearLayout mLl2;
    AutoNextLineLinearLayout mAutoLine2;
    TextView mTvHint3Star;
    TextView mTvHint3;
    RelativeLayout mRlDescription;
    TextView mTvSure;
    /**
     * Read from the "add" extra and forwarded on confirm; when true, confirming also closes the
     * previous CompleteFeeProjectInfoActivity and this screen.
     */
    private boolean mAdd;
    private String id;
    /**
     * Set by getFeeProjectListSuccess; setBtnStatus and the confirm branch read its empty status
     * and signature message.
     */
    private FeeProjectListBean mFeeProjectListBean;
    /**
     * Full catalogue from the last load; each item's checked, state and source-type values are
     * changed in place by updateView and the chip taps.
     */
    private final ArrayList<FeeProjectBean> mList = new ArrayList<>();
    /**
     * Selections per category. Transport and commodity are edited by chip taps, while the other
     * list is only filled from the intent, the event, or the first-load pass.
     */
    private final ArrayList<FeeProjectBean> mTransportFeeList = new ArrayList<>();
    private final ArrayList<FeeProjectBean> mCommodityFeeList = new ArrayList<>();
    private final ArrayList<FeeProjectBean> mOtherList = new ArrayList<>();
    private String mTaskNo;
    /**
     * When true, the first load selects every item of the "other" category automatically;
     * updateFeeProject clears it so a reload does not add those items again.
     */
    private boolean mFirst = false;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_fee_project;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        sActivityRef = new WeakReference<>(this);

        mTvTitle.setText("选择费用项目");

        // These extra keys match the ones onViewClicked sends, so this screen and
        // CompleteFeeProjectInfoActivity exchange the same data under the same names.
        mAdd = getIntent().getBooleanExtra("add", false);
        id = getIntent().getStringExtra("id");
        mTaskNo = getIntent().getStringExtra("task_no");
        mFirst = getIntent().getBooleanExtra("first", false);
        ArrayList<FeeProjectBean> transportFeeList = getIntent().getParcelableArrayListExtra("transport_fee_list");
        ArrayList<FeeProjectBean> commodityFeeList = getIntent().getParcelableArrayListExtra("commodity_fee_list");
        ArrayList<FeeProjectBean> otherList = getIntent().getParcelableArrayListExtra("other_list");

        // The intent lists are copied into the final fields, which are then edited; a missing
        // extra leaves its list empty.
        if (transportFeeList != null) {
            mTransportFeeList.addAll(transportFeeList);
        }
        if (commodityFeeList != null) {
            mCommodityFeeList.addAll(commodityFeeList);
        }
        if (otherList != null) {
            mOtherList.addAll(otherList);
        }

        // The dialog is hidden in getFeeProjectListSuccess.
        showProgressDialog();
        presenter.getFeeProjectList(mTaskNo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; because the subscriber is sticky, an
        // EventFeeProjectBean posted earlier is delivered as soon as registration happens.
        EventBus.getDefault().register(this);
    }

    @Override
    protected SelectFeeProjectContract.Presenter initPresenter() {
        return presenter;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Example: with empty status set and sizes 0+0+0 the signature popup opens; with
                // even one item selected the flow forwards to CompleteFeeProjectInfoActivity
                // instead.
                if (mFeeProjectListBean.isEmptyStatus() && mTransportFeeList.size() + mCommodityFeeList.size() + mOtherList.size() == 0) {
                    showSubmitPop();
                } else {
                    Intent intent = new Intent(this, CompleteFeeProjectInfoActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("add", mAdd);
                    intent.putExtra("task_no", mTaskNo);
                    intent.putParcelableArrayListExtra("transport_fee_list", mTransportFeeList);
                    intent.putParcelableArrayListExtra("commodity_fee_list", mCommodityFeeList);
                    intent.putParcelableArrayListExtra("other_list", mOtherList);
                    // The signature message and the empty status are passed on so the next screen
                    // can use them.
                    intent.putExtra("warm_prompt", mFeeProjectListBean.getSignatureMsg());
                    intent.putExtra("emptyStatus", mFeeProjectListBean.isEmptyStatus());
                    startActivity(intent);
                    // The next screen is started first; then the CompleteFeeProjectInfoActivity
                    // instance held in its static reference and the instance held in sActivityRef
                    // are finished.
                    if (mAdd) {
                        CompleteFeeProjectInfoActivity.finishActivity();
                        finishActivity();
                    }
                }
                break;
        }
    }

    @Override
    public void getFeeProjectListSuccess(FeeProjectListBean feeProjectListBean) {
        hideProgressDialog();
        mFeeProjectListBean = feeProjectListBean;
        // In empty-status mode the description block is hidden.
        if (mFeeProjectListBean.isEmptyStatus()) {
            mRlDescription.setVisibility(View.GONE);
        }
        List<FeeProjectBean> appSubsidiesTypeList = feeProjectListBean.getAppSubsidiesTypeList();
        // Clearing before refilling makes a reload replace the catalogue instead of appending to
        // it.
        mList.clear();
        mList.addAll(appSubsidiesTypeList);
        // These auto-selected "other" items get no chips, because updateView only builds chips for
        // the transport and commodity categories.
        if (mFirst) {
            for (FeeProjectBean feeProjectBean : appSubsidiesTypeList) {
                if ("其他费用项目".equals(feeProjectBean.getStairClassify())) {
                    mOtherList.add(feeProjectBean);
                }
            }
        }
        updateView();
    }

    /**
     * The button is disabled only when empty status is off and nothing is selected. Example: empty
     * status off with sizes 0+1+0 enables it, while empty status on keeps it enabled even at zero
     * so the signature path stays reachable.
     */
    private void setBtnStatus() {
        if (!mFeeProjectListBean.isEmptyStatus() && mTransportFeeList.size() + mCommodityFeeList.size() + mOtherList.size() <= 0) {
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);
        } else {
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
            mTvSure.setEnabled(true);
        }
    }

    /**
     * Delivered on the main thread; removing the sticky event stops it from being redelivered to
     * later registrations.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateFeeProject(EventFeeProjectBean eventFeeProjectBean) {
        // Keeps the reload from adding the "other" category on top of the list that the event just
        // supplied.
        mFirst = false;
        if (eventFeeProjectBean != null) {
            EventBus.getDefault().removeStickyEvent(eventFeeProjectBean);
        }
        ArrayList<FeeProjectBean> transportFeeList = eventFeeProjectBean.getTransportFeeList();
        ArrayList<FeeProjectBean> commodityFeeList = eventFeeProjectBean.getCommodityFeeList();
        ArrayList<FeeProjectBean> otherList = eventFeeProjectBean.getOtherList();

        // The event's lists fully replace the current selections; a missing list leaves that
        // category empty.
        mTransportFeeList.clear();
        mCommodityFeeList.clear();
        mOtherList.clear();

        if (transportFeeList != null) {
            mTransportFeeList.addAll(transportFeeList);
        }
        if (commodityFeeList != null) {
            mCommodityFeeList.addAll(commodityFeeList);
        }
        if (otherList != null) {
            mOtherList.addAll(otherList);
        }

        // Old chips are removed first because updateView only appends new ones.
        mAutoLine1.removeAllViews();
        mAutoLine2.removeAllViews();

        showProgressDialog();
        presenter.getFeeProjectList(mTaskNo);
    }

    /**
     * Walks the catalogue and, for each transport or commodity item, shows that section and
     * appends a chip to its wrapping container. Items of any other first-level category get no
     * chip.
     */
    private void updateView() {
        setBtnStatus();
        for (int i = 0; i < mList.size(); i++) {
            if ("运输车费用项目".equals(mList.get(i).getStairClassify())) {
                mTvHint1.setVisibility(View.VISIBLE);
                mLl1.setVisibility(View.VISIBLE);
                RelativeLayout relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.item_text, null);
                TextView textView = relativeLayout.findViewById(R.id.tv);
                textView.setText(mList.get(i).getSecondaryClassify());
                // The initial highlight is matched by second-level name, while the tap handler
                // matches selections by second-level code.
                boolean isChecked = false;
                for (int j = 0; j < mTransportFeeList.size(); j++) {
                    if (mList.get(i).getSecondaryClassify().equals(mTransportFeeList.get(j).getSecondaryClassify())) {
                        isChecked = true;
                    }
                }
                mList.get(i).setChecked(isChecked);
                if (mList.get(i).isChecked()) {
                    textView.setBackgroundResource(R.drawable.background_rectangle_blue_5dp);
                    textView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    textView.setTextColor(getResources().getColor(R.color.black_2d));
                }
                // The loop index is copied into an effectively final local so the lambda can
                // capture it.
                int finalI = i;
                textView.setOnClickListener(v -> {
                    // If this item is already selected, its state is forced to "0" and its source
                    // type is taken from the selected copy before the rules below run.
                    for (int j = 0; j < mTransportFeeList.size(); j++) {
                        if (mTransportFeeList.get(j).getSecondaryClassifyCode().equals(mList.get(finalI).getSecondaryClassifyCode())) {
                            //维护状态值
                            mList.get(finalI).setState("0");
                            mList.get(finalI).setSourceTypeCode(mTransportFeeList.get(j).getSourceTypeCode());
                        }
                    }
                    // State "0" means the item can be edited, and "1" means it was already
                    // declared; for any other state the tap does nothing.
                    if ("0".equals(mList.get(finalI).getState())) {
                        if (mList.get(finalI).isChecked()) {
                            // Deselecting is allowed only when the source type is empty or "1".
                            // Example: a selected item with source type "2" only shows the
                            // system-submitted toast and stays selected.
                            if (TextUtils.isEmpty(mList.get(finalI).getSourceTypeCode()) || "1".equals(mList.get(finalI).getSourceTypeCode())) {
                                for (int j = 0; j < mTransportFeeList.size(); j++) {
                                    if (mTransportFeeList.get(j).getSecondaryClassifyCode().equals(mList.get(finalI).getSecondaryClassifyCode())) {
                                        // Only the first entry with a matching code is removed,
                                        // then the loop stops.
                                        mTransportFeeList.remove(j);
                                        break;
                                    }
                                }
                                mList.get(finalI).setChecked(false);
                                textView.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                                textView.setTextColor(getResources().getColor(R.color.black_2d));
                            } else {
                                ToastUtils.show("该费用项由系统提报，无法修改");
                            }
                        } else {
                            // The cash toll item is refused whenever the item's model is
                            // non-empty; every other item is simply selected.
                            if (!TextUtils.isEmpty(mList.get(finalI).getModel()) && "现金路桥费".equals(mList.get(finalI).getSecondaryClassify())) {
                                ToastUtils.show("现金路桥费不符合申报条件，无法申报");
                            } else {
                                // The catalogue object itself is added, so its checked flag and
                                // the entry in the selection list refer to the same object.
                                mTransportFeeList.add(mList.get(finalI));
                                mList.get(finalI).setChecked(true);
                                textView.setBackgroundResource(R.drawable.background_rectangle_blue_5dp);
                                textView.setTextColor(getResources().getColor(R.color.white));
                            }
                        }
                        // Both selecting and deselecting can change whether anything is selected,
                        // so the button state is recomputed.
                        setBtnStatus();
                    } else if ("1".equals(mList.get(finalI).getState())) {
                        ToastUtils.show(mList.get(finalI).getSecondaryClassify() + "已申报过，不可重复申报");
                    }
                });
                mAutoLine1.addView(relativeLayout);
            } else if ("商品车费用项目".equals(mList.get(i).getStairClassify())) {
                mTvHint2.setVisibility(View.VISIBLE);
                mLl2.setVisibility(View.VISIBLE);
                RelativeLayout relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.item_text, null);
                TextView textView = relativeLayout.findViewById(R.id.tv);
                textView.setText(mList.get(i).getSecondaryClassify());
                boolean isChecked = false;
                for (int j = 0; j < mCommodityFeeList.size(); j++) {
                    if (mList.get(i).getSecondaryClassify().equals(mCommodityFeeList.get(j).getSecondaryClassify())) {
                        isChecked = true;
                    }
                }
                mList.get(i).setChecked(isChecked);
                if (mList.get(i).isChecked()) {
                    textView.setBackgroundResource(R.drawable.background_rectangle_blue_5dp);
                    textView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    textView.setTextColor(getResources().getColor(R.color.black_2d));
                }
                // Any commodity item whose num is not "0" shows the star and rewrites the hint
                // with that count, so when several items qualify the last one sets the text.
                // Example: num "3" produces a hint about 3 vehicles.
                if (!"0".equals(mList.get(i).getNum())) {
                    mTvHint3Star.setVisibility(View.VISIBLE);
                    mTvHint3.setText("您有" + mList.get(i).getNum() + "台商品车可以进行\"商品车洗车费-散单\"申报，请完成申报");
                }
                int finalI = i;
                textView.setOnClickListener(v -> {
                    for (int j = 0; j < mCommodityFeeList.size(); j++) {
                        if (mCommodityFeeList.get(j).getSecondaryClassifyCode().equals(mList.get(finalI).getSecondaryClassifyCode())) {
                            //维护状态值
                            mList.get(finalI).setState("0");
                            mList.get(finalI).setSourceTypeCode(mCommodityFeeList.get(j).getSourceTypeCode());
                        }
                    }
                    if ("0".equals(mList.get(finalI).getState())) {
                        if (mList.get(finalI).isChecked()) {
                            if (TextUtils.isEmpty(mList.get(finalI).getSourceTypeCode()) || "1".equals(mList.get(finalI).getSourceTypeCode())) {
                                for (int j = 0; j < mCommodityFeeList.size(); j++) {
                                    if (mCommodityFeeList.get(j).getSecondaryClassifyCode().equals(mList.get(finalI).getSecondaryClassifyCode())) {
                                        mCommodityFeeList.remove(j);
                                        break;
                                    }
                                }
                                mList.get(finalI).setChecked(false);
                                textView.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                                textView.setTextColor(getResources().getColor(R.color.black_2d));
                            } else {
                                ToastUtils.show("该费用项由系统提报，无法修改");
                            }
                        } else {
                            // Selecting a commodity item is refused when its num is "0".
                            if ("0".equals(mList.get(finalI).getNum())) {
                                ToastUtils.show("该费用项申报仅针对商品车散单业务");
                            } else {
                                mCommodityFeeList.add(mList.get(finalI));
                                mList.get(finalI).setChecked(true);
                                textView.setBackgroundResource(R.drawable.background_rectangle_blue_5dp);
                                textView.setTextColor(getResources().getColor(R.color.white));
                            }
                        }
                        setBtnStatus();
                    } else if ("1".equals(mList.get(finalI).getState())) {
                        ToastUtils.show(mList.get(finalI).getSecondaryClassify() + "已申报过，不可重复申报");
                    }
                });
                mAutoLine2.addView(relativeLayout);
            }
        }
    }

    /**
     * mSignature holds the URL from the last successful upload and is sent by both save paths.
     */
    private DriverFeeSignaturePopupWindow mSignaturePopupWindow;
    private String mSignature;
    private String mSignatureName;

    private void showSubmitPop() {
        // The popup is 285dp wide and as tall as its content, and receives the current signature,
        // a title and a notice text.
        mSignaturePopupWindow = new DriverFeeSignaturePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285),
                ViewGroup.LayoutParams.WRAP_CONTENT, mSignature,
                "申请结算",
                "如无其他司途费用项目申报，可直接申请结算。公司将根据司途费运营政策审核报销金额，并视为您默许同意最后报销的费用金额以结算审批金额为准，请知悉。", null);
        mSignaturePopupWindow.setClickListener(new DriverFeeSignaturePopupWindow.ClickListener() {
            @Override
            public void left() {
                // Cancelling dismisses the popup and drops the reference.
                mSignaturePopupWindow.dismiss();
                mSignaturePopupWindow = null;
            }

            @Override
            public void right(String path) {
                // Uploads the drawn signature as multipart text parts plus the compressed image
                // under the "file" part name; the result arrives in uploadSuccess.
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("apiKey",
                        RequestBody.create(MediaType.parse("multipart/form-data"),
                                "YOUR_API_KEY"));
                params.put("objectKey",
                        RequestBody.create(MediaType.parse("multipart/form-data"),
                                ""));
                List<File> list = new ArrayList<>();
                // The image at the given path is compressed before it is wrapped into a multipart
                // part.
                list.add(ImageCompressUtil.compress(SelectFeeProjectActivity.this, path));
                List<MultipartBody.Part> parts = Utils.imagesToMultipartBodyParts(list, "file");
                showProgressDialog();
                presenter.upload(params, parts);
            }

            @Override
            public void haveSignatureRight(String signature) {
                showProgressDialog();
                presenter.saveEmptyDispatchInfo(mTaskNo, mSignature);
            }
        });
    }

    @Override
    public void uploadSuccess(UploadFileBean data) {
        // Upload and save are chained: on a non-empty URL the progress dialog stays up until the
        // save finishes, while an empty URL hides it and asks the user to retry.
        if (!TextUtils.isEmpty(data.getUrl())) {
            mSignature = data.getUrl();
            mSignatureName = data.getName();
            presenter.saveEmptyDispatchInfo(mTaskNo, mSignature);
        } else {
            hideProgressDialog();
            ToastUtils.show("签名上传失败，请重试");
        }
    }

    @Override
    public void saveEmptyDispatchInfoSuccess(DriverFeeDetailBean data) {
        // On success the detail screen opens with the returned record id and this screen closes.
        ToastUtils.show("申报成功");
        hideProgressDialog();
        Intent intent = new Intent(this, DriverFeeDetailActivity.class);
        intent.putExtra("id", data.getId());
        startActivity(intent);
        finish();
    }

    @Override
    public void getFeeProjectListFailed() {

    }

    @Override
    public void saveEmptyDispatchInfoFailed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering events to this
        // destroyed instance.
        EventBus.getDefault().unregister(this);
    }
}
