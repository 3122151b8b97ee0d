/*
 * Shows the driver's current site-check assignment and records a location fix before the driver
 * moves on to the check steps. On each resume the injected presenter fetches a LoadCheckBean and
 * calls back getSiteCheckSuccess, which fills the header texts and splits the destination names
 * into rows for the list adapter. Location handling goes from a permission request, through a GPS
 * on/off check, to a one-shot location client whose listener stores longitude, latitude and
 * address in fields. When GPS is off, a popup offers the system location settings. The confirm
 * button needs a stored address, copies the fix into the bean's before- or after-loading fields,
 * and opens the step screen.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DestinationBean;
import com.mitatia.otm.driver.data.response.LoadCheckBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CheckDestinationAdapter;
import com.mitatia.otm.driver.presentation.utils.GPS_Interface;
import com.mitatia.otm.driver.presentation.utils.GPS_Presenter;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the MVP view for SiteCheckPresenter and as the GPS_Interface listener. The view fields
 * are package-private so the view binder can assign them.
 */
public class SiteCheckActivity extends BaseActivity<SiteCheckContract.View, SiteCheckContract.Presenter>
        implements GPS_Interface, SiteCheckContract.View {
    TextView mTvTitle;
    TextView mTvRight;
    NestedScrollView mNestedScrollView;// 所有信息的布局
    TextView mTvHint;// 提示
    TextView mTvCarNumberValue;
    TextView mTvDriverNameValue;
    TextView mTvDriverPhoneValue;
    TextView mTvBusinessValue;
    TextView mTvStartPlaceValue;
    ImageView mIvGetLocation;
    TextView mTvGetLocation;
    TextView mTvLocation;// 地址
    RecyclerView mRecyclerView;
    ConstraintLayout mClBottom;
    RelativeLayout mRlNoData;
    /**
     * mList is the same list object handed to the adapter, so it is refilled in place and then
     * announced with notifyDataSetChanged rather than replaced.
     */
    private CheckDestinationAdapter mCheckDestinationAdapter;
    private List<DestinationBean> mList = new ArrayList<>();

    @Inject
    SiteCheckPresenter presenter;
    private LocationClient mLocationClient = null;
    /**
     * One listener instance is shared by every LocationClient that getLocation creates, and it is
     * unregistered from the old client before a new one is built.
     */
    private BDAbstractLocationListener mListener = new MyLocationListener();
    private PopupWindow mGPSPopupWindow;// GPS悬浮框
    /**
     * Cleared by getLocation, showGPSPop and a permission denial, so the automatic request on
     * window focus runs until one of them is reached.
     */
    private Boolean isFirst = true;// 是否是第一次定位
    /**
     * Longitude, latitude and address hold the last fix that did not report an error. They start
     * at 0.0, 0.0 and null.
     */
    private double mLongitude;// 经度
    private double mLatitude;// 纬度
    /**
     * Stays null until a fix arrives with a non-empty address string, and tv_sure refuses to
     * continue while it is null.
     */
    private String mAddress;// 地址

    private GPS_Presenter gps_presenter;
    /**
     * Set only by a load that includes a project list. The confirm button writes the location into
     * this bean and hands it to the step screen.
     */
    private LoadCheckBean mLoadCheckBean;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.title_site_check));
        mTvRight.setText("创建点检");
        mTvRight.setVisibility(View.VISIBLE);
        // The activity is passed both as the context and as the GPS_Interface, whose
        // gpsSwitchState method receives the GPS on/off changes.
        gps_presenter = new GPS_Presenter(this, this);
        mCheckDestinationAdapter = new CheckDestinationAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mCheckDestinationAdapter);
        mRecyclerView.setHasFixedSize(true);
        // The list does not scroll on its own; it moves with the surrounding layout instead.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected SiteCheckContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_site_check;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The data is fetched again on every resume, for example after returning from the step
        // screen or the create screen. The dialog is hidden by getSiteCheckSuccess or by the
        // presenter's error path.
        showProgressDialog();
        presenter.getSiteCheck();
    }

    /**
     * Single click entry point for the five views wired by the view binder. It branches on the
     * clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_get_location:
            case R.id.tv_get_location:
                // Only the shown text is cleared; mAddress keeps the previous address, so the
                // confirm button still works with the old fix until a new one arrives.
                mTvLocation.setText("");
                getLocationPermission();
                break;
            case R.id.tv_right:
                Intent intent = new Intent(this, CreateCheckActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_sure:
                // 判断是否有定位地址
                if (mAddress == null) {
                    ToastUtils.show("未获取到当前定位，请点击“重新定位”获取最新的定位信息后，再点击“发车”。");
                    return;
                }
                // An inspect status of "0" means the check happens before loading, so the fix
                // fills the Before fields. Any other value, including null, fills the After
                // fields. For example, status "1" with fix (121.5, 31.2) sets AfterLongitude to
                // 121.5 and AfterLatitude to 31.2.
                if ("0".equals(mLoadCheckBean.getInspectStatusCode())) {
                    mLoadCheckBean.setBeforeLongitude(mLongitude);
                    mLoadCheckBean.setBeforeLatitude(mLatitude);
                    mLoadCheckBean.setBeforeAddress(mAddress);
                } else {
                    mLoadCheckBean.setAfterLongitude(mLongitude);
                    mLoadCheckBean.setAfterLatitude(mLatitude);
                    mLoadCheckBean.setAfterAddress(mAddress);
                }
                Intent intent2 = new Intent(this, SiteCheckStepActivity.class);
                // The address is sent both inside the bean and as a separate "address" extra.
                intent2.putExtra("LoadCheckBean", mLoadCheckBean);
                intent2.putExtra("address", mAddress);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // If permission is denied, isFirst is cleared, so the request is not repeated on the next
        // focus gain.
        if (hasFocus && isFirst) {
            getLocationPermission();
        }
    }

    /**
     * Chooses between the no-data layout and the detail layout. A null bean or a null project list
     * shows only the no-data layout and leaves mLoadCheckBean unchanged.
     */
    @Override
    public void getSiteCheckSuccess(LoadCheckBean data) {
        hideProgressDialog();
        if (data == null || data.getAppInspectProjectResList() == null) {
            mRlNoData.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.GONE);
            mClBottom.setVisibility(View.GONE);
            return;
        }
        mRlNoData.setVisibility(View.GONE);
        mNestedScrollView.setVisibility(View.VISIBLE);
        mClBottom.setVisibility(View.VISIBLE);
        mLoadCheckBean = data;
        // 判断装车前后点检 0-装车前，其他-装车后
        if ("0".equals(data.getInspectStatusCode())) {
            mTvHint.setText("请开始装车前点检工作");
        } else {
            mTvHint.setText("请开始装车后点检工作");
        }
        mTvCarNumberValue.setText(data.getPlateNo());
        mTvDriverNameValue.setText(data.getDriverName());
        mTvDriverPhoneValue.setText(data.getDriverPhone());
        mTvBusinessValue.setText(data.getBusinessName());
        mTvStartPlaceValue.setText(data.getSourceLocationName());
        mTvCarNumberValue.setText(data.getPlateNo());
        // 处理目的地
        mList.clear();
        // Destination names arrive as one comma-separated string. For example, "A,B" becomes two
        // rows, "A" and "B". With "A," Java's split drops the trailing empty part, giving one row.
        // An empty or null name leaves the list empty.
        if (!TextUtils.isEmpty(data.getDestLocationName())) {
            // 字符串分割，目的是分割出多个目的地
            String[] split = data.getDestLocationName().split(",");
            for (String s : split) {
                DestinationBean destinationBean = new DestinationBean();
                destinationBean.setDestination(s);
                mList.add(destinationBean);
            }
        }
        mCheckDestinationAdapter.notifyDataSetChanged();
    }

    /**
     * 获取位置权限
     */
    private void getLocationPermission() {
        // Asks for the coarse and fine location permissions together. The callback receives a
        // single granted flag that is true only if both are granted.
        RxPermissions rxPermissions = new RxPermissions(SiteCheckActivity.this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe(granted -> {
            if (granted) {
                // Once permission is granted, a fix is requested only when GPS is on; otherwise
                // the settings popup is shown. Both paths clear isFirst.
                if (gps_presenter.gpsIsOpen(SiteCheckActivity.this)) {
                    Logger.i("手机GPS 打开");
                    getLocation();
                } else {
                    Logger.i("手机GPS 关闭");
                    showGPSPop();
                }
            } else {
                isFirst = false;
                ToastUtils.show("您拒绝了打开GPS定位权限");
            }
        });
    }

    /**
     * 获取定位信息
     */
    private void getLocation() {
        // Each call clears isFirst and starts a fresh one-shot request. The fix arrives later in
        // MyLocationListener, not as a return value.
        try {
            isFirst = false;
            // The privacy consent flag is set before any LocationClient is created.
            LocationClient.setAgreePrivacy(true);
            // A new client is made on every call; the previous one is stopped first.
            if (mLocationClient != null) {
                mLocationClient.unRegisterLocationListener(mListener);
                mLocationClient.stop();
            }
            mLocationClient = new LocationClient(SiteCheckActivity.this);
            mLocationClient.registerLocationListener(mListener);
            LocationClientOption mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 定位方式
            // bd09ll is a latitude/longitude coordinate type defined by the location library, so
            // the stored coordinates are in that system.
            mOption.setCoorType("bd09ll");
            mOption.setScanSpan(0);// 设置发起定位请求的间隔，当值为0时，只定位一次，大于0时，间隔指定间隔发起定位请求
            mOption.setOpenGps(true);// 打开GPS
            mOption.setIsNeedAddress(true);// 可选，设置是否需要地址信息，默认不需要
            mLocationClient.setLocOption(mOption);
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定位结果回调
     */
    class MyLocationListener extends BDAbstractLocationListener {
        /**
         * Error fix types return early. For any other result the coordinates are overwritten. The
         * address changes only when the new address string is non-empty, so an empty address keeps
         * the earlier address next to the new coordinates.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果 以下只列举部分获取经纬度相关（常用）的结果信息
            // 更多结果信息获取说明，请参照类参考中BDLocation类中的说明
            if (location != null) {
                // On a failed fix, the previous coordinates and address are kept.
                if (location.getLocType() == BDLocation.TypeServerError
                        || location.getLocType() == BDLocation.TypeNetWorkException
                        || location.getLocType() == BDLocation.TypeCriteriaException) {// 定位结果获取失败
                    return;
                }
                Logger.i("经度====" + location.getLongitude());
                Logger.i("纬度====" + location.getLatitude());
                Logger.i("地址====" + location.getAddrStr());
                mLongitude = location.getLongitude();
                mLatitude = location.getLatitude();
                if (!TextUtils.isEmpty(location.getAddrStr())) {
                    // The first two characters of the address string are dropped for both the
                    // stored value and the shown text. For example, "ABxyz" becomes "xyz".
                    mAddress = location.getAddrStr().substring(2);
                    mTvLocation.setText(location.getAddrStr().substring(2));
                }
            }
        }
    }

    /**
     * 展示GPS未开启的弹出框
     */
    private void showGPSPop() {
        // The popup is built on the first call and reused after that. gpsSwitchState sets it to
        // null when it dismisses it, so the next call builds it again.
        isFirst = false;
        if (mGPSPopupWindow == null) {
            View popupView = View.inflate(this, R.layout.popupwindow_share, null);
            mGPSPopupWindow = new PopupWindow(popupView,
                    getResources().getDimensionPixelSize(R.dimen.dp_285),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // 处理popWindow 显示内容
            TextView mTvTitle = popupView.findViewById(R.id.tv_title);
            TextView mTvLeft = popupView.findViewById(R.id.tv_left);
            View mView = popupView.findViewById(R.id.view);
            TextView mTvRight = popupView.findViewById(R.id.tv_right);
            mTvTitle.setText("GPS未开启，是否马上设置？");
            mTvRight.setText("设置");
            // The left button closes the popup and ends the whole screen.
            mTvLeft.setOnClickListener(v -> {
                mGPSPopupWindow.dismiss();
                finish();
            });
            // The settings button leaves the popup open. It is dismissed by gpsSwitchState once
            // GPS is reported on.
            mTvRight.setOnClickListener(v -> {
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            });
            // A background drawable is set on the popup; it is a fully transparent color.
            mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mGPSPopupWindow.setOutsideTouchable(false); // 点击空白处时，不隐藏pop窗口
            mGPSPopupWindow.setFocusable(true); // 获得点击事件
            // Each touch is first forwarded to the popup's content view. While the popup is
            // focusable and not outside-touchable, the method returns true, so the touch goes no
            // further and a tap outside does not close the popup.
            mGPSPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 这里如果返回true的话，touch事件将被拦截
                    if (!mGPSPopupWindow.isOutsideTouchable()) {
                        View mContentView = mGPSPopupWindow.getContentView();
                        if (mContentView != null) {
                            mContentView.dispatchTouchEvent(event);
                        }
                    }
                    return mGPSPopupWindow.isFocusable() && !mGPSPopupWindow.isOutsideTouchable();
                }
            });
        }
        // PopupWindow赖以存身的View,也即是你弹出PopupWindow后
        // PopupWindow显示的位置取决于它，如果你是想点击某个按钮弹出
        // PopupWindow，那你传入的这个View最好是那个按钮，当然不是说不能是其他View
        // 设置PopupWindow显示在中央
        mGPSPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // 设置背景灰色
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The activity window is dimmed to 70% opacity while the popup is showing. The dismiss
        // listener restores it to 1.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // The dismiss listener is set again on every call. Each time it replaces the previous one
        // with the same restore logic.
        mGPSPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 监听GPS开关
     */
    @Override
    public void gpsSwitchState(boolean gpsIsOpen) {
        // When GPS turns on, a showing popup is dismissed and dropped before a fix is requested.
        // When GPS turns off, the popup is shown again.
        if (gpsIsOpen) {
            Logger.i("手机GPS 打开");
            // 如果弹框已经打开了，先关闭弹框，再定位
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
        // Releases what the screen started: it stops the location client, shuts down the GPS
        // presenter, and closes a popup that is still showing.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.stop();
        }
        if (gps_presenter != null) {
            gps_presenter.onDestroy();
        }
        if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
            mGPSPopupWindow.dismiss();
            mGPSPopupWindow = null;
        }
    }
}
