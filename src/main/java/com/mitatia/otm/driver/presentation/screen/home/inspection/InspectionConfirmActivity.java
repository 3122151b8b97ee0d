/*
 * Drives the vehicle-inspection confirmation screen for one order. Each onResume asks the
 * presenter for the task type, and its identify code picks the path: "3" shows the empty state,
 * "0" or "1" load a task-based waybill list, and "2" loads a task-less list of scanned vehicles.
 * Adapter callbacks for detail, delete and change-destination store the picked waybill and vehicle
 * in mCurrentListWaybillBean and mCurrentListCommercialResBean before calling the presenter. The
 * presenter's success callbacks then edit those in-memory lists and use isHaveCarNoInspection to
 * decide whether the confirm button is enabled. A notice popup with a five-second countdown
 * appears for each task number until its "know" button is tapped.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.network.ApiConstants;
import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.data.response.AppGoodsCodeResBean;
import com.mitatia.otm.driver.data.response.ListCommercialResBean;
import com.mitatia.otm.driver.data.response.ListWaybillBean;
import com.mitatia.otm.driver.data.response.NoTaskTransportListBean;
import com.mitatia.otm.driver.data.response.TaskTypeBean;
import com.mitatia.otm.driver.data.response.TransportListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.Html5Activity;
import com.mitatia.otm.driver.presentation.screen.adapter.CarInfoDeleteRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.CarInfoRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.DestinationPopRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.InspectionLoadingRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.NewScanVinActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.mitatia.otm.driver.presentation.view.TaskNoPopupWindow;
import com.ocrgroup.vin.VinOcrApi;

import javax.inject.Inject;

/**
 * 验车确认
 */

public class InspectionConfirmActivity extends BaseActivity<InspectionLoadingContract.View, InspectionLoadingContract.Presenter>
        implements InspectionLoadingContract.View, CompoundButton.OnCheckedChangeListener,
        InspectionLoadingRecyclerAdapter.ItemClickListener, DestinationPopRecyclerAdapter.ItemClickListener,
        CarInfoDeleteRecyclerAdapter.ItemClickListener, CarInfoRecyclerAdapter.ItemClickListener {
    RelativeLayout mRlRoot;
    TextView mTvTitle;
    ImageView mIvRight;
    NestedScrollView mNestedScrollView;
    TextView mTvHeadLeft;
    ImageView mIvQuestionMark;
    TextView mTvHeadRight;
    TextView mTvPath;
    TextView mTvCarInfo;
    RecyclerView mRecyclerView;
    LinearLayout mLlBottom;
    LinearLayout mLlProtocol;
    CheckBox mCheckBox;
    TextView mTvProtocol;
    TextView mTvSure;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;
    RelativeLayout mRlScanCode;
    TextView mTvScanCode;
    /**
     * Both popups are kept as fields so later calls can dismiss or replace them, and onDestroy can
     * dismiss the operate-require one.
     */
    private PopupWindow mModifyDestinationPopupWindow,mOperateRequirePopupWindow;
    private InspectionLoadingRecyclerAdapter mInspectionLoadingRecyclerAdapter;
    private TransportListBean mTransportListBean;
    private String mIsSkip;//是否跳过装车确认页 Y-是
    /**
     * The current selection shared by the adapter callbacks, the two destination popups and the
     * success callbacks; each success handler assumes these still point at the row the request was
     * made for.
     */
    private ListWaybillBean mCurrentListWaybillBean;
    private ListCommercialResBean mCurrentListCommercialResBean;
    private String mCurrentDestination;
    private String mOrderId;
    private TaskTypeBean mTaskTypeBean;
    private NoTaskTransportListBean mNoTaskTransportListBean;
    private CarInfoDeleteRecyclerAdapter mCarInfoDeleteRecyclerAdapter;
    private static int REQUEST_CODE_SCAN = 111;
    /**
     * Request code used when starting the VIN scanner for a result.
     */
    private static final int VIN_RECOG_CODE = 101;
    /**
     * Request code for the combined camera and storage permission request made in scanCode.
     */
    private static final int SCAN_PERMISSION_CODE = 102;
    private static final int IMPORT_PERMISSION_CODE = 103;
    /**
     * These views live inside the operate-require popup and are assigned in showOperateRequirePop;
     * TimeCount dereferences them, so the timer must only start after that popup is built, which
     * is the order showOperateRequirePop follows.
     */
    private TextView mTvKnow;
    private CheckBox mPopCheckBox;
    /**
     * Counts down 5000 ms, ticking every 1000 ms; the same instance is reused each time the notice
     * popup is shown.
     */
    private TimeCount mTimeCount = new TimeCount(5000,1000);
    private boolean isRunning = false;//倒计时是否在进行中
    /**
     * When false, the destination popup's dismiss listener leaves the window dimmed because a
     * confirm popup is about to replace it.
     */
    private  boolean mFlag = true;

    /**
     * Filled by injectDependencies and handed back from initPresenter, so the base class and this
     * activity use the same presenter.
     */
    @Inject
    InspectionLoadingPresenter mInspectionLoadingPresenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.vehicle_inspection));
        mIvRight.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        // The order id is sent with every load request below.
        mOrderId = intent.getStringExtra("orderId");
        // Starts the VIN OCR engine used by the scanner; it is released in onDestroy.
        VinOcrApi.initVinKernal(this, "YOUR_VIN_OCR_LICENSE_KEY");

    }
    @Override
    protected InspectionLoadingContract.Presenter initPresenter() {
        return mInspectionLoadingPresenter;
    }


    @Override
    protected void onResume() {

        // Reloading on every resume refreshes the list after returning from the scanner,
        // inspection or detail screens. The progress dialog is hidden by the success callbacks.
        super.onResume();
        showProgressDialog();
        mInspectionLoadingPresenter.getTaskType(mOrderId);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_inspection_confirm;
    }

    /**
     * Single target for every click listener installed by the view binder; it branches on the
     * clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_question_mark:
                // The question mark is only made visible once the task-less data has loaded with
                // an old task number, so mNoTaskTransportListBean is set whenever this is
                // reachable.
                new TaskNoPopupWindow(this, getResources()
                        .getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT,
                        mNoTaskTransportListBean.getOldTaskNo(),mNoTaskTransportListBean.getTaskNo());
                break;

            case R.id.tv_sure:
                showSurePop();
                break;
            case R.id.iv_right:
            // The title-bar icon, the scan icon and the scan text all start the same scan flow.
            case R.id.iv_scan_code:
            case R.id.tv_scan_code://扫码验车
                scanCode();
                break;

            case R.id.tv_protocol:
                // Opens the loading agreement page in the in-app web screen.
                Intent intent = new Intent(this, Html5Activity.class);
                intent.putExtra("html_title", "装车承诺书");
                intent.putExtra("html_url", ApiConstants.LOAD_AGREEMENT_URL);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the one-time operating notice for taskNo. Because getTaskTypeSuccess runs on each
     * resume, an open instance is dismissed first so copies do not stack. Closing with the X
     * finishes the activity without saving the task number, so the notice comes back on the next
     * visit.
     */
    private void showOperateRequirePop(String taskNo) {
        if (mOperateRequirePopupWindow != null && mOperateRequirePopupWindow.isShowing()) {
            mOperateRequirePopupWindow.dismiss();
        }
        View inflate = View.inflate(this, R.layout.popupwindow_operate_require, null);
        mOperateRequirePopupWindow = new PopupWindow(inflate, getResources().getDimensionPixelSize(R.dimen.dp_295),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        mPopCheckBox = inflate.findViewById(R.id.check_box);
        mTvKnow = inflate.findViewById(R.id.tv_know);
        ivClose.setOnClickListener(v -> finish());
        // The "know" button is enabled only after the countdown has ended and the box is checked;
        // both conditions are needed because TimeCount.onFinish re-checks the box state.
        mPopCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isRunning&&isChecked) {
                mTvKnow.setBackgroundResource(R.drawable.background_btn_able);
                mTvKnow.setEnabled(true);
            } else {
                mTvKnow.setBackgroundResource(R.drawable.background_btn_disable);
                mTvKnow.setEnabled(false);
            }

        });
        mTvKnow.setOnClickListener(v -> {
            // Saving the task number makes getTaskTypeSuccess skip this notice for the same task
            // from then on.
            preferences.setSharedPreferencesData("task_number", taskNo);
            mOperateRequirePopupWindow.dismiss();
        });
        mOperateRequirePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Non-focusable and not outside-touchable, so tapping outside does not dismiss it; the
        // user has to use the X or the "know" button.
        mOperateRequirePopupWindow.setFocusable(false);
        mOperateRequirePopupWindow.setOutsideTouchable(false);
        mOperateRequirePopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mOperateRequirePopupWindow.isOutsideTouchable()) {
                    View contentView = mOperateRequirePopupWindow.getContentView();
                    if (contentView != null) {
                        contentView.dispatchTouchEvent(event);
                    }
                }
                // With focusable set to false this returns false.
                return mOperateRequirePopupWindow.isFocusable() && !mOperateRequirePopupWindow.isOutsideTouchable();
            }
        });
        mOperateRequirePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Dims the activity to 0.7 alpha while the notice is up; the dismiss listener below
        // restores it to 1.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);
        mOperateRequirePopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        });
        //开始倒计时
        mTimeCount.start();
    }

    /**
     * Blocks scanning while the order type is "0", which is the state where the screen shows its
     * "trailer check in progress" message. The bean checked depends on identify: "2" reads the
     * task-less data, any other value reads the task-based data, so the matching load must have
     * finished.
     */
    private void scanCode() {
        if ("2".equals(mTaskTypeBean.getIdentify())) {
            if ("0".equals(mNoTaskTransportListBean.getOrderType())) {
                ToastUtils.show("板车点检中，请稍后验车");
                return;
            }
        } else {
            if ("0".equals(mTransportListBean.getOrderType())) {
                ToastUtils.show("板车点检中，请稍后验车");
                return;
            }
        }
        // From API 23 the scanner opens only if both camera and storage permissions are already
        // granted. Otherwise this call only requests them and does not open the scanner. Below API
        // 23 the scanner opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 请求权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(this, NewScanVinActivity.class), VIN_RECOG_CODE);
            } else {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        SCAN_PERMISSION_CODE);
            }
        } else {
            startActivityForResult(new Intent(this, NewScanVinActivity.class), VIN_RECOG_CODE);
        }
    }

    /**
     * Asks for confirmation before submitting the inspection. Only identify "2" builds a message,
     * with the vehicle count; for example 3 vehicles gives "共3台…". Other identities pass a null
     * message.
     */
    private void showSurePop() {
        String msg = null;
        if("2".equals(mTaskTypeBean.getIdentify())) {
            msg  = "共"+mNoTaskTransportListBean.getListCommercialRes().size()+"台车辆已验车完成，信息提交后不可修改，确认提交？";
        }
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources()
                .getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, msg, "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                showProgressDialog();
                // The right button submits through the endpoint that matches identify, using the
                // task number of the loaded bean. inspectionLoadingSuccess handles the reply.
                if ("0".equals(mTaskTypeBean.getIdentify())||"1".equals(mTaskTypeBean.getIdentify())) {
                    mInspectionLoadingPresenter.inspectionLoadingConfirm(mTransportListBean.getTaskNo(),"2");
                } else if ("2".equals(mTaskTypeBean.getIdentify())) {
                    mInspectionLoadingPresenter.noTaskInspectionLoadingConfirm(mNoTaskTransportListBean.getTaskNo(),"2");
                }
                sharePopupWindow.dismiss();
            }
        });
    }

    /**
     * Listener for the agreement checkbox, attached only when the order type is "1". Confirm is
     * enabled only when the box is checked and no vehicle is missing inspection; an unchecked box
     * always disables it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isHaveCarNoInspection()) {
            mTvSure.setEnabled(false);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
        } else {
            if (isChecked) {
                mTvSure.setEnabled(true);
                mTvSure.setBackgroundResource(R.drawable.background_btn_able);
            } else {
                mTvSure.setEnabled(false);
                mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            }
        }
    }


    @Override
    public void getTaskTypeSuccess(TaskTypeBean taskTypeBean) {
        this.mTaskTypeBean = taskTypeBean;
        // Identify "3" goes straight to the empty state, so no list request is made and no notice
        // is shown.
        if ("3".equals(mTaskTypeBean.getIdentify())) {
            hideProgressDialog();
            mRlNoData.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
            mIvRight.setVisibility(View.GONE);
        } else  if ("2".equals(mTaskTypeBean.getIdentify())) {
            // The stored number is null on first use, and equals returns false for it, so the
            // notice appears for any task not yet acknowledged.
            if (!taskTypeBean.getTaskNo().equals(preferences.getStringSharedPreferencesData("task_number"))) {
                showOperateRequirePop(taskTypeBean.getTaskNo());
            }
            // The task-less path only loads data for order types "0" and "1"; any other type shows
            // the empty state.
            if ("0".equals(mTaskTypeBean.getOrderType())||"1".equals(mTaskTypeBean.getOrderType())) {
                mInspectionLoadingPresenter.getNoTaskInspectionConfirm(mOrderId);
            } else {
                hideProgressDialog();
                mRlNoData.setVisibility(View.VISIBLE);
                mNestedScrollView.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.GONE);
                mIvRight.setVisibility(View.GONE);
            }
        } else  if ("0".equals(mTaskTypeBean.getIdentify())||"1".equals(mTaskTypeBean.getIdentify())){
            if (!taskTypeBean.getTaskNo().equals(preferences.getStringSharedPreferencesData("task_number"))) {
                showOperateRequirePop(taskTypeBean.getTaskNo());
            }

            mInspectionLoadingPresenter.getInspectionConfirm(mOrderId);
        }

    }

    @Override
    public void getInspectionLoadingSuccess(TransportListBean transportListBean) {
        hideProgressDialog();
        this.mTransportListBean = transportListBean;
        mIsSkip = mTransportListBean.getIsSkip();
        if (TextUtils.isEmpty(mTransportListBean.getTaskNo()) ) {
            mRlNoData.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
            mIvRight.setVisibility(View.GONE);
        } else {
            mTvHeadLeft.setText(mTransportListBean.getTaskNo());
            mTvHeadRight.setText(mTransportListBean.getCarNumber());
            mTvPath.setText(mTransportListBean.getTransportRoutes());
            // Mode 1 and the task type are passed to the adapter. It reports row taps, destination
            // changes and deletes back through this activity's listener methods.
            mInspectionLoadingRecyclerAdapter = new InspectionLoadingRecyclerAdapter(this,1, mTaskTypeBean,
                    mTransportListBean.getOrderType(),mTransportListBean.getListWaybill());
            mInspectionLoadingRecyclerAdapter.setItemClickListener(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            mRecyclerView.setAdapter(mInspectionLoadingRecyclerAdapter);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
            // Order type "0" locks the button as "trailer check in progress" and does not attach
            // the checkbox listener. Type "1" attaches it and enables the button from the
            // inspection state alone. Any other type leaves the button untouched.
            if ("0".equals(mTransportListBean.getOrderType())) {
                mIvRight.setVisibility(View.VISIBLE);
                mTvSure.setText("板车点检中");
                mTvSure.setEnabled(false);
                mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            } else if ("1".equals(mTransportListBean.getOrderType())) {
                mIvRight.setVisibility(View.VISIBLE);
                mTvSure.setText("验车完成");
                mCheckBox.setOnCheckedChangeListener(this);
                if (isHaveCarNoInspection()) {
                    mTvSure.setEnabled(false);
                    mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
                } else {
                    mTvSure.setEnabled(true);
                    mTvSure.setBackgroundResource(R.drawable.background_btn_able);
                }
            }
        }
    }

    @Override
    public void getNoTaskInspectionLoadingSuccess(NoTaskTransportListBean noTaskTransportListBean) {
        hideProgressDialog();
        this.mNoTaskTransportListBean = noTaskTransportListBean;
        mIsSkip = this.mNoTaskTransportListBean.getIsSkip();
        mTvHeadLeft.setText(noTaskTransportListBean.getTaskNo());
        if (TextUtils.isEmpty(noTaskTransportListBean.getOldTaskNo())) {
            mIvQuestionMark.setVisibility(View.GONE);
        } else {
            mIvQuestionMark.setVisibility(View.VISIBLE);
        }
        mTvHeadRight.setText(noTaskTransportListBean.getCarNumber());
        if (!TextUtils.isEmpty(noTaskTransportListBean.getTransportRoutes())) {
            mTvPath.setText(noTaskTransportListBean.getTransportRoutes());
        } else {
            mTvPath.setText("- -");
        }
        // With no scanned vehicles, the list and bottom bar are replaced by the scan prompt.
        if (noTaskTransportListBean.getListCommercialRes() == null||noTaskTransportListBean.getListCommercialRes()
                .size() == 0) {
            mRlScanCode.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
            mIvRight.setVisibility(View.VISIBLE);
        } else {
            mRlScanCode.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mLlBottom.setVisibility(View.VISIBLE);
            mIvRight.setVisibility(View.VISIBLE);
            mTvCarInfo.setVisibility(View.VISIBLE);
            // The title shows the vehicle count; for example 2 vehicles gives "车辆信息(2台)".
            mTvCarInfo.setText("车辆信息("+mNoTaskTransportListBean.getListCommercialRes().size()+"台)");
            mCarInfoDeleteRecyclerAdapter = new CarInfoDeleteRecyclerAdapter(this, null);
            mCarInfoDeleteRecyclerAdapter.setItemClickListener(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            mRecyclerView.setAdapter(mCarInfoDeleteRecyclerAdapter);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
            if ("0".equals(mNoTaskTransportListBean.getOrderType())) {
                mIvRight.setVisibility(View.VISIBLE);
                mTvSure.setText("板车点检中");
                mTvSure.setEnabled(false);
                mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            } else if ("1".equals(mNoTaskTransportListBean.getOrderType())) {
                mIvRight.setVisibility(View.VISIBLE);
                mTvSure.setText("验车完成");
                mCheckBox.setOnCheckedChangeListener(this);
                if (isHaveCarNoInspection()) {
                    mTvSure.setEnabled(false);
                    mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
                } else {
                    mTvSure.setEnabled(true);
                    mTvSure.setBackgroundResource(R.drawable.background_btn_able);
                }
            }
        }
    }

    @Override
    public void modifyDestinationSuccess() {
        hideProgressDialog();
        for (int i = 0; i < mTransportListBean.getListWaybill().size(); i++) {
            if (mCurrentDestination.equals(mTransportListBean.getListWaybill().get(i).getDestination())) {
                mTransportListBean.getListWaybill().get(i).getListCommercialRes().add(mCurrentListCommercialResBean);
            }
            if (mCurrentListWaybillBean.getDestination().equals(mTransportListBean.getListWaybill().get(i).getDestination())) {
                mCurrentListWaybillBean.getListCommercialRes().remove(mCurrentListCommercialResBean);
            }
        }
        mInspectionLoadingRecyclerAdapter.notifyDataSetChanged();
        if (isHaveCarNoInspection()) {
            mTvSure.setEnabled(false);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
        } else {
            mTvSure.setEnabled(true);
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
        }
    }

    @Override
    public void deleteCarSuccess(int type) {
        hideProgressDialog();
        if (1 == type) {
            for (int i = 0; i < mTransportListBean.getListWaybill().size(); i++) {
                if (mCurrentListWaybillBean.getDestination().equals(mTransportListBean.getListWaybill().get(i).getDestination())) {
                    mCurrentListWaybillBean.getListCommercialRes().remove(mCurrentListCommercialResBean);
                }
            }
            mInspectionLoadingRecyclerAdapter.notifyDataSetChanged();
            if (isHaveCarNoInspection()) {
                mTvSure.setEnabled(false);
                mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            } else {
                mTvSure.setEnabled(true);
                mTvSure.setBackgroundResource(R.drawable.background_btn_able);
            }
        } else if (2 == type){
            mNoTaskTransportListBean.getListCommercialRes().remove(mCurrentListCommercialResBean);
            mCarInfoDeleteRecyclerAdapter.notifyDataSetChanged();
            // Deleting the last task-less vehicle brings back the scan prompt, as in the empty
            // load case.
            if (mNoTaskTransportListBean.getListCommercialRes()== null||mNoTaskTransportListBean.getListCommercialRes()
                    .size() == 0) {
                mTvCarInfo.setVisibility(View.GONE);
                mRlScanCode.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True when confirming must be blocked. For identify "0" that means any vehicle with an empty
     * isNormal; for example isNormal values "1" and "" give true. For "1" it means any waybill
     * with no vehicles, and for "2" an empty task-less list. It returns false for other identities
     * and when the bean for the current path has not loaded yet.
     */
    private boolean isHaveCarNoInspection() {
        if ("0".equals(mTaskTypeBean.getIdentify())) {
            if (mTransportListBean != null) {
                boolean flag = false;
                for (int i = 0; i < mTransportListBean.getListWaybill().size(); i++) {
                    for (int j = 0; j < mTransportListBean.getListWaybill().get(i).getListCommercialRes().size(); j++) {
                        if (TextUtils.isEmpty(mTransportListBean.getListWaybill().get(i).getListCommercialRes().get(j).getIsNormal())) {
                            flag = true;
                        }
                    }
                }
                return flag;
            }
        } else if ("1".equals(mTaskTypeBean.getIdentify())) {
            if (mTransportListBean != null) {
                boolean flag = false;
                for (int i = 0; i < mTransportListBean.getListWaybill().size(); i++) {
                    if (mTransportListBean.getListWaybill().get(i).getListCommercialRes().size() == 0) {
                        flag = true;
                    }
                }
                return flag;
            }
        } else if ("2".equals(mTaskTypeBean.getIdentify())) {
            if (mNoTaskTransportListBean != null&&mNoTaskTransportListBean.getListCommercialRes().size() == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void inspectionLoadingSuccess() {
        hideProgressDialog();
        ToastUtils.show("验车完成");
        if ("Y".equals(mIsSkip)) {//跳过装车确认页
            startActivity(new Intent(this, LoadingConfirmActivity.class).putExtra("orderId", mOrderId));
        }
        finish();
    }

    @Override
    public void onItemClickListener(ListWaybillBean listWaybillBean) {
        if (listWaybillBean.getListCommercialRes() != null&&listWaybillBean.getListCommercialRes().size() > 0) {
            Intent intent = new Intent(this, TransportListDetailActivity.class);
            intent.putExtra("taskNo", listWaybillBean.getTaskNo());
            intent.putExtra("destination", listWaybillBean.getDestination());
            intent.putExtra("waybillNo", listWaybillBean.getWaybillNo());
            startActivity(intent);
        }
    }

    @Override
    public void modifyDestination(ListWaybillBean listWaybillBean, ListCommercialResBean listCommercialResBean) {
        this.mCurrentListWaybillBean = listWaybillBean;
        this.mCurrentListCommercialResBean = listCommercialResBean;
        //修改目的地
        showModifyDestinationPop();
    }

    @Override
    public void delete(ListWaybillBean listWaybillBean, ListCommercialResBean listCommercialResBean) {
        this.mCurrentListWaybillBean = listWaybillBean;
        this.mCurrentListCommercialResBean = listCommercialResBean;

       //删除
        showProgressDialog();
        mInspectionLoadingPresenter.deleteCar(1,mCurrentListCommercialResBean.getVin(),mCurrentListWaybillBean
                .getTaskNo());
    }

    /**
     * Resets mFlag so a plain cancel or outside tap restores the window brightness. The picker
     * lists every waybill and is given the current destination.
     */
    private void showModifyDestinationPop() {
        mFlag = true;
        View inflate = View.inflate(this, R.layout.popupwindow_modify_destination, null);
        showAnimation(inflate);
        mModifyDestinationPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        DestinationPopRecyclerAdapter destinationPopRecyclerAdapter = new DestinationPopRecyclerAdapter(this, mTransportListBean.getListWaybill(), mCurrentListWaybillBean.getDestination());
        destinationPopRecyclerAdapter.setDestinationClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(destinationPopRecyclerAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        tvCancel.setOnClickListener(v -> mModifyDestinationPopupWindow.dismiss());
        mModifyDestinationPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mModifyDestinationPopupWindow.setOutsideTouchable(true);
        mModifyDestinationPopupWindow.setFocusable(true);
        mModifyDestinationPopupWindow.showAtLocation(mRlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);
        mModifyDestinationPopupWindow.setOnDismissListener(() -> {
            if (mFlag) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Fades from 0 to 1 alpha while sliding up from one view height below its place, both over 300
     * ms. AnimationSet(false) lets each animation keep its own interpolator.
     */
    private void showAnimation(View view) {
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(300);

        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(300);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        view.startAnimation(animationSet);
    }

    @Override
    public void onDestinationClickListener(ListWaybillBean listWaybillBean) {
        if (!listWaybillBean.getDestination().equals(mCurrentListWaybillBean.getDestination())) {
            mCurrentDestination = listWaybillBean.getDestination();
            showModifyDestinationSurePop();
            mFlag = false;
        }
        if (mModifyDestinationPopupWindow != null && mModifyDestinationPopupWindow.isShowing()) {
            mModifyDestinationPopupWindow.dismiss();
            mModifyDestinationPopupWindow = null;
        }
    }

    /**
     * The right button sends the VIN, task number and chosen destination; the list is only changed
     * in modifyDestinationSuccess.
     */
    private void showModifyDestinationSurePop() {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources()
                .getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT,
                "确认更换目的地？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                    sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                showProgressDialog();
                mInspectionLoadingPresenter.modifyDestination(mCurrentListCommercialResBean.getVin(),
                        mCurrentListWaybillBean.getTaskNo(),mCurrentDestination);
                sharePopupWindow.dismiss();
            }
        });
    }

    @Override
    public void onItemClickListener(AppGoodsCodeResBean bean) {

    }

    @Override
    public void onItemClickListener(AbnormalReportDetailReqListBean bean) {
        Intent intent = null;
        if (!"0".equals(mNoTaskTransportListBean.getOrderType())) {
            if ("0".equals(mTaskTypeBean.getIdentify())) {
                intent = new Intent(this, InspectionActivity.class);
            } else if ("1".equals(mTaskTypeBean.getIdentify())) {
                intent = new Intent(this, InspectionNoVinActivity.class);
                intent.putExtra("taskType",1);
                intent.putExtra("taskNo",mTaskTypeBean.getTaskNo());
            } else if ("2".equals(mTaskTypeBean.getIdentify())) {
                intent = new Intent(this, InspectionNoVinActivity.class);
                intent.putExtra("taskType",2);
                intent.putExtra("taskNo",mTaskTypeBean.getTaskNo());
            }
            intent.putExtra("type", "0");
            intent.putExtra("listCommercialResBean", bean);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDelete(AbnormalReportDetailReqListBean bean) {
        showProgressDialog();
        mInspectionLoadingPresenter.deleteNoTaskCar(2,mCurrentListCommercialResBean.getVin(),mNoTaskTransportListBean
                .getTaskNo());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VinOcrApi.releaseVinKernal();
        mTimeCount.cancel();
        if (mOperateRequirePopupWindow != null && mOperateRequirePopupWindow.isShowing()) {
            mOperateRequirePopupWindow.dismiss();
            mOperateRequirePopupWindow = null;
        }
    }
    //定义一个倒计时的内部类
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // While isRunning is true, the checkbox listener keeps the button disabled even if the
            // box gets checked.
            isRunning = true;
            // Whole seconds from integer division; for example 3400 ms left shows "3s".
            mTvKnow.setText("知道了(" + millisUntilFinished / 1000 + "s)");
            mTvKnow.setBackgroundResource(R.drawable.background_btn_disable);
            mTvKnow.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // The button is enabled here only if the box is already checked. Otherwise a later
            // check enables it, because isRunning is now false.
            isRunning = false;
            mTvKnow.setText("知道了");
            if (mPopCheckBox.isChecked()) {
                mTvKnow.setBackgroundResource(R.drawable.background_btn_able);
                mTvKnow.setEnabled(true);
            }
        }
    }
}
