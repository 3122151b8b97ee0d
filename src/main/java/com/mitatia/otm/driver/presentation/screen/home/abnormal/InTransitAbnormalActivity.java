/*
 * Lets a driver report an in-transit abnormal event: pick one of five types, get the current
 * position from the Baidu location client, attach up to twelve photos and add a description, then
 * confirm to send everything through the presenter. On first window focus it asks for location
 * permission and checks GPS through GPS_Presenter. It then either starts one location request or
 * shows a popup leading to system settings. Each picked photo is compressed and uploaded on its
 * own, and the returned URL goes into mSelImageList, which both the photo grid and the final
 * report read. isNeedSubmit records whether anything was changed, so leaving asks for
 * confirmation.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoEditRecyclerAdapter;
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
 * 在途异常上报
 */
public class InTransitAbnormalActivity extends BaseActivity<InTransitAbnormalContract.View, InTransitAbnormalContract.Presenter> implements InTransitAbnormalContract.View, PhotoEditRecyclerAdapter.OnClickListener, GPS_Interface {
    RelativeLayout mRlRoot;
    TextView mTvTitle;
    TextView mTv1;
    TextView mTv2;
    TextView mTv3;
    TextView mTv4;
    TextView mTv5;
    TextView mTvLocation;
    TextView mTvPhotoUpload;
    RecyclerView mPhotoRecyclerView;
    EditText mEtDescription;
    TextView mTvCount;
    TextView mTvSure;
    @Inject
    InTransitAbnormalPresenter presenter;

    /**
     * The five type buttons in tv1 to tv5 order, filled in initViewsAndEvents; setColor walks this
     * list to highlight one.
     */
    private ArrayList<TextView> mTvList = new ArrayList<>();
    private PhotoEditRecyclerAdapter mPhotoEditRecyclerAdapter;
    /**
     * The defaults match the tv1 type, so a report sent without touching a type button still
     * carries code 1 and its label.
     */
    private String mCurrentAbnormalCode = "1";
    private String mCurrentAbnormal = "车辆故障";
    /**
     * Filled by the location listener; both stay 0 until a valid fix arrives.
     */
    private double mLongitude;
    private double mLatitude;
    /**
     * Empty until a fix with an address arrives; the submit button and isCanUpload both refuse to
     * send while it is empty.
     */
    private String mAddress = "";
    ImagePicker imagePicker;
    private GPS_Presenter gps_presenter;
    private LocationClient mLocationClient = null;
    /**
     * Guards the permission request on first focus; getLocation and showGPSPop also clear it.
     */
    private Boolean isFirst = true;
    /**
     * Set by choosing a type, removing a photo or finishing an upload. When true, the back icon
     * asks before leaving.
     */
    private boolean isNeedSubmit = false;
    private PopupWindow mGPSPopupWindow;
    /**
     * Photos added through uploadSuccess, whose path holds the returned URL. The grid adapter
     * shows them and the report sends them.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();
    /**
     * Also drives the picker limit for the slots left: 12 minus 5 shown photos gives 7.
     */
    private int maxImgCount = 12;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * mCurrentSelectSum is the size of the last picked batch and mCurrentUploadSum counts
     * successful uploads. The progress dialog hides when the two meet.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_in_transit_abnormal;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.in_transit_abnormal));
        mTvList.add(mTv1);
        mTvList.add(mTv2);
        mTvList.add(mTv3);
        mTvList.add(mTv4);
        mTvList.add(mTv5);
        mPhotoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Built on mSelImageList itself; later setImages calls pass the same list back after it is
        // edited here.
        mPhotoEditRecyclerAdapter = new PhotoEditRecyclerAdapter(this, mSelImageList, 1, maxImgCount);
        mPhotoEditRecyclerAdapter.setItemClickListener(this);
        mPhotoRecyclerView.setAdapter(mPhotoEditRecyclerAdapter);
        mPhotoRecyclerView.setHasFixedSize(true);
        mPhotoRecyclerView.setNestedScrollingEnabled(false);
        mEtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 100; 37 characters gives 37/100. This watcher
                // only displays the count.
                mTvCount.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This activity is passed as the GPS_Interface, so gpsSwitchState receives the presenter's
        // GPS state reports.
        gps_presenter = new GPS_Presenter(this, this);
        initImagePicker();
    }

    @Override
    protected InTransitAbnormalContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only on the first focus gain because isFirst is cleared here. Later focus changes,
        // such as returning from settings, do not request permission again.
        if (hasFocus && isFirst) {
            isFirst = false;
            getLocationPermission();
        }
    }

    private void getLocationPermission() {
        // RxPermissions emits a single true only when both location permissions are granted. With
        // GPS on, a one-shot fix starts; with GPS off, the settings popup appears; a refusal only
        // shows a toast.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(value -> {
                    if (value) {
                        if (gps_presenter.gpsIsOpen(InTransitAbnormalActivity.this)) {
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

    private void initImagePicker() {
        // ImagePicker is a shared instance, so these settings stay in force for every picker
        // opened later; showUploadPicturePop lowers the select limit to the slots left.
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

    public void onViewClicked(View view) {
        // Single click target for every view the ViewBinder wires up, dispatched on view id.
        switch (view.getId()) {
            case R.id.tv_sure:
                // The address check runs first, so a missing location gets its own message before
                // the general missing-data toast.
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
                // With unsaved changes the back icon asks for confirmation; otherwise it leaves at
                // once.
                if (isNeedSubmit) {
                    showSubmitPop();
                } else {
                    finish();
                }
                break;
            case R.id.iv_get_location:
            case R.id.tv_get_location:
                // Clears the shown address and reruns the permission and GPS checks, which start a
                // new single location request.
                mTvLocation.setText("");
                getLocationPermission();
                break;
            case R.id.tv1:
                // Each type button sets the code and label sent in the report and highlights
                // itself.
                mCurrentAbnormalCode = "1";
                mCurrentAbnormal = "车辆故障";
                setColor(mTv1);
                break;
            case R.id.tv2:
                mCurrentAbnormalCode = "2";
                mCurrentAbnormal = "交通管制";
                setColor(mTv2);
                break;
            case R.id.tv3:
                mCurrentAbnormalCode = "3";
                mCurrentAbnormal = "道路拥堵";
                setColor(mTv3);
                break;
            case R.id.tv4:
                mCurrentAbnormalCode = "4";
                mCurrentAbnormal = "恶劣天气";
                setColor(mTv4);
                break;
            case R.id.tv5:
                mCurrentAbnormalCode = "5";
                mCurrentAbnormal = "其他";
                setColor(mTv5);
                break;
            default:
                break;
        }
    }

    private void showSurePop() {
        // The popup's right button sends the report; the left one only closes it.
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
                // reportTypeCode 2, together with this screen's title, marks the report as
                // in-transit; the abnormal type comes from the last button chosen.
                params.put("reportTypeCode", "2");
                params.put("reportTypeName", getString(R.string.in_transit_abnormal));
                params.put("abnormalTypeCode", mCurrentAbnormalCode);
                params.put("abnormalTypeName", mCurrentAbnormal);
                // The coordinates are the bd09ll values set by the location listener.
                params.put("longitude", mLongitude);
                params.put("latitude", mLatitude);
                params.put("accidentAddress", mAddress);
                params.put("remark", mEtDescription.getText().toString());
                JsonArray jsonArray = new JsonArray();
                // Builds one JSON object per photo, with resourcesUrl taken from path, which
                // uploadSuccess set to the returned URL; two photos give a two-element array.
                for (ImageItem bean : mSelImageList) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("name", bean.name);
                    jsonObject.addProperty("resourcesUrl", bean.path);
                    jsonArray.add(jsonObject);
                }
                params.put("reportResourcesReqList", jsonArray);
                // The dialog opened here is closed in abnormalUploadSuccess.
                showProgressDialog();
                presenter.abnormalUpload(params);
                sharePopupWindow.dismiss();
            }
        });
    }

    private void setColor(TextView textView) {
        // Compares each button with the chosen one. The match gets white text on blue and every
        // other button gets dark text on gray, so exactly one stays highlighted.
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

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that report a server, network or criteria error are ignored, leaving the
            // previous coordinates and address in place.
            if (location != null && location.getLocType() != BDLocation.TypeServerError
                    && location.getLocType() != BDLocation.TypeNetWorkException
                    && location.getLocType() != BDLocation.TypeCriteriaException) {
                Logger.i("地址====" + location.getAddrStr());
                mLongitude = location.getLongitude();
                mLatitude = location.getLatitude();
                // The address is replaced only when the fix carries one, so mAddress stays empty,
                // and submit stays blocked, until an address is returned.
                if (!TextUtils.isEmpty(location.getAddrStr())) {
                    mAddress = location.getAddrStr().substring(2);
                    mTvLocation.setText(location.getAddrStr().substring(2));
                }
            }
        }
    };

    private void stopLocation() {
        // Unregisters, stops and drops the current client, so getLocation never has two clients
        // reporting to mListener.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
    }

    private void getLocation() {
        try {
            // Clears isFirst so a later focus gain does not ask for permission again, and stops
            // any earlier client before building a new one.
            isFirst = false;
            stopLocation();
            // Privacy consent is set on LocationClient before a client is constructed.
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(getApplicationContext());
            mLocationClient.registerLocationListener(mListener);//注册监听函数
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            // bd09ll gives Baidu longitude and latitude, which are sent unchanged in the report.
            option.setCoorType("bd09ll");
            // A scan span of 0 asks for one location only; a new fix needs another getLocation
            // call.
            option.setScanSpan(0);
            option.setOpenGps(true); // 打开gps
            // Without address info the fix would carry no address string and mAddress would stay
            // empty.
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        } catch (Exception e) {
            // Any failure is only printed, so no location arrives and submit stays blocked.
            e.printStackTrace();
        }
    }

    private void showGPSPop() {
        View view;
        TextView tv_title, tv_right, tv_left;
        isFirst = false;
        // The popup is built once and kept. gpsSwitchState drops it when GPS turns on, so the next
        // call builds a new one.
        if (mGPSPopupWindow == null) {
            view = View.inflate(this, R.layout.popupwindow_share, null);
            mGPSPopupWindow = new PopupWindow(view, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_left = (TextView) view.findViewById(R.id.tv_left);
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
                // Opens the system location settings and leaves the popup up; gpsSwitchState
                // closes it once GPS is on.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            });
            mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            mGPSPopupWindow.setOutsideTouchable(false);
            mGPSPopupWindow.setFocusable(true);
            // Every touch is passed to the content view and consumed while the popup is focusable
            // and not outside touchable, so taps outside it never dismiss it.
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
        mGPSPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Dims the activity to 70% opacity while the popup shows; the dismiss listener sets it
        // back to 1.
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);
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
    public void refresh(int group, int position) {
        // Called when the grid removes the photo at position. Removing it from mSelImageList and
        // resetting the adapter keeps the two in step; with 3 photos left the label reads
        // 图片上传（3/12）.
        isNeedSubmit = true;
        mSelImageList.remove(position);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPhotoUpload.setText("图片上传（" + mSelImageList.size() + "/12）");
    }

    @Override
    public void onGridItemClickListener(int group, int position, ImageItem imageItem) {
        // Position -1 is the add cell and opens the camera or gallery choice. Any other position
        // opens the preview with delete, whose result returns under REQUEST_CODE_PREVIEW.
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

    private void showUploadPicturePop() {
        UploadPicturePopupWindow uploadPicturePopupWindow = new UploadPicturePopupWindow(this);
        uploadPicturePopupWindow.showAtLocation(mRlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        uploadPicturePopupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                // The limit is the number of free slots: 4 photos shown leaves 8 to pick.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(InTransitAbnormalActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(InTransitAbnormalActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by result code first: RESULT_CODE_ITEMS carries newly picked
        // photos, and RESULT_CODE_BACK carries the list left after previewing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                HashMap<String, RequestBody> documentMap = new HashMap<>();
                // Both form fields go with every single-photo upload of this batch.
                documentMap.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                documentMap.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                if (null != images && images.size() > 0) {
                    // Records the batch size that uploadSuccess waits for before hiding the
                    // progress dialog.
                    mCurrentSelectSum = images.size();
                    for (int i = 0; i < images.size(); i++) {
                        List<File> mImageFiles = new ArrayList<>();
                        // Each photo is compressed and sent as its own multipart request under the
                        // part name file. It appears in the grid only after uploadSuccess.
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
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // The preview returns the whole remaining list, so it replaces mSelImageList
                    // instead of being merged into it.
                    mSelImageList.clear();
                    mSelImageList.addAll(images);
                    mPhotoEditRecyclerAdapter.setImages(mSelImageList);
                    mTvPhotoUpload.setText("图片上传（" + mSelImageList.size() + "/12）");
                }
            }
        }
    }

    @Override
    public void uploadSuccess(UploadFileBean uploadFileBean) {
        isNeedSubmit = true;
        // For a batch of 3, the dialog hides on the third success, and each success adds one
        // photo.
        mCurrentUploadSum++;
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }
        // The new item stores the server's name, URL, creation time and content type, so the
        // report sends the uploaded URL rather than the local file.
        ImageItem imageItem = new ImageItem();
        imageItem.name = uploadFileBean.getName();
        imageItem.path = uploadFileBean.getUrl();
        imageItem.dateTime = uploadFileBean.getCreateTime();
        imageItem.fileFormat = uploadFileBean.getContentType();
        mSelImageList.add(imageItem);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPhotoUpload.setText("图片上传（" + mSelImageList.size() + "/12）");
    }

    private boolean isCanUpload() {
        // All three must hold: a type label, an address and at least one photo. The description
        // may be empty.
        if (TextUtils.isEmpty(mCurrentAbnormal)) {
            return false;
        }
        if (TextUtils.isEmpty(mAddress)) {
            return false;
        }
        if (0 == mSelImageList.size()) {
            return false;
        }
        return true;
    }

    @Override
    public void abnormalUploadSuccess() {
        // Closes the dialog opened when the report was sent, then leaves the screen.
        hideProgressDialog();
        ToastUtils.show("上报成功");
        finish();
    }

    private void showSubmitPop() {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "信息未提交，确认退出？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                // Confirming discards the unsent report and closes the screen.
                sharePopupWindow.dismiss();
                finish();
            }
        });
    }

    @Override
    public void gpsSwitchState(boolean gps_open) {
        // When GPS comes on, the settings popup is dismissed and dropped before a new fix is
        // requested; when it goes off, the popup is shown again.
        if (gps_open) {//GPS开
            if (null != mGPSPopupWindow && mGPSPopupWindow.isShowing()) {
                mGPSPopupWindow.dismiss();
                mGPSPopupWindow = null;
            }
            getLocation();
        } else {//GPS关
            showGPSPop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the GPS presenter and the location client so neither keeps reporting to this
        // activity after it is gone.
        if (null != gps_presenter) {
            gps_presenter.onDestroy();
        }
        stopLocation();
    }
}
