/*
 * Runs the driver's mass-loss vehicle inspection screen: it fills the header from stored
 * preferences, asks for location permission and takes one location fix so the presenter can match
 * an origin place. The user can override that origin from a searchable wheel popup. Scanning a
 * VIN, after camera and storage permissions, opens InspectionActivity with the current list, and
 * that screen's result replaces mList, which backs the deletable recycler list. Submitting needs a
 * chosen origin and a confirmation, then builds one request map from preferences, mList and
 * mOriginPlaceBean for presenter.massLossInspection. The presenter's success callbacks write back
 * into the shared fields mOriginPlaceBean, mOriginPlaceListBean and the wheel items.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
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
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.data.response.NewPictureBean;
import com.mitatia.otm.driver.data.response.OriginPlaceBean;
import com.mitatia.otm.driver.data.response.OriginPlaceListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CarInfoDeleteRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.scanning.NewMassLossScanVinActivity;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.ocrgroup.vin.VinOcrApi;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

public class MassLossInspectionActivity extends BaseActivity<MassLossInspectionContract.View,
                        MassLossInspectionContract.Presenter> implements MassLossInspectionContract.View,
        CarInfoDeleteRecyclerAdapter.ItemClickListener {


    /**
     * Filled by activityComponent.inject in injectDependencies. initPresenter returns this same
     * instance, so it is null until injection has run.
     */
    @Inject
    MassLossInspectionPresenter presenter;
    /**
     * The view fields from mClRoot to mTvSure, except imagePicker, are assigned by the generated
     * ViewBinder. mClRoot also serves as the anchor for the origin popup.
     */
    ConstraintLayout mClRoot;
    ImagePicker imagePicker;
    TextView mTvTitle;
    TextView mTvRight;
    ImageView mIvRight;
    TextView mTvHappenNodeValue;
    TextView mTvCarNumberValue;
    TextView mTvDriverNameValue;
    EditText mEtOriginPlace;
    ConstraintLayout mClScanCode;
    TextView mTvCarInfo;
    RecyclerView mRecyclerView;
    TextView mTvSure;
    /**
     * Holds the origin popup only while it is shown; both popup buttons dismiss it and set it back
     * to null.
     */
    private PopupWindow mPopupWindow;
    /**
     * Created only after location permission is granted, so it stays null when permission is
     * refused; onDestroy checks for that.
     */
    private LocationClient mLocationClient = null;
    /**
     * mWheelView, mArrayWheelAdapter and mOptionsItems are recreated each time the origin popup
     * opens, and getOriginPlaceListSuccess writes into them. List results are therefore only
     * requested from inside showOriginPlacePop.
     */
    private WheelView mWheelView;
    private ArrayWheelAdapter mArrayWheelAdapter;
    private List<String> mOptionsItems;
    /**
     * Latest search result from the presenter. Wheel indexes map onto its list because
     * mOptionsItems is built from it in the same order.
     */
    private OriginPlaceListBean mOriginPlaceListBean;

    /**
     * The chosen origin, set either by the location match or by the popup. tv_sure refuses to
     * submit while it is null, and the submit map reads its fields.
     */
    private OriginPlaceBean mOriginPlaceBean;
    /**
     * The three request codes keep the scanner result, the permission reply and the
     * InspectionActivity result apart in the result callbacks.
     */
    private static final int VIN_RECOG_CODE = 101;

    private CarInfoDeleteRecyclerAdapter mCarInfoDeleteRecyclerAdapter;
    /**
     * The adapter receives this same list object, so the list is only ever changed in place
     * (remove, clear, addAll) and then notifyDataSetChanged is called; it is never reassigned.
     */
    private List<AbnormalReportDetailReqListBean> mList = new ArrayList<>();
    private static final int SCAN_PERMISSION_CODE = 102;
    private static final int INSPECTION_REQUEST_CODE = 103;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_mass_loss_inspection;
    }

    /**
     * Sets the header texts and starts the VIN OCR engine, which onDestroy releases. It reads the
     * car number and driver name from preferences and wires mList to the recycler. It finishes by
     * requesting location permission, which in turn starts the automatic origin match.
     */
    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("质损验车");
        mTvRight.setText("验车记录");
        mTvRight.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);

        //VIN码识别初始化
        VinOcrApi.initVinKernal(this, "YOUR_VIN_OCR_LICENSE_KEY");
        initImagePicker();

        mTvCarNumberValue.setText(preferences.getStringSharedPreferencesData("car_number"));
        mTvDriverNameValue.setText(preferences.getStringSharedPreferencesData("user_name"));
        mCarInfoDeleteRecyclerAdapter = new CarInfoDeleteRecyclerAdapter(this, mList);
        mCarInfoDeleteRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mCarInfoDeleteRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        getLocationPermission();
    }

    @Override
    protected MassLossInspectionContract.Presenter initPresenter() {
        return this.presenter;
    }

    /**
     * Configures the ImagePicker instance returned by getInstance. The camera button and cropping
     * are both off; the remaining calls set the focus frame to 800x800 px and the output to
     * 1000x1000 px.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE); //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Single click target for every view wired by the ViewBinder. cl_scan_code and iv_right fall
     * through to the same VIN scan.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_origin_place:
                showOriginPlacePop();
                break;
            case R.id.cl_scan_code://扫车架号
            case R.id.iv_right:
                scanCode();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right://验车记录
                startActivity(new Intent(this, InspectionRecordActivity.class));
                break;
            case R.id.tv_sure:
                // Submission is blocked until an origin exists, because the confirm handler in
                // showSurePop reads mOriginPlaceBean's fields directly.
                if (mOriginPlaceBean == null) {
                    ToastUtils.show("请选择始发地");
                    return;
                }
                showSurePop();
                break;

        }
    }

    /**
     * Requests coarse and fine location through RxPermissions. The emitted Boolean is true only
     * when every requested permission was granted, and only then does a location fix start.
     */
    private void getLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
            if (aBoolean) {
                getLocation();
            } else {
                ToastUtils.show("您拒绝了打开GPS定位权限");
            }
        });
    }

    /**
     * Starts a single high-accuracy fix in bd09ll coordinates with address lookup, and the result
     * arrives in mListener. The privacy flag is set before the client is created. Any exception
     * during setup is only printed, which leaves the origin for manual choice.
     */
    private void getLocation() {
        try {
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(this);
            mLocationClient.registerLocationListener(mListener);

            // 声明LocationClientOption对象
            LocationClientOption option = new LocationClientOption();
            // 设置定位模式：高精度
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

            // 设置返回经纬度坐标类型：bd09ll（百度经纬度坐标）
            option.setCoorType("bd09ll");

            // 设置发起定位请求的间隔，单位ms，0代表单次定位
            option.setScanSpan(0);

            // 设置使用gps
            option.setOpenGps(true);

            // 设置需要位置语义化结果，可以在BDLocation中获取省市区街道等信息
            option.setIsNeedAddress(true);

            // 设置定位参数
            mLocationClient.setLocOption(option);

            // 开启定位
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh popup on every call. The search field is prefilled with the current origin's
     * name, and each later edit queries the presenter again with statusCode 1. Results land in
     * getOriginPlaceListSuccess, which refills the wheel created here.
     */
    private void showOriginPlacePop() {
        View view = View.inflate(this, R.layout.popupwindow_select_origin_place, null);
        showAnimation(view);

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        EditText etSearch = view.findViewById(R.id.et_search);
        mWheelView = view.findViewById(R.id.wheel_view);
        if (mOriginPlaceBean != null) {
            etSearch.setText(mOriginPlaceBean.getSourceLocationName());
        }

        // The watcher is attached after the prefill setText, so the prefill itself triggers no
        // query; only the user's own edits do.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("keyWord", etSearch.getText().toString());
                map.put("statusCode", "1");
                presenter.getOriginPlaceList(map);
            }
        });
        // Remembers the wheel's last selection for the confirm button. An AtomicReference is used
        // because lambdas can only capture effectively final locals. It stays null until the user
        // actually scrolls the wheel.
        final AtomicReference<OriginPlaceBean> s = new AtomicReference<>();
        // The index is read against mOriginPlaceListBean at selection time, which works because
        // the wheel labels were built from that list in the same order.
        mWheelView.setOnItemSelectedListener(index -> s.set(mOriginPlaceListBean.getList().get(index)));

        //不循环滚动
        mWheelView.setCyclic(false);
        mWheelView.setTextSize(18);
        mOptionsItems = new ArrayList<>();
        mArrayWheelAdapter = new ArrayWheelAdapter(mOptionsItems);
        mWheelView.setAdapter(mArrayWheelAdapter);
        tvCancel.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        });
        tvSure.setOnClickListener(v -> {

            // Confirm takes the scrolled item. If the wheel was never moved, it falls back to the
            // first item of the current result. With no results at all, the origin stays as it
            // was.
            if (s.get() != null) {
                mOriginPlaceBean = s.get();
                mEtOriginPlace.setText(mOriginPlaceBean.getSourceLocationName());
            } else {
                if (mOriginPlaceListBean != null && mOriginPlaceListBean.getList() != null &&
                        mOriginPlaceListBean.getList().size() > 0) {
                    mOriginPlaceBean = mOriginPlaceListBean.getList().get(0);
                    mEtOriginPlace.setText(mOriginPlaceBean.getSourceLocationName());
                }
            }
            mPopupWindow.dismiss();
            mPopupWindow = null;
        });

        // The popup is focusable with a resizing soft input, so the search field can take typing.
        // The transparent background together with outside-touchable lets a tap outside dismiss
        // it.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.update();
        mPopupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Dims the activity window to alpha 0.7 while the popup is up. The dismiss listener
        // restores 1.0, which covers both buttons and outside taps.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // This initial query uses the prefilled text so the wheel has items as soon as it opens;
        // with origin "X" selected, the list opens filtered by "X".
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyWord", etSearch.getText().toString());
        map.put("statusCode", "1");
        presenter.getOriginPlaceList(map);
    }

    /**
     * Slides the popup content up from one full own-height below (Y goes from 1 to 0, relative to
     * self) while fading from alpha 0 to 1, both over 300 ms. AnimationSet(false) keeps each
     * child's own interpolator.
     */
    private void showAnimation(View view) {
        AnimationSet animation = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0
                , Animation.RELATIVE_TO_SELF, 0
                , Animation.RELATIVE_TO_SELF, 1
                , Animation.RELATIVE_TO_SELF, 0
        );
        translateAnimation.setDuration(300);
        animation.addAnimation(alphaAnimation);
        animation.addAnimation(translateAnimation);
        view.startAnimation(animation);

    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Stops on the first callback, whatever the result. On a null or failed fix, no match
            // is requested and the origin is left for manual choice.
            mLocationClient.stop();
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkException
                    || bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                return;
            }
            double longitude = bdLocation.getLongitude();
            double latitude = bdLocation.getLatitude();
            Logger.i("经度====" + longitude);
            Logger.i("纬度====" + latitude);
            Logger.i("地址====" + bdLocation.getAddrStr());
            // The progress dialog opened here is closed in originPlaceMatchingSuccess. A non-null
            // match there overwrites any origin already chosen.
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("lat", latitude);
            map.put("lng", longitude);
            presenter.originPlaceMatching(map);

        }
    };

    /**
     * Reopens InspectionActivity for a vehicle already in the list, passing the whole current list
     * plus the tapped VIN. The list that comes back replaces mList under INSPECTION_REQUEST_CODE.
     */
    @Override
    public void onItemClickListener(AbnormalReportDetailReqListBean bean) {
        Intent intent = new Intent(this, InspectionActivity.class);
        // The cast holds because mList is the ArrayList created at its declaration and is never
        // reassigned.
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) mList);
        intent.putExtra("vin", bean.getVin());
        startActivityForResult(intent, INSPECTION_REQUEST_CODE);
    }

    /**
     * Removes the item from the shared list. Once the list is empty, the screen returns to its
     * scan prompt and the submit button is disabled, so an empty inspection cannot be submitted.
     */
    @Override
    public void onDelete(AbnormalReportDetailReqListBean bean) {
        mList.remove(bean);
        mCarInfoDeleteRecyclerAdapter.notifyDataSetChanged();
        if (mList.size() == 0) {
            mTvCarInfo.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mClScanCode.setVisibility(View.VISIBLE);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);
        }
    }

    /**
     * 识别VIN码
     */
    private void scanCode() {
        // On API 23 and above, camera and external storage must both already be granted. Otherwise
        // they are requested under SCAN_PERMISSION_CODE, and the scan continues in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //验证是否许可权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                //跳转到扫描页面
                startActivityForResult(new Intent(this, NewMassLossScanVinActivity.class), VIN_RECOG_CODE);
            } else {
                //申请权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.
                        CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, SCAN_PERMISSION_CODE);
            }
        } else {//这个说明系统版本在6.0之下，不需要动态获取权限。
            startActivityForResult(new Intent(this, NewMassLossScanVinActivity.class), VIN_RECOG_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request asked for CAMERA first and WRITE_EXTERNAL_STORAGE second, so indexes 0 and 1
        // are checked. A shorter array, as from a cancelled request, counts as refused.
        if (requestCode == SCAN_PERMISSION_CODE) {
            if (grantResults.length >= 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                startActivityForResult(new Intent(
                        this, NewMassLossScanVinActivity.class), VIN_RECOG_CODE);
            } else {
                ToastUtils.show("权限被禁用");
            }
        }
        // Request codes other than the scan code are passed on to the superclass unchanged.
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    /**
     * The left button only dismisses the dialog. The right button builds the submission, sends it
     * and then dismisses.
     */
    private void showSurePop() {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this,
                getResources().getDimensionPixelSize(R.dimen.dp_285),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                "验车完成提交后，可在【验车记录】中查看详情，确认提交？",
                "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                // Driver, carrier and plate values come from preferences. The apply* keys further
                // down repeat the driver's code, phone and name.
                HashMap<String, Object> map = new HashMap<>();
                map.put("driverId", preferences.getStringSharedPreferencesData("driver_Code"));
                map.put("carrierCode", preferences.getStringSharedPreferencesData("carrier_code"));
                map.put("carrierName", preferences.getStringSharedPreferencesData("carrier_name"));
                map.put("driverPhone", preferences.getStringSharedPreferencesData("phone_number"));
                map.put("driverName", preferences.getStringSharedPreferencesData("user_name"));
                map.put("plateNo", preferences.getStringSharedPreferencesData("car_number"));
                // Each mList item becomes one JSON object, in list order. attachmentList is added
                // only when an item has at least one picture, so otherwise the key is absent
                // rather than an empty array.
                JsonArray jsonArray = new JsonArray();
                for (AbnormalReportDetailReqListBean bean : mList) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("lossPartCode", bean.getLossPartCode());
                    jsonObject.addProperty("lossPartName", bean.getLossPartName());
                    jsonObject.addProperty("otherPart", bean.getOtherPart());
                    jsonObject.addProperty("otherQualityLossDesc", bean.getOtherQualityLossDesc());
                    jsonObject.addProperty("status", bean.getStatus());
                    jsonObject.addProperty("vin", bean.getVin());

                    if (bean.getAttachmentList() != null && bean.getAttachmentList().size() > 0) {
                        JsonArray attachmentListArray = new JsonArray();
                        for (NewPictureBean picture : bean.getAttachmentList()) {
                            JsonObject pictureJsonObject = new JsonObject();
                            pictureJsonObject.addProperty("name", picture.getName());
                            pictureJsonObject.addProperty("url", picture.getUrl());
                            attachmentListArray.add(pictureJsonObject);
                        }
                        jsonObject.add("attachmentList", attachmentListArray);
                    }

                    jsonObject.addProperty("qualityLossPartCode", bean.getQualityLossPartCode());
                    jsonObject.addProperty("qualityLossPartName", bean.getQualityLossPartName());
                    jsonArray.add(jsonObject);
                }
                map.put("abnormalReportDetailReqList", jsonArray);
                // Fixed codes mark this as a mass-loss inspection report with source 1, whose
                // accident node is the loading site (装车现场, code 1).
                map.put("reportTypeCode", "1");
                map.put("reportTypeName", "质损验车");
                map.put("applyId", preferences.getStringSharedPreferencesData("driver_Code"));
                map.put("applyPhone", preferences.getStringSharedPreferencesData("phone_number"));
                map.put("applyName", preferences.getStringSharedPreferencesData("user_name"));
                map.put("reportSource", "1");
                // mOriginPlaceBean is non-null here because tv_sure returns early without one, and
                // no code in this class sets it back to null.
                map.put("sourceLocationName", mOriginPlaceBean.getSourceLocationName());
                map.put("sourceLocationId", mOriginPlaceBean.getSourceLocationId());
                map.put("sourceLocationAddress", mOriginPlaceBean.getSourceLocationAddress());
                map.put("userName", mOriginPlaceBean.getUserName());
                map.put("loginName", mOriginPlaceBean.getLoginName());
                map.put("phone", mOriginPlaceBean.getPhone());
                map.put("accidentOccurrenceNodeCode", "1");
                map.put("accidentOccurrenceNodeName", "装车现场");

                // The dialog is closed in massLossInspectionSuccess, which also finishes the
                // activity.
                showProgressDialog();
                presenter.massLossInspection(map);
                sharePopupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //VIN码识别成功-获取到数据
        if (VIN_RECOG_CODE == requestCode && resultCode == 1) {
            if (data == null) {
                return;
            } else {
                data.getStringExtra("url");
                String vin = data.getStringExtra("vin");
                Intent intent = new Intent(this, InspectionActivity.class);
                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) mList);
                intent.putExtra("vin", vin);
                startActivityForResult(intent, INSPECTION_REQUEST_CODE);
            }
        } else if (INSPECTION_REQUEST_CODE == requestCode) {
            // Any result code is accepted for INSPECTION_REQUEST_CODE; only a missing Intent
            // leaves the list untouched.
            if (data == null) {
                return;
            }
            mList.clear();
            mList.addAll(data.getParcelableArrayListExtra("list"));
            mCarInfoDeleteRecyclerAdapter.notifyDataSetChanged();
            // The list and submit views are switched on only when exactly one item comes back, the
            // step from the empty scan prompt to the first vehicle. For larger lists, the views
            // keep whatever state they already had.
            if (mList.size() == 1) {
                mTvCarInfo.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mClScanCode.setVisibility(View.GONE);
                mTvSure.setBackgroundResource(R.drawable.background_btn_able);
                mTvSure.setEnabled(true);

            }

        }
    }

    @Override
    public void massLossInspectionSuccess() {
        hideProgressDialog();
        ToastUtils.show("验车完成");
        finish();
    }

    @Override
    public void originPlaceMatchingSuccess(OriginPlaceBean originPlaceBean) {
        // A null match is ignored and any origin already chosen is kept. The progress dialog from
        // the location listener is closed either way.
        hideProgressDialog();
        if (originPlaceBean != null) {
            mOriginPlaceBean = originPlaceBean;
            mEtOriginPlace.setText(originPlaceBean.getSourceLocationName());
        }

    }

    @Override
    public void getOriginPlaceListSuccess(OriginPlaceListBean originPlaceListBean) {
        // Rebuilds the wheel labels as "name user phone" in list order. When the current origin's
        // id appears, the wheel is moved to that index. Setting the adapter again makes the wheel
        // redraw the new items. A null result or a null list leaves the wheel's items unchanged.
        mOriginPlaceListBean = originPlaceListBean;
        if (mOriginPlaceListBean != null && mOriginPlaceListBean.getList() != null) {
            mOptionsItems.clear();
            for (int i = 0; i < mOriginPlaceListBean.getList().size(); i++) {
                OriginPlaceBean bean = mOriginPlaceListBean.getList().get(i);
                mOptionsItems.add(bean.getSourceLocationName() + " " + bean.getUserName() + " " +
                        bean.getPhone());
                if (mOriginPlaceBean != null) {
                    if (bean.getId().equals(mOriginPlaceBean.getId())) {
                        mWheelView.setCurrentItem(i);
                    }
                }

            }
            mWheelView.setAdapter(mArrayWheelAdapter);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        VinOcrApi.releaseVinKernal();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.stop();
        }

    }
}
