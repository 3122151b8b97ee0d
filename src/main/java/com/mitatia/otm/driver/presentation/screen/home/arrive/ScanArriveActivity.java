/*
 * Records an arrival of scanned vehicles without a dispatch. A location fix, VINs from the
 * scanner, two photo grids, a remark and a chosen arrival time are combined into one scanArrive
 * request. On the first window focus it requests location permission, checks GPS and starts a
 * single location fix whose listener fills mAddress. Submitting needs that address. Scanning adds
 * unique VINs and enables the confirm button. Photos upload per image, and mCurrentLine decides
 * which grid, and which presenter call, a batch belongs to. isNeedSubmit guards both the back
 * arrow and the hardware back key.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ArriveDetailBean;
import com.mitatia.otm.driver.data.response.ScanVinBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CarInfoScanRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoNewRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NewNoDispatchScanVinActivity;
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
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Arrival confirmation without a transport order: scanned VINs, site photos (line 1, sent through
 * upload) and car photos (line 2, sent one by one through uploadSingle), a location fix and the
 * actual arrival time. A successful submit opens the arrival detail.
 */
public class ScanArriveActivity extends BaseActivity<ScanArriveContract.View, ScanArriveContract.Presenter> implements ScanArriveContract.View, CarInfoScanRecyclerAdapter.ClickListener, PhotoNewRecyclerAdapter.OnClickListener, GPS_Interface {

    /**
     * VIN_RECOG_CODE is an activity-result code and SCAN_PERMISSION_CODE a permission-request
     * code. The picker and preview codes use 1100 and 1101, so they cannot collide with 101.
     */
    private static final int VIN_RECOG_CODE = 101;

    private static final int SCAN_PERMISSION_CODE = 102;

    public static final int REQUEST_CODE_SELECT = 1100;

    public static final int REQUEST_CODE_PREVIEW = 1101;

    @Inject
    ScanArrivePresenter presenter;

    ImagePicker imagePicker;

    ConstraintLayout mClRoot;

    TextView mTvTitle;

    TextView mTvRight;

    ImageView mIvRight;

    TextView mTvCarNumber;

    TextView mTvDriverName;

    TextView mTvLocation;

    TextView mTvScanCode;

    TextView mTvCarInfo;

    RecyclerView mRecyclerView;

    TextView mTvArriveSite;

    RecyclerView mArriveSiteRecyclerView;

    TextView mTvArriveCar;

    RecyclerView mArriveCarRecyclerView;

    EditText mEtDescription;

    TextView mTvCount;

    TextView mTvSure;

    /**
     * Scanned vehicles, unique by VIN. The list is shared with the adapter and sent as
     * appScaningArrivalDetailReqs, with its size as count.
     */
    private List<ScanVinBean> mList = new ArrayList<>();

    private CarInfoScanRecyclerAdapter mCarInfoScanRecyclerAdapter;

    /**
     * At most 12 photos per grid, which matches the "/12" shown in both headers.
     */
    private final int mMaxImgCount = 12;

    private final ArrayList<ImageItem> mArriveSiteSelImageList = new ArrayList<>();

    private final ArrayList<ImageItem> mArriveCarSelImageList = new ArrayList<>();

    private PhotoNewRecyclerAdapter mArriveSiteRecyclerAdapter;

    private PhotoNewRecyclerAdapter mArriveCarRecyclerAdapter;

    /**
     * Grid tapped last (1 site, 2 car); it decides the picker limit and which upload is used.
     */
    private int mCurrentLine;

    /**
     * Shared by both grids' uploads: the batch size and the number of success callbacks so far.
     * The dialog hides when they match.
     */
    private int mCurrentSelectSum = 0;

    private int mCurrentUploadSum = 0;

    /**
     * Created on first need and reused. gpsSwitchState nulls it after dismissing so the next
     * showGPSPop builds a fresh one.
     */
    private PopupWindow mGPSPopupWindow;

    private GPS_Presenter gps_presenter;

    /**
     * Replaced on every getLocation call after the old client is stopped and its listener removed.
     */
    private LocationClient mLocationClient = null;

    /**
     * Lets onWindowFocusChanged start the permission and location flow only once. getLocation and
     * showGPSPop clear it as well.
     */
    private Boolean isFirst = true;

    /**
     * Written by mListener on each good fix and sent unchanged in scanArrive. mAddress stays null
     * until an address string arrives.
     */
    private double mLongitude;

    private double mLatitude;

    private String mProvince;

    private String mCity;

    private String mAddress;

    /**
     * Set by any scan, upload or deletion and cleared on successful submit. Back navigation shows
     * a confirmation while it is true.
     */
    private boolean isNeedSubmit = false;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_scan_arrive;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("运抵确认");
        mTvRight.setText("运抵记录");
        mTvRight.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);

        // The presenter receives this activity as the GPS_Interface, whose gpsSwitchState below
        // handles GPS being turned on or off.
        gps_presenter = new GPS_Presenter(this, this);
        initImagePicker();

        // Driver and plate come from shared preferences under keys that scanArrive reads again
        // when building the request.
        mTvCarNumber.setText(MessageFormat.format("车牌号：{0}", preferences.getStringSharedPreferencesData("car_number")));

        mTvDriverName.setText(MessageFormat.format("司机：{0}", preferences.getStringSharedPreferencesData("user_name")));

        mCarInfoScanRecyclerAdapter = new CarInfoScanRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mCarInfoScanRecyclerAdapter);
        mCarInfoScanRecyclerAdapter.setClickListener(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        mArriveSiteRecyclerAdapter = new PhotoNewRecyclerAdapter(this, mArriveSiteSelImageList, 1, mMaxImgCount);
        mArriveSiteRecyclerAdapter.setItemClickListener(this);
        mArriveSiteRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mArriveSiteRecyclerView.setAdapter(mArriveSiteRecyclerAdapter);
        mArriveSiteRecyclerView.setHasFixedSize(true);
        mArriveSiteRecyclerView.setNestedScrollingEnabled(false);

        mArriveCarRecyclerAdapter = new PhotoNewRecyclerAdapter(this, mArriveCarSelImageList, 2, mMaxImgCount);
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
                mTvCount.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected ScanArriveContract.Presenter initPresenter() {
        return presenter;
    }

    /**
     * Unlike the upload screen, no select limit is set here; the chooser popup sets it from the
     * tapped grid before each pick.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Waits until the window has focus before the first permission request, and does so only
        // once per activity.
        if (hasFocus && isFirst) {
            isFirst = false;
            getLocationPermission();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isNeedSubmit) {
                    showSubmitPop();
                } else {
                    finish();
                }
                break;
            case R.id.iv_get_location:
            case R.id.tv_get_location:
                // Only the shown text is cleared; mAddress keeps the previous fix until a new
                // address arrives.
                mTvLocation.setText("");
                getLocationPermission();
                break;
            case R.id.iv_right:
            case R.id.tv_scan_code:
                scanCode();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, ArriveRecordActivity.class));
                break;
            case R.id.tv_sure:
                // Submitting is blocked until the location listener has stored a non-empty
                // address; otherwise the arrival time picker opens.
                if (TextUtils.isEmpty(mAddress)) {
                    ToastUtils.show("未能获取到您当前定位，请点击“重新定位”获取最新的定位信息");
                } else {
                    initDataPicker();
                }
                break;
            default:
                break;
        }
    }

    private void getLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true only when both location permissions are granted. Even then, the
        // fix starts only if GPS is on; otherwise the GPS popup is shown.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(b -> {
            if (b) {
                boolean isOpen = gps_presenter.gpsIsOpen(this);
                if (isOpen) {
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
     * 扫描VIN码
     */
    private void scanCode() {
        // Runtime checks apply from Android M; older versions grant these permissions at install,
        // so the scanner starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(ScanArriveActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(ScanArriveActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(ScanArriveActivity.this, NewNoDispatchScanVinActivity.class), VIN_RECOG_CODE);
            } else {
                ActivityCompat.requestPermissions(ScanArriveActivity.this, new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, SCAN_PERMISSION_CODE);
            }
        } else {
            startActivityForResult(new Intent(ScanArriveActivity.this, NewNoDispatchScanVinActivity.class), VIN_RECOG_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == SCAN_PERMISSION_CODE) {
            // Indexes 0 and 1 match the order of the request above, camera then storage, and both
            // must be granted to open the scanner.
            if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(ScanArriveActivity.this, NewNoDispatchScanVinActivity.class), VIN_RECOG_CODE);
            } else {
                ToastUtils.show("权限被禁用");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showUploadPicturePop() {
        UploadPicturePopupWindow uploadPicturePopupWindow = new UploadPicturePopupWindow(this);
        uploadPicturePopupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        uploadPicturePopupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                // The limit counts only the grid tapped last; with 5 car photos, at most 7 more
                // can be picked for that grid.
                imagePicker.setSelectLimit(mMaxImgCount - (1 == mCurrentLine ? mArriveSiteSelImageList.size() : mArriveCarSelImageList.size()));
                Intent intent = new Intent(ScanArriveActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                imagePicker.setSelectLimit(mMaxImgCount - (1 == mCurrentLine ? mArriveSiteSelImageList.size() : mArriveCarSelImageList.size()));
                Intent intent = new Intent(ScanArriveActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    @Override
    public void onGridItemClickListener(int currentLine, int itemPosition, ImageItem item) {
        // Stored before anything else so the picker or preview result can later be routed to the
        // right grid.
        mCurrentLine = currentLine;
        // The adapter's add tile is marked by isShowAdd and opens the camera or gallery chooser. A
        // real photo opens the delete-capable preview on its own grid's list.
        if (item.isShowAdd) {
            showUploadPicturePop();
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, 1 == currentLine ? mArriveSiteSelImageList : mArriveCarSelImageList);
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, itemPosition);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    /**
     * Removes the photo at the given index from the grid named by currentLine; any line other than
     * 1 or 2 changes nothing but the dirty flag.
     */
    @Override
    public void refresh(int currentLine, int number) {
        isNeedSubmit = true;
        if (1 == currentLine) {
            mArriveSiteSelImageList.remove(number);
            mArriveSiteRecyclerAdapter.setImages(mArriveSiteSelImageList);
            mTvArriveSite.setText(MessageFormat.format("运抵现场照片（{0}/12）", mArriveSiteSelImageList.size()));
        } else if (2 == currentLine) {
            mArriveCarSelImageList.remove(number);
            mArriveCarRecyclerAdapter.setImages(mArriveCarSelImageList);
            mTvArriveCar.setText(MessageFormat.format("车辆照片（{0}/12）", mArriveCarSelImageList.size()));
        }
    }

    /**
     * Maps an upload reply to a grid item. path holds the server URL, which scanArrive later sends
     * as resourcesUrl.
     */
    private ImageItem toImageItem(UploadFileBean uploadFileBean) {
        ImageItem item = new ImageItem();
        item.name = uploadFileBean.getName();
        item.path = uploadFileBean.getUrl();
        item.dateTime = uploadFileBean.getCreateTime();
        item.fileFormat = uploadFileBean.getContentType();
        return item;
    }

    @Override
    public void uploadSuccess(UploadFileBean uploadFileBean) {
        isNeedSubmit = true;
        mCurrentUploadSum += 1;
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }
        mArriveSiteSelImageList.add(toImageItem(uploadFileBean));
        mArriveSiteRecyclerAdapter.setImages(mArriveSiteSelImageList);
        mTvArriveSite.setText(MessageFormat.format("运抵现场照片（{0}/12）", mArriveSiteSelImageList.size()));
    }

    /**
     * uploadSingle is used for every line other than 1, so replies here go to the car grid.
     */
    @Override
    public void uploadSingleSuccess(UploadFileBean uploadFileBean, File originFile) {
        isNeedSubmit = true;
        mCurrentUploadSum += 1;
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }
        mArriveCarSelImageList.add(toImageItem(uploadFileBean));
        mArriveCarRecyclerAdapter.setImages(mArriveCarSelImageList);
        mTvArriveCar.setText(MessageFormat.format("车辆照片（{0}/12）", mArriveCarSelImageList.size()));
    }

    @Override
    public void scanArriveSuccess(ArriveDetailBean arriveDetailBean) {
        hideProgressDialog();
        // Cleared before leaving so the back guards do not fire. The detail screen opens with the
        // new record's id and is_arrive set.
        isNeedSubmit = false;
        ToastUtils.show("已运抵");
        Intent intent = new Intent(this, ArriveDetailActivity.class);
        intent.putExtra("id", arriveDetailBean.getId());
        intent.putExtra("is_arrive", true);
        startActivity(intent);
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
                sharePopupWindow.dismiss();
                finish();
            }
        });
    }

    /**
     * Shows the scan image of one VIN in a single-item preview. It is started without a result, so
     * deleting in that preview does not touch mList.
     */
    @Override
    public void clickVin(ScanVinBean info) {
        ArrayList<ImageItem> list = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.path = info.getUrl();
        list.add(item);

        Intent intent = new Intent(this, ImagePreviewDelActivity.class);
        intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, list);
        intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
        startActivity(intent);
    }

    @Override
    public void delete(ScanVinBean info) {
        // Removes by equals. When the list becomes empty, the list is hidden and confirm disabled,
        // mirroring the first add in onActivityResult.
        mList.remove(info);
        mCarInfoScanRecyclerAdapter.notifyDataSetChanged();
        mTvCarInfo.setText(MessageFormat.format("车辆信息（已扫描{0}台）", mList.size()));
        if (mList.size() == 0) {
            mTvCarInfo.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);
        }
    }

    private void initDataPicker() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The selectable range runs from 1 January twenty years before the current year up to now,
        // so no future arrival time can be chosen.
        startDate.set(startDate.get(Calendar.YEAR) - 20, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            // When Utils.getDaysFromNow gives 10 or more for the chosen time, an extra
            // confirmation popup shows the date first; otherwise the request goes out directly.
            int day = Utils.getDaysFromNow(date);
            if (day >= 10) {
                showConfirmPop(Utils.getDate(date), Utils.getTime1(date));
            } else {
                scanArrive(Utils.getTime1(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(14)
                .setContentTextSize(14)
                .setSubCalSize(13)
                .setTitleText("请选择实际运抵时间")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.black_2d))
                .setSubmitColor(getResources().getColor(R.color.blue))
                .setCancelColor(getResources().getColor(R.color.black_2d))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .isDialog(false)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    private void showConfirmPop(String date, String time) {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "实际运抵时间为：" + date + "，请确认选择的时间是否正确？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                // Confirming sends the request with the already formatted time passed in, not the
                // date string shown in the message.
                sharePopupWindow.dismiss();
                scanArrive(time);
            }
        });
    }

    private void scanArrive(String time) {
        // The dialog stays up until scanArriveSuccess hides it.
        showProgressDialog();
        HashMap<String, Object> param = new HashMap<>();
        param.put("latitude", mLatitude);
        param.put("longitude", mLongitude);
        param.put("address", mAddress);
        param.put("province", mProvince);
        param.put("city", mCity);
        // Carrier and driver identity come from shared preferences, not from the screen.
        param.put("carrierCode", preferences.getStringSharedPreferencesData("carrier_code"));
        param.put("carrierName", preferences.getStringSharedPreferencesData("carrier_name"));
        param.put("driverName", preferences.getStringSharedPreferencesData("user_name"));
        param.put("driverPhone", preferences.getStringSharedPreferencesData("phone_number"));
        param.put("plateNo", preferences.getStringSharedPreferencesData("car_number"));
        param.put("arrivalTime", time);
        param.put("remark", mEtDescription.getText().toString());
        param.put("count", mList.size());
        // The ScanVinBean list is placed in the map as is, so each entry carries the vin and scan
        // image url set in onActivityResult.
        param.put("appScaningArrivalDetailReqs", mList);
        // Both photo grids are sent the same way, as {name, resourcesUrl} objects: the site grid
        // as arrivedFieldList and the car grid as arrivedVehicleList.
        JsonArray arriveSiteJsonArray = new JsonArray();
        for (ImageItem imageItem : mArriveSiteSelImageList) {
            JsonObject object = new JsonObject();
            object.addProperty("name", imageItem.name);
            object.addProperty("resourcesUrl", imageItem.path);
            arriveSiteJsonArray.add(object);
        }
        param.put("arrivedFieldList", arriveSiteJsonArray);
        JsonArray arriveCarJsonArray = new JsonArray();
        for (ImageItem imageItem : mArriveCarSelImageList) {
            JsonObject object = new JsonObject();
            object.addProperty("name", imageItem.name);
            object.addProperty("resourcesUrl", imageItem.path);
            arriveCarJsonArray.add(object);
        }
        param.put("arrivedVehicleList", arriveCarJsonArray);
        presenter.scanArrive(param);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //扫描VIN码，OCR识别
        if (VIN_RECOG_CODE == requestCode) {
            // The scanner reports success with result code 1 and puts the recognised VIN and its
            // image location in the "vin" and "url" extras.
            if (resultCode == 1 && data != null) {
                String path = data.getStringExtra("url");
                String vin = data.getStringExtra("vin");
                boolean b = false;
                for (ScanVinBean scanVinBean : mList) {
                    // Duplicate check compares each stored VIN with equals, so the stored VINs
                    // must be non-null.
                    if (scanVinBean.getVin().equals(vin)) {
                        b = true;
                    }
                }
                if (b) {
                    ToastUtils.show("该商品车VIN已扫描过，不可重复扫描");
                } else {
                    isNeedSubmit = true;
                    ScanVinBean scanVinBean = new ScanVinBean();
                    scanVinBean.setVin(vin);
                    scanVinBean.setUrl(path);
                    mList.add(scanVinBean);
                    mCarInfoScanRecyclerAdapter.notifyDataSetChanged();
                    mTvCarInfo.setText(MessageFormat.format("车辆信息（已扫描{0}台）", mList.size()));
                    // A size of 1 right after an add means the list was empty before. Only then
                    // are the list revealed and confirm enabled.
                    if (mList.size() == 1) {
                        mTvCarInfo.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mTvSure.setBackgroundResource(R.drawable.background_btn_able);
                        mTvSure.setEnabled(true);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            HashMap<String, RequestBody> hashMap = new HashMap<>();
            // One map of form fields is reused for every image request in the batch.
            hashMap.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_UPLOAD_API_KEY"));
            hashMap.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            if (images != null && images.size() > 0) {
                // Setting the batch size, and resetting the count before the requests go out,
                // makes the dialog close only after every image in this batch has reported back.
                mCurrentSelectSum = images.size();
                for (int i = 0; i < images.size(); i++) {
                    File originFile = new File(images.get(i).path);
                    File file = ImageCompressUtil.compress(ScanArriveActivity.this, images.get(i).path);
                    showProgressDialog();
                    mCurrentUploadSum = 0;
                    // Site photos use upload with a part list; car photos use uploadSingle with
                    // one part plus the uncompressed original file.
                    if (1 == mCurrentLine) {
                        List<File> mFileList = new ArrayList<File>();
                        mFileList.add(file);
                        presenter.upload(hashMap, Utils.imagesToMultipartBodyParts(mFileList, "file"));
                    } else {
                        presenter.uploadSingle(hashMap, Utils.imageToMultipartBodyPart(file, "file"), originFile);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK && data != null && requestCode == REQUEST_CODE_PREVIEW) {
            //预览图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            // The preview returns the whole remaining list, which replaces the list of the grid
            // tapped last.
            if (images != null) {
                if (1 == mCurrentLine) {
                    mArriveSiteSelImageList.clear();
                    mArriveSiteSelImageList.addAll(images);
                    mArriveSiteRecyclerAdapter.setImages(mArriveSiteSelImageList);
                    mTvArriveSite.setText(MessageFormat.format("运抵现场照片（{0}/12）", mArriveSiteSelImageList.size()));
                } else if (2 == mCurrentLine) {
                    mArriveCarSelImageList.clear();
                    mArriveCarSelImageList.addAll(images);
                    mArriveCarRecyclerAdapter.setImages(mArriveCarSelImageList);
                    mTvArriveCar.setText(MessageFormat.format("车辆照片（{0}/12）", mArriveCarSelImageList.size()));
                }
            }
        }
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Null fixes and server, network or criteria errors are ignored, keeping the previous
            // coordinates and address.
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkException
                    || bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
            } else {
                Logger.i("经度====" + bdLocation.getLongitude());
                Logger.i("纬度====" + bdLocation.getLatitude());
                Logger.i("地址====" + bdLocation.getAddrStr());
                mLongitude = bdLocation.getLongitude();
                mLatitude = bdLocation.getLatitude();

                mProvince = bdLocation.getProvince();
                mCity = bdLocation.getCity();
                // The address is stored and shown only when non-empty, with its first two
                // characters dropped. Coordinates, province and city are always updated.
                if (!TextUtils.isEmpty(bdLocation.getAddrStr())) {
                    mAddress = bdLocation.getAddrStr().substring(2);
                    mTvLocation.setText(bdLocation.getAddrStr().substring(2));
                }
            }
        }
    };

    /**
     * 获取位置信息
     */
    private void getLocation() {
        try {
            isFirst = false;
            // The SDK's privacy consent flag is set before the client is constructed.
            LocationClient.setAgreePrivacy(true);
            // Stops any earlier client and removes its listener, so only one client reports into
            // mListener.
            if (mLocationClient != null) {
                mLocationClient.unRegisterLocationListener(mListener);
                mLocationClient.stop();
            }
            mLocationClient = new LocationClient(this);
            mLocationClient.registerLocationListener(mListener);

            LocationClientOption locationClientOption = new LocationClientOption();
            locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            // Coordinates come in the bd09ll system. A scan span of 0 requests a single fix
            // instead of periodic updates, and setIsNeedAddress fills the address, province and
            // city fields.
            locationClientOption.setCoorType("bd09ll");
            locationClientOption.setScanSpan(0);
            locationClientOption.setOpenGps(true);
            locationClientOption.setIsNeedAddress(true);

            mLocationClient.setLocOption(locationClientOption);
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showGPSPop() {
        isFirst = false;
        if (mGPSPopupWindow == null) {
            View contentView = View.inflate(this, R.layout.popupwindow_share, null);
            mGPSPopupWindow = new PopupWindow(contentView, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView textViewTitle = contentView.findViewById(R.id.tv_title);
            TextView textViewCancel = contentView.findViewById(R.id.tv_left);
            TextView textViewSure = contentView.findViewById(R.id.tv_right);

            textViewTitle.setText("GPS未开启，是否马上设置？");
            textViewSure.setText("设置");
            // Declining to enable GPS closes the whole screen, since submitting needs a location.
            textViewCancel.setOnClickListener(v -> {
                mGPSPopupWindow.dismiss();
                finish();
            });

            // The settings button leaves the popup open; it is dismissed in gpsSwitchState once
            // GPS reports as on.
            textViewSure.setOnClickListener(v -> {
                Intent intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                ScanArriveActivity.this.startActivity(intent1);
            });

            mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mGPSPopupWindow.setOutsideTouchable(false);
            mGPSPopupWindow.setFocusable(true);
            // Outside touches are not allowed, so each touch is forwarded to the content view and
            // consumed. This returns true for as long as the popup is focusable.
            mGPSPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!mGPSPopupWindow.isOutsideTouchable()) {
                        View mView = mGPSPopupWindow.getContentView();
                        if (mView != null) {
                            mView.dispatchTouchEvent(event);
                        }
                    }
                    return mGPSPopupWindow.isFocusable() && !mGPSPopupWindow.isOutsideTouchable();
                }
            });

        }
        mGPSPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The screen is dimmed while the popup shows, and the dismiss listener below restores full
        // opacity.
        lp.alpha = 0.7f; //设置背景的透明度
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
    public void gpsSwitchState(boolean state) {
        if (state) {
            Logger.i("手机GPS 打开");
            // Nulling the popup after dismissing means a later GPS-off event builds it again.
            if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
                mGPSPopupWindow.dismiss();
                mGPSPopupWindow = null;
            }
            // With no client yet, a full setup runs; otherwise the existing client is restarted
            // for a new single fix.
            if (mLocationClient == null) {
                getLocation();
            } else {
                mLocationClient.start();
            }
        } else {
            Logger.i("手机GPS 关闭");
            showGPSPop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location client and unregisters the listener so no fix arrives after
        // destruction. The GPS presenter is released and any open popup is dismissed.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key shows the same leave confirmation as the back arrow when there are
        // unsubmitted changes, and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && isNeedSubmit) {
            showSubmitPop();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
