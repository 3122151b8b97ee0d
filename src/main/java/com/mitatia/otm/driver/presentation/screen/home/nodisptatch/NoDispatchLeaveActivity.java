/*
 * Records vehicles leaving without a transport order. Each VIN comes back from a scanner activity
 * and is kept in mList, and the device position is taken once through the Baidu location client.
 * On confirmation, driver details from preferences, the coordinates and the VIN list are handed to
 * the presenter. The screen moves between an empty state (scan prompt shown, confirm disabled), a
 * list state (confirm enabled) and, after noDispatchLeaveSuccess, a read-only state. Location
 * starts on the first window focus, and gpsSwitchState reacts to GPS being switched on or off by
 * relocating or by showing the settings popup.
 */
package com.mitatia.otm.driver.presentation.screen.home.nodisptatch;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.Settings;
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.NoDispatchVinBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.NDCarInfoRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.GPS_Interface;
import com.mitatia.otm.driver.presentation.utils.GPS_Presenter;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.ocrgroup.vin.VinOcrApi;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 无运输单离场
 */
public class NoDispatchLeaveActivity extends BaseActivity<NoDispatchLeaveContract.View, NoDispatchLeaveContract.Presenter> implements NoDispatchLeaveContract.View, NDCarInfoRecyclerAdapter.ClickListener, GPS_Interface {

    /**
     * Package-private so the view binder can assign them. All fifteen are set in bind and set back
     * to null in unbind.
     */
    TextView mTvTitle;
    ImageView mIvRight;
    ConstraintLayout mClHead;
    TextView mTvCarNumber;
    TextView mTvUserName;
    RelativeLayout mRlLocation;
    TextView mTvLocation;
    TextView mTvCarInfo;
    RecyclerView mRecyclerView;
    ConstraintLayout mClScanCode;
    ImageView mIvStatus;
    ConstraintLayout mClBottom;
    TextView mTvHint;
    TextView mTvSure;
    RelativeLayout mRlNoNetwork;

    ImagePicker imagePicker;

    /**
     * The same instance is returned from initPresenter, so the base class and this activity talk
     * to one presenter.
     */
    @Inject
    NoDispatchLeavePresenter presenter;

    /**
     * Backing list for the adapter, and it also goes into the departure request as it is. Every
     * add or remove is followed by notifyDataSetChanged so the list on screen matches.
     */
    private List<NoDispatchVinBean> mList = new ArrayList<>();

    private NDCarInfoRecyclerAdapter mNDCarInfoRecyclerAdapter;
    /**
     * 识别VIN码视图
     */
    private static final int VIN_RECOG_CODE = 101;
    /**
     * 扫码权限请求码
     */
    private static final int SCAN_PERMISSION_CODE = 102;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("无运输单发运");
        mIvRight.setVisibility(View.VISIBLE);

        // Starts the VIN recognition kernel used by the scanner. onDestroy releases it, so each
        // activity instance pairs one init with one release.
        VinOcrApi.initVinKernal(this, "YOUR_VIN_OCR_KEY");

        // Driver details are read here only for display. showSurePop reads them again from
        // preferences when it builds the request.
        mTvCarNumber.setText("车牌号：" + preferences.getStringSharedPreferencesData("car_number"));
        mTvUserName.setText("司机：" + preferences.getStringSharedPreferencesData("user_name"));

        mNDCarInfoRecyclerAdapter = new NDCarInfoRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mNDCarInfoRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the list does not scroll on its own inside its parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mNDCarInfoRecyclerAdapter.setClickListener(this);

        // This activity is passed both as the context and as the GPS_Interface whose
        // gpsSwitchState receives changes in the GPS switch.
        gps_presenter = new GPS_Presenter(this, this);

        initImagePicker();
    }

    private void initImagePicker() {
        // These settings go on the process-wide ImagePicker singleton, so they stay in effect for
        // later picker or preview screens until something changes them.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                             //是否显示拍照按钮
        imagePicker.setCrop(false);                           //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false);                   //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Location is requested automatically only on the first focus gain. getLocation(),
        // showGPSPop() and a denied permission clear isFirst, so returning from the scanner,
        // system settings or the permission dialog does not ask again.
        if (hasFocus && isFirst) getLocationPermission();
    }

    @Override
    protected NoDispatchLeaveContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_no_dispatch_leave;
    }

    /**
     * One handler serves every bound click. iv_right and the two scan views share the scan path,
     * and the two relocation views share the location path.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_get_location:
            case R.id.tv_get_location:
                // Only the shown address is cleared. mAddress, mLatitude and mLongitude keep their
                // last values until a new fix replaces them.
                mTvLocation.setText("");
                getLocationPermission();
                break;
            case R.id.iv_right:
            case R.id.iv_scan_code:
            case R.id.tv_scan_code:
                scanCode();
                break;
            case R.id.tv_sure:
                // Confirmation depends on the address, not on the coordinates. A fix whose address
                // string is empty leaves mAddress unchanged.
                if (TextUtils.isEmpty(mAddress)) {
                    ToastUtils.show("未能获取到您当前定位，请点击“重新定位”获取最新的定位信息");
                } else {
                    showSurePop();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取定位权限
     */
    private void getLocationPermission() {
        // Both location permissions are requested together. RxPermissions emits one boolean, which
        // is true only if all of them were granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(result -> {
                    if (result) {
                        // With permission granted, the GPS state decides the path. If GPS is on,
                        // one location request starts; if it is off, the settings popup appears.
                        // Both paths clear isFirst.
                        if (gps_presenter.gpsIsOpen(this)){
                            Logger.i("手机GPS 打开" );
                            getLocation();
                        }else{
                            Logger.i("手机GPS 关闭" );
                            showGPSPop();
                        }
                    } else {
                        isFirst = false;
                        ToastUtils.show("您拒绝了打开GPS定位权限");
                    }
                });
    }

    /**
     * 扫码
     */
    private void scanCode() {
        //高于6.0 获取权限
        if (Build.VERSION.SDK_INT >= 23) {
            // Camera and storage must both already be granted to open the scanner directly.
            // Otherwise both are requested, and onRequestPermissionsResult opens the scanner if
            // they are granted.
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                Intent intent = new Intent(this, NewNoDispatchScanVinActivity.class);
                startActivityForResult(intent, VIN_RECOG_CODE);
            } else {               //未授权则请求权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, SCAN_PERMISSION_CODE);
            }
        } else { //6.0以下无需考虑动态获取权限的问题
            Intent intent = new Intent(this, NewNoDispatchScanVinActivity.class);
            startActivityForResult(intent, VIN_RECOG_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == SCAN_PERMISSION_CODE) {
            // grantResults follows the order requested in scanCode, camera first and then storage,
            // and both must be granted. A cancelled request gives an empty array, which fails the
            // length check and counts as a denial.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //用户同意使用相机和存储
                Intent intent = new Intent(this, NewNoDispatchScanVinActivity.class);
                startActivityForResult(intent, VIN_RECOG_CODE);
            } else {
                ToastUtils.show("权限被禁用");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showSurePop() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog is dp_285 wide and as tall as
        // its content.
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), -2, "确认发车？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                // The progress dialog opened here is closed in noDispatchLeaveSuccess.
                showProgressDialog();

                String driverPhone = preferences.getStringSharedPreferencesData("phone_number");
                String plateNo = preferences.getStringSharedPreferencesData("car_number");
                String driverName = preferences.getStringSharedPreferencesData("user_name");
                String carrier_name = preferences.getStringSharedPreferencesData("carrier_name");

                HashMap<String, Object> map = new HashMap<>(8);
                map.put("driverPhone", driverPhone);
                map.put("plateNo", plateNo);
                map.put("driverName", driverName);
                map.put("carrierName", carrier_name);
                map.put("latitude", mLatitude);
                map.put("longitude", mLongitude);
                // mList goes in by reference, so the request carries the live list. The
                // coordinates are whatever the last successful fix stored, or 0.0 if no fix has
                // arrived yet.
                map.put("departureWithoutDispatchDetailReqList", mList);

                presenter.noDispatchLeave(map);

                // The dialog is dismissed as soon as the request is handed off, without waiting
                // for its result.
                sharePopupWindow.dismiss();
            }
        });
    }

    @Override
    public void noDispatchLeaveSuccess() {
        // After a successful departure the screen becomes read-only. The status mark shows, the
        // scan button and confirm bar are hidden, and the adapter stops offering deletion.
        hideProgressDialog();
        mIvStatus.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.GONE);
        mClBottom.setVisibility(View.GONE);
        mNDCarInfoRecyclerAdapter.setCanDelete(false);
        mNDCarInfoRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void clickVin(NoDispatchVinBean bean) {
        //点击图片查看大图
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        // Builds a one-item list from the vehicle's photo path and opens the library's preview at
        // position 0.
        ImageItem imageItem = new ImageItem();
        imageItem.path = bean.getUrl();
        imageItems.add(imageItem);
        Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
        intentPreview.putExtra("extra_image_items", imageItems);
        intentPreview.putExtra("selected_image_position", 0);
        intentPreview.putExtra("extra_from_items", true);
        startActivity(intentPreview);
    }

    @Override
    public void delete(NoDispatchVinBean bean) {
        //删除车辆
        mList.remove(bean);
        mNDCarInfoRecyclerAdapter.notifyDataSetChanged();

        // Emptying the list puts the screen back in its first state: scan prompt and hint shown,
        // list hidden, confirm disabled. onActivityResult undoes each of these when a VIN is
        // added.
        if (mList.size() == 0) {
            mTvCarInfo.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mClScanCode.setVisibility(View.VISIBLE);
            mTvHint.setVisibility(View.VISIBLE);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 from the VIN scanner is handled. RESULT_OK is -1, so the scanner has
        // to return 1 explicitly for a scan to count.
        if (VIN_RECOG_CODE == requestCode && resultCode == 1) {
            if (data != null) {
                //图片地址
                String url = data.getStringExtra("url");
                //VIN码
                String vin = data.getStringExtra("vin");
                //去重
                boolean flg = false;
                // The duplicate check compares VINs exactly, case included. For example, with VINs
                // A and B in the list, scanning B again shows a toast and leaves mList unchanged.
                for (NoDispatchVinBean bean : mList) {
                    if (bean.getVin().equals(vin)) {
                        flg = true;
                    }
                }
                if (flg) {
                    ToastUtils.show("该商品车VIN已扫描过，不可重复扫描");
                } else {
                    NoDispatchVinBean vinBean = new NoDispatchVinBean();
                    vinBean.setVin(vin);
                    vinBean.setUrl(url);
                    mList.add(vinBean);
                    mNDCarInfoRecyclerAdapter.notifyDataSetChanged();

                    // These view changes run on every successful add, though only the first add
                    // changes anything on screen.
                    mTvCarInfo.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mClScanCode.setVisibility(View.GONE);
                    mTvHint.setVisibility(View.GONE);
                    mTvSure.setBackgroundResource(R.drawable.background_btn_able);
                    mTvSure.setEnabled(true);
                }
            }
        }
    }

    private Boolean isFirst = true;
    /**
     * getLocation replaces mLocationClient on each call, and onDestroy stops it. mAddress,
     * mLongitude and mLatitude are written only by the listener.
     */
    private LocationClient mLocationClient = null;
    private String mAddress;
    private double mLongitude;
    private double mLatitude;

    /**
     * One listener instance is shared by all clients. It is unregistered from the old client
     * before a new client is created.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            //以下只列举部分获取经纬度相关（常用）的结果信息

            mLocationClient.stop();

            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeServerError
                    && bdLocation.getLocType() != BDLocation.TypeNetWorkException
                    && bdLocation.getLocType() != BDLocation.TypeCriteriaException) {
                //获取纬度信息
                double latitude = bdLocation.getLatitude();
                Logger.i("经度====" + bdLocation.getLongitude());
                Logger.i("纬度====" + latitude);
                Logger.i("地址====" + bdLocation.getAddrStr());

                // Coordinates are stored only when the result is not one of the three error types,
                // so a failed attempt keeps any earlier fix. They are in bd09ll, the coordinate
                // type set in getLocation.
                mLongitude = bdLocation.getLongitude();
                mLatitude = bdLocation.getLatitude();
                if (!TextUtils.isEmpty(bdLocation.getAddrStr())) {
                    // The first two characters of the address string are dropped, both for
                    // mAddress and for the text on screen.
                    mAddress = bdLocation.getAddrStr().substring(2);
                    mTvLocation.setText(bdLocation.getAddrStr().substring(2));
                }
            }
        }
    };

    private GPS_Presenter gps_presenter;

    private void getLocation() {

        try {
            // isFirst is cleared before anything in the block can throw, so a failed start still
            // stops automatic retries on focus.
            isFirst = false;
            LocationClient.setAgreePrivacy(true);
            // An earlier client is detached and stopped before it is replaced, so two clients
            // never report to the same listener.
            if (mLocationClient != null) {
                mLocationClient.unRegisterLocationListener(mListener);
                mLocationClient.stop();
            }
            mLocationClient = new LocationClient(this);
            //注册监听函数
            mLocationClient.registerLocationListener(mListener);
            //配置定位SDK各配置参数，比如定位模式、定位时间间隔、坐标系类型等
            LocationClientOption mOption = new LocationClientOption();
            //可选，设置定位模式，默认高精度。LocationMode.Hight_Accuracy：高精度；LocationMode. Battery_Saving：低功耗；LocationMode. Device_Sensors：仅使用设备；
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //可选，设置定位结果的坐标系类型，默认gcj02，gcj02：国测局坐标；bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
            mOption.setCoorType("bd09ll");
            //可选，设置发起定位请求的间隔，int类型，单位ms,如果设置为0，则代表单次定位，即仅定位一次，默认为0若设置非0，需设置1000ms以上才有效
            mOption.setScanSpan(0);
            //可选，设置是否使用gps
            mOption.setOpenGps(true);
            //可选，设置是否需要地址信息，默认不需要
            mOption.setIsNeedAddress(true);
            // Scan span 0 makes this a single request with address lookup. The listener also stops
            // the client after its first callback.
            mLocationClient.setLocOption(mOption);
            //开始定位
            mLocationClient.start();
        } catch (Exception e) {
            // Any failure in setup is only printed, so the previous fix, if any, stays in place.
            e.printStackTrace();
        }

    }

    /**
     * Built once and reused. gpsSwitchState and onDestroy set it to null after dismissing it, so
     * the next showGPSPop builds a new one.
     */
    private PopupWindow mGPSPopupWindow;

    private void showGPSPop() {
        isFirst = false;
        if (mGPSPopupWindow == null) {
            View view = View.inflate(this, R.layout.popupwindow_share, null);
            //加载布局文件和做个判断。以避免重复加载
            int weixinWidth = getResources().getDimensionPixelSize(R.dimen.dp_285);
            mGPSPopupWindow = new PopupWindow(view, weixinWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView title = view.findViewById(R.id.tv_title);
            TextView left = view.findViewById(R.id.tv_left);
            view.findViewById(R.id.view);
            TextView right = view.findViewById(R.id.tv_right);
            title.setText("GPS未开启，是否马上设置？");
            right.setText("设置");
            //取消
            left.setOnClickListener(v1 -> {
                // Declining GPS closes the screen as well as the popup.
                mGPSPopupWindow.dismiss();
                finish();
            });
            //确认
            right.setOnClickListener(v12 -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));

            // A transparent background, no outside touch and focus on make the popup modal. Only
            // its own buttons can close it.
            mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mGPSPopupWindow.setOutsideTouchable(false);
            mGPSPopupWindow.setFocusable(true);

            mGPSPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // While outside touches are off, every touch goes to the content view and is
                    // then consumed. Taps outside the popup neither dismiss it nor reach the
                    // activity.
                    if (!mGPSPopupWindow.isOutsideTouchable()) {
                        View cView = mGPSPopupWindow.getContentView();
                        if (cView != null) {
                            // 外部不可触摸时，把事件交给内容视图处理
                            cView.dispatchTouchEvent(event);
                        }
                    }
                    // 可获得焦点且外部不可触摸时拦截触摸事件
                    return mGPSPopupWindow.isFocusable() && !mGPSPopupWindow.isOutsideTouchable();
                }
            });
        }
        //显示PopupWindow
        mGPSPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        // The activity window is dimmed to 0.7 alpha while the popup shows. The dismiss listener
        // set just below restores it to 1.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置背景颜色变暗
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        //添加pop窗口关闭事件
        mGPSPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    @Override
    public void gpsSwitchState(boolean isOpen) {
        // When GPS turns on, any popup on screen is dismissed and dropped and a new location
        // request starts. When it turns off, the popup is shown again.
        if (isOpen){
            Logger.i("手机GPS 打开" );
            if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()){
                mGPSPopupWindow.dismiss();
                mGPSPopupWindow = null;
            }
            getLocation();
        }else{
            Logger.i("手机GPS 关闭" );
            showGPSPop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the OCR kernel started in initViewsAndEvents.
        VinOcrApi.releaseVinKernal();
        // The listener is unregistered so a late location result cannot write to views of the
        // destroyed activity.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.stop();
        }
        if (gps_presenter != null) {
            gps_presenter.onDestroy();
        }
        // The popup is dismissed here only if it is on screen.
        if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
            mGPSPopupWindow.dismiss();
            mGPSPopupWindow = null;
        }
    }
}
