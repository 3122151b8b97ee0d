/*
 * Shows one dispatch order to a driver and runs the departure flow for its routes. Each resume
 * reloads the dispatch by the dispatch_id intent extra, and the presenter answers through the View
 * callbacks, which fill the header, the status stamp and the route list. The location comes from a
 * one-shot location fix taken after location permission and GPS are confirmed, and is kept in
 * mLongitude, mLatitude and mAddress. A departure runs in this order: require an address, fetch
 * the GPS departure time, ask about a paper waybill and optionally upload photos, pick the actual
 * time, confirm a gap of 10 or more days, then send leaveConfirm, whose success opens the route
 * detail and closes this screen.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DispatchBean;
import com.mitatia.otm.driver.data.response.DispatchItemBean;
import com.mitatia.otm.driver.data.response.MileageFeeBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.DispatchRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.MileageFuelRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchDetailActivity;
import com.mitatia.otm.driver.presentation.utils.GPS_Interface;
import com.mitatia.otm.driver.presentation.utils.GPS_Presenter;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.mitatia.otm.driver.presentation.view.UploadPictureLeavePopupWindow;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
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
 * Acts as the presenter's view, the route list's click listener and the GPS state listener, and
 * all three sets of callbacks read and write the shared fields below.
 */
public class LeaveActivity extends BaseActivity<LeaveContract.View, LeaveContract.Presenter>
        implements LeaveContract.View, DispatchRecyclerAdapter.ItemClickListener, GPS_Interface {

    /**
     * The view fields are assigned directly by LeaveActivity$$ViewBinder in the same package and
     * nulled by its unbind, so they cannot be private or final.
     */
    ConstraintLayout mClRoot;
    TextView mTvTitle;
    TextView mTvPath;
    TextView mTvCarNumberValue;
    TextView mTvDispatchNumberValue;
    TextView mTvDispatchTimeValue;
    ImageView mIvStatus;
    NestedScrollView mNestedScrollView;
    RecyclerView mRecyclerView;
    RelativeLayout mRlLocation;
    TextView mTvLocation;
    ImageView mIvGetLocation;
    TextView mTvGetLocation;
    TextView mTvTotalMileageValue;
    TextView mTvFuelFeeValue;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;

    /**
     * initPresenter returns this field, so it stays null unless injectDependencies has run before
     * it.
     */
    @Inject
    LeavePresenter mLeavePresenter;

    /**
     * Replaced on every getLocation call, after the previous client has been stopped and its
     * listener removed.
     */
    private LocationClient mLocationClient = null;

    private GPS_Presenter gps_presenter;

    /**
     * Cleared by the first focus gain, so the focus-triggered permission request runs only once.
     */
    private Boolean isFirst = true;
    /**
     * Both stay 0.0 until the first successful fix, and leaveConfirm sends whatever values they
     * hold.
     */
    private double mLongitude, mLatitude;// 经纬度
    /**
     * Stays null until a fix arrives with a non-empty address, and onLeaveCListener refuses to
     * start a departure while it is null.
     */
    private String mAddress;//地址

    /**
     * Kept from the last getDispatchSuccess, and showMileageFuelPop reads its mileage and amount
     * totals.
     */
    private DispatchBean mDispatchBean;
    /**
     * The adapter keeps this same list, so getDispatchSuccess refills it in place and notifies
     * instead of replacing the instance.
     */
    private List<DispatchItemBean> mList = new ArrayList<>();
    private DispatchRecyclerAdapter mDispatchRecyclerAdapter;

    /**
     * Set by an item tap, a departure start or an arrive tap, and leaveConfirm and
     * leaveConfirmSuccess use whichever was set last.
     */
    private DispatchItemBean mCurrentDispatchItemBean;//当前选择的发车的对象

    /**
     * Built once and reused by showGPSPop; gpsSwitchState and onDestroy set it to null after
     * dismissing it, so the next showGPSPop builds a new one.
     */
    private PopupWindow mGPSPopupWindow;//GPS未打开弹窗

    ImagePicker imagePicker;
    /**
     * Used by both the camera launch and the album launch, and onActivityResult handles results
     * under this code.
     */
    public static final int REQUEST_CODE_SELECT = 1100;
    /**
     * Holds uploaded images, not picked ones: uploadSuccess adds one entry per server reply, with
     * the returned URL as path. It is cleared when a new departure starts.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();
    /**
     * The progress dialog closes when the two counters match: after 3 images are picked,
     * mCurrentSelectSum is 3 and the dialog hides on the third uploadSuccess.
     */
    private int mCurrentSelectSum = 0;//当前选择图片总数
    private int mCurrentUploadSum = 0;//当前上传图片总数

    /**
     * Seeded from the GPS departure time, it is the date the time picker opens on.
     */
    private Calendar mCurrentLeaveCalendar;//当前实际离车返回的时间
    /**
     * Formatted by Utils.getTime1 from the picked date, it goes out as departureTime in the
     * waybill upload and as triggerDate in the confirm.
     */
    private String mCurrentLeaveTime;//当前实际离车时间


    /**
     * Fills mLeavePresenter through the activity component, and initPresenter then returns that
     * instance.
     */
    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.vehicle_leave));
        mDispatchRecyclerAdapter = new DispatchRecyclerAdapter(mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mDispatchRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the list scrolls with the surrounding NestedScrollView
        // instead of handling scroll itself.
        mRecyclerView.setNestedScrollingEnabled(false);

        mDispatchRecyclerAdapter.setItemClickListener(this);

        gps_presenter = new GPS_Presenter(this, this);

        initImagePicker();
    }

    @Override
    protected LeaveContract.Presenter initPresenter() {
        return mLeavePresenter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_leave;
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, including a return from the detail or arrive screens, so the
        // status stamp and route list are fetched again; getDispatchSuccess hides the dialog.
        super.onResume();
        showProgressDialog();
        mLeavePresenter.getDispatch(getIntent().getStringExtra("dispatch_id"));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Waiting for window focus makes the permission request come after the screen is visible.
        // getLocation and showGPSPop also clear isFirst, so a location run started another way
        // suppresses this one.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (isFirst) {
                isFirst = false;
                getLocationPermission();//获取权限
            }
        }
    }

    //图片选择器初始化
    private void initImagePicker() {
        // ImagePicker is a shared instance, so these settings carry over to other users of it; the
        // selection limit is set separately on each launch.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setCrop(false);                           //不允许裁剪
        imagePicker.setSaveRectangle(false);                   //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }


    /**
     * Handles clicks from the four views wired by the binder, and any other id falls through the
     * switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_get_location:
            case R.id.tv_get_location:
                // The label is cleared so the old address is not shown while the new fix is
                // pending. mAddress keeps its previous value until a new fix replaces it.
                mTvLocation.setText("");
                getLocationPermission();
                break;
            case R.id.cl_mileage_detail://点击 获取里程和油费等信息
                showProgressDialog();
                // Fetches mileage for the same dispatch_id the screen loaded, and the answer
                // arrives in getMileageFeeSuccess.
                mLeavePresenter.getMileageFee(getIntent().getStringExtra("dispatch_id"));
                break;
        }
    }

    @Override
    public void getDispatchSuccess(DispatchBean mDispatchBean) {
        hideProgressDialog();
        this.mDispatchBean = mDispatchBean;
        // A null dispatch shows the no-data panel and hides the content, leaving the labels and
        // list with their earlier content.
        if (mDispatchBean == null) {//调度单为空
            mRlNoData.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.GONE);
        } else {//调度单不为空
            mRlNoData.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            mTvPath.setText(mDispatchBean.getLineName());
            mTvCarNumberValue.setText(mDispatchBean.getPlateNo());
            mTvDispatchNumberValue.setText(mDispatchBean.getDispatchId());
            mTvDispatchTimeValue.setText(mDispatchBean.getCreatedTime());
            // The units are fixed suffixes appended to the values exactly as the bean returns
            // them.
            mTvTotalMileageValue.setText(mDispatchBean.getTotalMileage() + "km");
            mTvFuelFeeValue.setText(mDispatchBean.getTotalAmount() + "元");
            //ZTZ018 已返程
            //ZTZ024 待发车
            //ZTZ026 已到车
            //ZTZ027 部分发车
            //ZTZ028 部分到车
            //ZTZ025 在途
            if ("ZTZ024".equals(mDispatchBean.getDispatchStatusCode())) {
                mIvStatus.setImageResource(R.mipmap.stamp_waiting_leave_icon);
            } else if ("ZTZ027".equals(mDispatchBean.getDispatchStatusCode())) {
                mIvStatus.setImageResource(R.mipmap.stamp_part_leave_icon);
            } else if ("ZTZ025".equals(mDispatchBean.getDispatchStatusCode())) {
                mIvStatus.setImageResource(R.mipmap.stamp_in_transit_icon);
            } else if ("ZTZ028".equals(mDispatchBean.getDispatchStatusCode())) {
                mIvStatus.setImageResource(R.mipmap.stamp_part_arrive_icon);
            } else if ("ZTZ026".equals(mDispatchBean.getDispatchStatusCode())) {
                mIvStatus.setImageResource(R.mipmap.stamp_arrived_icon);
            } else if ("ZTZ018".equals(mDispatchBean.getDispatchStatusCode())) {
                mIvStatus.setImageResource(R.mipmap.stamp_returned_icon);
            }

            // An unmatched status code leaves the previous stamp image unchanged; the route list
            // is then replaced as a whole on every load.
            mList.clear();
            mList.addAll(mDispatchBean.getRouteList());
            mDispatchRecyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new popup on each call, showing the dispatch totals from mDispatchBean and the
     * per-entry list from the server. The activity window is dimmed to 0.7 alpha while it is open.
     */
    private void showMileageFuelPop(List<MileageFeeBean> list) {
        //自定义布局
        View contentView = View.inflate(this, R.layout.popupwindow_mileage_fuel, null);
        //创建PopupWindow对象
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //初始化PopupWindow的布局
        TextView tvTotalMileage = contentView.findViewById(R.id.tv_total_mileage_value);
        TextView tvFuelFee = contentView.findViewById(R.id.tv_fuel_fee_value);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        tvTotalMileage.setText(mDispatchBean.getTotalMileage() + "km");
        tvFuelFee.setText(mDispatchBean.getTotalAmount() + "元");


        MileageFuelRecyclerAdapter mileageFuelRecyclerAdapter = new MileageFuelRecyclerAdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mileageFuelRecyclerAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        ImageView imageView = contentView.findViewById(R.id.iv_close);

        //设置PopupWindow属性
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // An outside touch and the close icon both dismiss the popup, and either path runs the
        // dismiss listener that restores full alpha.
        popupWindow.setOutsideTouchable(true);//设置点击外部收起
        popupWindow.setFocusable(true);//获取焦点
        imageView.setOnClickListener(view -> {
            popupWindow.dismiss();
        });

        //在指定位置显示PopupWindow
        popupWindow.showAtLocation(mClRoot, Gravity.CENTER, 0, 0);
        // 设置屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        //添加pop窗口关闭事件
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
    public void leaveConfirmSuccess() {
        // Opens the detail of the route just confirmed and finishes this activity, so back
        // navigation skips this screen.
        hideProgressDialog();
        Intent intent = new Intent(this, DispatchDetailActivity.class);
        intent.putExtra("dispatch_item", mCurrentDispatchItemBean);
        startActivity(intent);
        finish();
    }

    @Override
    public void getMileageFeeSuccess(List<MileageFeeBean> list) {
        hideProgressDialog();
        showMileageFuelPop(list);
    }

    @Override
    public void onItemClickListener(DispatchItemBean dispatchItemBean) {
        mCurrentDispatchItemBean = dispatchItemBean;
        Intent intent = new Intent(this, DispatchDetailActivity.class);
        intent.putExtra("dispatch_item", mCurrentDispatchItemBean);
        startActivity(intent);
    }

    @Override
    public void onLeaveCListener(DispatchItemBean dispatchItemBean) {
        if (mAddress == null) {
            ToastUtils.show("未获取到当前定位，请点击“重新定位”获取最新的定位信息后，再点击“发车”。");
            return;
        }
        mCurrentDispatchItemBean = dispatchItemBean;
        mSelImageList.clear();


        //重车 获取GPS信息
        showProgressDialog();
        HashMap<String, Object> values = new HashMap<>();
        values.put("dispatchId", dispatchItemBean.getDispatchId());
        values.put("sourceLocationId", dispatchItemBean.getSourceLocationId());
        mLeavePresenter.getGpsDepartureTime(values);
    }


    /**
     * Asks whether a paper waybill travels with the vehicle: the left button leads to the photo
     * upload popup and the right one goes straight to the time picker, and both paths end in
     * initDataPicker.
     */
    private void showWaybillPop() {
        //自定义布局
        View contentView = View.inflate(this, R.layout.popupwindow_share, null);
        //创建PopupWindow对象
        PopupWindow popupWindow = new PopupWindow(contentView, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);

        //初始化PopupWindow的布局
        TextView title = contentView.findViewById(R.id.tv_title);
        TextView left = contentView.findViewById(R.id.tv_left);
        View view = contentView.findViewById(R.id.view);
        TextView right = contentView.findViewById(R.id.tv_right);

        title.setText("发车前，请确认随车是否有纸质运单！");

        left.setText("上传并发车");
        left.setTextColor(getResources().getColor(R.color.blue));

        right.setText("暂无运单发车");

        left.setOnClickListener(v -> {
            popupWindow.dismiss();
            showUploadPicturePop();
        });

        right.setOnClickListener(v -> {
            popupWindow.dismiss();
            initDataPicker();
        });

        //设置PopupWindow属性
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);//设置点击外部收起
        popupWindow.setFocusable(true);//获取焦点

        //popupWindow 外部点击事件处理
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // Outside touch is enabled here, so nothing is forwarded and the method returns
                // true && !true = false, which leaves default handling, where an outside touch
                // dismisses the popup.
                if (!popupWindow.isOutsideTouchable()) {
                    View decorView = popupWindow.getContentView();
                    if (decorView != null) {
                        decorView.dispatchTouchEvent(event);
                    }
                }
                return popupWindow.isFocusable() && !popupWindow.isOutsideTouchable();
            }
        });

        //在指定位置显示PopupWindow
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // 设置屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the window more strongly than the other popups, and the dismiss listener below
        // restores 1.0.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        //添加pop窗口关闭事件

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }


    //显示上传图片弹窗
    private void showUploadPicturePop() {
        // camera and choosePicture launch the picker with a 9-image limit, and results come back
        // to onActivityResult. leave() moves to the time picker with whatever uploads have
        // finished, since mSelImageList is read only when leaveConfirm runs.
        UploadPictureLeavePopupWindow uploadPictureLeavePopupWindow = new UploadPictureLeavePopupWindow(this);
        uploadPictureLeavePopupWindow.showAtLocation(mClRoot,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        uploadPictureLeavePopupWindow.setClickListener(new UploadPictureLeavePopupWindow.ClickListener() {
            @Override
            public void camera() { // 打开相机
                ImagePicker.getInstance().setSelectLimit(9);      //选中数量限制
                Intent intent = new Intent(LeaveActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {// 打开相册
                ImagePicker.getInstance().setSelectLimit(9);
                Intent intent = new Intent(LeaveActivity.this, ImageGridActivity.class);  //加载网格界面
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void leave() {
                uploadPictureLeavePopupWindow.dismiss();
                initDataPicker();
            }
        });
    }

    @Override
    public void waybillUploadSuccess() {
        //运单图片已上传完毕
    }

    @Override
    public void uploadSuccess(UploadFileBean uploadFileBean) {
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
    }

    @Override
    public void getGpsDepartureTimeSuccess(String times) {//获取实际离开的时间
        hideProgressDialog();
        // The pattern must match the server string exactly, and SimpleDateFormat reads it in the
        // device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat
                ("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = formatter.parse(times);
        }catch (ParseException e){
            ToastUtils.show("获取重驶发车时间格式异常");
            date = new Date();
        }

        //将GPS获取的实际离开车辆的时间设置为初始值
        mCurrentLeaveCalendar = Calendar.getInstance();
        mCurrentLeaveCalendar.setTime(date);

        showWaybillPop();
    }

    @Override
    public void onArriveCListener(DispatchItemBean dispatchItemBean) {
        // A null item shows a toast instead of opening the arrive screen.
        mCurrentDispatchItemBean = dispatchItemBean;
        if(mCurrentDispatchItemBean==null){
            ToastUtils.show("运输单信息为空");
            return;
        }
        Intent intent = new Intent(this, ArriveActivity.class);
        intent.putExtra("dispatch_item", mCurrentDispatchItemBean);
        startActivity(intent);
    }

    /**
     * The picker allows January 1 of the year 20 years before the current year up to the current
     * moment, so future times cannot be chosen. It shows all six fields, year through second.
     */
    private void initDataPicker() {
        //当前时间
        Calendar selectedDate = Calendar.getInstance();
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so 0 here is January; if the current year is Y, the earliest
        // selectable date is January 1 of Y-20.
        startDate.set(selectedDate.get(Calendar.YEAR) - 20, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            // The picked time is stored before either branch, so the warning path and the direct
            // path confirm with the same value.
            mCurrentLeaveTime = Utils.getTime1(date);

            // Utils.getDaysFromNow reporting 10 or more sends the pick through showConfirmPop, and
            // smaller values confirm at once.
            if (Utils.getDaysFromNow(date) >= 10) {//超出10天停车时长提示
                showConfirmPop(Utils.getDate(date));
            } else {
                leaveConfirm();
            }
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(14)//标题文字大小
                .setContentTextSize(14)    //滚轮文字大小
                .setSubCalSize(13)    //确定和取消文字大小
                .setTitleText("请选择实际发车时间")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.black_2d))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.black_2d))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(true)
                .isDialog(false)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // Needs mCurrentLeaveCalendar from getGpsDepartureTimeSuccess, which every departure
        // passes through before reaching this picker.
        pvTime.setDate(mCurrentLeaveCalendar);
        pvTime.show();
    }

    //显示车辆停车时长超过10天
    private void showConfirmPop(String date) {
        // left() only closes the popup, so no confirm is sent; right() confirms with the time
        // already held in mCurrentLeaveTime.
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "实际发车时间为：" + date + "，请确认选择的时间是否正确？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                sharePopupWindow.dismiss();
                leaveConfirm();
            }
        });
    }


    //重车发车确认
    private void leaveConfirm() {
        // When uploaded images exist, a waybill record goes out first with carrier and driver data
        // from preferences and the image URLs. The departure confirm is sent in every case and
        // does not wait for the waybill reply.
        if (mSelImageList.size() > 0) {
            HashMap<String, Object> waybillUploadValues = new HashMap<>();
            waybillUploadValues.put("carrierCode", preferences.getStringSharedPreferencesData("carrier_code"));
            waybillUploadValues.put("carrierName", preferences.getStringSharedPreferencesData("carrier_name"));
            waybillUploadValues.put("departureTime", mCurrentLeaveTime);//实际发车时间
            waybillUploadValues.put("driverName", preferences.getStringSharedPreferencesData("user_name"));
            waybillUploadValues.put("driverPhone", preferences.getStringSharedPreferencesData("phone_number"));
            waybillUploadValues.put("latitude", mLatitude);
            waybillUploadValues.put("longitude", mLongitude);
            waybillUploadValues.put("plateNo", preferences.getStringSharedPreferencesData("car_number"));
            waybillUploadValues.put("sourceMethodCode", 1);
            StringBuffer stringBuffer = new StringBuffer();
            for (ImageItem bean : mSelImageList) {
                stringBuffer.append(bean.path);
                stringBuffer.append(",");
            }
            // Drops the trailing comma: URLs a and b build "a,b," which becomes "a,b". The list is
            // non-empty here, so the length is at least 2.
            waybillUploadValues.put("url", stringBuffer.substring(0, stringBuffer.length() - 1));
            mLeavePresenter.waybillUpload(waybillUploadValues);
        }

        // Source and destination come from the route chosen in onLeaveCListener, and the
        // coordinates and address are those of the last successful fix.
        HashMap<String, Object> values = new HashMap<>();
        values.put("destLocationId", mCurrentDispatchItemBean.getDestLocationId());
        values.put("destLocationName", mCurrentDispatchItemBean.getDestLocationName());
        values.put("dispatchId", mCurrentDispatchItemBean.getDispatchId());
        values.put("latitude", mLatitude);
        values.put("locationAddr", mAddress);
        values.put("longitude", mLongitude);
        values.put("sourceLocationId", mCurrentDispatchItemBean.getSourceLocationId());
        values.put("sourceLocationName", mCurrentDispatchItemBean.getSourceLocationName());
        values.put("triggerDate", mCurrentLeaveTime);//系统选择和GPS获取的时间
        showProgressDialog();
        mLeavePresenter.leaveConfirm(values);
    }


    /**
     * 请求定位权限，判断权限是否被允许
     */
    private void getLocationPermission() {
        // Coarse and fine location are requested together, and RxPermissions emits true only when
        // both are granted. With permission, an open GPS starts a fix and a closed GPS shows the
        // settings popup.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {    // 用户已经同意该权限
                        if (gps_presenter.gpsIsOpen(this)) {    //gps是开启的
                            Logger.i("手机GPS 打开");
                            getLocation();
                        } else {//gps是关闭的
                            Logger.i("手机GPS 关闭");
                            showGPSPop();
                        }
                    } else {// 用户拒绝了该权限
                        ToastUtils.show("您拒绝了打开GPS定位权限");
                    }
                });
    }

    //定位
    private void getLocation() {
        try {
            // Clearing isFirst here stops a later first focus gain from starting a second
            // permission and location run.
            isFirst = false;
            // 同意隐私政策
            LocationClient.setAgreePrivacy(true);
            //声明LocationClient类
            if (mLocationClient != null) {
                mLocationClient.unRegisterLocationListener(mListener);
                mLocationClient.stop();
            }
            mLocationClient = new LocationClient(this);
            //注册监听函数
            mLocationClient.registerLocationListener(mListener);
            //配置定位SDK参数
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
            option.setCoorType("bd09ll");
            //可选，设置返回经纬度坐标类型，默认gcj02
            //gcj02：国测局坐标；
            //bd09ll：百度经纬度坐标；
            //bd09：百度墨卡托坐标；
            //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
            option.setScanSpan(0);
            //可选，设置发起定位请求的间隔，int类型，单位ms
            //如果设置为0，则代表单次定位，即仅定位一次，默认为0
            //如果设置非0，需设置1000ms以上才有效
            option.setOpenGps(true);
            //可选，设置是否使用gps，默认false
            //使用高精度和仅用设备两种定位模式的，参数必须设置为true
            option.setIsNeedAddress(true);
            //可选，设置是否需要地址信息，默认不需要
            mLocationClient.setLocOption(option);
            //开始定位
            mLocationClient.start();
        } catch (Exception e) {
            // Any exception while setting up the client is printed and swallowed, leaving the
            // previous coordinates and address in place.
            e.printStackTrace();
        }
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Stopping on the first callback makes each start a one-shot fix. A null result and
            // the server, network and criteria error types are ignored, leaving earlier values
            // unchanged.
            mLocationClient.stop();
            if (location == null || location.getLocType() == BDLocation.TypeServerError
                    || location.getLocType() == BDLocation.TypeNetWorkException
                    || location.getLocType() == BDLocation.TypeCriteriaException) {
                return;
            }
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            Logger.i("经度====" + location.getLongitude());
            Logger.i("纬度====" + location.getLatitude());
            Logger.i("地址====" + location.getAddrStr());

            // Coordinates are updated even when the address is empty, but mAddress and the label
            // change only when the address is non-empty.
            mLongitude = location.getLongitude();
            mLatitude = location.getLatitude();

            //去掉地址的前两个字符
            if (!TextUtils.isEmpty(location.getAddrStr())) {
                // The label and mAddress get the same trimmed text, so what the driver sees is
                // what leaveConfirm sends as locationAddr.
                mAddress = location.getAddrStr().substring(2);
                mTvLocation.setText(location.getAddrStr().substring(2));
            }
        }
    };

    //显示GPS 打开弹窗
    private void showGPSPop() {
        // The popup is built once and reused, and outside touches do not dismiss it. The left
        // button closes it and finishes the activity; the right button opens the system location
        // settings and leaves it open until gpsSwitchState sees GPS turned on.
        isFirst = false;
        if (mGPSPopupWindow == null) {
            //自定义布局
            View contentView = View.inflate(this, R.layout.popupwindow_share, null);
            //创建PopupWindow对象
            mGPSPopupWindow = new PopupWindow(contentView, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);

            //初始化PopupWindow的布局
            TextView title = contentView.findViewById(R.id.tv_title);
            TextView left = contentView.findViewById(R.id.tv_left);
            View view = contentView.findViewById(R.id.view);
            TextView right = contentView.findViewById(R.id.tv_right);

            title.setText("GPS未开启，是否马上设置？");
            right.setText("设置");

            left.setOnClickListener(v -> {
                mGPSPopupWindow.dismiss();
                finish();
            });

            right.setOnClickListener(v -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            });

            //设置PopupWindow属性
            mGPSPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mGPSPopupWindow.setOutsideTouchable(false);//设置点击外部不收起
            mGPSPopupWindow.setFocusable(true);//获取焦点

            //popupWindow 外部点击事件处理
            mGPSPopupWindow.setTouchInterceptor(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    // Outside touch is off here, so each touch is forwarded to the content view
                    // and consumed, because the result is true && !false = true.
                    if (!mGPSPopupWindow.isOutsideTouchable()) {
                        View decorView = mGPSPopupWindow.getContentView();
                        if (decorView != null) {
                            decorView.dispatchTouchEvent(event);
                        }
                    }
                    return mGPSPopupWindow.isFocusable() && !mGPSPopupWindow.isOutsideTouchable();
                }
            });
        }
        //在指定位置显示PopupWindow
        mGPSPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // 设置屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        //添加pop窗口关闭事件
        mGPSPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

    }

    //GPS 状态 监听
    @Override
    public void gpsSwitchState(boolean gpsState) {
        // Turning GPS on closes and discards the GPS popup and starts a fix, and turning it off
        // shows the popup again.
        if (gpsState) {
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
     * Only results returned with RESULT_CODE_ITEMS and non-null data are handled. Each chosen image is
     * compressed and sent as its own upload request, so mCurrentSelectSum is the number of
     * responses expected before the progress dialog may close.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择运单图片后上传
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT://选择运单图片
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    HashMap<String, RequestBody> param = new HashMap<>();
                    param.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                    param.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                    if (images != null && images.size() > 0) {
                        mCurrentSelectSum = images.size();
                        for (int i = 0; i < images.size(); i++) {
                            List<File> list = new ArrayList<>();
                            // Each image is compressed and wrapped alone into a one-part multipart
                            // list under the form name "file", then uploaded with the shared
                            // apiKey and objectKey parts, one request per image.
                            File file = ImageCompressUtil.compress(this, images.get(i).path);//调用压缩
                            list.add(file);
                            List<MultipartBody.Part> parts = Utils.imagesToMultipartBodyParts(list, "file");
                            showProgressDialog();
                            mCurrentUploadSum = 0;
                            presenter.upload(param, parts);
                        }
                    }
                    break;
            }
        }
    }


    //弹窗 活动生命周期结束 执行
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location client and removes its listener, lets the GPS presenter tear itself
        // down, and dismisses a GPS popup that is still showing.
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
