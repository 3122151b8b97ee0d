/*
 * Runs a form for sending receipts by mail. It loads receipt details for the ids passed in the
 * intent, then fills the sender and receiver data and a list of waybills. The sender region comes
 * from a picker screen or from a Baidu location fix, and the pickup time from a slot picker built
 * from a server reply. Text watchers and explicit setBtnStatus calls enable the submit view only
 * while all five required texts are filled. On submit, the form sends either the picked region's
 * codes or plain region names, plus either a time slot or an undetermined flag. mailOrderSuccess
 * then opens the detail screen. Location starts on the first window focus and from the locate
 * button, gated by permission and GPS state, with a popup leading to location settings when GPS is
 * off.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.BaseCodeBean;
import com.mitatia.otm.driver.data.response.ExpectMailTimeBean;
import com.mitatia.otm.driver.data.response.MailOrderBean;
import com.mitatia.otm.driver.data.response.ReceiptMailDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.ReceiptMailDetailRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailDetailActivity;
import com.mitatia.otm.driver.presentation.utils.GPS_Interface;
import com.mitatia.otm.driver.presentation.utils.GPS_Presenter;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.picker.OptionsPickerBuilder;
import com.mitatia.otm.driver.presentation.utils.picker.OptionsPickerView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements GPS_Interface so the GPS_Presenter created in initViewsAndEvents can report GPS
 * switch changes through gpsSwitchState.
 */
public class MailOrderActivity extends BaseActivity<MailOrderContract.View, MailOrderContract.Presenter>
        implements MailOrderContract.View, GPS_Interface {
    /**
     * Injected by injectDependencies and also returned by initPresenter, so the base class and
     * this class use the same presenter.
     */
    @Inject
    MailOrderPresenter presenter;

    TextView mTvTitle;
    EditText mEtMailName;
    EditText mEtMailPhone;
    EditText mEtMailProvinces;
    EditText mEtMailAddress;
    TextView mTvReceivingNameValue;
    TextView mTvReceivingPhoneValue;
    TextView mTvReceivingProvincesValue;
    TextView mTvReceivingAddressValue;
    EditText mEtPickUpTime;
    TextView mTvPaperWaybill;
    RecyclerView mRecyclerView;
    TextView mTvPayTypeValue;
    TextView mTvFee;
    TextView mTvSure;

    /**
     * Created on first need in showGPSPop and reused. gpsSwitchState and onDestroy null it after
     * dismissing it.
     */
    private PopupWindow mGPSPopupWindow;
    private LocationClient mLocationClient = null;
    private GPS_Presenter gps_presenter;
    /**
     * Plain region names used in the order when no coded region was picked; set by the detail load
     * and by each location fix.
     */
    private String mProvince, mCity, mCounty;
    private double mLatitude, mLongitude;
    /**
     * Taken from the intent; used to fetch details and sent back as "ids" in the order.
     */
    private String mIds;
    /**
     * Chooses the title, where the sender name and phone come from, and whether the pickup text is
     * prefilled.
     */
    private boolean isModify;

    // 相当于省市县
    private BaseCodeBean mProvinceBaseCodeBean, mCityBaseCodeBean, mCountyBaseCodeBean;
    /**
     * Each holds "dateKey startTime" or "dateKey endTime" of the chosen slot. A null start means
     * the undetermined option, which changes both the submit parameters and the success toast.
     */
    private String mPickUpStartTime, mPickUpEndTime;
    /**
     * Cleared by getLocation, showGPSPop or a denied permission, which stops the automatic
     * location request on later focus gains.
     */
    private Boolean isFirst = true;
    /**
     * Only results carrying resultCode 112 are accepted for this request in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 111;
    private ReceiptMailDetailBean mReceiptMailDetailBean;
    /**
     * Final and shared with the adapter, which renders this same list, so addAll followed by
     * notifyDataSetChanged updates the rows.
     */
    private final List<ReceiptMailDetailBean.ReceiptListBean> mList = new ArrayList<>();
    private ReceiptMailDetailRecyclerAdapter mReceiptMailDetailRecyclerAdapter;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_mail_order;
    }

    @Override
    protected void injectDependencies() {
        activityComponent
                .inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        gps_presenter = new GPS_Presenter(this, this);
        mIds = getIntent().getStringExtra("ids");
        isModify = getIntent().getBooleanExtra("isModify", false);
        if (isModify) {
            mTvTitle.setText("修改预下单");
        } else {
            mTvTitle.setText("回单邮寄");
        }
        // Only name, phone and address have watchers. The region and pickup-time texts re-check
        // the submit state through explicit setBtnStatus calls in onActivityResult and the picker
        // callback.
        mEtMailName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence seq, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence seq, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBtnStatus();
            }
        });
        mEtMailPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence seq, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence seq, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBtnStatus();
            }
        });
        mEtMailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence seq, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence seq, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBtnStatus();
            }
        });

        mReceiptMailDetailRecyclerAdapter = new ReceiptMailDetailRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mReceiptMailDetailRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Hidden in getReceiptMailDetailSuccess once the details arrive.
        showProgressDialog();
        presenter.getReceiptMailDetail(mIds);
    }

    @Override
    protected MailOrderContract.Presenter initPresenter() {
        return presenter;
    }

    /**
     * The binder routes all clicks here, and the switch picks the action by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_location:
                // The street is cleared first because a fix without an address string never
                // rewrites it, so that case leaves the field empty rather than stale.
                mEtMailAddress.setText("");
                getLocationPermission();
                break;
            case R.id.et_pick_up_time:
                // Both the region and the street must be non-empty. The sender full address is
                // their plain concatenation, for example region "XYZ" and street "Road 1" give
                // "XYZRoad 1".
                if (TextUtils.isEmpty(mEtMailProvinces.getText().toString()) || TextUtils.isEmpty(mEtMailAddress.getText().toString())) {
                    ToastUtils.show("请先填写寄件地址");
                } else {
                    showProgressDialog();
                    HashMap<String, Object> hashMap = new HashMap<>();
                    HashMap<String, String> senderHashMap = new HashMap<>();
                    HashMap<String, String> receiverHashMap = new HashMap<>();
                    String senderAddressStr = mEtMailProvinces.getText().toString() + mEtMailAddress.getText().toString();
                    senderHashMap.put("fullAddress", senderAddressStr);
                    // The receiver address comes from the loaded detail, so this branch expects
                    // getReceiptMailDetailSuccess to have run already.
                    receiverHashMap.put("fullAddress", mReceiptMailDetailBean.getReceiptObj().getReceiveAddress());
                    hashMap.put("senderContact", senderHashMap);
                    hashMap.put("receiverContact", receiverHashMap);
                    // The reply arrives in getExpectMailTimeSuccess, which hides the dialog and
                    // opens the slot picker.
                    presenter.getExpectMailTime(hashMap);
                }
                break;
            case R.id.tv_paper_waybill:
                // Toggles the waybill list and swaps the arrow icon. setBounds is needed because
                // setCompoundDrawables draws with the drawable's own bounds.
                if (mRecyclerView.getVisibility() == View.GONE) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvPaperWaybill.setCompoundDrawables(null, null, drawable, null);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvPaperWaybill.setCompoundDrawables(null, null, drawable, null);
                    mRecyclerView.setVisibility(View.GONE);
                }
                break;
            case R.id.et_mail_provinces:
                // The picked region comes back in onActivityResult.
                startActivityForResult(new Intent(this, SelectProvinceCityCountyActivity.class), REQUEST_CODE_SELECT);
                break;
            case R.id.tv_sure:
                showProgressDialog();
                HashMap<String, Object> params = new HashMap<>();
                params.put("ids", mIds);
                params.put("sentName", mEtMailName.getText().toString());
                params.put("sentPhone", mEtMailPhone.getText().toString());
                params.put("sentAddress", mEtMailAddress.getText().toString());
                // Codes are sent only after a region was picked, and the city and county beans are
                // read on the assumption that they were set with the province. Otherwise only
                // names from the detail or location fix are sent.
                if (mProvinceBaseCodeBean != null) {
                    params.put("provinceCode", mProvinceBaseCodeBean.getCode());
                    params.put("province", mProvinceBaseCodeBean.getName());
                    params.put("cityCode", mCityBaseCodeBean.getCode());
                    params.put("city", mCityBaseCodeBean.getName());
                    params.put("countyCode", mCountyBaseCodeBean.getCode());
                    params.put("county", mCountyBaseCodeBean.getName());
                } else {
                    params.put("province", mProvince);
                    params.put("city", mCity);
                    params.put("county", mCounty);
                }

                // Without a chosen slot, no time fields are sent and undeterminedType marks the
                // pickup time as open.
                if (mPickUpStartTime != null) {
                    params.put("expectArriveTimeStart", mPickUpStartTime);
                    params.put("expectArriveTimeEnd", mPickUpEndTime);
                } else {
                    params.put("undeterminedType",true);
                }
                presenter.mailOrder(params);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Location is requested automatically only while isFirst holds. getLocation, showGPSPop
        // and a denied permission clear it, so the request does not repeat on the next focus gain.
        if (hasFocus && isFirst) {
            getLocationPermission();
        }
    }

    /**
     * The setText calls on name, phone and address fire their watchers, so the submit state is
     * re-checked while the form fills.
     */
    @Override
    public void getReceiptMailDetailSuccess(ReceiptMailDetailBean receiptMailDetailBean) {
        hideProgressDialog();
        mReceiptMailDetailBean = receiptMailDetailBean;
        if (isModify) {
            mEtMailName.setText(receiptMailDetailBean.getReceiptObj().getSentName());
            mEtMailPhone.setText(receiptMailDetailBean.getReceiptObj().getSentPhone());
        } else {
            // A new order prefills the sender from saved preferences; a modified order uses the
            // sender stored on the receipt.
            mEtMailName.setText(preferences.getStringSharedPreferencesData("user_name"));
            mEtMailPhone.setText(preferences.getStringSharedPreferencesData("phone_number"));
        }

        mProvince = receiptMailDetailBean.getReceiptObj().getProvince();
        mCity = receiptMailDetailBean.getReceiptObj().getCity();
        mCounty = receiptMailDetailBean.getReceiptObj().getCounty();
        // The region text is the province, city and county names joined with no separator.
        mEtMailProvinces.setText(receiptMailDetailBean.getReceiptObj().getProvince()
                + receiptMailDetailBean.getReceiptObj().getCity()
                + receiptMailDetailBean.getReceiptObj().getCounty());
        mEtMailAddress.setText(receiptMailDetailBean.getReceiptObj().getSentAddress());
        mTvReceivingNameValue.setText(receiptMailDetailBean.getReceiptObj().getReceiveName());
        mTvReceivingPhoneValue.setText(receiptMailDetailBean.getReceiptObj().getReceivePhone());
        mTvReceivingAddressValue.setText(receiptMailDetailBean.getReceiptObj().getReceiveAddress());

        // Only a modified order prefills the pickup text: an empty attribute01 shows the
        // undetermined label and the pre-order button text, otherwise it shows the stored value.
        // Neither branch sets mPickUpStartTime.
        if (isModify) {
            if (TextUtils.isEmpty(receiptMailDetailBean.getReceiptObj().getAttribute01())) {
                mEtPickUpTime.setText("上门时间待定");
                mTvSure.setText("预下单");
            } else {
                mEtPickUpTime.setText(receiptMailDetailBean.getReceiptObj().getAttribute01());
                mTvSure.setText("下单");
            }
        }
        // Rows are appended, so a second successful load would add the same rows again.
        mList.addAll(receiptMailDetailBean.getReceiptList());
        mReceiptMailDetailRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getReceiptMailDetailFailed() {

    }

    /**
     * Builds a two-level picker. Level one holds the date keys and level two holds "start-end"
     * strings for each date. One extra last entry with an empty child list stands for
     * undetermined; for example, with 2 dates, index 2 is that entry.
     */
    @Override
    public void getExpectMailTimeSuccess(ExpectMailTimeBean expectMailTimeBean) {
        hideProgressDialog();
        List<String> options1Items = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>();
        for (ExpectMailTimeBean.PickupSliceTimesBean item : expectMailTimeBean.getPickupSliceTimes()) {
            options1Items.add(item.getDateKey());
            List<String> items = new ArrayList<>();
            for (ExpectMailTimeBean.PickupSliceTimesBean childItem : item.getPickupSliceTimes()) {
                items.add(childItem.getStartTime() + "-" + childItem.getEndTime());
            }
            options2Items.add(items);
        }
        options1Items.add("上门时间待定");
        options2Items.add(new ArrayList<>());

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // The last first-level index is the appended undetermined entry, which clears both
            // slot times.
            if (options1 == (options1Items.size() - 1)) {
                mEtPickUpTime.setText("上门时间待定");
                mPickUpStartTime = null;
                mPickUpEndTime = null;
                mTvSure.setText("预下单");
            } else {
                // Indexes below the last map one-to-one onto getPickupSliceTimes, so the bean list
                // is read directly at options1 and option2.
                mPickUpStartTime = expectMailTimeBean.getPickupSliceTimes().get(options1).getDateKey()
                        + " " + expectMailTimeBean.getPickupSliceTimes().get(options1).getPickupSliceTimes().get(option2).getStartTime();
                mPickUpEndTime = expectMailTimeBean.getPickupSliceTimes().get(options1).getDateKey()
                        + " " + expectMailTimeBean.getPickupSliceTimes().get(options1).getPickupSliceTimes().get(option2).getEndTime();
                mEtPickUpTime.setText(options1Items.get(options1) + " " + options2Items.get(options1).get(option2));
                mTvSure.setText("下单");
            }
            // The pickup text has no watcher, so the submit state is re-checked here.
            setBtnStatus();
        })
                .setTitleText("期望上门时间")
                .setTitleColor(getResources().getColor(R.color.black_2d))
                .setTitleSize(15)
                .setCancelText("取消")
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.black_2d))//取消按钮文字颜色
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                .setContentTextFont(Typeface.DEFAULT_BOLD)
                .setContentTextSize(16)
                .setTextColorCenter(getResources().getColor(R.color.black_2d))
                .setLineSpacingMultiplier(3)
                .setDividerColor(getResources().getColor(R.color.gray_e8))
                .build();
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * The toast depends on whether a slot was chosen. The detail screen opens with the returned
     * ids and isOrder set, and this screen finishes.
     */
    @Override
    public void mailOrderSuccess(MailOrderBean mailOrderBean) {
        hideProgressDialog();
        if (mPickUpStartTime != null) {
            ToastUtils.show("已下单，可到【我的-回单邮寄】中查看或取消下单");
        } else {
            ToastUtils.show("预下单已完成，可到【我的-回单邮寄】中查看或修改");
        }
        Intent intent = new Intent(this, ReceiptMailDetailActivity.class);
        intent.putExtra("isOrder", true);
        intent.putExtra("ids", mailOrderBean.getIds());
        startActivity(intent);
        finish();
    }

    /**
     * Name, phone, region, street and pickup text must all be non-empty. The background and the
     * enabled state change together.
     */
    private void setBtnStatus() {
        if (!TextUtils.isEmpty(mEtMailName.getText().toString()) && !TextUtils.isEmpty(mEtMailPhone.getText().toString()) && !TextUtils.isEmpty(mEtMailProvinces.getText().toString()) && !TextUtils.isEmpty(mEtMailAddress.getText().toString()) && !TextUtils.isEmpty(mEtPickUpTime.getText().toString())) {
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
            mTvSure.setEnabled(true);
        } else {
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data or any other result code leaves the region unchanged.
        if (requestCode == REQUEST_CODE_SELECT && resultCode == 112 && data != null) {
            mProvinceBaseCodeBean = data.getParcelableExtra("provinceBaseCodeBean");
            mCityBaseCodeBean = data.getParcelableExtra("cityBaseCodeBean");
            mCountyBaseCodeBean = data.getParcelableExtra("countyBaseCodeBean");
            mEtMailProvinces.setText(mProvinceBaseCodeBean.getName() + mCityBaseCodeBean.getName() + mCountyBaseCodeBean.getName());
            setBtnStatus();
        }
    }

    /**
     * RxPermissions emits a single true only when both location permissions are granted. Granted
     * with GPS off shows the popup instead of locating.
     */
    private void getLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        if (gps_presenter.gpsIsOpen(MailOrderActivity.this)) {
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
     * Each call stops and unregisters any previous client before creating a new one, so only one
     * listener receives fixes. A scan span of 0 asks for a single fix in bd09ll coordinates, with
     * address data. Exceptions are printed and otherwise ignored.
     */
    private void getLocation() {
        try {
            // Cleared before the client is built, so automatic location is not retried even if an
            // exception follows.
            isFirst = false;
            // Set before the LocationClient is constructed.
            LocationClient.setAgreePrivacy(true);
            if (mLocationClient != null) {
                mLocationClient.unRegisterLocationListener(mListener);
                mLocationClient.stop();
            }
            mLocationClient = new LocationClient(getApplicationContext());
            mLocationClient.registerLocationListener(mListener);
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setScanSpan(0);
            // 打开GPS定位模式
            option.setOpenGps(true);
            // 如果要获取地址信息，请在 LocationClientOption 里设置
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 定位结果回调：填写省市县及详细地址
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        // Coordinates and region names update on any accepted fix. A picked coded region is not
        // cleared, so a submit still sends the picked region.
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Failed fixes are ignored and leave the fields as they were.
            if (location != null && location.getLocType() != BDLocation.TypeServerError
                    && location.getLocType() != BDLocation.TypeNetWorkException
                    && location.getLocType() != BDLocation.TypeCriteriaException) {
                Logger.i("经度====" + location.getLongitude());
                Logger.i("纬度====" + location.getLatitude());
                Logger.i("地址====" + location.getAddrStr());
                mLongitude = location.getLongitude();
                mLatitude = location.getLatitude();
                // If the province name contains that character, its last character is dropped; for
                // example, a four-character name ending in it keeps its first three.
                if (!TextUtils.isEmpty(location.getProvince()) && location.getProvince().contains("市")) {
                    mProvince = location.getProvince().substring(0, location.getProvince().length() - 1);
                } else {
                    mProvince = location.getProvince();
                }
                mCity = location.getCity();
                mCounty = location.getDistrict();
                // The region and street fields change only when the fix carries a full address
                // string.
                if (!TextUtils.isEmpty(location.getAddrStr())) {
                    mEtMailProvinces.setText(mProvince + mCity + mCounty);
                    // The full address is split on the county name, which String.split treats as a
                    // regex, and the last piece becomes the street. For example, "P C D Lane 9"
                    // split on "D" yields " Lane 9". With no county, the whole address is used.
                    String[] addressArr = TextUtils.isEmpty(mCounty)
                            ? new String[]{location.getAddrStr()}
                            : location.getAddrStr().split(mCounty);
                    mEtMailAddress.setText(addressArr[addressArr.length - 1]);
                }
            }
        }
    };

    /**
     * Clears isFirst, builds the popup once, shows it centred, and dims the window to alpha 0.7
     * until it is dismissed. The left button closes both the popup and the activity; the right
     * button opens location settings without closing the popup.
     */
    private void showGPSPop() {
        isFirst = false;
        if (mGPSPopupWindow == null) {
            View view = View.inflate(this, R.layout.popupwindow_share, null);
            int width = getResources().getDimensionPixelSize(R.dimen.dp_285);
            mGPSPopupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_left = view.findViewById(R.id.tv_left);
            view.findViewById(R.id.view);
            TextView tv_right = view.findViewById(R.id.tv_right);
            tv_title.setText("GPS未开启，是否马上设置？");
            tv_right.setText("设置");
            tv_left.setOnClickListener(v -> {
                mGPSPopupWindow.dismiss();
                finish();
            });
            tv_right.setOnClickListener(v -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            });
            //设置popupWindow的背景
            mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            //设置popupWindow是否可以关闭
            mGPSPopupWindow.setOutsideTouchable(false);
            mGPSPopupWindow.setFocusable(true);
            mGPSPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // While outside touches are off, every event is passed to the content view,
                    // and it is consumed whenever the popup is focusable, so taps outside reach
                    // nothing underneath.
                    if (!mGPSPopupWindow.isOutsideTouchable()) {
                        View contentView = mGPSPopupWindow.getContentView();
                        if (contentView != null) {
                            contentView.dispatchTouchEvent(motionEvent);
                        }
                    }
                    return mGPSPopupWindow.isFocusable() && !mGPSPopupWindow.isOutsideTouchable();
                }
            });
        }
        mGPSPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        WindowManager.LayoutParams params = getWindow().getAttributes();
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

    /**
     * When GPS turns on, the popup is dismissed and nulled, so the next showGPSPop builds a fresh
     * one, and a location fix is started.
     */
    @Override
    public void gpsSwitchState(boolean position) {
        if (position) {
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

    /**
     * Stops the location client, releases the GPS presenter and closes a showing popup so none of
     * them outlive the activity.
     */
    @Override
    protected void onDestroy() {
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
