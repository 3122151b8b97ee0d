/*
 * Screen where a driver confirms that an empty-vehicle task has departed. On start it loads the
 * task detail through the injected presenter; on the first window focus it asks for location
 * permission, checks that GPS is on, and runs a single Baidu location fix whose coordinates and
 * address are kept in fields. Tapping the submit button once a fix has arrived opens a time
 * picker, may ask for confirmation, and sends the task number, time, coordinates and address to
 * the presenter. The presenter reports back through getEmptyTaskDetailSuccess and
 * emptyLeaveSuccess, and onDestroy tears down the GPS popup and the location client.
 */
package com.mitatia.otm.driver.presentation.screen.empty;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.EmptyTaskDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.utils.GPS_Interface;
import com.mitatia.otm.driver.presentation.utils.GPS_Presenter;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Calendar;

import javax.inject.Inject;

public class EmptyLeaveActivity extends BaseActivity<EmptyLeaveContract.View, EmptyLeaveContract.Presenter> implements GPS_Interface, EmptyLeaveContract.View {
    /**
     * These view fields are filled by the view binder, so they must stay non-private; they are
     * null until binding has run.
     */
    TextView mTvTitle;
    TextView mTvPath;
    TextView mTvCarNumberValue;
    TextView mTvDispatchNumberValue;
    TextView mTvDispatchTimeValue;
    ImageView mIvStatus;
    RelativeLayout mRlLocation;
    TextView mTvLocation;
    ImageView mIvGetLocation;
    TextView mTvGetLocation;
    RelativeLayout mRlAddress;
    TextView mTvLeaveTime;
    TextView mTvLeaveAddressValue;
    TextView mTvDestination;
    LinearLayout mLlBottom;
    TextView mTvSure;
    /**
     * Package-private so the members injector can assign it; initPresenter also returns it as this
     * screen's presenter.
     */
    @Inject
    EmptyLeavePresenter mEmptyLeavePresenter;


    /**
     * Created in initViewsAndEvents and given this activity, which implements GPS_Interface and
     * its gpsSwitchState callback.
     */
    private GPS_Presenter gps_presenter;
    /**
     * Replaced on every getLocation call, after the previous client has been stopped.
     */
    private LocationClient mLocationClient = null;
    /**
     * Built lazily by showGPSPop and then reused; set back to null when GPS comes on, so the next
     * showGPSPop builds a fresh one.
     */
    private PopupWindow mGPSPopupWindow;
    /**
     * Cleared by the first focus gain, so a denied permission is not asked for again until
     * 重新定位 is tapped.
     */
    private Boolean isFirst = true;

    /**
     * Read once from the task_no intent extra; it is null if that extra is missing, and it is
     * passed unchanged to both presenter calls.
     */
    private String mTaskNo;

    /**
     * mTime is set by the time picker; the other three are set only by an accepted location fix,
     * and mAddress stays null if no fix has carried address text.
     */
    private String mTime, mLongitude, mLatitude, mAddress;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_empty_leave;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.vehicle_leave));
        mTaskNo = getIntent().getStringExtra("task_no");
        gps_presenter = new GPS_Presenter(this, this);

        // The progress dialog shown here is hidden in getEmptyTaskDetailSuccess.
        showProgressDialog();
        //获取空车任务详情
        mEmptyLeavePresenter.getEmptyTaskDetail(mTaskNo);
    }

    @Override
    protected EmptyLeaveContract.Presenter initPresenter() {
        return mEmptyLeavePresenter;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_get_location:
            case R.id.tv_get_location:
                // Only the shown address is cleared; the stored coordinates and address keep the
                // previous fix until a new one arrives, so submitting still works meanwhile.
                mTvLocation.setText("");
                getLocationPermission();
                break;
            case R.id.tv_sure:
                // Both coordinates are non-empty only after onReceiveLocation has accepted at
                // least one fix.
                if (!TextUtils.isEmpty(mLatitude) && !TextUtils.isEmpty(mLongitude)) {
                    initDataPicker();
                } else {
                    ToastUtils.show("未能获取到您当前定位，请点击“重新定位”获取最新的定位信息后，再点击“发车”");
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus is gained again each time a dialog or the settings screen closes, so isFirst
        // limits the automatic request to the first gain.
        if (hasFocus && isFirst) {
            isFirst = false;
            getLocationPermission();
        }
    }

    private void getLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean that is true only when both permissions are granted;
        // only then does the GPS check run, leading either to a fix or to the GPS popup.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        if (gps_presenter.gpsIsOpen(this)) {
                            Logger.i("手机GPS 打开");
                            getLocation();
                        } else {
                            Logger.i("手机GPS 关闭");
                            showGPSPop();
                        }
                    } else {
                        // 权限被拒绝
                        ToastUtils.show("您拒绝了打开GPS定位权限");
                    }
                });
    }

    private void initDataPicker() {
        Calendar selectedDate = Calendar.getInstance(); // 系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Month index 0 is January, so the earliest selectable day is 1 January twenty years
        // before the current year; the end is the current minute, so no future time can be picked.
        startDate.set(startDate.get(Calendar.YEAR) - 20, 0, 1);
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH), endDate.get(Calendar.HOUR_OF_DAY), endDate.get(Calendar.MINUTE));
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            // The chosen time is stored in mTime before branching, so both the direct path and the
            // confirm popup send it.
            mTime = Utils.getTime(date);
            int days = Utils.getDaysFromNow(date);
            // A pick that Utils.getDaysFromNow puts at ten days or more needs an extra
            // confirmation; anything closer is sent at once.
            if (days >= 10) {
                showConfirmPop(Utils.getDate(date));
            } else {
                emptyLeave();
            }

        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(14)//标题文字大小
                .setContentTextSize(14)
                .setSubCalSize(13)
                .setTitleText("请选择实际发车时间")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.black_2d))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.black_2d))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setDate(selectedDate)// 默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    /**
     * left only closes the popup, leaving mTime set but sending nothing; right closes it and
     * submits.
     */
    private void showConfirmPop(String time) {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT,
                "实际发车时间为：" + time + "，请确认选择的时间是否正确？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                sharePopupWindow.dismiss();
                emptyLeave();
            }
        });
    }

    private void emptyLeave() {
        showProgressDialog();
        //发车接口
        mEmptyLeavePresenter.emptyLeave(mTaskNo, mTime, mLatitude, mLongitude, mAddress);
    }

    @Override
    public void getEmptyTaskDetailSuccess(EmptyTaskDetailBean emptyTaskDetailBean) {
        hideProgressDialog();
        // A null detail only hides the progress dialog and leaves every label as laid out.
        if (emptyTaskDetailBean != null) {
            mTvPath.setText(emptyTaskDetailBean.getTransportRoutes());
            mTvCarNumberValue.setText(emptyTaskDetailBean.getCarNumber());
            mTvDispatchNumberValue.setText(emptyTaskDetailBean.getTaskNo());
            mTvDispatchTimeValue.setText(emptyTaskDetailBean.getSendCarConfirmTime());
            mTvDestination.setText("目的地：" + emptyTaskDetailBean.getDestLocationName());

            // The waiting-to-leave stamp appears only once the detail has arrived;
            // emptyLeaveSuccess later swaps it for the in-transit stamp.
            mIvStatus.setImageResource(R.mipmap.stamp_waiting_leave_icon);
        }

    }

    @Override
    public void emptyLeaveSuccess(EmptyTaskDetailBean emptyTaskDetailBean) {
        hideProgressDialog();
        mIvStatus.setImageResource(R.mipmap.stamp_in_transit_icon);
        // After success the location row and the bottom bar are hidden, so the driver can neither
        // locate again nor submit again, and the departure row shows the time and address the
        // server returned.
        mRlLocation.setVisibility(View.GONE);
        mRlAddress.setVisibility(View.VISIBLE);
        mTvLeaveTime.setText("发车时间：" + emptyTaskDetailBean.getDeliveryTime());
        mTvLeaveAddressValue.setText(emptyTaskDetailBean.getDepartLocationAddr());
        mLlBottom.setVisibility(View.GONE);
    }

    private void getLocation() {
        try {
            // Cleared here as well, so a later first focus gain does not start a second permission
            // round.
            isFirst = false;
            // Privacy consent is set before the client is built; any exception from building or
            // starting it lands in the catch and leaves the screen without a fix.
            LocationClient.setAgreePrivacy(true);
            // Stopping and unregistering the old client keeps repeated taps from leaving several
            // clients reporting into the same listener.
            if (mLocationClient != null) {
                mLocationClient.unRegisterLocationListener(mListener);
                mLocationClient.stop();
            }
            mLocationClient = new LocationClient(this);
            //声明LocationClient类
            //注册监听函数
            mLocationClient.registerLocationListener(mListener);
            LocationClientOption option = new LocationClientOption();

            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //设置定位模式：高精度

            option.setCoorType("bd09ll");
            //设置返回经纬度坐标类型：百度经纬度坐标

            option.setScanSpan(0);
            //设置发起定位请求的间隔，0代表单次定位

            option.setOpenGps(true);
            //设置使用gps

            option.setIsNeedAddress(true);
            //设置需要地址信息

            mLocationClient.setLocOption(option);

            mLocationClient.start();
            //发起定位请求

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called once for each start, because the scan span is 0.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Null fixes and failed ones (type 167, a network or criteria error) are dropped, so
            // earlier coordinates stay as they were.
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkException
                    || bdLocation.getLocType() == BDLocation.TypeCriteriaException)
                return;
            Logger.i("经度====" + bdLocation.getLongitude());
            Logger.i("纬度====" + bdLocation.getLatitude());
            Logger.i("地址====" + bdLocation.getAddrStr());
            // Coordinates are replaced on every accepted fix, even one without address text, so
            // they may be paired with an older mAddress.
            mLongitude = String.valueOf(bdLocation.getLongitude());
            mLatitude = String.valueOf(bdLocation.getLatitude());
            if (!TextUtils.isEmpty(bdLocation.getAddrStr())) {
                // The first two characters of the address text are dropped, both from the stored
                // value and from the shown one.
                mAddress = bdLocation.getAddrStr().substring(2);
                mTvLocation.setText(bdLocation.getAddrStr().substring(2));
            }

        }
    };


    private void showGPSPop() {
        // Marks the automatic request as done, so focus returning from the settings screen does
        // not trigger another request.
        isFirst = false;
        // The popup is built once and reused until gpsSwitchState discards it.
        if (mGPSPopupWindow == null) {
            View view = View.inflate(this, R.layout.popupwindow_share, null);
            mGPSPopupWindow = new PopupWindow(view, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
            view.findViewById(R.id.view);
            TextView tv_right = (TextView) view.findViewById(R.id.tv_right);

            tv_title.setText("GPS未开启，是否马上设置？");
            tv_right.setText("设置");
            // Declining GPS closes the screen, since without a fix the submit button only shows a
            // toast.
            tv_left.setOnClickListener(view1 -> {
                mGPSPopupWindow.dismiss();
                finish();
            });
            // Opens the system location settings; the popup stays up until gpsSwitchState reports
            // GPS on or the screen ends.
            tv_right.setOnClickListener(view2 -> startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)));


            mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mGPSPopupWindow.setOutsideTouchable(false);
            // 并且设置pop获取焦点
            mGPSPopupWindow.setFocusable(true);
            // With outside touches off, every touch is re-sent to the content view so its buttons
            // still react, and returning true keeps PopupWindow from handling it, so tapping
            // outside never dismisses the popup.
            mGPSPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss

                    if (!mGPSPopupWindow.isOutsideTouchable()) {

                        View contentView = mGPSPopupWindow.getContentView();
                        if (contentView != null) {
                            contentView.dispatchTouchEvent(event);
                        }
                    }

                    return mGPSPopupWindow.isFocusable() && !mGPSPopupWindow.isOutsideTouchable();
                }
            });
        }
        mGPSPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // The activity window is dimmed to alpha 0.7 while the popup shows; the dismiss listener,
        // set again on each show, restores 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mGPSPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void gpsSwitchState(boolean gpsSwitchState) {
        // Turning GPS on closes and discards the popup and starts a fix without checking
        // permission again; turning it off shows the popup again.
        if (gpsSwitchState) {
            Logger.i("手机GPS 打开");
            if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
                mGPSPopupWindow.dismiss();
                mGPSPopupWindow = null;
            }
            getLocation();

        } else {
            Logger.i("手机GPS 关闭");
            showGPSPop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gps_presenter != null)
            gps_presenter.onDestroy();
        // Stopping the client and removing its listener keeps a late fix from writing to the views
        // of the destroyed screen.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.stop();
        }
        // A PopupWindow still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
            mGPSPopupWindow.dismiss();
            mGPSPopupWindow = null;
        }
    }


}
