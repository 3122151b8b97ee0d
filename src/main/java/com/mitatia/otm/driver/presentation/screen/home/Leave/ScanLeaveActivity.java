/*
 * Runs a driver's departure confirmation in one of two modes: scanning vehicle VINs, or uploading
 * waybill photos. On the first window focus it asks for location permission and takes a single
 * fix. Once an address arrives, it asks the presenter for a dispatch place, and that reply sets
 * the minimum vehicle count and the hint text. Scanned VINs come back from a scanner activity into
 * mList, which the adapter shares. Picked photos are compressed and uploaded one request each, and
 * each upload reply switches the screen into waybill mode. The confirm button opens a time picker,
 * scanLeave sends either the waybill or the scanned list through the presenter, and both success
 * callbacks close the screen.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.LeaveDetailBean;
import com.mitatia.otm.driver.data.response.NoPlanPlaceBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.ScanVinBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CarInfoScanRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NewNoDispatchScanVinActivity;
import com.mitatia.otm.driver.presentation.utils.GPS_Interface;
import com.mitatia.otm.driver.presentation.utils.GPS_Presenter;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.mitatia.otm.driver.presentation.view.UploadPicturePopupWindow;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.ocrgroup.vin.VinOcrApi;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import butterknife.OnClick;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ScanLeaveActivity extends BaseActivity<ScanLeaveContract.View, ScanLeaveContract.Presenter> implements ScanLeaveContract.View, CarInfoScanRecyclerAdapter.ClickListener, GPS_Interface {

    /**
     * Request code for the VIN scanner activity; onActivityResult only reads a VIN when the
     * request code matches this value.
     */
    private static final int VIN_RECOG_CODE = 101;

    /**
     * Request code for the camera and storage permission prompt that scanCode shows;
     * onRequestPermissionsResult opens the scanner only for this code.
     */
    private static final int SCAN_PERMISSION_CODE = 102;

    /**
     * Request code for the image picker; onActivityResult also requires
     * ImagePicker.RESULT_CODE_ITEMS before it reads any photos.
     */
    public final static int REQUEST_CODE_SELECT = 1100;

    @Inject
    ScanLeavePresenter presenter;

    ImagePicker imagePicker;

    ConstraintLayout mClRoot;

    TextView mTvTitle;

    TextView mTvRight;

    ImageView mIvRight;

    TextView mTvCarNumber;

    TextView mTvDriverName;

    TextView mTvLocation;

    View mView1;

    TextView mTvStartPlace;

    TextView mTvStartPlaceValue;

    ConstraintLayout mClScanOcr;

    TextView mTvScanCode;

    TextView mTvWaybillOcr;

    ConstraintLayout mClWaybillOcr;

    TextView mTvCarInfo;

    RecyclerView mRecyclerView;

    ConstraintLayout mClDescription;

    TextView mTvDescription;

    EditText mEtDescription;

    TextView mTvCount;

    TextView mTvHint;

    TextView mTvSure;

    /**
     * Scanned vehicles, one per VIN. The adapter holds this same list object, so each change must
     * be followed by notifyDataSetChanged to show up. A VIN already in the list is rejected rather
     * than added twice.
     */
    private List<ScanVinBean> mList = new ArrayList<>();

    private CarInfoScanRecyclerAdapter mCarInfoScanRecyclerAdapter;

    /**
     * Null until getNoPlanPlaceSuccess receives a place, and it stays null if the reply is null.
     * Null selects the plain path in the scan labels, the reason check and the submit parameters;
     * non-null adds a minimum count and dealer fields.
     */
    private NoPlanPlaceBean mNoPlanPlaceBean;

    /**
     * Built lazily by showGPSPop and reused; set back to null once GPS is switched on, so the next
     * call builds a fresh one.
     */
    private PopupWindow mGPSPopupWindow;

    private GPS_Presenter gps_presenter;
    /**
     * At most one client is active: getLocation unregisters and stops the previous one before
     * replacing it, and onDestroy stops the last one.
     */
    private LocationClient mLocationClient = null;

    /**
     * This is true until the first focus gain asks for the location permission.
     */
    private Boolean isFirst = true;

    /**
     * Coordinates of the last successful fix; they stay 0.0 until a fix arrives, and both submit
     * kinds send them.
     */
    private double mLongitude;

    private double mLatitude;

    private String mProvince;

    private String mCity;

    /**
     * Address of the last fix that came with one. While it is empty, the waybill and confirm
     * buttons show a toast instead of acting.
     */
    private String mAddress;

    /**
     * While true, the back icon asks for confirmation before leaving.
     */
    private boolean isNeedSubmit = true;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_scan_leave;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("发车确认");
        mTvRight.setText("发车记录");
        mTvRight.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);

        // The VIN OCR engine is started with the screen and released in onDestroy.
        VinOcrApi.initVinKernal(this, "YOUR_VIN_OCR_KEY");

        // The GPS presenter reports later GPS on/off changes back through gpsSwitchState.
        gps_presenter = new GPS_Presenter(this, this);
        initImagePicker();

        // The plate number and driver name shown here come from shared preferences; scanLeave
        // sends the same keys with the submission.
        mTvCarNumber.setText(MessageFormat.format("车牌号：{0}", preferences.getStringSharedPreferencesData("car_number")));

        mTvDriverName.setText(MessageFormat.format("司机：{0}", preferences.getStringSharedPreferencesData("user_name")));

        // The adapter gets mList itself, not a copy, and reports row taps and deletes back through
        // clickVin and delete.
        mCarInfoScanRecyclerAdapter = new CarInfoScanRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mCarInfoScanRecyclerAdapter);
        mCarInfoScanRecyclerAdapter.setClickListener(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        mEtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a live count is shown, for example "37/100" after 37 characters; no limit
                // is enforced here.
                mTvCount.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected ScanLeaveContract.Presenter initPresenter() {
        return presenter;
    }

    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        // ImagePicker is a process-wide singleton, so these settings, and the select limit set
        // later, affect every screen that uses it.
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
        // Focus events repeat, so isFirst is cleared before the first request. After a permission
        // denial, the relocate button asks again.
        if (hasFocus && isFirst) {
            isFirst = false;
            getLocationPermission();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_get_location, R.id.tv_get_location, R.id.tv_right, R.id.iv_right, R.id.tv_scan_code, R.id.tv_waybill_ocr, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Every clickable view bound for this screen lands here and is told apart by id; ids
        // without a case do nothing.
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
                // The label is cleared before asking again. If the new fix fails, the label stays
                // blank while mAddress keeps the previous address.
                mTvLocation.setText("");
                getLocationPermission();
                break;
            case R.id.iv_right:
            case R.id.tv_scan_code:
                // The right title icon and the scan button both lead to the same permission check
                // and scanner.
                scanCode();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, LeaveRecordActivity.class));
                break;
            case R.id.tv_waybill_ocr:
                // Photo upload is only offered once an address is known, since the later
                // submission sends the location.
                if (TextUtils.isEmpty(mAddress)) {
                    ToastUtils.show("未能获取到您当前定位，请点击“重新定位”获取最新的定位信息");
                } else {
                    showUploadPicturePop();
                }
                break;
            case R.id.tv_sure:
                if (TextUtils.isEmpty(mAddress)) {
                    ToastUtils.show("未能获取到您当前定位，请点击“重新定位”获取最新的定位信息");
                } else {
                    // A reason is demanded only in scan mode with a known place and too few
                    // vehicles. For example, with no photos, a minimum of 5, 3 scanned and an
                    // empty reason, a toast appears; with 5 scanned, or any photo uploaded, the
                    // picker opens.
                    if (mSelImageList.size() == 0 && mNoPlanPlaceBean != null && mList.size() < mNoPlanPlaceBean.getMinLoadingNum() && TextUtils.isEmpty(mEtDescription.getText().toString())) {
                        ToastUtils.show("请填写原因");
                    } else {
                        initDataPicker();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void getLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single true only when both location permissions are granted; any
        // denial emits false.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(b -> {
            if (b) {
                // Permission alone is not enough: when the GPS provider is off, the popup asks the
                // user to enable it instead of locating.
                boolean isOpen = gps_presenter.gpsIsOpen(this);
                if (isOpen) {
                    Logger.i("手机GPS 打开");
                    getLocation();
                } else {
                    Logger.i("手机GPS 关闭");
                    showGPSPop();
                }
            } else {
                // No fix is taken after a denial. The relocate icon or text runs this request
                // again.
                ToastUtils.show("您拒绝了打开GPS定位权限");
            }
        });
    }

    /**
     * 扫描VIN码
     */
    private void scanCode() {
        // Below Android M, permissions are granted at install time, so the scanner opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(ScanLeaveActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(ScanLeaveActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(ScanLeaveActivity.this, NewNoDispatchScanVinActivity.class), VIN_RECOG_CODE);
            } else {
                // The outcome arrives asynchronously in onRequestPermissionsResult under
                // SCAN_PERMISSION_CODE.
                ActivityCompat.requestPermissions(ScanLeaveActivity.this, new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, SCAN_PERMISSION_CODE);
            }
        } else {
            startActivityForResult(new Intent(ScanLeaveActivity.this, NewNoDispatchScanVinActivity.class), VIN_RECOG_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == SCAN_PERMISSION_CODE) {
            // Results follow the order of the requested array (camera, then storage), and both
            // must be granted; a short or empty result array counts as a denial.
            if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(ScanLeaveActivity.this, NewNoDispatchScanVinActivity.class), VIN_RECOG_CODE);
            } else {
                ToastUtils.show("权限被禁用");
            }
        }
        // Called for every request code so the base activity and RxPermissions still get their
        // results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void getNoPlanPlaceSuccess(NoPlanPlaceBean noPlanPlaceBean) {
        hideProgressDialog();
        this.mNoPlanPlaceBean = noPlanPlaceBean;
        // With no place, only the generic hint is set, and the start-place row is not made visible
        // here.
        if (noPlanPlaceBean == null) {
            mTvHint.setText("温馨提示：\n" +
                    "· 请务必扫描本运输车即将发运的商品车VIN码，至少1台\n"+
                    "· 使用运单识别发车，上传照片后直接选择发车时间即可!");
        } else {
            mView1.setVisibility(View.VISIBLE);
            mTvStartPlace.setVisibility(View.VISIBLE);
            mTvStartPlaceValue.setVisibility(View.VISIBLE);
            // Shows the dealer name with the minimum vehicle count in brackets, for example a
            // minimum of 3 appends "（3台）".
            mTvStartPlaceValue.setText(MessageFormat.format("{0}（{1}台）", noPlanPlaceBean.getDealerName(), noPlanPlaceBean.getMinLoadingNum()));
            mTvDescription.setText(MessageFormat.format("如果实际发运商品车台数少于{0}台，请填写原因。", noPlanPlaceBean.getMinLoadingNum()));

            mTvHint.setText(MessageFormat.format("温馨提示：\n· 至少扫描{0}台，即将发运的商品车VIN码\n· 使用运单识别发车，上传照片后直接选择发车时间即可!",noPlanPlaceBean.getMinLoadingNum()));
        }
    }

    @Override
    public void getNoPlanPlaceFailed() {

    }

    @Override
    public void checkTeslaOrderSuccess(Response response) {
        hideProgressDialog();
        // An empty message means the scanned VIN needs no warning; otherwise the text is shown in
        // a dimming popup.
        if (!TextUtils.isEmpty(response.getMsg())) {
            showVinHintPop(response.getMsg());
        }
    }

    /**
     * Records of uploaded photos, where path holds the server URL rather than a local file. A
     * non-empty list selects waybill mode in the confirm check and in scanLeave.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();

    private void showUploadPicturePop() {
        // A new popup is made on each tap; its two choices both open the picker with up to 9
        // images.
        UploadPicturePopupWindow uploadPicturePopupWindow = new UploadPicturePopupWindow(this);
        uploadPicturePopupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        uploadPicturePopupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                ImagePicker.getInstance().setSelectLimit(9);
                Intent intent = new Intent(ScanLeaveActivity.this, ImageGridActivity.class);
                // The "TAKE" extra asks the picker to open the camera directly instead of the
                // gallery grid.
                intent.putExtra("TAKE", true); // 是否是直接打开相机

                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                ImagePicker.getInstance().setSelectLimit(9);
                Intent intent = new Intent(ScanLeaveActivity.this, ImageGridActivity.class);

                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    /**
     * Count of photos picked in the last selection, compared against upload replies to decide when
     * to hide the progress dialog.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;
    @Override
    public void uploadSuccess(UploadFileBean uploadFileBean) {
        isNeedSubmit = true;
        mCurrentUploadSum += 1;
        // The progress dialog is hidden once replies reach the picked count; with 3 photos picked
        // it closes on the third reply.
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }
        ImageItem item = new ImageItem();
        item.name = uploadFileBean.getName();
        // The server URL is stored as the path, and scanLeave joins these paths into the url
        // parameter.
        item.path = uploadFileBean.getUrl();
        item.dateTime = uploadFileBean.getCreateTime();
        item.fileFormat = uploadFileBean.getContentType();
        mSelImageList.add(mSelImageList.size(), item);

        // Any uploaded photo switches the screen to waybill mode: the record link and scan
        // sections are hidden, and the photo section is shown.
        mTvRight.setVisibility(View.GONE);
        mTvCarInfo.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mClDescription.setVisibility(View.GONE);
        mClScanOcr.setVisibility(View.GONE);
        mClWaybillOcr.setVisibility(View.VISIBLE);

        mTvSure.setBackgroundResource(R.drawable.background_btn_able);
        mTvSure.setEnabled(true);
    }

    @Override
    public void scanLeaveSuccess(LeaveDetailBean leaveDetailBean) {
        hideProgressDialog();
        // Opens the detail screen for the created record, then finishes so going back does not
        // return to a submitted form.
        Intent intent = new Intent(this, LeaveDetailActivity.class);
        intent.putExtra("id", leaveDetailBean.getId());
        startActivity(intent);
        finish();
    }

    @Override
    public void waybillUploadSuccess() {
        hideProgressDialog();
        finish();
    }

    private void showSubmitPop() {
        // Exit confirmation: the left button only closes it, and the right button closes it and
        // leaves the screen.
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

    @Override
    public void clickVin(ScanVinBean info) {
        // The preview gets a one-item list holding just this VIN's photo URL, selected at position
        // 0.
        ArrayList<ImageItem> list = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.path = info.getUrl();
        list.add(item);

        Intent intent = new Intent(this, ImagePreviewDelActivity.class);
        // 给imagePreview设置一个图片集合，
        intent.putExtra("extra_image_items", list);
        // 默认选择哪个图片
        intent.putExtra("selected_image_position", 0);
        intent.putExtra("extra_from_items", true);
        ScanLeaveActivity.this.startActivity(intent);
    }

    @Override
    public void delete(ScanVinBean info) {
        // Removes the row the adapter passed in, then recomputes the label the same way
        // onActivityResult does after an add.
        mList.remove(info);
        mCarInfoScanRecyclerAdapter.notifyDataSetChanged();

        if (mNoPlanPlaceBean == null) {
            mTvCarInfo.setText(MessageFormat.format("车辆信息（已扫描{0}台，可发车）", mList.size()));
        } else {
            if (mList.size() >= mNoPlanPlaceBean.getMinLoadingNum()) {
                mTvCarInfo.setText(MessageFormat.format("车辆信息（已扫描{0}台，可发车）", mList.size()));
            } else {
                // Example: a minimum of 5 with 2 left after deleting shows 2 scanned and 3 still
                // to scan.
                mTvCarInfo.setText(MessageFormat.format("车辆信息（已扫描{0}台，待扫描{1}台）", mList.size(), mNoPlanPlaceBean.getMinLoadingNum() - mList.size()));
            }
        }

        // Deleting the last vehicle restores the scan section and disables confirm, so an empty
        // list cannot be submitted.
        if (mList.size() == 0) {
            mTvCarInfo.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mClDescription.setVisibility(View.GONE);
            mClScanOcr.setVisibility(View.VISIBLE);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);
        }
    }

    private void initDataPicker() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // endDate is the current moment; it is both the picker's default and its upper limit.
        Calendar endDate = Calendar.getInstance();
        // startDate is the earliest selectable time: January 1 (month 0), twenty
        // years before the current year. The current moment is the latest, so future times cannot
        // be picked.
        startDate.set(endDate.get(Calendar.YEAR) - 20, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            // Utils computes the day gap between the chosen time and now, and that gap decides
            // whether an extra confirmation is needed.
            int day = Utils.getDaysFromNow(date);
            // Example: a time 12 days back gives 12, so a confirmation popup shows the date first;
            // a time 3 days back is submitted straight away.
            if (day >= 10) {
                showConfirmPop(Utils.getDate(date), Utils.getTime1(date));
            } else {
                scanLeave(Utils.getTime1(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(14)
                .setContentTextSize(14)
                .setSubCalSize(13)
                .setTitleText("请选择实际发车时间")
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
        // Nothing is submitted until the user confirms a time in the picker; cancelling leaves the
        // form as it is.
        pvTime.show();
    }

    private void showConfirmPop(String date, String time) {
        // The popup quotes the chosen date; only the right button submits, passing the
        // already-formatted time.
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "实际发车时间为：" + date + "，请确认选择的时间是否正确？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                sharePopupWindow.dismiss();
                scanLeave(time);
            }
        });
    }

    private void scanLeave(String time) {
        showProgressDialog();
        HashMap<String, Object> param = new HashMap<>();
        // Photos take priority: if any were uploaded, the waybill request is sent and any scanned
        // VINs are not.
        if (mSelImageList.size() > 0) {
            param.put("carrierCode", preferences.getStringSharedPreferencesData("carrier_code"));
            param.put("carrierName", preferences.getStringSharedPreferencesData("carrier_name"));
            param.put("departureTime", time);
            param.put("driverName", preferences.getStringSharedPreferencesData("user_name"));
            param.put("driverPhone", preferences.getStringSharedPreferencesData("phone_number"));
            param.put("latitude", mLatitude);
            param.put("longitude", mLongitude);
            param.put("plateNo", preferences.getStringSharedPreferencesData("car_number"));
            param.put("sourceMethodCode", 2);

            StringBuffer stringBuffer = new StringBuffer();
            for (ImageItem imageItem : mSelImageList) {
                stringBuffer.append(imageItem.path);
                stringBuffer.append(",");
            }
            // Paths are joined with commas and the trailing comma is cut, so two URLs a and b
            // become "a,b". This branch only runs when the list is non-empty, so there is always a
            // comma to remove.
            param.put("url", stringBuffer.substring(0, stringBuffer.length() - 1));

            // The reply arrives in waybillUploadSuccess, which closes the screen.
            presenter.waybillUpload(param);
        } else {
            if (mNoPlanPlaceBean == null) {
                // Without a place, count is the number of vehicles actually scanned.
                param.put("scaningType", "2");
                param.put("count", mList.size());
            } else {
                param.put("scaningType", "1");
                // With a place, count is the place's minimum rather than the scanned total; for
                // example, a minimum of 5 with 3 scanned sends 5, with the remark carrying the
                // reason.
                param.put("count", mNoPlanPlaceBean.getMinLoadingNum());
                param.put("dealerCode", mNoPlanPlaceBean.getDealerCode());
                param.put("dealerName", mNoPlanPlaceBean.getDealerName());
                param.put("remark", mEtDescription.getText().toString());
            }
            param.put("latitude", mLatitude);
            param.put("longitude", mLongitude);
            param.put("address", mAddress);
            param.put("province", mProvince);
            param.put("city", mCity);
            param.put("carrierCode", preferences.getStringSharedPreferencesData("carrier_code"));
            param.put("carrierName", preferences.getStringSharedPreferencesData("carrier_name"));
            param.put("driverName", preferences.getStringSharedPreferencesData("user_name"));
            param.put("driverPhone", preferences.getStringSharedPreferencesData("phone_number"));
            param.put("plateNo", preferences.getStringSharedPreferencesData("car_number"));
            param.put("departureTime", time);
            // The scanned beans themselves go into the request, each with its VIN and photo URL.
            param.put("appScaningDepartureDetailReqs", mList);
            // The reply arrives in scanLeaveSuccess, which opens the detail screen.
            presenter.scanLeave(param);
        }
    }

    /**
     * 特斯拉警告
     *
     * @param msg
     */
    private void showVinHintPop(String msg) {
        View contentView = View.inflate(this, R.layout.popupwindow_vin_hint, null);
        // Built fresh for each warning and sized to the same 285dp width as the other popups.
        PopupWindow popupWindow = new PopupWindow(contentView, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView textViewHint = contentView.findViewById(R.id.tv_hint);
        TextView textViewKnow = contentView.findViewById(R.id.tv_know);

        textViewHint.setText(msg);

        // With a transparent background, outside touches enabled and focus, a tap outside or the
        // back key dismisses the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        textViewKnow.setOnClickListener(view -> popupWindow.dismiss());

        popupWindow.showAtLocation(mClRoot, Gravity.CENTER, 0, 0);

        // The activity window is dimmed while the popup shows, and the dismiss listener below
        // restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f; //设置背景的透明度
        getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //扫描VIN码，OCR识别
        if (VIN_RECOG_CODE == requestCode) {
            // Only result code 1 with data is read; any other result, such as a cancel, leaves the
            // list unchanged.
            if (resultCode == 1) {
                if (data != null) {
                    String path = data.getStringExtra("url");
                    String vin = data.getStringExtra("vin");
                    boolean b = false;
                    // The whole list is checked for an equal VIN before anything is added, so the
                    // same VIN is never added twice.
                    for (ScanVinBean scanVinBean : mList) {
                        if (scanVinBean.getVin().equals(vin)) {
                            b = true;
                        }
                    }
                    if (b) {
                        ToastUtils.show("该商品车VIN已扫描过，不可重复扫描");
                    } else {
                        ScanVinBean scanVinBean = new ScanVinBean();
                        scanVinBean.setVin(vin);
                        scanVinBean.setUrl(path);
                        mList.add(scanVinBean);
                        mCarInfoScanRecyclerAdapter.notifyDataSetChanged();
                        // When the place asks for an order check, the server validates each new
                        // VIN, and checkTeslaOrderSuccess shows any warning it returns.
                        if (mNoPlanPlaceBean != null && "1".equals(mNoPlanPlaceBean.getCheckOrder())) {
                            showProgressDialog();
                            presenter.checkTeslaOrder(vin);
                        }

                        if (mNoPlanPlaceBean == null) {
                            mTvCarInfo.setText(MessageFormat.format("车辆信息（已扫描{0}台，可发车）", mList.size()));
                        } else {
                            // Example: a minimum of 4 with 1 scanned shows 1 scanned and 3 to
                            // scan; at 4 or more it shows ready to depart.
                            if (mList.size() >= mNoPlanPlaceBean.getMinLoadingNum()) {
                                mTvCarInfo.setText(MessageFormat.format("车辆信息（已扫描{0}台，可发车）", mList.size()));
                            } else {
                                mTvCarInfo.setText(MessageFormat.format("车辆信息（已扫描{0}台，待扫描{1}台）", mList.size(), mNoPlanPlaceBean.getMinLoadingNum() - mList.size()));
                            }
                        }
                        // Only the first vehicle switches the layout: the list and label appear,
                        // the scan prompt hides, and confirm is enabled. The reason box appears
                        // only when a place sets a minimum.
                        if (mList.size() == 1) {
                            if (mNoPlanPlaceBean != null) {
                                mClDescription.setVisibility(View.VISIBLE);
                            }
                            mTvCarInfo.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mClScanOcr.setVisibility(View.GONE);

                            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
                            mTvSure.setEnabled(true);
                        }
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            if (requestCode == REQUEST_CODE_SELECT) {
                // The picker returns the chosen items under this key; a null or empty list uploads
                // nothing.
                ArrayList<ImageItem> images =  (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                HashMap<String, RequestBody> hashMap = new HashMap<>();
                // Both form fields are built once and reused for every request in this selection.
                hashMap.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_UPLOAD_API_KEY"));
                hashMap.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                if (images != null && images.size() > 0) {
                    // Remembers how many photos were chosen, so uploadSuccess can tell when the
                    // last reply has come in.
                    mCurrentSelectSum = images.size();
                    for (int i = 0; i < images.size(); i++) {
                        List<File> mFileList = new ArrayList<File>();
                        // Each image is compressed and wrapped in its own one-file list, so every
                        // photo goes out as a separate upload request.
                        mFileList.add(ImageCompressUtil.compress(ScanLeaveActivity.this, images.get(i).path));
                        List<MultipartBody.Part> partList = Utils.imagesToMultipartBodyParts(mFileList, "file");
                        showProgressDialog();
                        // The reply counter is zeroed before each request goes out, and
                        // uploadSuccess counts replies from there.
                        mCurrentUploadSum = 0;
                        presenter.upload(hashMap, partList);
                    }
                }
            }
        }
    }

    /**
     * The location SDK calls this listener with each fix result.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null result or a failed one (type 167, a network or criteria error) is ignored,
            // and the previous coordinates and address are kept.
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkException
                    || bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
            } else {
                Logger.i("经度====" + bdLocation.getLongitude());
                Logger.i("纬度====" + bdLocation.getLatitude());
                Logger.i("地址====" + bdLocation.getAddrStr());
                // 定位成功后保存
                mLongitude = bdLocation.getLongitude();
                mLatitude = bdLocation.getLatitude();

                mProvince = bdLocation.getProvince();
                mCity = bdLocation.getCity();
                if (!TextUtils.isEmpty(bdLocation.getAddrStr())) {
                    // Both the saved address and the label drop the first two characters of the
                    // SDK's address string.
                    mAddress = bdLocation.getAddrStr().substring(2);
                    mTvLocation.setText(bdLocation.getAddrStr().substring(2));
                    showProgressDialog();
                    // Each fix with an address triggers a place lookup. The coordinates are sent
                    // as their Double.toString text, and the reply goes to getNoPlanPlaceSuccess.
                    presenter.getNoPlanPlace("" + mLongitude, "" + mLatitude);
                }
            }
        }
    };

    /**
     * 获取位置信息
     */
    private void getLocation() {
        try {
            // Cleared here as well, so a focus change after a fix was requested does not ask for
            // permission again.
            isFirst = false;
            // The SDK must be told the user agreed to its privacy terms before a client is
            // created, or location will not work.
            LocationClient.setAgreePrivacy(true);
            //访问百度位置服务前必须用户同意此声明，否则影响使用位置服务
            if (mLocationClient != null) {
                mLocationClient.unRegisterLocationListener(mListener);
                mLocationClient.stop();
            }
            mLocationClient = new LocationClient(this);
            //声明LocationClient类
            mLocationClient.registerLocationListener(mListener);
            //注册监听函数

            LocationClientOption locationClientOption = new LocationClientOption();
            locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            // Coordinates come back in the bd09ll system, and those values are what both
            // submissions send.
            locationClientOption.setCoorType("bd09ll");
            // A scan span of 0 asks for a single fix instead of periodic updates; a new fix needs
            // another start, from relocate or a GPS switch-on.
            locationClientOption.setScanSpan(0);
            locationClientOption.setOpenGps(true);
            // Without address data, getAddrStr would be empty and the place lookup would never
            // run.
            locationClientOption.setIsNeedAddress(true);

            mLocationClient.setLocOption(locationClientOption);
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showGPSPop() {
        isFirst = false;
        // The popup and its listeners are built once and reused while the field is non-null.
        if (mGPSPopupWindow == null) {
            View contentView = View.inflate(this, R.layout.popupwindow_share, null);
            mGPSPopupWindow = new PopupWindow(contentView, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView textViewTitle = contentView.findViewById(R.id.tv_title);
            TextView textViewCancel = contentView.findViewById(R.id.tv_left);
            View view = contentView.findViewById(R.id.view);
            TextView textViewSure = contentView.findViewById(R.id.tv_right);

            textViewTitle.setText("GPS未开启，是否马上设置？");
            textViewSure.setText("设置");
            // Cancelling closes the whole screen, since departure cannot be confirmed without a
            // location.
            textViewCancel.setOnClickListener(v -> {
                //取消按钮
                mGPSPopupWindow.dismiss();
                finish();
            });

            // This only opens the system location settings; the popup stays open until
            // gpsSwitchState reports GPS turned on.
            textViewSure.setOnClickListener(v -> {
                //确认按钮
                //打开系统设置GPS服务页面
                Intent intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                ScanLeaveActivity.this.startActivity(intent1);
            });

            mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mGPSPopupWindow.setOutsideTouchable(false);
            mGPSPopupWindow.setFocusable(true);
            // With outside touches disabled, every touch is passed to the popup's content and then
            // reported consumed, so the screen behind cannot be used.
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

        // The window is dimmed on every show, and the dismiss listener below restores full
        // opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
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
            // Dropping the reference makes the next showGPSPop build a fresh popup.
            if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
                mGPSPopupWindow.dismiss();
                mGPSPopupWindow = null;
            }
            // 定位客户端尚未创建时（GPS 一开始就关闭）先创建再定位
            if (mLocationClient == null) {
                getLocation();
            } else {
                // An existing client is restarted to request a new fix with its current listener
                // and options.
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
        // Releases the OCR engine that initViewsAndEvents started.
        VinOcrApi.releaseVinKernal();

        if (mLocationClient != null) {
            // The listener is removed before stopping, so a late fix cannot reach a destroyed
            // screen.
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.stop();
        }

        if (gps_presenter != null) {
            gps_presenter.onDestroy();
        }

        // A popup still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
            mGPSPopupWindow.dismiss();
            mGPSPopupWindow = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always shows the exit confirmation, while the back icon first checks
        // isNeedSubmit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSubmitPop();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
