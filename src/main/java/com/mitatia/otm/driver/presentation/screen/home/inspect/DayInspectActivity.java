/*
 * Runs the daily vehicle inspection form: it loads the inspection from the presenter, shows its
 * header and editable check items, collects photos and a location fix, then takes a driver
 * signature and submits everything. Loading resets every item to qualified with empty image and
 * video lists before the adapter shows them. Photos and the signature go through the same
 * presenter.upload call, told apart by the index argument, and uploadSuccess either attaches the
 * returned file to an item or, for the signature, builds the submit body. A location fix is
 * requested on first window focus and whenever the user taps the location views, after the runtime
 * permission and GPS switch checks. submit reads mDayInspectBean, mAddress and the coordinates, so
 * it depends on both the load and a successful fix having happened.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.mitatia.otm.driver.data.response.DayInspectBean;
import com.mitatia.otm.driver.data.response.InspectCheckContentBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CheckEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.GPS_Interface;
import com.mitatia.otm.driver.presentation.utils.GPS_Presenter;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.mitatia.otm.driver.presentation.view.SignaturePopupWindow;
import com.mitatia.otm.driver.presentation.view.UploadPicturePopupWindow;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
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
 * 日常检查
 */
public class DayInspectActivity extends BaseActivity<DayInspectContract.View, DayInspectContract.Presenter> implements DayInspectContract.View, CheckEditRecyclerAdapter.ItemClickListener, GPS_Interface {
    @Inject
    DayInspectPresenter presenter;

    ConstraintLayout mClRoot;
    TextView mTvTitle;
    NestedScrollView mNestedScrollView;
    TextView mTvDispatchNumberValue;
    TextView mTvCarNumberValue;
    TextView mTvDaoBan;
    TextView mTvDriverNameValue;
    TextView mTvBusinessValue;
    TextView mTvLocation;
    RecyclerView mRecyclerView;
    TextView mTvSure;
    RelativeLayout mRlNoData;

    private CheckEditRecyclerAdapter mCheckEditRecyclerAdapter;
    /**
     * Shared with the adapter as its backing list, so it is cleared and refilled in place rather
     * than replaced, and positions in it are the item indexes used for uploads.
     */
    private List<InspectCheckContentBean> mInspectCheckContentList = new ArrayList<>();
    private DayInspectBean mDayInspectBean;

    /**
     * Upload index of the signature picture; item photos use the item's position.
     */
    private static final int SIGNATURE_INDEX = -1;
    /**
     * Position of the check item whose photo button was last tapped; set in
     * onUploadPictureListener and read both for the picker's limit and as the upload index.
     */
    private int mCurrentIndex = 0;
    private int maxImgCount = 12;   //允许选择图片的最大数
    ImagePicker imagePicker;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Number of images in the last picker result and count of item uploads that have succeeded;
     * the progress dialog is hidden once the two are equal.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;

    private SignaturePopupWindow mSignaturePopupWindow;
    private LocationClient mLocationClient = null;
    private BDAbstractLocationListener mListener = new MyLocationListener();
    private PopupWindow mGPSPopupWindow;
    /**
     * True until the first location attempt or refusal, so onWindowFocusChanged asks for location
     * only once instead of on every regain of focus.
     */
    private Boolean isFirst = true;
    private double mLongitude;
    private double mLatitude;
    private String mAddress;
    private GPS_Presenter gps_presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_day_inspect;
    }

    @Override
    protected DayInspectContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected void initViewsAndEvents() {
        // Adapter and picker are set up before the load request so getDayInspectSuccess can fill
        // the list and notify as soon as data arrives.
        mTvTitle.setText(getString(R.string.title_day_inspect));
        initImagePicker();
        gps_presenter = new GPS_Presenter(this, this);
        mCheckEditRecyclerAdapter = new CheckEditRecyclerAdapter(this, mInspectCheckContentList);
        mCheckEditRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mCheckEditRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off because the list sits inside mNestedScrollView, which does the
        // scrolling for the whole form.
        mRecyclerView.setNestedScrollingEnabled(false);
        // The dialog shown here is hidden only in getDayInspectSuccess.
        showProgressDialog();
        presenter.getDayInspect();
    }

    /**
     * 初始化图片选择器
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(false);        //不允许裁剪
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    @Override
    public void getDayInspectSuccess(DayInspectBean bean) {
        hideProgressDialog();
        if (bean == null || bean.getAppInspectProjectResList() == null) {
            mRlNoData.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.GONE);
            mTvSure.setVisibility(View.GONE);
            return;
        }
        mRlNoData.setVisibility(View.GONE);
        mNestedScrollView.setVisibility(View.VISIBLE);
        mTvSure.setVisibility(View.VISIBLE);
        mDayInspectBean = bean;
        mTvDispatchNumberValue.setText(bean.getDispatchId());
        mTvCarNumberValue.setText(bean.getPlateNo());
        // The mTvDaoBan label appears only when the change code is the string "1"; null or any
        // other value hides it.
        if ("1".equals(bean.getChangeCode())) {
            mTvDaoBan.setVisibility(View.VISIBLE);
        } else {
            mTvDaoBan.setVisibility(View.GONE);
        }
        mTvDriverNameValue.setText(bean.getDriverName());
        mTvBusinessValue.setText(bean.getBusinessName());
        // Each item is given defaults before display: qualifiedCode "1", unablePhotos "1" and
        // fresh, empty image and video lists, so later code can call size() on the lists without
        // null checks.
        mInspectCheckContentList.clear();
        for (InspectCheckContentBean inspectCheckContentBean : bean.getAppInspectProjectResList()) {
            inspectCheckContentBean.setQualifiedCode("1");
            inspectCheckContentBean.setSelImageList(new ArrayList<>());
            inspectCheckContentBean.setSelVideoList(new ArrayList<>());
            inspectCheckContentBean.setUnablePhotos("1");
            mInspectCheckContentList.add(inspectCheckContentBean);
        }
        mCheckEditRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Single click entry for every view wired in the binder and for tv_sure's validation.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showQuitPop();
                break;
            case R.id.iv_get_location:
            case R.id.tv_get_location:
                // The label is cleared before relocating, but mAddress keeps its previous value
                // until MyLocationListener stores a new one.
                mTvLocation.setText("");
                getLocationPermission();
                break;
            case R.id.tv_sure:
                // Validation stops at the first failing item with a toast. For an item whose
                // isQualified is "1", a reason is needed only when it has been set away from
                // qualifiedCode "1"; a description is needed when isDescription is "1".
                for (InspectCheckContentBean bean : mInspectCheckContentList) {
                    if ("1".equals(bean.getIsQualified()) && !"1".equals(bean.getQualifiedCode())) {
                        if (TextUtils.isEmpty(bean.getReason())) {
                            ToastUtils.show("请输入原因");
                            return;
                        }
                    }
                    if ("1".equals(bean.getIsDescription())) {
                        if (TextUtils.isEmpty(bean.getDescription())) {
                            ToastUtils.show("请输入" + bean.getTitle());
                            return;
                        }
                    }
                    // Photo count is enforced only when isPicture and unablePhotos are both "1";
                    // for example, with pictureCount 3 and two attached images the submit is
                    // refused.
                    if ("1".equals(bean.getIsPicture()) && "1".equals(bean.getUnablePhotos())) {
                        if (bean.getSelImageList().size() < bean.getPictureCount()) {
                            ToastUtils.show("请按照规定上传照片");
                            return;
                        }
                    }
                }
                // Even with every item valid, the signature step only opens once a location fix
                // has produced a non-empty address.
                if (TextUtils.isEmpty(mAddress)) {
                    ToastUtils.show("暂未获取到当前位置，请重新定位");
                    return;
                }
                showSignaturePop();
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadPictureListener(int currentIndex) {
        mCurrentIndex = currentIndex;
        showUploadPicturePop();
    }

    @Override
    public void onUploadVideoListener(int currentIndex) {

    }

    private void showUploadPicturePop() {
        UploadPicturePopupWindow popupWindow = new UploadPicturePopupWindow(this);
        popupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                // The picker limit is the room left in this item: with 12 allowed and 5 already
                // attached, up to 7 can be chosen; the same count is used for camera and gallery.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mInspectCheckContentList.get(mCurrentIndex).getSelImageList().size());
                Intent intent = new Intent(DayInspectActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);  //直接打开相机拍照
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mInspectCheckContentList.get(mCurrentIndex).getSelImageList().size());
                Intent intent = new Intent(DayInspectActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    /**
     * Builds the multipart text fields sent with every upload; each call creates new RequestBody
     * objects, so photo and signature uploads get their own.
     */
    private HashMap<String, RequestBody> uploadParams() {
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
        params.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        return params;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result carrying selected items for REQUEST_CODE_SELECT is handled; a
        // cancel or other requests fall through to super only.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                HashMap<String, RequestBody> params = uploadParams();
                if (images != null && images.size() > 0) {
                    // mCurrentSelectSum records how many images were chosen so uploadSuccess can
                    // hide the dialog when that many item uploads have succeeded.
                    mCurrentSelectSum = images.size();
                    for (int i = 0; i < images.size(); i++) {
                        List<File> files = new ArrayList<>();
                        // Each image is compressed and sent in its own request, all tagged with
                        // mCurrentIndex, so one pick of several images produces several
                        // uploadSuccess calls for the same item.
                        files.add(ImageCompressUtil.compress(this, images.get(i).path));
                        List<MultipartBody.Part> parts = Utils.imagesToMultipartBodyParts(files, "file");
                        showProgressDialog();
                        mCurrentUploadSum = 0;
                        presenter.upload(params, parts, mCurrentIndex);
                    }
                }
            }
        }
    }

    @Override
    public void uploadSuccess(UploadFileBean result, int index) {
        // The signature upload is tagged with SIGNATURE_INDEX (-1) and goes straight to submit
        // with the uploaded URL; it neither touches the counters nor any item list.
        if (SIGNATURE_INDEX == index) {
            submit(result.getUrl());
            return;
        }
        // Example: after picking 3 images, the dialog closes on the success that brings
        // mCurrentUploadSum to 3, while each success still adds its own image.
        mCurrentUploadSum++;
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }
        ImageItem imageItem = new ImageItem();
        imageItem.name = result.getName();
        imageItem.path = result.getUrl();
        imageItem.dateTime = result.getCreateTime();
        imageItem.fileFormat = result.getContentType();
        // The server's name, URL, creation time and content type are stored in an ImageItem, and
        // submit later sends its name and path as the resource.
        mInspectCheckContentList.get(index).getSelImageList().add(imageItem);
        mCheckEditRecyclerAdapter.notifyItemChanged(index);
    }

    /**
     * 签名后提交，已有签名时可直接使用
     */
    private void showSignaturePop() {
        // Built with the bean's existing signature, letting the popup offer reuse through
        // haveSignatureRight instead of drawing a new one.
        mSignaturePopupWindow = new SignaturePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT,
                "司机签名", "", "", mDayInspectBean.getSignature());
        mSignaturePopupWindow.setClickListener(new SignaturePopupWindow.ClickListener() {
            @Override
            public void left() {
                mSignaturePopupWindow.dismiss();
                mSignaturePopupWindow = null;
            }

            @Override
            public void right(String path) {
                // A newly drawn signature is compressed and uploaded first; submit runs only from
                // uploadSuccess after that upload succeeds.
                List<File> fileList = new ArrayList<>();
                fileList.add(ImageCompressUtil.compress(DayInspectActivity.this, path));
                List<MultipartBody.Part> parts = Utils.imagesToMultipartBodyParts(fileList, "file");
                showProgressDialog();
                presenter.upload(uploadParams(), parts, SIGNATURE_INDEX);
            }

            @Override
            public void haveSignatureRight(String signature) {
                showProgressDialog();
                submit(signature);
            }
        });
    }

    /**
     * Builds the submit body from the loaded inspection, the last location fix and the signature,
     * plus one JSON object per check item in list order.
     */
    private void submit(String signature) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("id", mDayInspectBean.getId());
        body.put("dispatchId", mDayInspectBean.getDispatchId());
        body.put("plateNo", mDayInspectBean.getPlateNo());
        body.put("driverName", mDayInspectBean.getDriverName());
        body.put("checkAddress", mAddress);
        body.put("longitude", mLongitude);
        body.put("latitude", mLatitude);
        body.put("signature", signature);
        JsonArray jsonArray = new JsonArray();
        for (InspectCheckContentBean bean : mInspectCheckContentList) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("id", bean.getId());
            jsonObject.addProperty("title", bean.getTitle());
            jsonObject.addProperty("content", bean.getContent());
            jsonObject.addProperty("sort", bean.getSort());
            jsonObject.addProperty("type", bean.getType());
            jsonObject.addProperty("isPicture", bean.getIsPicture());
            jsonObject.addProperty("isDescription", bean.getIsDescription());
            jsonObject.addProperty("description", bean.getDescription());
            jsonObject.addProperty("isQualified", bean.getIsQualified());
            jsonObject.addProperty("qualifiedCode", bean.getQualifiedCode());
            // The reason is sent empty for items left as qualified ("1"), so text typed before
            // switching back to qualified is not submitted.
            if ("1".equals(bean.getQualifiedCode())) {
                jsonObject.addProperty("reason", "");
            } else {
                jsonObject.addProperty("reason", bean.getReason());
            }
            jsonObject.addProperty("pictureCount", bean.getPictureCount());
            jsonObject.addProperty("pictureCountDescribe", bean.getPictureCountDescribe());
            jsonObject.addProperty("unablePhotos", bean.getUnablePhotos());
            JsonArray resources = new JsonArray();
            // Image resources are listed only under the same condition tv_sure checks (isPicture
            // and unablePhotos both "1"); other items send an empty appResourcesReqList.
            if ("1".equals(bean.getIsPicture()) && "1".equals(bean.getUnablePhotos())) {
                for (ImageItem imageItem : bean.getSelImageList()) {
                    JsonObject resource = new JsonObject();
                    resource.addProperty("name", imageItem.name);
                    resource.addProperty("resourcesUrl", imageItem.path);
                    resources.add(resource);
                }
            }
            jsonObject.add("appResourcesReqList", resources);
            jsonArray.add(jsonObject);
        }
        body.put("appInspectProjectRecordReqs", jsonArray);
        presenter.submitDayInspect(body);
    }

    /**
     * The signature popup is dismissed here rather than when it confirms, so it stays open until
     * the server accepts the submit.
     */
    @Override
    public void submitDayInspectSuccess() {
        hideProgressDialog();
        if (mSignaturePopupWindow != null) {
            mSignaturePopupWindow.dismiss();
            mSignaturePopupWindow = null;
        }
        ToastUtils.show("提交成功");
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs the permission and location flow on the first focus gain only; isFirst is cleared
        // in every branch of that flow.
        if (hasFocus && isFirst) {
            getLocationPermission();
        }
    }

    /**
     * 获取位置权限
     */
    private void getLocationPermission() {
        // A denied request sets isFirst false and shows a toast; a granted one either locates at
        // once or shows the GPS prompt when GPS is off.
        RxPermissions rxPermissions = new RxPermissions(DayInspectActivity.this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe(granted -> {
            if (granted) {
                if (gps_presenter.gpsIsOpen(DayInspectActivity.this)) {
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
        try {
            // Any existing client is unregistered and stopped before a new one is created, so
            // repeated taps leave only one client delivering to mListener.
            isFirst = false;
            LocationClient.setAgreePrivacy(true);
            if (mLocationClient != null) {
                mLocationClient.unRegisterLocationListener(mListener);
                mLocationClient.stop();
            }
            mLocationClient = new LocationClient(DayInspectActivity.this);
            mLocationClient.registerLocationListener(mListener);
            LocationClientOption mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 定位方式
            // bd09ll coordinates are what MyLocationListener stores in mLongitude and mLatitude
            // and what submit sends.
            mOption.setCoorType("bd09ll");
            mOption.setScanSpan(0);// 只定位一次
            mOption.setOpenGps(true);// 打开GPS
            mOption.setIsNeedAddress(true);// 需要地址信息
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
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Results of the three failure types are ignored, keeping the previous coordinates and
            // address.
            if (location != null) {
                if (location.getLocType() == BDLocation.TypeServerError
                        || location.getLocType() == BDLocation.TypeNetWorkException
                        || location.getLocType() == BDLocation.TypeCriteriaException) {// 定位结果获取失败
                    return;
                }
                Logger.i("地址====" + location.getAddrStr());
                // Coordinates are updated on any non-failure fix, while the address and label
                // change only when the address text is non-empty.
                mLongitude = location.getLongitude();
                mLatitude = location.getLatitude();
                if (!TextUtils.isEmpty(location.getAddrStr())) {
                    // Both the stored address and the label drop the first two characters of the
                    // returned address string.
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
        isFirst = false;
        // The popup is built once and cached; gpsSwitchState nulls it after dismissal so a later
        // call builds a fresh one.
        if (mGPSPopupWindow == null) {
            View popupView = View.inflate(this, R.layout.popupwindow_share, null);
            mGPSPopupWindow = new PopupWindow(popupView,
                    getResources().getDimensionPixelSize(R.dimen.dp_285),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView mTvTitle = popupView.findViewById(R.id.tv_title);
            TextView mTvLeft = popupView.findViewById(R.id.tv_left);
            TextView mTvRight = popupView.findViewById(R.id.tv_right);
            mTvTitle.setText("GPS未开启，是否马上设置？");
            mTvRight.setText("设置");
            // Cancelling the GPS prompt closes the whole screen, since no fix means the form
            // cannot be submitted.
            mTvLeft.setOnClickListener(v -> {
                mGPSPopupWindow.dismiss();
                finish();
            });
            mTvRight.setOnClickListener(v -> {
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            });
            mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mGPSPopupWindow.setOutsideTouchable(false); // 点击空白处时，不隐藏pop窗口
            mGPSPopupWindow.setFocusable(true); // 获得点击事件
            // With outside touches off, each touch is forwarded to the content view and then
            // consumed while the popup is focusable, so taps outside it do not dismiss it.
            mGPSPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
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
        mGPSPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // The activity window is dimmed to 0.7 alpha while the popup shows; the dismiss listener
        // restores it to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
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
     * 监听GPS开关
     */
    @Override
    public void gpsSwitchState(boolean gpsIsOpen) {
        // Called with the GPS switch state; turning GPS on closes any visible prompt and requests
        // a fix, turning it off shows the prompt again.
        if (gpsIsOpen) {
            if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
                mGPSPopupWindow.dismiss();
                mGPSPopupWindow = null;
            }
            getLocation();
        } else {
            showGPSPop();
        }
    }

    /**
     * Shared by the back arrow and the hardware back key; only the right button finishes the
     * activity, the left just closes the dialog.
     */
    private void showQuitPop() {
        SharePopupWindow shareView = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "信息填写不完整，退出该页面信息无法保存，确认退出？", "", "");
        shareView.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                shareView.dismiss();
            }

            @Override
            public void right() {
                shareView.dismiss();
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (returns true) so the activity closes only through the confirmation
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuitPop();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stops the location client, releases the GPS presenter and dismisses any open popups.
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
        if (mSignaturePopupWindow != null) {
            mSignaturePopupWindow.dismiss();
            mSignaturePopupWindow = null;
        }
    }
}
