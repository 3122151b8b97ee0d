/*
 * Lets a driver report that a dispatch has arrived. It shows the route from the dispatch item
 * passed in the intent, gets a one-shot location fix, collects arrival-site and vehicle photos,
 * asks for a reason and an arrival time, then sends everything through the presenter. Photos are
 * compressed and uploaded one by one from onActivityResult, and each uploadSuccess adds the
 * returned server item to the grid named by mCurrentLine. The vehicle grid keeps every photo in
 * mAllSelImageList but shows only a window of the newest ones, which refresh, uploadSuccess and
 * onActivityResult rebuild by the same size rules. After arriveConfirmSuccess the screen opens the
 * detail or upload screen and finishes.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ArriveConfirmBean;
import com.mitatia.otm.driver.data.response.BaseCodeBean;
import com.mitatia.otm.driver.data.response.DispatchItemBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoNewRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.AllPictureActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadListActivity;
import com.mitatia.otm.driver.presentation.utils.GPS_Interface;
import com.mitatia.otm.driver.presentation.utils.GPS_Presenter;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.utils.picker.OptionsPickerBuilder;
import com.mitatia.otm.driver.presentation.utils.picker.OptionsPickerView;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.mitatia.otm.driver.presentation.view.UploadPicturePopupWindow;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ArriveActivity extends BaseActivity<ArriveContract.View, ArriveContract.Presenter> implements ArriveContract.View, PhotoNewRecyclerAdapter.OnClickListener, GPS_Interface {

    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Request code for AllPictureActivity; its result is only applied when the result code is 1.
     */
    private static final int ALL_PICTURE_CODE = 103;
    /**
     * These view fields, down to mTvSure, are package-visible because ArriveActivity$$ViewBinder
     * assigns them. They are null before binding and again after unbind.
     */
    ConstraintLayout mClRoot;
    TextView mTvTitle;
    NestedScrollView mNestedScrollView;
    TextView mTvStartPlaceValue;
    TextView mTvDestinationValue;
    RelativeLayout mRlLocation;
    TextView mTvLocation;
    ImageView mIvGetLocation;
    TextView mTvGetLocation;
    TextView mTvArriveSite;
    RecyclerView mArriveSiteRecyclerView;
    TextView mTvArriveCar;
    RecyclerView mArriveCarRecyclerView;
    EditText mEtArriveReason;
    EditText mEtDescription;
    TextView mTvCount;
    TextView mTvSure;
    @Inject
    ArrivePresenter presenter;
    ImagePicker imagePicker;
    private GPS_Presenter gps_presenter;
    /**
     * Site grid adapter, created with line number 1. Item taps and deletions report that number
     * back as currentLine.
     */
    private PhotoNewRecyclerAdapter mArriveSiteRecyclerAdapter;
    private PhotoNewRecyclerAdapter mArriveCarRecyclerAdapter;
    /**
     * 到货现场上传图片的最大数
     */
    private final int mArriveSiteMaxImgCount = 12;
    /**
     * Uploaded site photos, each holding the server URL in path. This list is both the site grid's
     * data and the arrivedFieldList that is submitted.
     */
    private final ArrayList<ImageItem> mArriveSiteSelImageList = new ArrayList<>();
    /**
     * 运笼图片的最大张数
     */
    private final int mArriveCarMaxImgCount = 60;
    /**
     * Visible window over mAllSelImageList: the whole list up to 11 photos, otherwise the newest
     * 11, or the newest 12 at the 60 cap. Once there are more than 11 photos, the head item
     * carries isShowMore and the total count.
     */
    private final ArrayList<ImageItem> mArriveCarSelImageList = new ArrayList<>();
    /**
     * Every uploaded vehicle photo in upload order. It is what is submitted as arrivedVehicleList
     * and what the 60-photo limit is measured against.
     */
    private final ArrayList<ImageItem> mAllSelImageList = new ArrayList<>();
    /**
     * Taken from the intent's dispatch_item extra and read without a null check from
     * initViewsAndEvents onward.
     */
    private DispatchItemBean mDispatchItemBean;
    private LocationClient mLocationClient = null;
    /**
     * Cleared by the first window focus, so a denied permission is not asked for again on later
     * ones.
     */
    private Boolean isFirst = true;
    /**
     * Built once by showGPSPop and reused. It is set back to null when GPS is switched on, so the
     * next showGPSPop builds a new one.
     */
    private PopupWindow mGPSPopupWindow;
    /**
     * Filled only by mListener. tv_sure refuses to submit while either coordinate is empty, and
     * mAddress can still be null when it is sent.
     */
    private String mLongitude;
    private String mLatitude;
    private String mAddress;
    /**
     * Set by any photo upload or deletion and cleared by a successful confirm. While it is set,
     * back and iv_back ask before leaving.
     */
    private boolean isNeedSubmit = false;

    /**
     * Reason names in picker order, so an index chosen in the picker maps straight back into this
     * list.
     */
    private final List<String> mArriveReasonList = new ArrayList<>();
    private final List<BaseCodeBean> mBaseCodeBeanList = new ArrayList<>();
    /**
     * Index of the last chosen reason, used as the picker's starting selection the next time it
     * opens.
     */
    private int mCurrentPosition = 0;
    /**
     * Which grid the last action came from: 1 for site photos, 2 for vehicle photos. Upload
     * results and preview returns are routed by it, so it must not change while an upload batch is
     * running.
     */
    private int mCurrentLine;
    /**
     * Window size for the vehicle grid, and also the limit handed to the site adapter.
     */
    private final int mDisplayMax = 12;
    /**
     * Non-null only while the dialog shown after a successful confirm exists. While it shows,
     * dispatchTouchEvent and onKeyDown swallow input.
     */
    private PopupWindow mPopupWindow;
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Server-error, network-error and criteria-error results are ignored, so earlier
            // coordinates stay in place. Coordinates are stored even when no address comes back;
            // mAddress then keeps its previous value.
            if (null != bdLocation && bdLocation.getLocType() != BDLocation.TypeServerError
                    && bdLocation.getLocType() != BDLocation.TypeNetWorkException
                    && bdLocation.getLocType() != BDLocation.TypeCriteriaException) {
                Logger.i("经度====" + bdLocation.getLongitude());
                Logger.i("纬度====" + bdLocation.getLatitude());
                Logger.i("地址====" + bdLocation.getAddrStr());
                mLongitude = String.valueOf(bdLocation.getLongitude());
                mLatitude = String.valueOf(bdLocation.getLatitude());
                if (!TextUtils.isEmpty(bdLocation.getAddrStr())){
                    // Drops the first two characters of the returned address, both for the value
                    // that is sent and for the one that is shown.
                    mAddress = bdLocation.getAddrStr().substring(2);
                    mTvLocation.setText(bdLocation.getAddrStr().substring(2));
                }
            }
        }
    };


    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.vehicle_arrived));
        mDispatchItemBean = getIntent().getParcelableExtra("dispatch_item");
        mArriveSiteRecyclerAdapter = new PhotoNewRecyclerAdapter(this, mArriveSiteSelImageList,1,mDisplayMax);
        mArriveSiteRecyclerAdapter.setItemClickListener(this);
        // Four columns. Nested scrolling is turned off so both grids move with the enclosing
        // NestedScrollView instead of scrolling on their own.
        mArriveSiteRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mArriveSiteRecyclerView.setAdapter(mArriveSiteRecyclerAdapter);
        mArriveSiteRecyclerView.setHasFixedSize(true);
        mArriveSiteRecyclerView.setNestedScrollingEnabled(false);
        mArriveCarRecyclerAdapter = new PhotoNewRecyclerAdapter(this, mArriveCarSelImageList,2,mArriveCarMaxImgCount);
        mArriveCarRecyclerAdapter.setItemClickListener(this);
        mArriveCarRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mArriveCarRecyclerView.setAdapter(mArriveCarRecyclerAdapter);
        mArriveCarRecyclerView.setHasFixedSize(true);
        mArriveCarRecyclerView.setNestedScrollingEnabled(false);

        mEtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 100; for example, 37 typed characters show
                // 37/100.
                mTvCount.setText(s.length() + "/100");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initImagePicker();
        // GPS_Presenter receives this activity as its GPS_Interface, so GPS switch changes come
        // back through gpsSwitchState.
        gps_presenter = new GPS_Presenter(this, this);

        // mDispatchItemBean is used unguarded here, so the launching intent must carry a
        // dispatch_item parcelable. The vehicle count is shown in parentheses after the
        // destination.
        mTvStartPlaceValue.setText(mDispatchItemBean.getSourceLocationName());
        mTvDestinationValue.setText(mDispatchItemBean.getDestLocationName()+"（"+mDispatchItemBean.getCount()+"台）");


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Location is requested only on the first focus.
            if (isFirst) {
                isFirst = false;
                getLocationPermission();
            }
        }
    }

    private void initImagePicker() {
        // ImagePicker is a shared instance, so these settings, and the select limit that
        // showUploadPicturePop sets later, stay in place for every later use of it.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        //裁剪
        imagePicker.setCrop(false);
        //是否按矩形区域保存
        imagePicker.setSaveRectangle(false);
        //裁剪框的形状
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusWidth(800);
        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);
        //保存文件的宽度。单位像素
        imagePicker.setOutPutX(1000);
        //保存文件的高度。单位像素
        imagePicker.setOutPutY(1000);
    }

    @Override
    protected ArriveContract.Presenter initPresenter() {
        return presenter;
    }

    /**
     * The one handler for all bound clicks, dispatching on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isNeedSubmit) {
                    showSubmitPop();
                } else {
                    finish();
                }
                break;
            case R.id.iv_arrive_reason:
            case R.id.et_arrive_reason:
                // The reason codes are fetched on every tap. getBaseCodeSuccess hides this dialog
                // and opens the picker.
                showProgressDialog();
                HashMap<String, Object> obj = new HashMap<>();
                obj.put("typeCodeList", new String[]{"REASON_FOR_DELIVERY"});
                presenter.getBaseCode(obj);
                break;
            case R.id.tv_sure:
                // The checks run in this order, and the first failure stops with a toast: a
                // location fix, at least one site photo, then a description when the reason is 其它.
                // Only after all three pass does the time picker open.
                if (TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mLongitude)) {
                    ToastUtils.show("未能获取到您当前定位，请点击“重新定位”获取最新的定位信息后，再点击“运抵”");
                    return;
                }
                if (!isCanArriveConfirm()) {
                    ToastUtils.show(Utils.getString(R.string.missing_data));
                    return;
                }
                if ("其它".equals(mEtArriveReason.getText().toString()) && TextUtils.isEmpty(mEtDescription.getText().toString())) {
                    ToastUtils.show("请填写运抵说明");
                    return;
                }
                initDataPicker();
                break;
            case R.id.tv_get_location:
            case R.id.iv_get_location:
                // Clears the shown address until mListener writes a new one. The stored
                // coordinates are not cleared, so they stay usable if the new fix fails.
                mTvLocation.setText("");
                getLocationPermission();
                break;
            default:

                break;
        }
    }

    private void initDataPicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range starts on 1 January twenty years back (month 0 is January) and ends at the
        // current moment, so future times cannot be picked.
        startDate.set(startDate.get(Calendar.YEAR) - 20, 0, 1);
        TimePickerView pvCustomLunar = new TimePickerBuilder(this, (date, v) -> {
            // When Utils.getDaysFromNow returns 10 or more, the time is confirmed in a dialog
            // first; a smaller value submits at once. Both paths send the value formatted by
            // Utils.getTime1.
            long daysFromNow = Utils.getDaysFromNow(date);

            if (daysFromNow>=10){
                showConfirmPop(Utils.getDate(date),Utils.getTime1(date));
            }else {
                arriveConfirm(Utils.getTime1(date));
            }


        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(14)//标题文字大小
                .setContentTextSize(14)//滚轮文字大小
                .setSubCalSize(13)
                .setTitleText("请选择实际运抵时间")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.black_2d))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.black_2d))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色 Night mode
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色 Night mode
                .setDate(endDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvCustomLunar.show();
    }

    /**
     * The message shows the date formatted by Utils.getDate. Only the right button submits, and it
     * passes the already formatted time.
     */
    private void showConfirmPop(String date,String time) {
        SharePopupWindow popupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT,"实际运抵时间为："+date+"，请确认选择的时间是否正确？","","");
        popupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                popupWindow.dismiss();
            }

            @Override
            public void right() {
                popupWindow.dismiss();
                arriveConfirm(time);
            }
        });
    }

    /**
     * Builds the request body from the dispatch item, the last location fix, the picked time and
     * getRemark, then shows the progress dialog until the presenter reports back.
     */
    private void arriveConfirm(String time) {
        HashMap<String, Object> obj = new HashMap<>();
        obj.put("destLocationId", mDispatchItemBean.getDestLocationId());
        obj.put("destLocationName", mDispatchItemBean.getDestLocationName());
        obj.put("dispatchId", mDispatchItemBean.getDispatchId());
        obj.put("latitude", mLatitude);
        obj.put("locationAddr", mAddress);
        obj.put("longitude", mLongitude);
        obj.put("sourceLocationId", mDispatchItemBean.getSourceLocationId());
        obj.put("sourceLocationName", mDispatchItemBean.getSourceLocationName());
        obj.put("actArrivedDate", time);
        obj.put("remark", getRemark());
        JsonArray mArriveSiteJsonArray = new JsonArray();
        for (ImageItem imageItem : mArriveSiteSelImageList) {
            JsonObject object = new JsonObject();
            object.addProperty("name",imageItem.name);
            // path holds the server URL that uploadSuccess stored, not a local file path.
            object.addProperty("resourcesUrl",imageItem.path);
            mArriveSiteJsonArray.add(object);
        }
        obj.put("arrivedFieldList", mArriveSiteJsonArray);
        JsonArray mArriveCarJsonArray = new JsonArray();
        // Reads the full mAllSelImageList rather than the visible window, so photos hidden behind
        // the "more" tile are submitted too.
        for (ImageItem imageItem : mAllSelImageList) {
            JsonObject object = new JsonObject();
            object.addProperty("name",imageItem.name);
            object.addProperty("resourcesUrl",imageItem.path);
            mArriveCarJsonArray.add(object);
        }
        obj.put("arrivedVehicleList", mArriveCarJsonArray);
        showProgressDialog();
        presenter.arriveConfirm(obj);
    }

    /**
     * Joins the reason and the description with a comma when both are present (for example, A and
     * B give "A,B"). Otherwise it returns whichever one is present, or null when both are empty.
     */
    private String getRemark() {
        if (!TextUtils.isEmpty(mEtArriveReason.getText().toString()) && !TextUtils.isEmpty(mEtDescription.getText().toString())) {
            return mEtArriveReason.getText().toString() + "," + mEtDescription.getText().toString();
        } else if (!TextUtils.isEmpty(mEtArriveReason.getText().toString())) {
            return mEtArriveReason.getText().toString();
        } else if (!TextUtils.isEmpty(mEtDescription.getText().toString())) {
            return mEtDescription.getText().toString();
        } else {
            return null;
        }
    }

    /**
     * RxPermissions emits one boolean, true only when both permissions are granted. The GPS switch
     * then decides between locating and the settings popup. A denial only shows a toast, so the
     * coordinates stay as they were.
     */
    private void getLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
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
                        ToastUtils.show("您拒绝了打开GPS定位权限");
                    }
                });
    }

    private void getLocation() {
        try {
            // Clearing isFirst here keeps the first-focus handler from requesting location a
            // second time.
            isFirst = false;
            LocationClient.setAgreePrivacy(true);
            // A new client is created on each call, including every manual re-locate. The
            // previous one is stopped first.
            if (mLocationClient != null) {
                mLocationClient.unRegisterLocationListener(mListener);
                mLocationClient.stop();
            }
            // A fresh client is built on the application context. The listener registered next is
            // the same mListener that was removed from the previous client above.
            mLocationClient = new LocationClient(getApplicationContext());
            //声明LocationClient类
            mLocationClient.registerLocationListener(mListener);
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll"); //百度坐标
            option.setScanSpan(0);  //设置单次请求
//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次
            option.setOpenGps(true);
//可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true
//可选，是否需要位置描述信息，默认为不需要，即参数为false
//如果开发者需要获得当前点的位置信息，此处必须为true
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        } catch (Exception e) {
            // Any failure is only printed, so the coordinates keep their earlier values, or stay
            // empty before the first fix.
            e.printStackTrace();
        }

    }

    /**
     * Later calls only show the existing popup again and dim the window. The left button closes
     * this screen. The right button opens the system location settings and leaves the popup
     * showing, and gpsSwitchState dismisses it once GPS turns on.
     */
    private void showGPSPop() {
        isFirst = false;
        if (mGPSPopupWindow == null) {
            View view = View.inflate(this, R.layout.popupwindow_share, null);
            mGPSPopupWindow = new PopupWindow(view, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvLeft = view.findViewById(R.id.tv_left);
            View v = view.findViewById(R.id.view);
            TextView tvRight = view.findViewById(R.id.tv_right);

            tvTitle.setText("GPS未开启，是否马上设置？");
            tvRight.setText("设置");
            tvLeft.setOnClickListener(v1 -> {
                mGPSPopupWindow.dismiss();
                finish();
            });
            tvRight.setOnClickListener(v12 -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            });
            mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mGPSPopupWindow.setOutsideTouchable(false);
            mGPSPopupWindow.setFocusable(true);
            // Forwards every touch to the content view. Because this popup is focusable and not
            // outside-touchable, the interceptor then reports the touch as consumed.
            mGPSPopupWindow.setTouchInterceptor(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    if (!mGPSPopupWindow.isOutsideTouchable()) {
                        View contentView = mGPSPopupWindow.getContentView();
                        if (contentView != null) {
                            contentView.dispatchTouchEvent(event);
                        }
                    }
                    return (mGPSPopupWindow.isFocusable() && !mGPSPopupWindow.isOutsideTouchable());
                }
            });
        }
        mGPSPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams windowManagerParams = getWindow().getAttributes();
        // Dims the activity to 70% opacity while the popup shows; the dismiss listener below
        // restores full opacity.
        windowManagerParams.alpha = 0.7f;
        getWindow().setAttributes(windowManagerParams);
        mGPSPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams windowManagerParams = getWindow().getAttributes();
                windowManagerParams.alpha = 1f;
                getWindow().setAttributes(windowManagerParams);
            }
        });
    }

    /**
     * Called by an adapter when photo number is deleted from grid currentLine. The site grid shows
     * its whole list, so number indexes that list directly. In the vehicle grid, number is offset
     * by the photos hidden before the window.
     */
    @Override
    public void refresh(int currentLine, int number) {
        isNeedSubmit = true;
        mCurrentLine = currentLine;
        if (1 == currentLine) {
            mArriveSiteSelImageList.remove(number);
            mArriveSiteRecyclerAdapter.setImages(mArriveSiteSelImageList);
            mTvArriveSite.setText("运抵现场照片：包括车辆（" + mArriveSiteSelImageList.size() + "/12）");
        } else if (2 == currentLine) {
            // At the 60 cap the window holds indices 48 to 59, so number 2 removes index
            // 2+60-12=50. The 11 photos left in the window keep the head's "more" mark, with the
            // count updated to 59.
            if (mAllSelImageList.size() == mArriveCarMaxImgCount) {
                mAllSelImageList.remove(number + mAllSelImageList.size() - mArriveCarSelImageList.size());
                mArriveCarSelImageList.remove(number);
                mArriveCarSelImageList.get(0).count = mAllSelImageList.size();
            } else if (mAllSelImageList.size() > 11) {
                mArriveCarSelImageList.get(0).isShowMore = false;
                mAllSelImageList.remove(number + mAllSelImageList.size() - mArriveCarSelImageList.size());
                mArriveCarSelImageList.clear();
                mArriveCarSelImageList.addAll(mAllSelImageList.subList(mAllSelImageList.size() - mDisplayMax + 1, mAllSelImageList.size()));
                mArriveCarSelImageList.get(0).isShowMore = mAllSelImageList.size() > 11;
                mArriveCarSelImageList.get(0).count = mAllSelImageList.size();
            } else if (mAllSelImageList.size() <= 11) {
                mArriveCarSelImageList.get(0).isShowMore = false;
                mAllSelImageList.remove(number + mAllSelImageList.size() - mArriveCarSelImageList.size());
                mArriveCarSelImageList.remove(number);
            }
            mArriveCarRecyclerAdapter.setImages(mArriveCarSelImageList);

        }
    }

    /**
     * A grid tile is one of three kinds: an add tile opens the source chooser, a "more" tile opens
     * AllPictureActivity with every vehicle photo, and any other tile opens a preview.
     */
    @Override
    public void onGridItemClickListener(int currentLine, int itemPosition, ImageItem item) {
        mCurrentLine = currentLine;
        if (item.isShowAdd) {
            showUploadPicturePop();
        } else {
            if (item.isShowMore) {
                Intent intent = new Intent(this, AllPictureActivity.class);
                intent.putExtra("selImageList", mAllSelImageList);
                intent.putExtra("edit", true);
                intent.putExtra("maxImgCount", mArriveCarMaxImgCount);
                startActivityForResult(intent, ALL_PICTURE_CODE);
            } else {
                Intent intent = new Intent(this, ImagePreviewDelActivity.class);
                if (1 == currentLine) {
                    intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mArriveSiteSelImageList);
                    intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, itemPosition);
                } else if (2 == currentLine) {
                    intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mAllSelImageList);
                    // Window positions are shifted by the number of hidden photos. For example,
                    // with 20 photos and an 11-item window, position 0 previews index 9.
                    intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, itemPosition + mAllSelImageList.size() - mArriveCarSelImageList.size());
                }
                intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intent, REQUEST_CODE_PREVIEW);
            }
        }
    }

    private void showSubmitPop() {
        SharePopupWindow popupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT,"信息未提交，确认退出？","","");
        popupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                popupWindow.dismiss();
            }

            @Override
            public void right() {
                popupWindow.dismiss();
                finish();
            }
        });
    }

    private void showUploadPicturePop() {
        UploadPicturePopupWindow popupWindow = new UploadPicturePopupWindow(this);
        popupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                if (1 == mCurrentLine) {
                    // The picker limit is whatever is left under the cap. For example, 5 site
                    // photos allow 7 more, and 50 vehicle photos allow 10 more.
                    imagePicker.setSelectLimit(mArriveSiteMaxImgCount - mArriveSiteSelImageList.size());
                } else if (2 == mCurrentLine) {
                    imagePicker.setSelectLimit(mArriveCarMaxImgCount - mAllSelImageList.size());
                }
                Intent intent1 = new Intent(ArriveActivity.this, ImageGridActivity.class);
                // EXTRAS_TAKE_PICKERS makes the image grid start with the camera; choosePicture
                // below opens the plain grid.
                intent1.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                if (1 == mCurrentLine) {
                    imagePicker.setSelectLimit(mArriveSiteMaxImgCount - mArriveSiteSelImageList.size());
                } else if (2 == mCurrentLine) {
                    imagePicker.setSelectLimit(mArriveCarMaxImgCount - mAllSelImageList.size());
                }
                Intent intent = new Intent(ArriveActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    /**
     * The size of the last picked batch, and how many uploads have finished. uploadSuccess hides
     * the progress dialog when the two are equal.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;


    /**
     * Turns the server response into an ImageItem whose path is the remote URL, then appends it to
     * the grid named by mCurrentLine.
     */
    @Override
    public void uploadSuccess(UploadFileBean bean) {
        isNeedSubmit = true;
        mCurrentUploadSum++;
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }
        ImageItem imageItem = new ImageItem();
        imageItem.name = bean.getName();
        imageItem.path = bean.getUrl();
        imageItem.dateTime = bean.getCreateTime();
        imageItem.fileFormat = bean.getContentType();
        if (1 == mCurrentLine) {
            mArriveSiteSelImageList.add(imageItem);
            mArriveSiteRecyclerAdapter.setImages(mArriveSiteSelImageList);
            mTvArriveSite.setText(MessageFormat.format("运抵现场照片：包括车辆（{0}/12）", mArriveSiteSelImageList.size()));
        } else if (2 == mCurrentLine) {
            mAllSelImageList.add(imageItem);
            // At exactly 60 the window is the last 12 photos, indices 48 to 59. Above 11 it is the
            // last 11; for example, 15 photos show indices 4 to 14, with the head marked "more"
            // and a count of 15. Otherwise the window is the whole list.
            if (mAllSelImageList.size() == mArriveCarMaxImgCount) {
                mArriveCarSelImageList.clear();
                mArriveCarSelImageList.addAll(mAllSelImageList.subList(mAllSelImageList.size() - mDisplayMax, mAllSelImageList.size()));
                mArriveCarSelImageList.get(0).isShowMore = true;
                mArriveCarSelImageList.get(0).count = mAllSelImageList.size();
            } else if (mAllSelImageList.size() > 11) {
                mArriveCarSelImageList.clear();
                mArriveCarSelImageList.addAll(mAllSelImageList.subList(mAllSelImageList.size() - mDisplayMax + 1, mAllSelImageList.size()));
                mArriveCarSelImageList.get(0).isShowMore = true;
                mArriveCarSelImageList.get(0).count = mAllSelImageList.size();
            } else {
                mArriveCarSelImageList.clear();
                mArriveCarSelImageList.addAll(mAllSelImageList);
            }
            mArriveCarRecyclerAdapter.setImages(mArriveCarSelImageList);

        }
    }

    /**
     * Only the children of the first returned entry are offered as reasons. An empty or missing
     * list just hides the dialog.
     */
    @Override
    public void getBaseCodeSuccess(List<BaseCodeBean> list) {
        hideProgressDialog();
        if (list != null && list.size() > 0) {
            if (list.get(0).getChildren() != null && list.get(0).getChildren().size() > 0) {
                // mArriveReasonList is rebuilt on every call, so indices from the picker always
                // match the names fetched most recently.
                mArriveReasonList.clear();
                for (BaseCodeBean baseCodeBean : list.get(0).getChildren()) {
                    mArriveReasonList.add(baseCodeBean.getName());
                    mBaseCodeBeanList.add(baseCodeBean);
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    mCurrentPosition = options1;

                    // The chosen index is kept so the next opening of the picker starts on the
                    // same reason.
                    mEtArriveReason.setText(mArriveReasonList.get(options1));

                }).setTitleText("运抵原因")//标题
                        .setTitleColor(getResources().getColor(R.color.black_2d))
                        .setTitleSize(15)//标题文字大小
                        .setCancelText("取消")//取消按钮文字
                        .setSubCalSize(14)
                        .setCancelColor(getResources().getColor(R.color.black_2d))//取消按钮文字颜色
                        .setSubmitText("确定")//确认按钮文字
                        .setSubmitColor(getResources().getColor(R.color.blue))
                        .setContentTextFont(Typeface.DEFAULT_BOLD)
                        .setContentTextSize(16)
                        .setTextColorCenter(getResources().getColor(R.color.black_2d))
                        .setLineSpacingMultiplier(3)
                        .setDividerColor(getResources().getColor(R.color.gray_e8))
                        .setSelectOptions(mCurrentPosition)
                        .build();

                pvOptions.setPicker(mArriveReasonList);//添加数据源
                pvOptions.show();

            }
        }
    }

    /**
     * Clears isNeedSubmit first, so leaving no longer asks for confirmation. It then either goes
     * straight to the detail screen or first shows a two-button popup.
     */
    @Override
    public void arriveConfirmSuccess(ArriveConfirmBean bean) {
        isNeedSubmit = false;
        hideProgressDialog();
        ToastUtils.show("已运抵");
        // A null flag counts as false and takes the direct path to DispatchDetailActivity.
        if (bean.getNeedReceiptCertificate()!= null && bean.getNeedReceiptCertificate()) {
            View view1 = View.inflate(this, R.layout.popupwindow_share, null);
            mPopupWindow = new PopupWindow(view1, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tvTitle = view1.findViewById(R.id.tv_title);
            TextView tvLeft = view1.findViewById(R.id.tv_left);
            View v = view1.findViewById(R.id.view);
            TextView tvRight = view1.findViewById(R.id.tv_right);

            tvTitle.setText("此趟任务包含安徽大众车辆，请及时上传签收证明!");
            // The left button opens the dispatch detail marked as arrived. The right button opens
            // the upload list for the dispatch id from the response. Both then close this screen.
            tvLeft.setOnClickListener(v1 -> {
                mPopupWindow.dismiss();
                mPopupWindow = null;
                Intent intent = new Intent(this, DispatchDetailActivity.class);
                intent.putExtra("is_arrive", true);
                intent.putExtra("dispatch_item", mDispatchItemBean);
                startActivity(intent);
                finish();
            });
            tvRight.setOnClickListener(v12 -> {
                mPopupWindow.dismiss();
                mPopupWindow = null;
                Intent intent = new Intent(this, TransportListUploadListActivity.class);
                intent.putExtra("dispatch_id", bean.getDispatchId());
                startActivity(intent);
                finish();

            });
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mPopupWindow.setOutsideTouchable(false);
            // Not focusable, so the interceptor returns false. While this popup shows,
            // dispatchTouchEvent drops the activity's own touches and onKeyDown swallows back.
            mPopupWindow.setFocusable(false);
            mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    if (!mPopupWindow.isOutsideTouchable()) {
                        View contentView = mPopupWindow.getContentView();
                        if (contentView != null) {
                            contentView.dispatchTouchEvent(event);
                        }
                    }
                    return (mPopupWindow.isFocusable() && !mPopupWindow.isOutsideTouchable());
                }
            });
            mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            WindowManager.LayoutParams windowManagerParams = getWindow().getAttributes();
            windowManagerParams.alpha = 0.7f;
            getWindow().setAttributes(windowManagerParams);
            mPopupWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams windowManagerParams1 = getWindow().getAttributes();
                windowManagerParams1.alpha = 1f;
                getWindow().setAttributes(windowManagerParams1);
            });
        }else {
            Intent intent = new Intent(this, DispatchDetailActivity.class);
            intent.putExtra("is_arrive", true);
            intent.putExtra("dispatch_item", mDispatchItemBean);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Swallows every touch while the post-confirm popup is showing, so only the popup's buttons
     * can move the flow on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only site photos are required; vehicle photos may be empty.
     */
    private boolean isCanArriveConfirm() {
        return mArriveSiteSelImageList.size() != 0;
    }


    /**
     * Called by GPS_Presenter when the system GPS switch changes, including while the settings
     * popup is up.
     */
    @Override
    public void gpsSwitchState(boolean gpsSwitchState) {
        if (gpsSwitchState) {
            //监听到系统开关打开
            Logger.i("手机GPS 打开");
            if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
                mGPSPopupWindow.dismiss();
                // Setting the popup to null makes a later showGPSPop build a new one.
                mGPSPopupWindow = null;
            }
            getLocation();
        } else {
            //监听到系统开关关闭
            Logger.i("手机GPS 关闭");
            showGPSPop();
        }
    }


    /**
     * With unsent changes, back asks first. Otherwise back is swallowed while the post-confirm
     * popup shows. Everything else goes to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isNeedSubmit) {
                showSubmitPop();
                return true;
            } else {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked before the request code. A preview return (RESULT_CODE_BACK)
        // replaces the list the preview was given, without the photos deleted there.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Each picked image is compressed and sent as its own multipart upload.
                // mCurrentSelectSum holds the batch size that uploadSuccess counts against.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                HashMap<String, RequestBody> params = new HashMap<>();
                // The same two form fields go with every upload in the batch.
                params.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                params.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                if (null != images && images.size() > 0) {
                    mCurrentSelectSum = images.size();
                    for (int i = 0; i < images.size(); i++) {
                        List<File> list = new ArrayList<>();
                        File file = ImageCompressUtil.compress(this, images.get(i).path);
                        list.add(file);
                        List<MultipartBody.Part> mPartList = Utils.imagesToMultipartBodyParts(list, "file");
                        showProgressDialog();
                        // The finished count is set back to zero before each request in the batch.
                        mCurrentUploadSum = 0;
                        presenter.upload(params, mPartList);
                    }

                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                // Site preview: the returned list replaces the site photos, and the counter text
                // is rewritten from its size.
                if (images != null && 1 == mCurrentLine) {
                    mArriveSiteSelImageList.clear();
                    mArriveSiteSelImageList.addAll(images);
                    mArriveSiteRecyclerAdapter.setImages(mArriveSiteSelImageList);
                    mTvArriveSite.setText(MessageFormat.format("运抵现场照片：包括车辆（{0}/12）", mArriveSiteSelImageList.size()));
                } else if (images != null && 2 == mCurrentLine) {
                    // The returned photos are copies, so the old head's "more" mark is cleared on
                    // them before the window is rebuilt by the same rule as in uploadSuccess.
                    for (ImageItem image : images) {
                        image.isShowMore = false;
                    }
                    mAllSelImageList.clear();
                    mAllSelImageList.addAll(images);
                    mArriveCarSelImageList.clear();
                    if (mAllSelImageList.size() == mArriveCarMaxImgCount) {
                        mArriveCarSelImageList.addAll(mAllSelImageList.subList(mAllSelImageList.size() - mDisplayMax, mAllSelImageList.size()));
                        mArriveCarSelImageList.get(0).isShowMore = true;
                        mArriveCarSelImageList.get(0).count = mAllSelImageList.size();
                    } else if (mAllSelImageList.size() > 11) {
                        mArriveCarSelImageList.addAll(mAllSelImageList.subList(mAllSelImageList.size() - mDisplayMax + 1, mAllSelImageList.size()));
                        mArriveCarSelImageList.get(0).isShowMore = true;
                        mArriveCarSelImageList.get(0).count = mAllSelImageList.size();
                    } else {
                        mArriveCarSelImageList.addAll(mAllSelImageList);
                    }
                    mArriveCarRecyclerAdapter.setImages(mArriveCarSelImageList);
                }
            }
        } else if (ALL_PICTURE_CODE == requestCode) {
            if (resultCode == 1) {
                if (data != null) {
                    mAllSelImageList.clear();
                    mAllSelImageList.addAll(data.getParcelableArrayListExtra("selImageList"));
                    if (mAllSelImageList.size() == mArriveCarMaxImgCount) {
                        mArriveCarSelImageList.clear();
                        mArriveCarSelImageList.addAll(mAllSelImageList.subList(mAllSelImageList.size() - mDisplayMax, mAllSelImageList.size()));
                        mArriveCarSelImageList.get(0).isShowMore = true;
                        mArriveCarSelImageList.get(0).count = mAllSelImageList.size();
                    } else if (mAllSelImageList.size() > 11) {
                        mArriveCarSelImageList.clear();
                        mArriveCarSelImageList.addAll(mAllSelImageList.subList(mAllSelImageList.size() - mDisplayMax + 1, mAllSelImageList.size()));
                        mArriveCarSelImageList.get(0).isShowMore = true;
                        mArriveCarSelImageList.get(0).count = mAllSelImageList.size();
                    } else {
                        mArriveCarSelImageList.clear();
                        mArriveCarSelImageList.addAll(mAllSelImageList);
                    }
                    mArriveCarRecyclerAdapter.setImages(mArriveCarSelImageList);
                }
            }
        }
    }

    /**
     * Releases GPS_Presenter, detaches mListener and stops the location client, and dismisses the
     * GPS popup if it is still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gps_presenter != null) {
            gps_presenter.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.stop();
        }
        if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
            mGPSPopupWindow.dismiss();
            mGPSPopupWindow = null;
        }
    }

    /**
     * Layout whose ids ArriveActivity$$ViewBinder looks up; each of them must exist in it.
     */
    @Override
    protected int initLayoutId() {
        return R.layout.activity_arrive;
    }
}
