/*
 * Shows one empty-vehicle task and, when the task is still pending (type 1), lets the driver
 * report its arrival with the current location and a chosen arrival time. initViewsAndEvents asks
 * the presenter for the task detail, and getEmptyTaskDetailSuccess fills the views for the given
 * type. On the first window focus of a pending task, location permission is requested and GPS is
 * checked. With GPS on, a location client starts and its listener stores longitude, latitude and
 * address. With GPS off, a popup leads to the system settings, and gpsSwitchState continues from
 * there. The arrive button needs coordinates, opens a time picker, asks for confirmation when the
 * time is ten or more days away, and then sends everything through emptyArrive. emptyArriveSuccess
 * then switches the screen to the arrived state.
 */
package com.mitatia.otm.driver.presentation.screen.empty;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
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

/**
 * 空车到达
 */
public class EmptyArriveActivity extends BaseActivity<EmptyArriveContract.View, EmptyArriveContract.Presenter> implements GPS_Interface, EmptyArriveContract.View {

    /**
     * The view fields are filled by the binder right after the layout is set and are cleared to
     * null by its unbind.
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
    TextView mTvArriveTime;
    TextView mTvArriveAddress;
    TextView mTvArriveAddressValue;
    TextView mTvDestination;
    LinearLayout mLlBottom;
    TextView mTvSure;
    /**
     * Set by the members injector, and also returned from initPresenter, so the base class and
     * this screen work with the same presenter.
     */
    @Inject
    EmptyArrivePresenter mEmptyArrivePresenter;

    private String mTaskNo;//单号
    /**
     * Read from the "type" extra, defaulting to 1. Per the inline comments, 1 means waiting for
     * arrival and 2 means already arrived. Any other value leaves the status stamp unset and never
     * triggers the automatic permission request.
     */
    private int mType;
    private LocationClient mLocationClient = null;
    /**
     * Cleared by the first focus gain that asks for permission, so that focus changes do not
     * repeat the permission request.
     */
    private Boolean isFirst = true;
    /**
     * mTime is set by the time picker. The other three are set by the location listener. All four
     * are passed unchanged to emptyArrive, and mAddress stays null if no fix ever carried an
     * address.
     */
    private String mTime, mLongitude, mLatitude, mAddress;
    /**
     * Created with this activity as its GPS_Interface callback and released in onDestroy.
     */
    private GPS_Presenter gps_presenter;
    /**
     * Built on first use and reused afterwards. It is reset to null after a dismiss in
     * gpsSwitchState and onDestroy, so the next showGPSPop builds a new one.
     */
    private PopupWindow mGPSPopupWindow;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_empty_arrive;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.vehicle_arrived));
        // A missing extra gives null, which is passed as-is to both presenter calls.
        mTaskNo = getIntent().getStringExtra("task_no");
        mType = getIntent().getIntExtra("type", 1);
        gps_presenter = new GPS_Presenter(this, this);
        // Hidden again only in getEmptyTaskDetailSuccess.
        showProgressDialog();
        mEmptyArrivePresenter.getEmptyTaskDetail(mTaskNo);
    }

    @Override
    protected EmptyArriveContract.Presenter initPresenter() {
        return mEmptyArrivePresenter;
    }

    /**
     * Receives clicks from the four views wired up in the binder and branches on the view id.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_get_location:
            case R.id.tv_get_location:
                //重新定位
                mTvLocation.setText("");
                getLocationPermission();
                break;
            case R.id.tv_sure:
                //运抵
                if (TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mLongitude)) {
                    ToastUtils.show("未能获取到您当前定位，请点击“重新定位”获取最新的定位信息后，再点击“运抵”");
                } else {
                    initDataPicker();
                }
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus is regained after every dialog and after returning from settings, so isFirst is
        // cleared first. After a denial, 重新定位 asks again.
        if (hasFocus && isFirst && mType == 1) {
            isFirst = false;
            getLocationPermission();
        }
    }

    /**
     * Asks for both location permissions together. granted is true only when both are given, and
     * only then does the GPS switch decide between locating now and showing the settings popup.
     */
    private void getLocationPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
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
                        ToastUtils.show("您拒绝了打开GPS定位权限");
                    }
                });
    }

    /**
     * Lets the driver pick the arrival time between January 1 twenty years back and the current
     * minute, with the picker starting at now. In year Y, for example, the earliest choice is
     * January 1 of Y-20.
     */
    private void initDataPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //当前年份推前20年到当前年
        int startYear = startDate.get(Calendar.YEAR) - 20;
        int endYear = endDate.get(Calendar.YEAR);
        // Calendar months start at 0, so 0 here is January.
        startDate.set(startYear, 0, 1);
        endDate.set(endYear, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH),
                endDate.get(Calendar.HOUR_OF_DAY), endDate.get(Calendar.MINUTE));
        //时间选择器
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            // mTime is set before the branch, so both the direct path and the confirmation path
            // send the same time.
            mTime = Utils.getTime(date);
            int daysFromNow = Utils.getDaysFromNow(date);
            // When Utils.getDaysFromNow gives 10 or more, the driver must confirm the date first.
            // For 9 or less the arrival is sent at once.
            if (daysFromNow >= 10) {
                String sDate = Utils.getDate(date);
                showConfirmPop(sDate);
            } else {
                emptyArrive();
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})//显示年月日时分
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(14)//标题文字大小
                .setContentTextSize(14)//滚轮文字大小
                .setSubCalSize(13)//确定和取消文字大小
                .setTitleText("请选择实际运抵时间")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点击外面是否消失
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.black_2d))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.black_2d))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setDate(selectedDate)// 注：如果不设置，默认当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "")//各列的单位文字
                .isCenterLabel(true)//是否只显示中间选中项的label文字，false则每项item全部都带有label
                .isDialog(false)//是否显示为对话框样式
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//非Dialog模式下,设置ViewGroup, pickerview将会添加到这个ViewGroup中
        ;
        TimePickerView pickerView = builder.build();
        pickerView.show();
    }


    /**
     * Left only closes the popup, so nothing is sent and the driver can pick again. Right closes
     * it and submits with the time already stored in mTime.
     */
    private void showConfirmPop(String date) {
        SharePopupWindow mSharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285),
                ViewGroup.LayoutParams.WRAP_CONTENT, "实际运抵时间为：" + date + "，请确认选择的时间是否正确？", "", "");
        mSharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                mSharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                mSharePopupWindow.dismiss();
                emptyArrive();
            }
        });
    }

    /**
     * 空车运抵
     */
    private void emptyArrive() {
        // The progress dialog is hidden in emptyArriveSuccess.
        showProgressDialog();
        mEmptyArrivePresenter.emptyArrive(mTaskNo, mTime, mLatitude, mLongitude, mAddress);
    }

    @Override
    public void getEmptyTaskDetailSuccess(EmptyTaskDetailBean bean) {
        hideProgressDialog();
        mTvPath.setText(bean.getTransportRoutes());
        mTvCarNumberValue.setText(bean.getCarNumber());
        mTvDispatchNumberValue.setText(bean.getTaskNo());
        mTvDispatchTimeValue.setText(bean.getSendCarConfirmTime());
        mTvDestination.setText("目的地：" + bean.getDestLocationName());
        mTvLeaveTime.setText("发车时间：" + bean.getDeliveryTime());
        mTvLeaveAddressValue.setText(bean.getDepartLocationAddr());
        if (1 == mType) {
            //待运抵
            mIvStatus.setImageResource(R.mipmap.stamp_in_transit_icon);
        } else if (2 == mType) {
            //已运抵
            mRlLocation.setVisibility(View.GONE);
            mTvArriveTime.setVisibility(View.VISIBLE);
            mTvArriveAddress.setVisibility(View.VISIBLE);
            mTvArriveAddressValue.setVisibility(View.VISIBLE);
            mTvArriveTime.setText("运抵时间：" + bean.getArrivalTime());
            mTvArriveAddressValue.setText(bean.getArriveLocationAddr());
            mIvStatus.setImageResource(R.mipmap.stamp_arrived_icon);
            mLlBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void emptyArriveSuccess(EmptyTaskDetailBean bean) {
        hideProgressDialog();
        mRlLocation.setVisibility(View.GONE);
        mTvArriveTime.setVisibility(View.VISIBLE);
        mTvArriveAddress.setVisibility(View.VISIBLE);
        mTvArriveAddressValue.setVisibility(View.VISIBLE);
        mTvArriveTime.setText("运抵时间：" + bean.getArrivalTime());
        mTvArriveAddressValue.setText(bean.getArriveLocationAddr());
        mIvStatus.setImageResource(R.mipmap.stamp_arrived_icon);
        mLlBottom.setVisibility(View.GONE);
    }

    //初始化定位
    private void getLocation() {
        try {
            // Also cleared here so a later focus gain does not request permission again.
            isFirst = false;
            // The privacy agreement is set before the client is created.
            LocationClient.setAgreePrivacy(true);
            if (mLocationClient != null) {
                mLocationClient.unRegisterLocationListener(mListener);
                mLocationClient.stop();
            }
            mLocationClient = new LocationClient(this);
            mLocationClient.registerLocationListener(mListener);
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //设置定位模式
            // The coordinates come back in the bd09ll system, and that is the form sent to the
            // presenter.
            option.setCoorType("bd09ll");
            // A scan span of 0 asks for a single fix instead of repeated updates, so each
            // relocation yields one result.
            option.setScanSpan(0);
            option.setOpenGps(true);
            // Without this the fix carries no address string and mAddress is never set.
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives each location result and updates the shared coordinate and address fields.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                // On a server, network or criteria error nothing changes, so any coordinates from
                // an earlier fix are kept.
                if (location.getLocType() == BDLocation.TypeServerError
                        || location.getLocType() == BDLocation.TypeNetWorkException
                        || location.getLocType() == BDLocation.TypeCriteriaException) {
                    //定位失败
                } else {
                    Logger.i("经度====" + location.getLongitude());
                    Logger.i("纬度====" + location.getLatitude());
                    Logger.i("地址====" + location.getAddrStr());

                    // Coordinates are stored as strings, and once set they pass the empty check in
                    // onViewClicked.
                    mLongitude = String.valueOf(location.getLongitude());
                    mLatitude = String.valueOf(location.getLatitude());

                    // With an empty address the stored address and the label keep their earlier
                    // values.
                    if (!TextUtils.isEmpty(location.getAddrStr())) {
                        // The first two characters are removed, and the same trimmed text is both
                        // stored and shown.
                        mAddress = location.getAddrStr().substring(2);
                        mTvLocation.setText(location.getAddrStr().substring(2));
                    }
                }
            }
        }
    };

    /**
     * Shows the popup that asks to open GPS settings, building it on the first call.
     */
    private void showGPSPop() {
        // Cleared so that focus returning after the popup or the settings screen does not start
        // another permission request.
        isFirst = false;
        if (mGPSPopupWindow == null) {
            //通过View的inflate方法将布局实例化成View对象
            View popupView = View.inflate(this, R.layout.popupwindow_share, null);
            //实例化一个PopupWindow对象
            mGPSPopupWindow = new PopupWindow(popupView, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView tvTitle = (TextView) popupView.findViewById(R.id.tv_title);
            TextView tvLeft = (TextView) popupView.findViewById(R.id.tv_left);
            View view = popupView.findViewById(R.id.view);
            TextView tvRight = (TextView) popupView.findViewById(R.id.tv_right);

            tvTitle.setText("GPS未开启，是否马上设置？");
            tvRight.setText("设置");

            //左边按钮点击事件
            tvLeft.setOnClickListener(v -> {
                //dismiss 窗口
                mGPSPopupWindow.dismiss();
                // Declining to open GPS closes the whole screen.
                finish();
            });

            //右边按钮点击事件
            tvRight.setOnClickListener(v -> {
                //去设置页面打开GPS页面
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // The popup stays open while the settings screen is shown. gpsSwitchState closes
                // it once GPS is reported on.
                startActivity(intent);
            });

            mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            //点击popupwindow外屏幕其它地方不消失
            mGPSPopupWindow.setOutsideTouchable(false);
            mGPSPopupWindow.setFocusable(true);

            // Outside touch is off here, so each event is passed to the content view and then
            // consumed because the popup is focusable. A tap outside therefore neither closes the
            // popup nor reaches the activity.
            mGPSPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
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

        //显示PopupWindow
        mGPSPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        //设置灰色背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity behind the popup to 70% opacity. The dismiss listener below sets it
        // back to full.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        // Set on every show, replacing the previous listener, so each dismissal restores the
        // window's opacity.
        mGPSPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });
    }

    @Override
    public void gpsSwitchState(boolean gps_state) {
        //gps_state为true表示GPS在位
        if (gps_state) {
            Logger.i("手机GPS 打开");
            //关闭弹窗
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
        if (gps_presenter != null) {
            gps_presenter.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
        //销毁弹出框
        if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
            mGPSPopupWindow.dismiss();
            mGPSPopupWindow = null;
        }
    }

}
