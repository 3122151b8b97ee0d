/*
 * Form activity that fills car number, driver name and phone from preferences, gets the device
 * location, and lets the user pick a business point, an origin and one or more destinations before
 * submitting through presenter.createCheck. Location runs from the permission request through the
 * GPS switch check to a one-shot LocationClient fix, and the listener stores the fix in
 * mLongitude, mLatitude, mCity and mAddress. Business points and origins are fetched by the
 * presenter, chosen in other activities started for result and read back in onActivityResult. The
 * origin lookup and the submit both need mAddress to be set first.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.BusinessBean;
import com.mitatia.otm.driver.data.response.DestinationBean;
import com.mitatia.otm.driver.data.response.SourceLocationBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CheckDestinationEditAdapter;
import com.mitatia.otm.driver.presentation.utils.GPS_Interface;
import com.mitatia.otm.driver.presentation.utils.GPS_Presenter;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreateCheckActivity extends BaseActivity<CreateCheckContract.View, CreateCheckContract.Presenter> implements CreateCheckContract.View, CheckDestinationEditAdapter.ClickListener, GPS_Interface {

    /**
     * Filled by CreateCheckActivity_MembersInjector during injectDependencies; initPresenter hands
     * this same instance to the base class.
     */
    @Inject
    CreateCheckPresenter presenter;
    /**
     * These view fields are set by the ViewBinder's bind and set back to null by its unbind.
     */
    TextView mTvTitle;
    EditText mEtCarNumber;
    TextView mEtDriverNameValue;
    TextView mEtDriverPhoneValue;
    RelativeLayout mRlLocation;
    TextView mTvLocation;
    ImageView mIvGetLocation;
    TextView mTvGetLocation;
    ConstraintLayout mClBusiness;
    TextView mTvBusinessValue;
    ImageView mIvBusinessArrow;
    ConstraintLayout mClOriginFactory;
    TextView mTvOriginFactoryValue;
    ImageView mIvOriginFactoryArrow;
    RecyclerView mRecyclerView;
    ConstraintLayout mClAdd;

    /**
     * Backs the destination adapter directly, so every add or remove must be followed by
     * notifyDataSetChanged on mCheckDestinationEditAdapter.
     */
    private List<DestinationBean> mDestinationList = new ArrayList<>();
    private CheckDestinationEditAdapter mCheckDestinationEditAdapter;

    /**
     * Replaced by the returned list in onActivityResult; mBusinessBean is the selected entry from
     * it, or null until the user picks one.
     */
    private ArrayList<BusinessBean> mBusinessList = new ArrayList<>();
    private BusinessBean mBusinessBean;

    /**
     * Same pattern as the business list: replaced by the returned list on result code 200, with
     * the chosen entry kept in mSourceLocationBean.
     */
    private ArrayList<SourceLocationBean> mSourceLocationList = new ArrayList<>();
    private SourceLocationBean mSourceLocationBean;

    /**
     * Created with this activity as its GPS_Interface, so GPS switch changes arrive in
     * gpsSwitchState; onDestroy releases it.
     */
    private GPS_Presenter gps_presenter;


    /**
     * Rebuilt on every getLocation call, and the old instance is stopped first. It stays null
     * until the first successful permission and GPS check.
     */
    private LocationClient mLocationClient = null;
    /**
     * Gates the automatic permission request in onWindowFocusChanged. It is cleared once location
     * is requested, the GPS popup is shown or the permission is denied, so later focus changes do
     * not ask again.
     */
    private Boolean isFirst = true;
    /**
     * Stops the client on the first callback, so each getLocation yields at most one fix.
     * Longitude, latitude and city are stored even when the address string is empty; in that case
     * mAddress and the label keep their earlier values.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            mLocationClient.stop();
            if (bdLocation != null) {
                // A failed fix is dropped without touching the stored coordinates or
                // address, so mAddress keeps its earlier value, or null if none arrived yet.
                if (bdLocation.getLocType() == BDLocation.TypeServerError
                        || bdLocation.getLocType() == BDLocation.TypeNetWorkException
                        || bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                    return;
                }
                //经度
                Logger.i("经度====" + bdLocation.getLongitude());
                //纬度
                Logger.i("纬度====" + bdLocation.getLatitude());
                //地址
                Logger.i("地址====" + bdLocation.getAddrStr());
                mLongitude = bdLocation.getLongitude();
                mLatitude = bdLocation.getLatitude();
                mCity = bdLocation.getCity();
                if (!TextUtils.isEmpty(bdLocation.getAddrStr())) {
                    //去掉地址前两个字符
                    mAddress = bdLocation.getAddrStr().substring(2);
                    //地址
                    mTvLocation.setText(bdLocation.getAddrStr().substring(2));
                }
            }
        }
    };

    /**
     * mAddress being non-null is the only check the origin lookup and the submit make for a known
     * location.
     */
    private String mCity, mAddress;
    private double mLongitude;
    private double mLatitude;

    @Override
    protected void injectDependencies() {
        // Fills presenter and the base class's preferences; initPresenter returns null if it is
        // called before this runs.
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The form starts with one destination row. Rows added later through cl_add are marked
        // deletable and this first one is not. The three driver fields are prefilled from
        // preferences.
        mTvTitle.setText("创建点检");

        //监听GPS
        gps_presenter = new GPS_Presenter(this, this);

        //destinationList默认有一条目的地的数据
        mDestinationList.add(new DestinationBean());
        mCheckDestinationEditAdapter = new CheckDestinationEditAdapter(mDestinationList);
        // Nested scrolling is disabled so the list scrolls with its parent instead of on its own.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mCheckDestinationEditAdapter);
        mCheckDestinationEditAdapter.setClickListener(this);


        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        mEtCarNumber.setText(preferences.getStringSharedPreferencesData("car_number"));
        mEtDriverNameValue.setText(preferences.getStringSharedPreferencesData("user_name"));
        mEtDriverPhoneValue.setText(preferences.getStringSharedPreferencesData("phone_number"));
    }

    @Override
    protected CreateCheckContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The request fires on the first focus gain only. Once isFirst is cleared, the user has to
        // tap a relocate view to ask again.
        if (hasFocus && isFirst) {
            getLocationPermission();
        }
    }


    public void onViewClicked(View view) {
        // Dispatches every view the ViewBinder wires, by id.
        switch (view.getId()) {
            case R.id.cl_add:
                //添加目的地
                DestinationBean destinationBean = new DestinationBean();
                destinationBean.setCanDelete(true);
                mDestinationList.add(destinationBean);
                mCheckDestinationEditAdapter.notifyDataSetChanged();
                break;
            case R.id.cl_business:
                // The progress dialog stays up until getBusinessListSuccess hides it, and that
                // method then opens the picker.
                showProgressDialog();
                presenter.getBusinessList();
                break;
            case R.id.cl_origin_factory:
                //判断是否获取定位地址
                if (mAddress == null) {
                    ToastUtils.show("未获取到当前定位，请点击“重新定位”获取最新的定位信息");
                    return;
                }
                showProgressDialog();
                presenter.getSourceLocationList(mLongitude, mLatitude, mCity);
                break;
            case R.id.iv_get_location:
                //重新定位
            case R.id.tv_get_location:
                // Clears only the label. mAddress keeps the previous address, so the origin and
                // submit checks still pass while the new fix is pending.
                mTvLocation.setText("");
                getLocationPermission();
                break;
            case R.id.iv_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_sure:
                //判断是否获取定位地址
                if (mAddress == null) {
                    ToastUtils.show("未获取到当前定位，请点击“重新定位”获取最新的定位信息");
                    return;
                }
                //判断是否选择了所属业务点
                if (mBusinessBean == null) {
                    ToastUtils.show("请选择所属业务点");
                    return;
                }
                //判断是否选择了始发地
                if (mSourceLocationBean == null) {
                    ToastUtils.show("请选择始发地");
                    return;
                }
                //判断是否输入目的地
                StringBuffer stringBuffer = new StringBuffer();
                for (DestinationBean bean : mDestinationList) {
                    if (TextUtils.isEmpty(bean.getDestination())) {
                        ToastUtils.show("目的地不能为空");
                        return;
                    }
                    stringBuffer.append(bean.getDestination()).append(",");
                }
                showProgressDialog();
                presenter.createCheck(mBusinessBean, mSourceLocationBean, stringBuffer.substring(0, stringBuffer.length() - 1));
                break;
        }
    }

    @Override
    public void getBusinessListSuccess(List<BusinessBean> businessList) {
        // Copies into the activity's own list, because putParcelableArrayListExtra needs an
        // ArrayList; request code 1 is not checked in onActivityResult.
        hideProgressDialog();
        mBusinessList.clear();
        mBusinessList.addAll(businessList);
        Intent intent = new Intent(this, SelectBusinessActivity.class);
        intent.putParcelableArrayListExtra("business", mBusinessList);
        startActivityForResult(intent, 1);
    }

    @Override
    public void getSourceLocationListSuccess(List<SourceLocationBean> sourceLocationList) {
        hideProgressDialog();
        mSourceLocationList.clear();
        mSourceLocationList.addAll(sourceLocationList);
        Intent intent = new Intent(this, SelectSourceLocationActivity.class);
        intent.putParcelableArrayListExtra("source_location", mSourceLocationList);
        startActivityForResult(intent, 2);
    }

    @Override
    public void createCheckSuccess() {
        // Closing the screen is the only feedback for a successful create.
        hideProgressDialog();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode alone (100 business, 200 origin) and ignores requestCode. A
        // result without data leaves every selection unchanged.
        if (data != null) {
            if (resultCode == 100) {
                //所属业务点
                mBusinessList = data.getParcelableArrayListExtra("business");
                // If more than one entry comes back selected, the last one wins; if none does, the
                // earlier mBusinessBean and label stay.
                for (int i = 0; i < mBusinessList.size(); i++) {
                    if (mBusinessList.get(i).isSelected()) {
                        mBusinessBean = mBusinessList.get(i);
                        mTvBusinessValue.setText(mBusinessBean.getOmsName());
                        mTvBusinessValue.setTextColor(getResources().getColor(R.color.gray_66));
                    }
                }
            } else if (resultCode == 200) {
                //始发地
                mSourceLocationList = data.getParcelableArrayListExtra("source_location");
                for (int i = 0; i < mSourceLocationList.size(); i++) {
                    if (mSourceLocationList.get(i).isSelected()) {
                        mSourceLocationBean = mSourceLocationList.get(i);
                        mTvOriginFactoryValue.setText(mSourceLocationBean.getOmsName());
                        mTvOriginFactoryValue.setTextColor(getResources().getColor(R.color.gray_66));
                    }
                }
            }
        }
    }

    @Override
    public void deleteClickListener(int position) {
        //删除
        mDestinationList.remove(position);
        mCheckDestinationEditAdapter.notifyDataSetChanged();
    }

    //定位
    //---------------------------------------------------------------------------------------------------

    //获取定位权限
    private void getLocationPermission() {
        // Granted is true only when both permissions are granted. A refusal clears isFirst so
        // focus changes stop asking; a grant leads either to a fix or, when GPS is off, to the
        // settings popup.
        new RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        //GPS开关 打开还是关闭
                        if (gps_presenter.gpsIsOpen(this)) {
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

    private void getLocation() {
        try {
            // Exceptions from the client are printed and swallowed, so a failed start leaves the
            // previous location values untouched.
            isFirst = false;
            LocationClient.setAgreePrivacy(true);//同意隐私协议
            // Detaches the old client before building a new one, so repeated relocates never leave
            // two listeners attached.
            if (mLocationClient != null) {
                mLocationClient.unRegisterLocationListener(mListener);
                mLocationClient.stop();
            }
            mLocationClient = new LocationClient(this);
            //注册监听函数
            mLocationClient.registerLocationListener(mListener);
            LocationClientOption option = new LocationClientOption();
            //设置定位模式：高精度
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //设置返回经纬度坐标类型，bd09ll：百度经纬度坐标
            option.setCoorType("bd09ll");
            //设置发起定位请求的间隔，单位ms
            option.setScanSpan(0);
            //设置使用gps
            option.setOpenGps(true);
            //需要地址信息
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            //开始定位
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showGPSPop() {
        // The popup is built once and reused. gpsSwitchState nulls it after dismissing, so it is
        // rebuilt on the next call.
        isFirst = false;
        if (mGPSPopupWindow == null) {
            View contentView = View.inflate(this, R.layout.popupwindow_share, null);
            mGPSPopupWindow = new PopupWindow(contentView, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);
            //标题
            TextView tv_title = contentView.findViewById(R.id.tv_title);
            //取消
            TextView tv_left = contentView.findViewById(R.id.tv_left);
            //竖着分割线
            View view = contentView.findViewById(R.id.view);
            //确认
            TextView tv_right = contentView.findViewById(R.id.tv_right);

            tv_title.setText("GPS未开启，是否马上设置？");
            tv_right.setText("设置");

            // Cancel closes the whole activity. The settings button leaves the popup open, and it
            // is dismissed when gpsSwitchState reports GPS turned on.
            tv_left.setOnClickListener(v -> {
                mGPSPopupWindow.dismiss();
                finish();
            });
            tv_right.setOnClickListener(v -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            });

            //设置背景
            mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            //设置点击外部区域不消失
            mGPSPopupWindow.setOutsideTouchable(false);
            // 设置可以获得点击，popupWindow后面的组件就不能获取到点击了
            mGPSPopupWindow.setFocusable(true);
            // Every touch is forwarded straight to the content view. Because the popup is
            // focusable and not outside-touchable, this returns true, so the popup's own
            // outside-touch handling never runs and taps outside cannot dismiss it.
            mGPSPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (!mGPSPopupWindow.isOutsideTouchable()) {
                        View decorView = mGPSPopupWindow.getContentView();
                        if (decorView != null) {
                            decorView.dispatchTouchEvent(motionEvent);
                        }
                    }
                    return mGPSPopupWindow.isFocusable() && !mGPSPopupWindow.isOutsideTouchable();
                }
            });
        }
        mGPSPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Dims the activity window while the popup shows; the dismiss listener below puts alpha
        // back to 1.
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);
        mGPSPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
    }

    @Override
    public void gpsSwitchState(boolean gpsSwitchState) {
        // When GPS is turned on, this goes straight to getLocation; the permission request is not
        // repeated here.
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

    private PopupWindow mGPSPopupWindow;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭定位
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.stop();
        }
        //注销GPS开关监听
        if (gps_presenter != null) {
            gps_presenter.onDestroy();
        }
        if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
            mGPSPopupWindow.dismiss();
            mGPSPopupWindow = null;
        }

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_create_check;
    }
}
