/*
 * Runs a driver sign-in form that records where the vehicle is, its status and a kilometre reading
 * with one photo, and submits them through the presenter. initViewsAndEvents requests the storage
 * place; location starts at the first window focus after a permission and GPS check, and whichever
 * of the two callbacks arrives second computes the distance between them. Every click reaches
 * onViewClicked, which switches on the view id. Presenter callbacks fill the shared fields:
 * mStoragePlaceBean, mSelImageList and the chosen codes. The status choice shows either the
 * stop-transport section or the late-return section, and section visibility later decides both
 * which fields are validated and which keys are sent. A successful sign-in chains a warning-info
 * request, after which the screen closes.
 */
package com.mitatia.otm.driver.presentation.screen.home.sign;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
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
import com.mitatia.otm.driver.data.response.BaseCodeBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.StoragePlaceBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.data.response.WarnInfoBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.WebLoadContentActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.GPS_Interface;
import com.mitatia.otm.driver.presentation.utils.GPS_Presenter;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.utils.picker.OptionsPickerBuilder;
import com.mitatia.otm.driver.presentation.utils.picker.OptionsPickerView;
import com.mitatia.otm.driver.presentation.view.UploadPicturePopupWindow;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 签到
 */

public class SignInActivity extends BaseActivity<SignInContract.View, SignInContract.Presenter> implements SignInContract.View, GPS_Interface, PhotoEditRecyclerAdapter.OnClickListener{
    /**
     * Pickers are started with this code. Results for REQUEST_CODE_PREVIEW replace the photo list.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * onActivityResult accepts a result for this code only when it comes back with
     * ImagePicker.RESULT_CODE_BACK and non-null data.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    //声明LocationClient类对象
    private LocationClient mLocationClient = null;
    /**
     * Created in initViewsAndEvents with this activity as its GPS_Interface. Its gpsSwitchState
     * callback either restarts location or shows the GPS prompt, and onDestroy releases it.
     */
    private GPS_Presenter gps_presenter;
    /**
     * Only onWindowFocusChanged reads this flag. getLocation, showGPSPop and a permission denial
     * each set it to false, so focus changes stop starting location once any of them has run.
     */
    private Boolean isFirst = true;
    /**
     * Built lazily by showGPSPop and reused on later prompts. gpsSwitchState nulls it after
     * dismissing it, so the next prompt builds a new one.
     */
    private PopupWindow mGPSPopupWindow;
    /**
     * These view fields are package-private because the view binder writes them directly during
     * bind and nulls them during unbind.
     */
    RelativeLayout mRlRoot;
    TextView mTvTitle;
    NestedScrollView mNestedScrollView;
    RelativeLayout mRlLocation;
    TextView mTvLocation;
    ImageView mIvGetLocation;
    TextView mTvGetLocation;
    TextView mTvDestination;
    TextView mTvDistance;
    TextView mTv1;
    TextView mTv2;
    TextView mTv3;
    TextView mTv4;//装车中
    TextView mTv5;//卸车中
    TextView mTv6;//待命中
    ConstraintLayout mClReturnReason;
    TextView mTvReasonHint;//未按时返岗原因
    EditText mEtDescription;//描述
    TextView mTvCount;//描述字数
    EditText mEtKilometers;//公里数
    TextView mTvPhotoUpload;//公里数照片（1/1）
    /**
     * Shows the kilometre photo grid, set up in initViewsAndEvents with four columns.
     */
    RecyclerView mRecyclerView;
    ConstraintLayout mClStopTransport;
    EditText mEtStopTransportReason;//停运事由
    EditText mEtKeepType;//车辆保管方式
    View mView4;//长期是否停车场底线
    TextView mTvWhetherCjPark;//是否为长久停车场
    RadioGroup mRgWhetherCjPark;
    RadioButton mRb1;//是
    RadioButton mRb2;//否
    EditText mEtStopTransportDate;//停运起始时间
    EditText mEtReturnDate;//预计返岗时间
    TextView mTvStopTransportDaysValue;//停运天数值
    TextView mTvStopTransportDescription;//停运说明
    EditText mEtStopTransportDescription;//停运说明输入框
    TextView mTvStopTransportCount;//停运说明输入的字数
    ConstraintLayout mClSignInReason;
    EditText mEtSignInDescription;//描述输入框
    TextView mTvSignInCount;//描述输入的字数
    LinearLayout mLlBottom;
    TextView mTvSure;
    /**
     * Filled by injectDependencies; initPresenter hands this same instance to BaseActivity.
     */
    @Inject
    SignInPresenter presenter;
    ///////////////////////////////////////////////////////////////////////////
    // 变量
    ///////////////////////////////////////////////////////////////////////////
    ImagePicker imagePicker;
    /**
     * Every change to mSelImageList in this class is followed by setImages on this adapter and an
     * update of the "(n/1)" label.
     */
    private PhotoEditRecyclerAdapter mPhotoEditRecyclerAdapter;
    /**
     * Holds the uploaded photos. Each item's path is the server URL from UploadFileBean, and the
     * first item's path is sent as kilometreUrl.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();
    /**
     * One photo is the cap. The picker's select limit is maxImgCount minus the current count: 1
     * when the list is empty and 0 once a photo is present.
     */
    private int maxImgCount = 1;
    /**
     * Null until a status button is tapped, then one of "00" to "05" for tv1 to tv6. Submission is
     * refused while it is empty.
     */
    private String mCurrentStatus;
    /**
     * Starts at the current time. The start-date picker overwrites it, and the return-date
     * picker's range begins one day after it.
     */
    private Calendar mCurrentStopDate;
    /**
     * Starts at the current time and is overwritten by the return-date picker. The day count is
     * derived from it together with mCurrentStopDate.
     */
    private Calendar mCurrentReturnDate;
    /**
     * Kilometres: the distance value is divided by 1000.0 before display, so 2500 becomes 2.5.
     */
    private double mDistance;//距入库地距离
    /**
     * Stays null until a location with a non-empty address string arrives. Submission is blocked
     * while it is null, and a later relocation does not clear it.
     */
    private String mAddress;
    private double mLongitude;//经度
    private double mLatitude;//纬度
    /**
     * Set by getStoragePlaceSuccess. Its leave and overtime flags decide which extra sections
     * appear, getKilometre gives the lowest accepted reading, and its business code and name feed
     * the warning-info request.
     */
    private StoragePlaceBean mStoragePlaceBean;
    /**
     * The chosen stop reason. It stays null until the picker confirms a choice, and the
     * stop-transport validation rejects submission while it is null.
     */
    private BaseCodeBean mStopReason;
    /**
     * The chosen keep type. Its name decides whether the long-term parking question is shown,
     * required and sent.
     */
    private BaseCodeBean mKeepType;
    /**
     * Set only by the radio group. It keeps its value when the question is hidden again, but it is
     * sent as selfParking only for the matching keep type.
     */
    private String mType;//1:是 0:否
    /**
     * Kept so that initDataPicker can ignore a tap while a picker is already showing.
     */
    private TimePickerView mTimePickerView;
    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.title_sign_in));
        // Both calendars start at the current time. The start-date field is pre-filled from one of
        // them, while the return date stays empty until it is picked.
        mCurrentStopDate = Calendar.getInstance();
        mCurrentReturnDate = Calendar.getInstance();
        //停运起始时间
        mEtStopTransportDate.setText(Utils.getDate(mCurrentStopDate.getTime()));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter receives the list used for all photo operations, the number 1 and the photo
        // cap.
        mPhotoEditRecyclerAdapter = new PhotoEditRecyclerAdapter(this, mSelImageList, 1, maxImgCount);
        mPhotoEditRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setAdapter(mPhotoEditRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        // Turning off nested scrolling lets the photo grid scroll together with the surrounding
        // NestedScrollView instead of on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mEtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 100; for example, 12 characters display as
                // "12/100". The 100 is only a label here and is not checked in this class.
                mTvCount.setText(MessageFormat.format("{0}/100", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //停运说明输入字数变化
        mEtStopTransportDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvStopTransportCount.setText(MessageFormat.format("{0}/100", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //描述输入字数变化
        mEtSignInDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvSignInCount.setText(MessageFormat.format("{0}/100", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //是否为长久停车场
        mRgWhetherCjPark.setOnCheckedChangeListener((RadioGroup group, @IdRes int checkedId) -> {
            // The radio group maps rb1 to "1" and rb2 to "0"; no other id changes mType.
            switch (checkedId) {
                case R.id.rb1:
                    //是
                    mType = "1";
                    break;
                case R.id.rb2:
                    //否
                    mType = "0";
                    break;
                default:
                    break;
            }
        });
        // This activity is passed twice, once as the context and once as the GPS_Interface whose
        // gpsSwitchState receives GPS on/off changes.
        gps_presenter = new GPS_Presenter(this, this);
        // The dialog stays up until getStoragePlaceSuccess hides it, and that callback is also
        // where the scroll view and bottom bar first become visible.
        showProgressDialog();
        presenter.getStoragePlace();
        // initImagePicker configures the shared ImagePicker singleton; showUploadPicturePop later
        // resets its select limit before each pick.
        initImagePicker();
    }

    /**
     * 初始化图片选择组件
     */
    private void initImagePicker() {
        //图片选择组件实例化
        imagePicker = ImagePicker.getInstance();
        //设置图片加载器
        imagePicker.setImageLoader(new PHGlideImageLoader());
        //是否显示拍照按钮
        imagePicker.setShowCamera(false);
        //是否允许裁剪（单选才有效）
        imagePicker.setCrop(false);
        //选中图片是否需要保存矩形（裁剪图）
        imagePicker.setSaveRectangle(false);
        //选中数量限制
        imagePicker.setSelectLimit(maxImgCount);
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
    protected SignInContract.Presenter initPresenter() {
        // Returns the field filled by injectDependencies, so injection has to have run before this
        // is called.
        return presenter;
    }

    /**
     * The single click handler for every bound view. It switches on the view id, so a case must
     * exist for each id the binder wires.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.iv_get_location:
            case R.id.tv_get_location:
                //重新定位
                mTvLocation.setText("");
                getLocationPermission();
                break;
            case R.id.tv1:
                //未装载正常行驶
                if (!"00".equals(mCurrentStatus)) {
                    // Each status case acts only when the status actually changes. It highlights
                    // the chosen button, greys the other five, and shows or hides the sections
                    // that depend on the status.
                    mCurrentStatus = "00";
                    mTv1.setTextColor(getResources().getColor(R.color.white));
                    mTv1.setBackgroundResource(R.drawable.background_btn_able);
                    mTv2.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv2.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv3.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv3.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv4.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv4.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv5.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv5.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv6.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv6.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    //状态为非停运时，停运信息控件隐藏。
                    mClStopTransport.setVisibility(View.GONE);
                    // The late-return section appears only when the storage place has both its
                    // leave and overtime flags set. This branch never hides the section; only the
                    // tv2 case does.
                    if (mStoragePlaceBean.isLeaveFlag() && mStoragePlaceBean.isOvertimeFlag()) {
                        //显示未按时返岗原因
                        mClReturnReason.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv2:
                //未装载仓库内停靠
                if (!"01".equals(mCurrentStatus)) {
                    mCurrentStatus = "01";
                    //需要填写停运信息
                    mTv1.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv1.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv2.setTextColor(getResources().getColor(R.color.white));
                    mTv2.setBackgroundResource(R.drawable.background_btn_able);
                    mTv3.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv3.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv4.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv4.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv5.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv5.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv6.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv6.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    // tv2 is the only status that opens the stop-transport section, and it is the
                    // one status that hides the late-return section.
                    mClStopTransport.setVisibility(View.VISIBLE);
                    //停运状态时，未按时返岗原因隐藏
                    mClReturnReason.setVisibility(View.GONE);
                    // With the leave flag set, the label changes and the stop description also
                    // becomes required at submit.
                    if (mStoragePlaceBean.isLeaveFlag()) {
                        mTvStopTransportDescription.setText("停运说明");
                    }
                }
                break;
            case R.id.tv3:
                //超时停车
                if (!"02".equals(mCurrentStatus)) {
                    mCurrentStatus = "02";
                    mTv1.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv1.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv2.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv2.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv3.setTextColor(getResources().getColor(R.color.white));
                    mTv3.setBackgroundResource(R.drawable.background_btn_able);
                    mTv4.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv4.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv5.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv5.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv6.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv6.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mClStopTransport.setVisibility(View.GONE);
                    if (mStoragePlaceBean.isLeaveFlag() && mStoragePlaceBean.isOvertimeFlag()) {
                        //显示未按时返岗原因
                        mClReturnReason.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv4:
                //装车中
                if (!"03".equals(mCurrentStatus)) {
                    mCurrentStatus = "03";
                    mTv1.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv1.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv2.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv2.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv3.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv3.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv4.setTextColor(getResources().getColor(R.color.white));
                    mTv4.setBackgroundResource(R.drawable.background_btn_able);
                    mTv5.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv5.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv6.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv6.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mClStopTransport.setVisibility(View.GONE);
                    if (mStoragePlaceBean.isLeaveFlag() && mStoragePlaceBean.isOvertimeFlag()) {
                        //显示未按时返岗原因
                        mClReturnReason.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv5:
                //卸车中
                if (!"04".equals(mCurrentStatus)) {
                    mCurrentStatus = "04";
                    mTv1.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv1.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv2.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv2.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv3.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv3.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv4.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv4.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv5.setTextColor(getResources().getColor(R.color.white));
                    mTv5.setBackgroundResource(R.drawable.background_btn_able);
                    mTv6.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv6.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mClStopTransport.setVisibility(View.GONE);
                    if (mStoragePlaceBean.isLeaveFlag() && mStoragePlaceBean.isOvertimeFlag()) {
                        //显示未按时返岗原因
                        mClReturnReason.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv6:
                //等待中
                if (!"05".equals(mCurrentStatus)) {
                    mCurrentStatus = "05";
                    mTv1.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv1.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv2.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv2.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv3.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv3.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv4.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv4.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv5.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv5.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mTv6.setTextColor(getResources().getColor(R.color.white));
                    mTv6.setBackgroundResource(R.drawable.background_btn_able);
                    mClStopTransport.setVisibility(View.GONE);
                    if (mStoragePlaceBean.isLeaveFlag() && mStoragePlaceBean.isOvertimeFlag()) {
                        //显示未按时返岗原因
                        mClReturnReason.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.et_stop_transport_reason:
                //停运事由
                showProgressDialog();
                // Code 1 asks for stop reasons and 2 for keep types; getBaseCodeSuccess interprets
                // its type argument the same way and opens the picker.
                presenter.getBaseCode(1);
                break;
            case R.id.et_keep_type:
                //车辆保管方式
                showProgressDialog();
                presenter.getBaseCode(2);
                break;
            case R.id.et_stop_transport_date:
                //停运起始时间
                initDataPicker(1);
                break;
            case R.id.et_return_date:
                //预计返岗时间
                initDataPicker(2);
                break;
            case R.id.tv_sure:
                //确认签到
                if (mAddress == null) {
                    ToastUtils.show("未获取到当前定位，请点击“重新定位”获取最新的定位信息后，再点击“签到”。");
                    return;
                }
                if (TextUtils.isEmpty(mCurrentStatus)) {
                    ToastUtils.show("请选择当前状态");
                    return;
                }
                if (TextUtils.isEmpty(mEtKilometers.getText().toString())) {
                    ToastUtils.show("公里数不能为空");
                    return;
                }
                if (mSelImageList.size() == 0) {
                    ToastUtils.show("公里数照片不能为空");
                    return;
                }
                try {
                    // Compares the entered reading with the last one as doubles; for example, a
                    // last reading of "1200" rejects "1150". A value that fails to parse here
                    // lands in the catch below.
                    if (!TextUtils.isEmpty(mStoragePlaceBean.getKilometre()) && (Double.parseDouble(mEtKilometers.getText().toString())) < Double.parseDouble(mStoragePlaceBean.getKilometre())) {
                        //本次公里数小于上次公里数
                        ToastUtils.show("本次公里数不可小于上次公里数");
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.show("请输入正确的公里数");
                    return;
                }
                // Section visibility records which extra fields apply; the same visibility checks
                // decide which keys go into the request map below.
                if (mClReturnReason.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(mEtDescription.getText().toString())) {
                        ToastUtils.show("请填写未按时返岗原因");
                        return;
                    }
                }
                if (mClStopTransport.getVisibility() == View.VISIBLE) {
                    if (mStopReason == null) {
                        ToastUtils.show("请选择停运事由");
                        return;
                    }
                    if (mKeepType == null) {
                        ToastUtils.show("请选择车辆保管方式");
                        return;
                    }
                    // The long-term parking choice is required only for the keep type whose name
                    // matches this literal, the same literal checked when building the map and in
                    // getBaseCodeSuccess.
                    if ("业务点存放".equals(mKeepType.getName()) && TextUtils.isEmpty(mType)) {
                        ToastUtils.show("请选择是否为长久停车场");
                        return;
                    }
                    if (TextUtils.isEmpty(mEtReturnDate.getText().toString())) {
                        ToastUtils.show("请选择预计返岗时间");
                        return;
                    }
                    // The stop description is required only with the leave flag, matching the
                    // label change made in the tv2 case.
                    if (mStoragePlaceBean.isLeaveFlag() && TextUtils.isEmpty(mEtStopTransportDescription.getText().toString())) {
                        ToastUtils.show("请输入停运说明");
                        return;
                    }
                }
                // The dialog is hidden in getWarnInfoSuccess after the chained warning request;
                // the failure path finishes the screen instead.
                showProgressDialog();
                // The phone number, plate and carrier code and name are read from shared
                // preferences by key and sent as stored, null included.
                String phoneNumber = preferences.getStringSharedPreferencesData("phone_number");//司机电话
                String carNumber = preferences.getStringSharedPreferencesData("car_number");//当前绑定车牌号
                HashMap<String, Object> map = new HashMap<>();
                map.put("driverPhone", phoneNumber);//登陆司机电话
                map.put("no", carNumber);//车牌号
                map.put("signInAddr", mAddress);//签到位置
                map.put("longitude", mLongitude);//经度
                map.put("latitude", mLatitude);//纬度
                map.put("status", mCurrentStatus);//台账状态
                map.put("reason", mEtSignInDescription.getText().toString());//签到描述
                map.put("kilometre", mEtKilometers.getText().toString());//本次签到公里数
                // get(0) relies on the size check above, and path holds the uploaded file's URL,
                // not a local path.
                map.put("kilometreUrl", mSelImageList.get(0).path);//公里数照片
                map.put("teamCode", preferences.getStringSharedPreferencesData("carrier_code"));//企业编码
                map.put("teamName", preferences.getStringSharedPreferencesData("carrier_name"));//企业名称
                // Stop-transport keys are added only while that section is visible, so any values
                // left from an earlier status choice are not sent.
                if (mClStopTransport.getVisibility() == View.VISIBLE) {
                    map.put("leaveReasonCode", mStopReason.getCode());//停运事由编码
                    map.put("leaveReasonName", mStopReason.getName());//停运事由名称
                    map.put("storageMethodCode", mKeepType.getCode());//车辆保管方式code
                    map.put("storageMethodName", mKeepType.getName());//车辆保管方式名称
                    if ("业务点存放".equals(mKeepType.getName())) {
                        map.put("selfParking", mType);//是否为长久停车场
                    }
                    map.put("leaveStartDate", mEtStopTransportDate.getText().toString());//停运起始时间
                    map.put("estimateReturnDate", mEtReturnDate.getText().toString());//预计返岗时间
                    // This holds the value computed the last time a return date was picked.
                    // Picking a new start date clears the return date, so it must be picked again.
                    map.put("leaveDays", mDifferenceDays);//停运天数
                    map.put("leaveRemark", mEtStopTransportDescription.getText().toString());//停运说明
                }
                if (mClReturnReason.getVisibility() == View.VISIBLE) {
                    map.put("noPlanReturnReason", mEtDescription.getText().toString());//未按时返岗原因
                }
                // A successful response arrives in signInSuccess, which starts the warning-info
                // request.
                presenter.signIn(map);
                break;
            default:
                break;
        }
    }

    /**
     * 申请定位权限之后，dialog消失的时候，才定位
     *
     * @param hasFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Location starts here rather than in initViewsAndEvents. isFirst limits this to the first
        // focus gain before a location attempt, GPS prompt or denied permission.
        if (hasFocus && isFirst) {
            // The permission dialog takes focus from the window, so focus returns here after it
            // closes, while isFirst is already false.
            getLocationPermission();
        }
    }

    @Override
    public void getStoragePlaceSuccess(StoragePlaceBean data) {
        hideProgressDialog();
        mNestedScrollView.setVisibility(View.VISIBLE);
        mLlBottom.setVisibility(View.VISIBLE);
        mStoragePlaceBean = data;
        mTvDestination.setText(MessageFormat.format("当前入库地：{0}", data.getName()));
        // This covers a location that arrived before the storage place; onReceiveLocation does the
        // same calculation when the order is reversed.
        if (mStoragePlaceBean != null && mAddress != null) {
            //计算与入库地距离
            mDistance = Utils.getDistance(mLongitude, mLatitude, mStoragePlaceBean.getBdLongitude(), mStoragePlaceBean.getBdLatitude()) / 1000.0;
            mTvDistance.setText(MessageFormat.format("距入库地：您当前距入库地约{0}km", Utils.formatDouble(mDistance)));
        }
    }

    /**
     * 停运天数
     */
    private int mDifferenceDays;

    /**
     * 弹出时间选择器
     *
     * @param type 1 停运起始时间  2 预计返岗时间
     */
    private void initDataPicker(int type) {
        // Returning here keeps a second tap from stacking another picker over the one already
        // showing.
        if (mTimePickerView != null && mTimePickerView.isShowing()) {
            return;
        }
        //起始时间
        Calendar startCalendar = Calendar.getInstance();
        //结束时间
        Calendar endCalendar = Calendar.getInstance();
        String title = null;
        //起始时间
        if (1 == type) {
            // The start-date range runs from 30 days ago up to today.
            startCalendar.add(Calendar.DATE, -30);
            // Setting year, month and day to their own current values leaves the time of day
            // unchanged.
            endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE));
            title = "请选择停运开始时间";
        } else if (2 == type) {
            if (TextUtils.isEmpty(mEtStopTransportDate.getText().toString())) {
                ToastUtils.show("请先选择停运开始时间");
                return;
            }
            // The return-date range starts the day after the stop date and ends on December 31
            // twenty years later; month index 11 is December, because Calendar months count from
            // zero.
            startCalendar.setTime(mCurrentStopDate.getTime());
            startCalendar.add(Calendar.DATE, 1);
            endCalendar.set(startCalendar.get(Calendar.YEAR) + 20, 11, 31);
            title = "请选择预计返岗时间";
        }
        mTimePickerView = new TimePickerBuilder(this, (Date date, View v) -> {
            //选中事件回调
            if (1 == type) {
                //起始时间
                mEtStopTransportDate.setText(Utils.getDate(date));
                mCurrentStopDate.setTime(date);
                // Changing the start date clears any return date and day count, so the days sent
                // always belong to the current pair and the return date has to be picked again.
                if (!TextUtils.isEmpty(mEtReturnDate.getText().toString())) {
                    //起始时间变化后需重新选择预计返岗时间
                    mEtReturnDate.setText("");
                    mDifferenceDays = 0;
                    mTvStopTransportDaysValue.setText("");
                }
            } else if (2 == type) {
                //预计返岗时间
                mEtReturnDate.setText(Utils.getDate(date));
                mCurrentReturnDate.setTime(date);
                //获取停运天数
                mDifferenceDays = Utils.getDifferenceDays(mCurrentStopDate, mCurrentReturnDate);
                mTvStopTransportDaysValue.setText(mDifferenceDays + "天");
            }
        }).setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(15)//标题文字大小
                .setContentTextSize(15)
                .setSubCalSize(14)
                //标题文字
                .setTitleText(title)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.black_2d))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.black_2d))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色 Night mode
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色 Night mode
                .setDate(1 == type ? mCurrentStopDate : mCurrentReturnDate)
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setRangDate(startCalendar, endCalendar)
                .isDialog(false)//是否显示为对话框样式
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//必须要加的,否则弹窗不显示
                .build();
        mTimePickerView.show();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 公里数照片
    ///////////////////////////////////////////////////////////////////////////
    //公里数照片被删除
    @Override
    public void refresh(int selectLimit, int position) {
        // Called when a photo is deleted from the grid; removing by position updates both the
        // adapter and the "(n/1)" label.
        mSelImageList.remove(position);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPhotoUpload.setText(MessageFormat.format("公里数照片（{0}/1）", mSelImageList.size()));
    }

    @Override
    public void onGridItemClickListener(int selectLimit, int position, ImageItem imageItem) {
        // Position -1 is the add cell; any other position opens a preview of the current list.
        if (-1 == position) {
            //添加图片
            showUploadPicturePop();
        } else {
            //预览图片
            Intent intent = new Intent(SignInActivity.this, ImagePreviewDelActivity.class);
            //保存的是用于选择界面的对象
            intent.putExtra("extra_image_items", mSelImageList);
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    /**
     * 显示图片上传弹窗
     */
    private void showUploadPicturePop() {
        // The popup is anchored to the root layout at the bottom centre.
        UploadPicturePopupWindow uploadPicturePopupWindow = new UploadPicturePopupWindow(SignInActivity.this);
        uploadPicturePopupWindow.showAtLocation(mRlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        uploadPicturePopupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                //重新设置一次选中数量
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(SignInActivity.this, ImageGridActivity.class);
                // The TAKE extra is the only difference from choosePicture below.
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                //重新设置一次选中数量
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(SignInActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    /**
     * A progress counter for uploads. The dialog is hidden once the number of successful uploads
     * equals the number of images selected; with one image, the first success gives 1 == 1.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;

    @Override
    public void uploadSuccess(UploadFileBean uploadFileBean) {
        // Each successful upload adds one item built from the server response, so the list holds
        // server URLs rather than local files.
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
        mTvPhotoUpload.setText(MessageFormat.format("公里数照片（{0}/1）", mSelImageList.size()));
    }

    @Override
    public void uploadSingleSuccess(UploadFileBean uploadFileBean, File file) {
        //文件上传成功后，删除缓存文件
        if (file.exists()) {
            // The file passed here is deleted once its upload has succeeded.
            file.delete();
        }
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
        mTvPhotoUpload.setText(MessageFormat.format("公里数照片（{0}/1）", mSelImageList.size()));
    }

    ///////////////////////////////////////////////////////////////////////////
    // 停运事由/保管方式
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void getBaseCodeSuccess(int type, List<BaseCodeBean> data) {
        // Only the children of the first returned element become options. Empty or null data hides
        // the dialog without showing a picker.
        hideProgressDialog();
        List<String> mList = new ArrayList<>();
        if (data != null && data.size() > 0) {
            if (data.get(0).getChildren() != null && data.get(0).getChildren().size() > 0) {
                for (int i = 0; i < data.get(0).getChildren().size(); i++) {
                    mList.add(data.get(0).getChildren().get(i).getName());
                }
                //条件选择器
                OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, (int options1, int options2, int options3, View v) -> {
                    //返回的分别是三个级别的选中位置
                    if (1 == type) {
                        //停运事由
                        mStopReason = data.get(0).getChildren().get(options1);
                        mEtStopTransportReason.setText(mStopReason.getName());
                    } else if (2 == type) {
                        //车辆保管方式
                        mKeepType = data.get(0).getChildren().get(options1);
                        mEtKeepType.setText(mKeepType.getName());
                        // 当选中车辆保管方式的为“业务点存放”的内容时，需要显示“是否为长久停车场”选项
                        if ("业务点存放".equals(mKeepType.getName())) {
                            mView4.setVisibility(View.VISIBLE);
                            mTvWhetherCjPark.setVisibility(View.VISIBLE);
                            mRgWhetherCjPark.setVisibility(View.VISIBLE);
                        } else {
                            mView4.setVisibility(View.GONE);
                            mTvWhetherCjPark.setVisibility(View.GONE);
                            mRgWhetherCjPark.setVisibility(View.GONE);
                        }
                    }
                }).setTitleText(1 == type ? "停运事由" : "车辆保管方式")
                        .setTitleColor(getResources().getColor(R.color.black_2d))
                        .setTitleSize(15)//标题文字大小
                        .setCancelText("取消")//取消按钮文字
                        .setSubCalSize(14)
                        .setCancelColor(getResources().getColor(R.color.black_2d))//取消按钮文字颜色
                        .setSubmitText("确定")//确认按钮文字
                        .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                        .setContentTextFont(Typeface.DEFAULT_BOLD)
                        .setContentTextSize(16)
                        .setTextColorCenter(getResources().getColor(R.color.black_2d))//设置选中项文字颜色
                        .setLineSpacingMultiplier(3f)//设置两横线之间的间隔倍数
                        .setDividerColor(getResources().getColor(R.color.gray_e8));//设置分割线的颜色
                // Preselects the previous choice by looking up its name in mList; with no previous
                // choice, the first option is preselected.
                int index = 0;
                if (1 == type) {
                    index = mStopReason != null ? mList.indexOf(mStopReason.getName()) : 0;
                } else {
                    index = mKeepType != null ? mList.indexOf(mKeepType.getName()) : 0;
                }
                OptionsPickerView pvOptionsView = pvOptions.setSelectOptions(index).build();
                // A single-level list; the second and third option indexes are not used.
                pvOptionsView.setPicker(mList);
                pvOptionsView.show();
            }
        }
    }

    @Override
    public void signInSuccess(Response data) {
        HashMap<String, Object> map = new HashMap<>();
        // The follow-up request uses the storage place's business code and name, and the progress
        // dialog stays up during it.
        map.put("businessCode", mStoragePlaceBean.getBusinessCode());
        map.put("businessName", mStoragePlaceBean.getBusinessName());
        presenter.getWarnInfo(map);
    }

    @Override
    public void getWarnInfoSuccess(WarnInfoBean data) {
        hideProgressDialog();
        ToastUtils.show("签到成功");
        // A non-empty warning detail opens in a web page before this screen finishes; otherwise
        // the screen simply finishes.
        if (data != null && !TextUtils.isEmpty(data.getDetail())) {
            Intent intent = new Intent(this, WebLoadContentActivity.class);
            intent.putExtra("html_title", data.getTitle());
            intent.putExtra("html_content", data.getDetail());
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void getWarnInfoFailed() {
        // Sign-in already succeeded at this point, so a failed warning lookup still reports
        // success and closes the screen.
        ToastUtils.show("签到成功");
        finish();
    }

    private void getLocationPermission() {
        // RxPermissions emits a single granted value for both location permissions, true only when
        // both are granted. The GPS check happens only after that.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        if (gps_presenter.gpsIsOpen(this)) {
                            //手机GPS 打开
                            Logger.i("手机GPS 打开");
                            getLocation();

                        } else {
                            //手机GPS 关闭
                            Logger.i("手机GPS 关闭");
                            showGPSPop();
                        }
                    } else {
                        // A denial clears isFirst, so later focus changes do not ask again; the
                        // relocation controls can still call this method.
                        isFirst = false;
                        ToastUtils.show("您拒绝了打开GPS定位权限");
                    }
                });
    }

    private void getLocation() {
        try {
            // Clearing isFirst first means a focus change during the request does not start a
            // second one.
            isFirst = false;
            // The privacy agreement is set before the client is created; failures while creating
            // or configuring the client are caught and only logged.
            LocationClient.setAgreePrivacy(true);
            // Any earlier client is unregistered and stopped first, so repeated relocation does
            // not leave two clients reporting to mListener.
            if (mLocationClient != null) {
                mLocationClient.unRegisterLocationListener(mListener);
                mLocationClient.stop();
            }
            //定位初始化
            mLocationClient = new LocationClient(this);
            mLocationClient.registerLocationListener(mListener); // 注册监听函数
            //通过LocationClientOption设置LocationClient相关参数
            LocationClientOption option = new LocationClientOption();
            //高精度，gps+网络
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //设置返回经纬度坐标类型，bd09ll为百度经纬度坐标
            option.setCoorType("bd09ll");
            //可选,设置发起定位请求的间隔，int类型，单位ms
            option.setScanSpan(0);
            //可选，设置是否使用gps
            //使用高精度和仅用设备两种定位模式的，参数必须设置为true
            option.setOpenGps(true);
            //可选，设置是否需要地址信息
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // The client stops on the first callback of any kind. Server, network and criteria
            // errors leave the previous location and address untouched.
            mLocationClient.stop();
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明。
            if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeServerError
                    && bdLocation.getLocType() != BDLocation.TypeNetWorkException
                    && bdLocation.getLocType() != BDLocation.TypeCriteriaException) {
                Logger.i("经度====" + bdLocation.getLongitude());
                Logger.i("纬度====" + bdLocation.getLatitude());
                Logger.i("地址====" + bdLocation.getAddrStr());
                mLongitude = bdLocation.getLongitude();
                mLatitude = bdLocation.getLatitude();
                if (!TextUtils.isEmpty(bdLocation.getAddrStr())) {
                    // Both the stored and the displayed address drop the first two characters of
                    // the SDK's address string.
                    mAddress = bdLocation.getAddrStr().substring(2);
                    mTvLocation.setText(bdLocation.getAddrStr().substring(2));
                    // mAddress was just set, so in practice this waits only for the storage place.
                    if (mStoragePlaceBean != null && mAddress != null) {
                        //计算与入库地距离
                        mDistance = Utils.getDistance(mLongitude, mLatitude, mStoragePlaceBean.getBdLongitude(),
                                mStoragePlaceBean.getBdLatitude()) / 1000.0;
                        mTvDistance.setText(MessageFormat.format("距入库地：您当前距入库地约{0}km", Utils.formatDouble(mDistance)));
                    }
                }
            }
        }
    };
    /**
     * 显示GPS开启
     */
    private void showGPSPop() {
        // Clears isFirst so that the focus loss and regain around this popup do not start location
        // again.
        isFirst = false;
        // The popup and its listeners are built only once, on first use, and reused on later
        // calls.
        if (mGPSPopupWindow == null) {
            View view = View.inflate(this, R.layout.popupwindow_share, null);
            mGPSPopupWindow = new PopupWindow(view, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvLeft = view.findViewById(R.id.tv_left);
            View view11 = view.findViewById(R.id.view);
            TextView tvRight = view.findViewById(R.id.tv_right);
            tvTitle.setText("GPS未开启，是否马上设置？");
            tvRight.setText("设置");
            // Declining closes the whole screen, because sign-in cannot proceed without location.
            tvLeft.setOnClickListener(v -> {
                mGPSPopupWindow.dismiss();
                finish();
            });
            // Settings opens while the popup stays up; gpsSwitchState dismisses it once GPS
            // reports on.
            tvRight.setOnClickListener(v -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            });
            mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //点击外部区域不关闭弹出框
            mGPSPopupWindow.setOutsideTouchable(false);
            //允许popupWindow获取焦点，在5.0以后，只有获取焦点的情况下，才能接收控件的点击事件
            mGPSPopupWindow.setFocusable(true);
            // With outside touches disabled, the interceptor forwards every touch to the content
            // view and consumes it while the popup is focusable.
            mGPSPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    //外部不可触摸时，把触摸事件交给内容视图处理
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
        //设置背景色透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window while the popup shows; the dismiss listener below restores
        // alpha to 1.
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

    @Override
    public void gpsSwitchState(boolean gpsIsOpen) {
        if (gpsIsOpen) {
            Logger.i("手机GPS 打开");
            // The popup is dismissed and nulled before locating, so a later GPS-off event builds a
            // fresh one.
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
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_ITEMS with REQUEST_CODE_SELECT adds photos, and a preview result replaces the
        // list with the photos kept there. Other codes fall through unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //图片选择返回
            ArrayList<ImageItem> images;
            // Each selected image is compressed and uploaded in its own request; the results come
            // back through the upload success callbacks, which append to mSelImageList.
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                //添加图片返回
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                HashMap<String, RequestBody> params = new HashMap<>();
                //apiKey为固定值
                RequestBody val1 = RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY");
                params.put("apiKey", val1);
                //objectKey传空
                RequestBody val2 = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                params.put("objectKey", val2);
                if (images != null && images.size() > 0) {
                    // Records how many uploads must succeed before the progress dialog is hidden.
                    mCurrentSelectSum = images.size();
                    for (int i = 0; i < images.size(); i++) {
                        List<File> fileArrayList = new ArrayList<>();
                        //压缩图片
                        File compressFile = ImageCompressUtil.compress(this, images.get(i).path);
                        fileArrayList.add(compressFile);
                        List<MultipartBody.Part> photoParts = Utils.imagesToMultipartBodyParts(fileArrayList, "file");
                        showProgressDialog();
                        // The success counter is zeroed before each request in the loop.
                        mCurrentUploadSum = 0;
                        presenter.upload(params, photoParts);
                    }
                }
            }

        } else if (resultCode == ImagePicker.RESULT_CODE_BACK && data != null && requestCode == REQUEST_CODE_PREVIEW) {
            //预览图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            // A preview result replaces the whole list, so photos deleted in the preview disappear
            // here as well.
            if (images != null) {
                mSelImageList.clear();
                mSelImageList.addAll(images);
                mPhotoEditRecyclerAdapter.setImages(mSelImageList);
                mTvPhotoUpload.setText(MessageFormat.format("公里数照片（{0}/1）", mSelImageList.size()));
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 关闭定位
        if (null != mLocationClient) {
            // The location listener is unregistered and the client stopped so that no fix is
            // delivered to a destroyed activity.
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.stop();
        }
        if (gps_presenter != null) {
            gps_presenter.onDestroy();
        }
        // A popup still showing is dismissed so that its window is not left attached to the
        // destroyed activity.
        if (mGPSPopupWindow != null && mGPSPopupWindow.isShowing()) {
            mGPSPopupWindow.dismiss();
            mGPSPopupWindow = null;
        }
    }

}
