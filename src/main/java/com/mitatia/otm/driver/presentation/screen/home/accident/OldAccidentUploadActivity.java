/*
 * Lets a driver report an accident of one of two kinds, chosen by two tabs. The commodity-car kind
 * collects scanned vehicles along with their inspection details; the board-car kind collects
 * uploaded photos and a description. Both kinds need an accident type, picked from fourteen
 * buttons, and an address from a single Baidu location fix. That fix is requested after the
 * location permission and a GPS check, which start when the window first gains focus. Photos are
 * compressed and uploaded through the presenter, one request per image, and uploadSuccess adds
 * each returned URL to the grid. Submitting builds a parameter map for presenter.accidentUpload,
 * and accidentUploadSuccess closes the screen.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.data.response.AccidentUploadBean;
import com.mitatia.otm.driver.data.response.NewPictureBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CarInfoDeleteRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.CarInfoRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.NewMassLossScanVinActivity;
import com.mitatia.otm.driver.presentation.utils.GPS_Interface;
import com.mitatia.otm.driver.presentation.utils.GPS_Presenter;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements four callback interfaces, so photo grid taps, vehicle item taps, GPS switch changes
 * and presenter results all come back as method calls on this activity. All of the form state
 * lives in this activity's own fields.
 */
public class OldAccidentUploadActivity extends BaseActivity<OldAccidentUploadContract.View, OldAccidentUploadContract.Presenter> implements PhotoEditRecyclerAdapter.OnClickListener, GPS_Interface, OldAccidentUploadContract.View, CarInfoDeleteRecyclerAdapter.ItemClickListener {
    /**
     * The view fields have no access modifier because the generated binder in this package assigns
     * them. They are null before binding and again after unbind.
     */
    RelativeLayout mRlRoot;
    ImageView mIvBack;
    TextView mTvTitle;
    ImageView mIvRight;
    TextView mTvCommodityCarAccident;
    ImageView mIvCommodityCarAccident;
    TextView mTvBoardCarAccident;
    ImageView mIvBoardCarAccident;
    LinearLayout mLlAll;
    TextView mTv1;
    TextView mTv2;
    TextView mTv3;
    TextView mTv4;
    TextView mTv5;
    TextView mTv6;
    TextView mTv7;
    TextView mTv8;
    TextView mTv9;
    TextView mTv10;
    TextView mTv11;
    TextView mTv12;
    TextView mTv13;
    TextView mTv14;
    TextView mTvLocation;
    RelativeLayout mRlPhoto;
    TextView mTvPhotoUpload;
    RecyclerView mPhotoRecyclerView;
    TextView mTvDescription;
    LinearLayout mLlDescription;
    EditText mEtDescription;
    TextView mTvCount;
    ConstraintLayout mClScanCode;
    TextView mTvUploadCarInfo;
    RecyclerView mCarInfoRecyclerView;
    LinearLayout mLlBottom;
    TextView mTvSure;
    RelativeLayout mRlNoData;
    /**
     * Injected in injectDependencies and returned from initPresenter. This one instance receives
     * the upload and accidentUpload calls and reports back through uploadSuccess and
     * accidentUploadSuccess.
     */
    @Inject
    OldAccidentUploadPresenter presenter;
    /**
     * The fourteen type buttons in layout order, filled in initViewsAndEvents. setColor walks this
     * list to highlight one button and reset all the others.
     */
    private ArrayList<TextView> mTvList = new ArrayList<>();
    private PhotoEditRecyclerAdapter mPhotoEditRecyclerAdapter;
    /**
     * Type code and name sent with the report. They start on the same values that tv1 sets, so a
     * report made without touching any type button is sent as that type. onViewClicked always
     * changes the two together.
     */
    private String mCurrentAbnormalCode = "1";
    private String mCurrentAbnormal = "刮擦(蹭)";
    /**
     * Written by the location listener. They stay 0.0 until a fix arrives, but submitting is gated
     * on mAddress, not on these coordinates.
     */
    private double mLongitude;
    private double mLatitude;
    ImagePicker imagePicker;
    private GPS_Presenter gps_presenter;
    private LocationClient mLocationClient = null;
    /**
     * Cleared by the first focus gain, so later focus changes do not ask for permission again,
     * also after a refusal.
     */
    private Boolean isFirst = true;
    /**
     * Set to true by choosing a type, removing a photo or finishing a photo upload; nothing sets
     * it back to false. On the board-car tab it makes the back button ask before leaving.
     */
    private boolean isNeedSubmit = false;
    private PopupWindow mGPSPopupWindow;
    /**
     * The photos that were uploaded successfully, each with path holding the server URL. The list
     * is handed to the photo adapter again after every change and is sent as
     * reportResourcesReqList on the board-car tab.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();
    /**
     * Caps the total number of photos. Before each pick the picker limit is set to the room that
     * remains, for example 12 - 5 = 7 with five photos uploaded. The label text repeats the same
     * 12 as a literal.
     */
    private int maxImgCount = 12;
    /**
     * Request codes for the scan permission, the scanner result and the inspection result.
     * onActivityResult and onRequestPermissionsResult dispatch on these, so they have to stay
     * distinct from each other and from REQUEST_CODE_SELECT and REQUEST_CODE_PREVIEW.
     */
    private static final int SCAN_PERMISSION_CODE = 104;
    private static final int VIN_RECOG_CODE = 103;
    private static final int INSPECTION_REQUEST_CODE = 105;
    /**
     * Vehicles with their inspection details for the commodity-car tab. Each InspectionActivity
     * result replaces the whole list, and the delete adapter displays it.
     */
    private List<AbnormalReportDetailReqListBean> mList = new ArrayList<>();
    private CarInfoRecyclerAdapter mCarInfoRecyclerAdapter;
    private CarInfoDeleteRecyclerAdapter mCarInfoDeleteRecyclerAdapter;
    /**
     * 1 means the commodity-car tab and 2 the board-car tab. The value decides which list is
     * attached to the report, which checks isCanUpload applies, and what the back button does.
     */
    private int mCurrentType = 1;
    /**
     * mAddress stays empty until a fix that carries an address string arrives. Both the submit
     * click and isCanUpload test it.
     */
    private String mAddress = "";
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private AccidentUploadBean mAccidentUploadBean;
    /**
     * mCurrentSelectSum is the size of the last picked batch and mCurrentUploadSum counts its
     * successful uploads. uploadSuccess hides the progress dialog when the two are equal.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_old_accident_upload;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(R.string.accident_upload);
        // The title-bar scan shortcut is shown at start, which matches the starting mCurrentType
        // of 1.
        mIvRight.setVisibility(View.VISIBLE);
        mTvList.add(mTv1);
        mTvList.add(mTv2);
        mTvList.add(mTv3);
        mTvList.add(mTv4);
        mTvList.add(mTv5);
        mTvList.add(mTv6);
        mTvList.add(mTv7);
        mTvList.add(mTv8);
        mTvList.add(mTv9);
        mTvList.add(mTv10);
        mTvList.add(mTv11);
        mTvList.add(mTv12);
        mTvList.add(mTv13);
        mTvList.add(mTv14);
        // A four-column photo grid. The adapter is given maxImgCount as its limit and this
        // activity as the listener for add, preview and delete taps.
        mPhotoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mPhotoEditRecyclerAdapter = new PhotoEditRecyclerAdapter(this, mSelImageList, 1, maxImgCount);
        mPhotoEditRecyclerAdapter.setItemClickListener(this);
        mPhotoRecyclerView.setAdapter(mPhotoEditRecyclerAdapter);
        mPhotoRecyclerView.setHasFixedSize(true);
        mPhotoRecyclerView.setNestedScrollingEnabled(false);
        // The vehicle adapter is built on mList itself, which is why later code changes mList in
        // place and then calls notifyDataSetChanged.
        mCarInfoDeleteRecyclerAdapter = new CarInfoDeleteRecyclerAdapter(this, mList);
        mCarInfoDeleteRecyclerAdapter.setItemClickListener(this);
        mCarInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mCarInfoRecyclerView.setAdapter(mCarInfoDeleteRecyclerAdapter);
        mCarInfoRecyclerView.setHasFixedSize(true);
        mCarInfoRecyclerView.setNestedScrollingEnabled(false);
        // Updates the counter on every edit in the form length/100; for example, 37 characters
        // shows 37/100.
        mEtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvCount.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // GPS_Presenter receives this activity both as context and as GPS_Interface, so changes in
        // the GPS switch arrive in gpsSwitchState.
        gps_presenter = new GPS_Presenter(this, this);
        initImagePicker();
    }

    @Override
    protected OldAccidentUploadContract.Presenter initPresenter() {
        return presenter;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // onWindowFocusChanged fires again after the permission dialog or the settings screen
        // closes. isFirst keeps the request to the first pass.
        if (hasFocus && isFirst) {
            isFirst = false;
            getLocationPermission();
        }
    }

    /**
     * Asks for coarse and fine location together; RxPermissions emits a single boolean that is
     * true only when both are granted. With permission granted and GPS on, a fix starts; with GPS
     * off, the settings prompt opens. On refusal there is only a toast, so mAddress stays empty
     * and submitting stays blocked.
     */
    private void getLocationPermission() {
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(value -> {
                    if (value) {
                        if (gps_presenter.gpsIsOpen(OldAccidentUploadActivity.this)) {
                            Logger.i("手机GPS 打开");
                            getLocation();
                        } else {
                            Logger.i("手机GPS 关闭");
                            //弹出提示框
                            showGPSPop();
                        }
                    } else {
                        ToastUtils.show("您拒绝了打开GPS定位权限");
                    }
                });

    }


    /**
     * Configures the ImagePicker singleton. Because it is shared, showUploadPicturePop overwrites
     * the select limit set here before each pick. The camera button, cropping and rectangle saving
     * are all turned off.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());     //设置图片加载器
        imagePicker.setShowCamera(false);                      //是否显示拍照按钮
        imagePicker.setCrop(false);                            //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);                    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);   //裁剪框的形状
        imagePicker.setFocusWidth(800);                        //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                       //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                          //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                          //保存文件的高度。单位像素
    }

    /**
     * The single click handler for every bound view, dispatched on view id. Submit checks the
     * address first, then isCanUpload, and only then asks for confirmation. Back asks before
     * leaving only on the board-car tab, and only once something has changed.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_scan_code:
            case R.id.iv_right:
                scanCode();
                break;
            case R.id.tv_sure:
                // Checked before isCanUpload, so a missing fix gets the relocate message rather
                // than the generic missing-data message.
                if (TextUtils.isEmpty(mAddress)) {
                    ToastUtils.show("暂未获取到当前位置，请重新定位");
                    return;
                }
                if (!isCanUpload()) {
                    ToastUtils.show(Utils.getString(R.string.missing_data));
                    return;
                }
                showSurePop();
                break;
            case R.id.iv_back:
                if (2 == mCurrentType && isNeedSubmit) {
                    showSubmitPop();
                } else {
                    finish();
                }
                break;
            case R.id.iv_get_location:
            case R.id.tv_get_location:
                // Clears the shown address before asking for location again. mAddress keeps its
                // old value until a new fix replaces it, so submitting can still pass with the
                // previous address.
                mTvLocation.setText("");
                getLocationPermission();
                break;
            // Each type button sets the code and name that are sent, then highlights itself. The
            // code is the string set in this switch, not the button's position; for example, tv5
            // sends "6" and tv6 sends "5".
            case R.id.tv1:
                mCurrentAbnormalCode = "1";
                mCurrentAbnormal = "刮擦(蹭)";
                setColor(mTv1);
                break;
            case R.id.tv2:
                mCurrentAbnormalCode = "2";
                mCurrentAbnormal = "刮顶";
                setColor(mTv2);
                break;
            case R.id.tv3:
                mCurrentAbnormalCode = "3";
                mCurrentAbnormal = "碰撞";
                setColor(mTv3);
                break;
            case R.id.tv4:
                mCurrentAbnormalCode = "4";
                mCurrentAbnormal = "砸伤";
                setColor(mTv4);
                break;
            case R.id.tv5:
                mCurrentAbnormalCode = "6";
                mCurrentAbnormal = "火灾/自燃";
                setColor(mTv5);
                break;
            case R.id.tv6:
                mCurrentAbnormalCode = "5";
                mCurrentAbnormal = "追尾/被追尾";
                setColor(mTv6);
                break;
            case R.id.tv7:
                mCurrentAbnormalCode = "7";
                mCurrentAbnormal = "爆炸";
                setColor(mTv7);
                break;
            case R.id.tv8:
                mCurrentAbnormalCode = "8";
                mCurrentAbnormal = "水浸/水淹";
                setColor(mTv8);
                break;
            case R.id.tv9:
                mCurrentAbnormalCode = "9";
                mCurrentAbnormal = "倾覆/侧翻";
                setColor(mTv9);
                break;
            case R.id.tv10:
                mCurrentAbnormalCode = "10";
                mCurrentAbnormal = "坠落/坠车";
                setColor(mTv10);
                break;
            case R.id.tv11:
                mCurrentAbnormalCode = "11";
                mCurrentAbnormal = "碾压";
                setColor(mTv11);
                break;
            case R.id.tv12:
                mCurrentAbnormalCode = "12";
                mCurrentAbnormal = "撞固定物";
                setColor(mTv12);
                break;
            case R.id.tv13:
                mCurrentAbnormalCode = "13";
                mCurrentAbnormal = "丢失";
                setColor(mTv13);
                break;
            case R.id.tv14:
                mCurrentAbnormalCode = "14";
                mCurrentAbnormal = "其他";
                setColor(mTv14);
                break;
            // Board-car tab: shows the photo and description views and hides every scan and
            // vehicle view. Submit is enabled at once because isCanUpload checks the photo count
            // when submit is tapped.
            case R.id.rl_board_car_accident:
                mCurrentType = 2;
                mRlNoData.setVisibility(View.GONE);
                mLlAll.setVisibility(View.VISIBLE);
                mLlBottom.setVisibility(View.VISIBLE);
                mTvCommodityCarAccident.setTextAppearance(this, R.style.text_normal);
                mTvBoardCarAccident.setTextAppearance(this, R.style.text_bold);
                mIvCommodityCarAccident.setVisibility(View.GONE);
                mIvBoardCarAccident.setVisibility(View.VISIBLE);

                mRlPhoto.setVisibility(View.VISIBLE);
                mPhotoRecyclerView.setVisibility(View.VISIBLE);
                mTvDescription.setVisibility(View.VISIBLE);
                mLlDescription.setVisibility(View.VISIBLE);
                mIvRight.setVisibility(View.GONE);
                mClScanCode.setVisibility(View.GONE);
                mTvUploadCarInfo.setVisibility(View.GONE);
                mCarInfoRecyclerView.setVisibility(View.GONE);
                mTvSure.setBackgroundResource(R.drawable.background_btn_able);
                mTvSure.setEnabled(true);
                break;
            // Commodity tab: hides the photo and description views. Submit is enabled only when
            // mList holds at least one vehicle; with none, the scan prompt shows in place of the
            // vehicle list.
            case R.id.rl_commodity_car_accident:
                mCurrentType = 1;
                mRlNoData.setVisibility(View.GONE);
                mLlAll.setVisibility(View.VISIBLE);
                mLlBottom.setVisibility(View.VISIBLE);
                mTvCommodityCarAccident.setTextAppearance(this, R.style.text_bold);
                mTvBoardCarAccident.setTextAppearance(this, R.style.text_normal);
                mIvCommodityCarAccident.setVisibility(View.VISIBLE);
                mIvBoardCarAccident.setVisibility(View.GONE);

                mRlPhoto.setVisibility(View.GONE);
                mPhotoRecyclerView.setVisibility(View.GONE);
                mTvDescription.setVisibility(View.GONE);
                mLlDescription.setVisibility(View.GONE);
                mIvRight.setVisibility(View.VISIBLE);

                if (mList.size() == 0) {
                    mTvUploadCarInfo.setVisibility(View.GONE);
                    mCarInfoRecyclerView.setVisibility(View.GONE);
                    mClScanCode.setVisibility(View.VISIBLE);
                    mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
                    mTvSure.setEnabled(false);
                } else {
                    mTvUploadCarInfo.setVisibility(View.VISIBLE);
                    mCarInfoRecyclerView.setVisibility(View.VISIBLE);
                    mClScanCode.setVisibility(View.GONE);
                    mTvSure.setBackgroundResource(R.drawable.background_btn_able);
                    mTvSure.setEnabled(true);
                }

                break;
        }
    }

    /**
     * Opens the VIN scanner for VIN_RECOG_CODE. From API 23 on, camera and storage must both be
     * granted first. If either one is missing, both are requested, and onRequestPermissionsResult
     * opens the scanner once they are granted.
     */
    private void scanCode() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, SCAN_PERMISSION_CODE);
            } else {
                startActivityForResult(new Intent(this, NewMassLossScanVinActivity.class), VIN_RECOG_CODE);
            }
        } else {
            startActivityForResult(new Intent(this, NewMassLossScanVinActivity.class), VIN_RECOG_CODE);
        }
    }

    /**
     * Only SCAN_PERMISSION_CODE is handled here, and it needs both results granted, in the CAMERA
     * then storage order that scanCode asked for. super is called for every code so that
     * fragments, which RxPermissions relies on, still receive their results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == SCAN_PERMISSION_CODE) {
            if (grantResults.length >= 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(this, NewMassLossScanVinActivity.class), VIN_RECOG_CODE);
            } else {
                //这里是在当该权限对手机为禁用状态下执行的方法
                ToastUtils.show("权限被禁用");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Confirmation dialog in which only right builds and sends the report. The common fields come
     * from preferences and the current type, location and description. mCurrentType then decides
     * whether vehicles from mList or photos from mSelImageList are attached.
     */
    private void showSurePop() {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "上报后的记录可到【我的-我的上报】中查看详情，确认上报？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                HashMap<String, Object> params = new HashMap<>();
                params.put("driverPhone", preferences.getStringSharedPreferencesData("phone_number"));
                params.put("driverName", preferences.getStringSharedPreferencesData("user_name"));
                params.put("plateNo", preferences.getStringSharedPreferencesData("car_number"));
                params.put("accidentTypeCode", mCurrentAbnormalCode);
                params.put("accidentTypeName", mCurrentAbnormal);
                params.put("longitude", mLongitude);
                params.put("latitude", mLatitude);
                params.put("accidentAddress", mAddress);
                params.put("remark", mEtDescription.getText().toString());
                // Type 1 sends report type 3 with one JSON object per vehicle. A vehicle's
                // attachments go under reportResourcesReqList only when it has at least one.
                if (1 == mCurrentType) {
                    params.put("reportTypeCode", "3");
                    params.put("reportTypeName", "商品车事故");
                    JsonArray abnormalReportDetailReqListBeans = new JsonArray();
                    for (AbnormalReportDetailReqListBean bean : mList) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("lossPartCode", bean.getLossPartCode());
                        jsonObject.addProperty("lossPartName", bean.getLossPartName());
                        jsonObject.addProperty("otherPart", bean.getOtherPart());
                        jsonObject.addProperty("remark", bean.getRemark());
                        jsonObject.addProperty("status", bean.getStatus());
                        jsonObject.addProperty("vin", bean.getVin());
                        if (null != bean.getAttachmentList() && bean.getAttachmentList().size() > 0) {
                            JsonArray reportResourcesList = new JsonArray();
                            for (NewPictureBean pictureBean : bean.getAttachmentList()) {
                                JsonObject resourcesObject = new JsonObject();
                                resourcesObject.addProperty("name", pictureBean.getName());
                                resourcesObject.addProperty("url", pictureBean.getUrl());
                                reportResourcesList.add(resourcesObject);
                            }
                            jsonObject.add("reportResourcesReqList", reportResourcesList);
                        }
                        abnormalReportDetailReqListBeans.add(jsonObject);
                    }
                    params.put("abnormalReportDetailReqList", abnormalReportDetailReqListBeans);
                } else if (2 == mCurrentType) {
                    params.put("reportTypeCode", "4");
                    params.put("reportTypeName", "板车事故");
                    JsonArray jsonArray = new JsonArray();
                    for (ImageItem bean : mSelImageList) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("name", bean.name);
                        jsonObject.addProperty("resourcesUrl", bean.path);
                        jsonArray.add(jsonObject);
                    }
                    params.put("reportResourcesReqList", jsonArray);
                }
                // On success, accidentUploadSuccess hides this progress dialog and finishes the
                // screen.
                showProgressDialog();
                presenter.accidentUpload(params);
                sharePopupWindow.dismiss();
            }
        });
    }

    /**
     * Compares each list entry with the given button, so the tapped button turns blue and the
     * other thirteen turn grey, leaving exactly one type highlighted. It also marks the form as
     * changed.
     */
    private void setColor(TextView textView) {
        for (int i = 0; i < mTvList.size(); i++) {
            if (textView.equals(mTvList.get(i))) {
                mTvList.get(i).setTextColor(getResources().getColor(R.color.white));
                mTvList.get(i).setBackgroundResource(R.drawable.background_rectangle_blue_2dp);
            } else {
                mTvList.get(i).setTextColor(getResources().getColor(R.color.black_2d));
                mTvList.get(i).setBackgroundResource(R.drawable.background_rectangle_gray_f4_2dp);
            }
        }
        isNeedSubmit = true;
    }

    /**
     * Results with loc type 167, a network or a criteria error are ignored. Coordinates and region
     * are stored for every accepted result, but mAddress is only set when an address string is
     * present, and submitting is gated on mAddress.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        /**
         * 定位请求回调函数
         * @param location 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            if (location != null && location.getLocType() != BDLocation.TypeServerError
                    && location.getLocType() != BDLocation.TypeNetWorkException
                    && location.getLocType() != BDLocation.TypeCriteriaException) {
                Logger.i("经度====" + location.getLongitude());
                Logger.i("纬度====" + location.getLatitude());
                Logger.i("地址====" + location.getAddrStr());
                Logger.i("省====" + location.getProvince());
                Logger.i("市====" + location.getCity());
                Logger.i("区====" + location.getDistrict());
                mLongitude = location.getLongitude();
                mLatitude = location.getLatitude();
                mProvince = location.getProvince();
                mCity = location.getCity();
                mDistrict = location.getDistrict();
                if (!TextUtils.isEmpty(location.getAddrStr())) {
                    // substring(2) drops the first two characters of the address string, and the
                    // same trimmed text is both stored and shown.
                    mAddress = location.getAddrStr().substring(2);
                    mTvLocation.setText(location.getAddrStr().substring(2));
                }
            }
        }
    };

    /**
     * Starts a single fix. Any earlier client is unregistered and stopped first, so the shared
     * listener is never attached to two clients. A new client then asks for high accuracy, bd09ll
     * coordinates and an address. Exceptions are printed and swallowed, leaving the previous
     * address in place.
     */
    private void getLocation() {
        try {
            // Also cleared here, because a fix can be started from gpsSwitchState without any
            // focus change having happened first.
            isFirst = false;
            LocationClient.setAgreePrivacy(true);
            if (null != mLocationClient) {
                mLocationClient.unRegisterLocationListener(mListener);
                mLocationClient.stop();
            }
            mLocationClient = new LocationClient(getApplicationContext());
            mLocationClient.registerLocationListener(mListener);//注册监听函数
            LocationClientOption option = new LocationClientOption();
            //可选，设置定位模式，默认高精度
            //LocationMode.Hight_Accuracy：高精度；
            //LocationMode. Battery_Saving：低功耗；
            //LocationMode. Device_Sensors：仅使用设备；
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
            //gcj02：国测局坐标；bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
            option.setScanSpan(0);//可选，设置发起定位请求的间隔，int类型，单位ms
            //如果设置为0，则代表单次定位，即仅定位一次，默认为0

            //如果设置非0，首次定位后，之后的定位结果会主动发起周期性回调
            option.setOpenGps(true); // 打开gps
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping a vehicle reopens InspectionActivity with the whole list and that vehicle's VIN. The
     * result comes back under INSPECTION_REQUEST_CODE and replaces mList.
     */
    @Override
    public void onItemClickListener(AbnormalReportDetailReqListBean bean) {
        Intent intent = new Intent(this, InspectionActivity.class);
        intent.putExtra("type", "2");
        intent.putParcelableArrayListExtra("list", (ArrayList<AbnormalReportDetailReqListBean>) mList);
        intent.putExtra("vin", bean.getVin());
        startActivityForResult(intent, INSPECTION_REQUEST_CODE);
    }

    /**
     * Removes the vehicle from the list. When the list becomes empty, the tab returns to its
     * scan-prompt state with submit disabled, just as the commodity tab switch does.
     */
    @Override
    public void onDelete(AbnormalReportDetailReqListBean bean) {
        mList.remove(bean);
        mCarInfoDeleteRecyclerAdapter.notifyDataSetChanged();
        if (mList.size() == 0) {
            mTvUploadCarInfo.setVisibility(View.GONE);
            mCarInfoRecyclerView.setVisibility(View.GONE);
            mClScanCode.setVisibility(View.VISIBLE);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);
        }
    }

    /**
     * Prompt to turn on GPS, built once and reused while mGPSPopupWindow is non-null. Left closes
     * the screen. Right opens location settings without dismissing, so gpsSwitchState is what
     * closes the popup once GPS turns on. The window is dimmed to 0.7 alpha while the popup shows.
     */
    private void showGPSPop() {
        View view;
        TextView tv_title, tv_right, tv_left;
        View v_line;
        isFirst = false;
        if (mGPSPopupWindow == null) {
            //找到布局文件
            view = View.inflate(this, R.layout.popupwindow_share, null);
            mGPSPopupWindow = new PopupWindow(view, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_left = (TextView) view.findViewById(R.id.tv_left);
            v_line = view.findViewById(R.id.view);
            tv_right = (TextView) view.findViewById(R.id.tv_right);

            tv_title.setText("GPS未开启，是否马上设置？");
            tv_right.setText("设置");
            //关闭弹窗并退出页面
            tv_left.setOnClickListener(v -> {
                mGPSPopupWindow.dismiss();
                finish();
            });
            //开启GPS定位
            tv_right.setOnClickListener(v -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            });

            // 设置PopupWindow 背景（注意：这里需要传入一个透明的背景）
            mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

            // 设置true后,点击或者按PopupWindow以外后会自动消失
            mGPSPopupWindow.setOutsideTouchable(false);

            // 设置PopupWindow 可以获取事件
            mGPSPopupWindow.setFocusable(true);

            // With outside touches off, every touch is passed to the content view and reported as
            // consumed. Taps outside the popup therefore neither close it nor reach the activity.
            mGPSPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!mGPSPopupWindow.isOutsideTouchable()) {//不点击外部dismiss
                        View contentView = mGPSPopupWindow.getContentView();
                        if (null != contentView) {
                            contentView.dispatchTouchEvent(event);
                        }
                    }
                    return mGPSPopupWindow.isFocusable() && !mGPSPopupWindow.isOutsideTouchable();
                }
            });
        }
        // 设置显示的位置为当前activity的根布局
        mGPSPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // 背景变暗
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 0.0-1.0
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);
        // Set on every show. It restores full alpha whether the dismissal came from the left
        // button or from gpsSwitchState.
        mGPSPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Called when the photo adapter deletes an item; the position must be valid for mSelImageList.
     * It refreshes the grid and the count label; for example, five photos minus one shows 4/12.
     */
    @Override
    public void refresh(int group, int position) {
        isNeedSubmit = true;
        mSelImageList.remove(position);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPhotoUpload.setText("图片上传（" + mSelImageList.size() + "/12）");
    }

    /**
     * Position -1 is the add cell and opens the camera or gallery choice. Any other position opens
     * the preview at that photo with the full list, and the edited list comes back as
     * RESULT_CODE_BACK under REQUEST_CODE_PREVIEW.
     */
    @Override
    public void onGridItemClickListener(int group, int position, ImageItem imageItem) {
        if (-1 == position) {
            showUploadPicturePop();
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mSelImageList);
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    /**
     * Both choices lower the shared picker limit to the room that remains before opening the
     * picker, so the total cannot pass 12; for example, 9 uploaded photos leave 3.
     */
    private void showUploadPicturePop() {
        UploadPicturePopupWindow uploadPicturePopupWindow = new UploadPicturePopupWindow(this);
        uploadPicturePopupWindow.showAtLocation(mRlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        uploadPicturePopupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(OldAccidentUploadActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(OldAccidentUploadActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    /**
     * Picker results are matched on resultCode first and only then on requestCode. New picks are
     * uploaded, preview returns replace mSelImageList, a scanner result with resultCode 1 opens
     * inspection for the scanned VIN, and an inspection result replaces mList.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Each picked image is compressed and sent as its own request with one file part.
                // The photo is added to mSelImageList only when uploadSuccess returns its server
                // URL.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                HashMap<String, RequestBody> documentMap = new HashMap<>();
                documentMap.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                documentMap.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                if (null != images && images.size() > 0) {
                    // The batch size is recorded, for example 3 picks, so the progress dialog
                    // hides once three uploads have succeeded.
                    mCurrentSelectSum = images.size();
                    for (int i = 0; i < images.size(); i++) {
                        List<File> mImageFiles = new ArrayList<>();
                        mImageFiles.add(ImageCompressUtil.compress(this, images.get(i).path));
                        List<MultipartBody.Part> mImageparts = Utils.imagesToMultipartBodyParts(mImageFiles, "file");
                        showProgressDialog();
                        mCurrentUploadSum = 0;
                        presenter.upload(documentMap, mImageparts);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // The preview screen returns the list as it stands after deletions made there, and
                // that list replaces the local one.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (null != images) {
                    mSelImageList.clear();
                    mSelImageList.addAll(images);
                    mPhotoEditRecyclerAdapter.setImages(mSelImageList);
                    mTvPhotoUpload.setText("图片上传（" + mSelImageList.size() + "/12）");
                }
            }
        } else if (VIN_RECOG_CODE == requestCode && resultCode == 1) {
            if (data != null) {
                String imagePath = data.getStringExtra("url");
                String vin = data.getStringExtra("vin");
                // A scanned VIN opens inspection with the current list. The list returned under
                // INSPECTION_REQUEST_CODE replaces mList in the next branch.
                Intent intent = new Intent(this, InspectionActivity.class);
                intent.putExtra("type", "2");
                intent.putParcelableArrayListExtra("list", (ArrayList<AbnormalReportDetailReqListBean>) mList);
                intent.putExtra("vin", vin);
                startActivityForResult(intent, INSPECTION_REQUEST_CODE);
            }
        } else if (INSPECTION_REQUEST_CODE == requestCode && data != null) {
            // clear and addAll keep the same list object that was handed to the adapter, so
            // notifyDataSetChanged is enough to refresh it. The views switch to the filled state
            // only when exactly one vehicle comes back.
            mList.clear();
            mList.addAll(data.getParcelableArrayListExtra("list"));
            mCarInfoDeleteRecyclerAdapter.notifyDataSetChanged();
            if (mList.size() == 1) {
                mTvUploadCarInfo.setVisibility(View.VISIBLE);
                mCarInfoRecyclerView.setVisibility(View.VISIBLE);
                mClScanCode.setVisibility(View.GONE);
                mTvSure.setBackgroundResource(R.drawable.background_btn_able);
                mTvSure.setEnabled(true);
            }
        }
    }

    /**
     * Runs once for each successful upload. It counts the upload against the batch size and builds
     * an ImageItem from the server's name, URL, time and content type. The grid and the later
     * report therefore use the uploaded URL, not the local file.
     */
    @Override
    public void uploadSuccess(UploadFileBean uploadFileBean) {
        isNeedSubmit = true;
        mCurrentUploadSum++;
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }
        ImageItem imageItem = new ImageItem();
        imageItem.name = uploadFileBean.getName();
        imageItem.path = uploadFileBean.getUrl();
        imageItem.dateTime = uploadFileBean.getCreateTime();
        imageItem.fileFormat = uploadFileBean.getContentType();
        mSelImageList.add(imageItem);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPhotoUpload.setText("图片上传（" + mSelImageList.size() + "/12）");
    }

    /**
     * Requires a type name and an address; the board-car tab also needs at least one photo. On the
     * commodity tab, the need for a vehicle is enforced by disabling submit instead.
     */
    private boolean isCanUpload() {
        if (TextUtils.isEmpty(mCurrentAbnormal)) {
            return false;
        }
        if (TextUtils.isEmpty(mAddress)) {
            return false;
        }
        if (2 == mCurrentType && 0 == mSelImageList.size()) {
            return false;
        }
        return true;
    }

    @Override
    public void accidentUploadSuccess() {
        hideProgressDialog();
        ToastUtils.show("上报成功");
        finish();
    }

    /**
     * Leave confirmation, reached from back on the board-car tab once something has changed. Right
     * dismisses the dialog and finishes the screen; left only dismisses it.
     */
    private void showSubmitPop() {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "信息未提交，确认退出？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                sharePopupWindow.dismiss();
                finish();
            }
        });
    }

    /**
     * Turning GPS on dismisses the prompt and drops it, so the next showGPSPop builds a fresh one,
     * and then starts a fix. Turning GPS off shows the prompt.
     */
    @Override
    public void gpsSwitchState(boolean gps_open) {
        if (gps_open) {//GPS开
            Logger.i("手机GPS 打开");
            if (null != mGPSPopupWindow && mGPSPopupWindow.isShowing()) {
                mGPSPopupWindow.dismiss();
                mGPSPopupWindow = null;
            }
            getLocation();
        } else {//GPS关
            Logger.i("手机GPS 关闭");
            //弹出提示框
            showGPSPop();
        }
    }

    /**
     * Releases the GPS watcher and stops the location client, unregistering mListener so that no
     * later fix reaches this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != gps_presenter) {
            gps_presenter.onDestroy();
        }
        if (null != mLocationClient) {
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.stop();
        }
    }
}
