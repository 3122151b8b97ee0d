/*
 * Hosts a four-tab main screen (home, task, notice, mine) that swaps fragments inside one
 * container. It also tracks location on a schedule and uploads each fix through the presenter, and
 * asks a logged-in user once to change the password. Tab clicks go to onViewClicked, which checks
 * the stored token and then either calls setTableType and a switch method or opens the login
 * screen. Each switch method finds or creates its fragment and passes it to switchFragment.
 * Location permission is requested at startup; the client is then configured and started, and its
 * listener builds the upload map from stored preferences. The popup and the location client are
 * held as fields and released in onDestroy.
 */
package com.mitatia.otm.driver.presentation.screen.main;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.home.HomeFragment;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.mine.MineFragment;
import com.mitatia.otm.driver.presentation.screen.mine.ModifyPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.notice.NoticeFragment;
import com.mitatia.otm.driver.presentation.screen.task.TaskFragment;
import com.mitatia.otm.driver.presentation.utils.ActivitysManager;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import javax.inject.Inject;

public class MainActivity extends BaseActivity<MainContract.View, MainContract.Presenter> implements MainContract.View {

    /**
     * Static, so the last back-press time lasts for the whole process and not just this activity
     * instance. Starting at zero means the first press only shows the toast.
     */
    private static long firstTime = 0;

    /**
     * Filled from the layout by the view binder and cleared again by its unbind.
     */
    ImageView mIvHome;
    TextView mTvHome;
    LinearLayout mLlHome;
    ImageView mIvTask;
    TextView mTvTask;
    LinearLayout mLlTask;
    ImageView mIvNotice;
    TextView mTvNotice;
    RelativeLayout mRlNotice;
    View mViewRedDot;
    ImageView mIvMine;
    TextView mTvMine;
    LinearLayout mLlMine;
    FrameLayout mFlGroup;

    /**
     * Each tab's fragment is cached after its first switch, so later clicks reuse one instance
     * instead of creating a new one.
     */
    private HomeFragment mHomeFragment;
    private TaskFragment mTaskFragment;
    private NoticeFragment mNoticeFragment;
    private MineFragment mMineFragment;
    /**
     * Starts as an empty fragment that is never added, so the first switchFragment call has a
     * non-null value to hide.
     */
    private Fragment mCurFragment = new Fragment();

    private LocationClient mLocationClient;
    /**
     * One listener instance is kept so that onDestroy unregisters the same object that was
     * registered.
     */
    private MyLocationListener myLocationListener = new MyLocationListener();

    /**
     * Set by the members injector. initPresenter hands it to the base class.
     */
    @Inject
    MainPresenter presenter;

    /**
     * Set by showModifyPasswordPop and reset to null when either popup button is clicked. The
     * posted check tests it so a second popup is not stacked on a visible one.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Starts on the home tab, the only tab that works without a token.
        setTableType(1);
        switchHome();
        // Posting to the view's queue runs the password check after the current setup pass, so the
        // decor view used by showAtLocation is attached by then.
        mIvHome.post(new Runnable() {
            @Override
            public void run() {
                // With no stored token the check does nothing, so a logged-out user is never
                // prompted.
                if (!TextUtils.isEmpty(preferences.getStringSharedPreferencesData("token"))) {
                    // A status of 0 means the prompt has not been shown yet. showModifyPasswordPop
                    // sets it to 1, so the prompt appears only once per stored 0. With a nonzero
                    // status, the else branch closes any popup still showing.
                    if (preferences.getIntSharedPreferencesData("modify_password_status") == 0) {
                        if (mPopupWindow == null) {
                            showModifyPasswordPop();
                        } else {
                            if (!mPopupWindow.isShowing()) {
                                showModifyPasswordPop();
                            }
                        }
                    } else {
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                    }
                }
            }
        });
        // Runs on every creation, so location permission is requested each time this activity is
        // created.
        initSDK();
    }

    @Override
    protected MainContract.Presenter initPresenter() {
        return presenter;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Target of the four tab listeners. Task, notice and mine need a stored token. With an empty
     * token the tab and fragment stay as they are and the login screen opens instead.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                setTableType(1);
                switchHome();
                break;
            case R.id.ll_task:
                if (!TextUtils.isEmpty(preferences.getStringSharedPreferencesData("token"))) {
                    setTableType(2);
                    switchTask();
                } else {
                    startActivity(new Intent(MainActivity.this, LoginPasswordActivity.class));
                }
                break;
            case R.id.rl_notice:
                if (!TextUtils.isEmpty(preferences.getStringSharedPreferencesData("token"))) {
                    setTableType(3);
                    switchNotice();
                } else {
                    startActivity(new Intent(MainActivity.this, LoginPasswordActivity.class));
                }
                break;
            case R.id.ll_mine:
                if (!TextUtils.isEmpty(preferences.getStringSharedPreferencesData("token"))) {
                    setTableType(4);
                    switchMine();
                } else {
                    startActivity(new Intent(MainActivity.this, LoginPasswordActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 改变tab的显示状态
     *
     * @param tableType 当前tab
     */
    public void setTableType(int tableType) {
        // Values 1 to 4 stand for home, task, notice and mine. Each case gives one icon its
        // selected image and one label blue, and resets the other three. Any other value matches
        // no case and leaves the bar unchanged.
        switch (tableType) {
            case 1://首页
                mIvHome.setImageResource(R.mipmap.tabbar_home_icon_selected);
                mIvTask.setImageResource(R.mipmap.tabbar_task_icon_unselected);
                mIvNotice.setImageResource(R.mipmap.tabbar_notice_icon_unselected);
                mIvMine.setImageResource(R.mipmap.tabbar_mine_icon_unselected);

                mTvHome.setTextColor(getResources().getColor(R.color.blue));
                mTvTask.setTextColor(getResources().getColor(R.color.black_2d));
                mTvNotice.setTextColor(getResources().getColor(R.color.black_2d));
                mTvMine.setTextColor(getResources().getColor(R.color.black_2d));
                break;
            case 2://任务
                mIvHome.setImageResource(R.mipmap.tabbar_home_icon_unselected);
                mIvTask.setImageResource(R.mipmap.tabbar_task_icon_selected);
                mIvNotice.setImageResource(R.mipmap.tabbar_notice_icon_unselected);
                mIvMine.setImageResource(R.mipmap.tabbar_mine_icon_unselected);

                mTvHome.setTextColor(getResources().getColor(R.color.black_2d));
                mTvTask.setTextColor(getResources().getColor(R.color.blue));
                mTvNotice.setTextColor(getResources().getColor(R.color.black_2d));
                mTvMine.setTextColor(getResources().getColor(R.color.black_2d));
                break;
            case 3://消息
                mIvHome.setImageResource(R.mipmap.tabbar_home_icon_unselected);
                mIvTask.setImageResource(R.mipmap.tabbar_task_icon_unselected);
                mIvNotice.setImageResource(R.mipmap.tabbar_notice_icon_selected);
                mIvMine.setImageResource(R.mipmap.tabbar_mine_icon_unselected);

                mTvHome.setTextColor(getResources().getColor(R.color.black_2d));
                mTvTask.setTextColor(getResources().getColor(R.color.black_2d));
                mTvNotice.setTextColor(getResources().getColor(R.color.blue));
                mTvMine.setTextColor(getResources().getColor(R.color.black_2d));
                break;
            case 4://我的
                mIvHome.setImageResource(R.mipmap.tabbar_home_icon_unselected);
                mIvTask.setImageResource(R.mipmap.tabbar_task_icon_unselected);
                mIvNotice.setImageResource(R.mipmap.tabbar_notice_icon_unselected);
                mIvMine.setImageResource(R.mipmap.tabbar_mine_icon_selected);

                mTvHome.setTextColor(getResources().getColor(R.color.black_2d));
                mTvTask.setTextColor(getResources().getColor(R.color.black_2d));
                mTvNotice.setTextColor(getResources().getColor(R.color.black_2d));
                mTvMine.setTextColor(getResources().getColor(R.color.blue));
                break;
        }
    }

    private void switchHome() {
        // Looks in the fragment manager by class-name tag first, so a fragment the system restored
        // after recreation is reused instead of duplicated. A new fragment is made only when none
        // is found.
        if (mHomeFragment == null) {
            mHomeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        }
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
        }
        switchFragment(mHomeFragment);
    }

    public void switchTask() {
        // Same lookup-then-create order as switchHome.
        if (mTaskFragment == null) {
            mTaskFragment = (TaskFragment) getSupportFragmentManager().findFragmentByTag(TaskFragment.class.getName());
        }
        if (mTaskFragment == null) {
            mTaskFragment = new TaskFragment();
        }
        switchFragment(mTaskFragment);
    }

    private void switchNotice() {
        // Same lookup-then-create order as switchHome.
        if (mNoticeFragment == null) {
            mNoticeFragment = (NoticeFragment) getSupportFragmentManager().findFragmentByTag(NoticeFragment.class.getName());
        }
        if (mNoticeFragment == null) {
            mNoticeFragment = new NoticeFragment();
        }
        switchFragment(mNoticeFragment);
    }

    private void switchMine() {
        // Same lookup-then-create order as switchHome.
        if (mMineFragment == null) {
            mMineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        }
        if (mMineFragment == null) {
            mMineFragment = new MineFragment();
        }
        switchFragment(mMineFragment);
    }

    //切换fragment
    private void switchFragment(Fragment fragment) {
        // Hides every fragment the manager holds except the target. This also covers restored
        // fragments that mCurFragment does not point at.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != fragment) {
                ft.hide(f);
            }
        }
        // A fragment not yet added is added under its class name, which is the tag the switch
        // methods look it up by; one already added is only shown. For example, the first tap on
        // Task adds TaskFragment with its class name as tag, and later taps just show it again.
        if (!fragment.isAdded()) {
            ft.hide(mCurFragment).add(R.id.fl_group, fragment, fragment.getClass().getName()).commit();
        } else {
            ft.hide(mCurFragment).show(fragment).commit();
        }
        // Recorded right away, although commit only schedules the transaction to run later on the
        // main thread.
        mCurFragment = fragment;
    }

    /**
     * INVISIBLE keeps the dot's layout space, so the notice tab's views do not shift when it
     * toggles.
     */
    public void setRedDotStatus(boolean isShow) {
        if (isShow) {
            mViewRedDot.setVisibility(View.VISIBLE);
        } else {
            mViewRedDot.setVisibility(View.INVISIBLE);
        }
    }

    private void showModifyPasswordPop() {
        // The status is written before the popup is built, so the prompt counts as shown even if
        // the user never taps a button.
        preferences.setSharedPreferencesData("modify_password_status", 1);
        View contentView = View.inflate(MainActivity.this, R.layout.popupwindow_modify_password, null);
        // Width is fixed from a 270dp dimension resource, and height wraps the content.
        mPopupWindow = new PopupWindow(contentView, getResources().getDimensionPixelSize(R.dimen.dp_270) , ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvLeft = contentView.findViewById(R.id.tv_left);
        TextView tvRight = contentView.findViewById(R.id.tv_right);
        // Both buttons dismiss the popup and clear the field. The right one also opens the
        // change-password screen.
        tvLeft.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        });
        tvRight.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            mPopupWindow = null;
            startActivity(new Intent(MainActivity.this, ModifyPasswordActivity.class));
        });

        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        // Outside touch is turned off, so every touch is forwarded to the content view and then
        // reported as consumed, because isFocusable is true and isOutsideTouchable is false. A
        // touch outside the popup therefore does not dismiss it.
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mPopupWindow.isOutsideTouchable()) {
                    View contentView = mPopupWindow.getContentView();
                    if (contentView != null) {
                        contentView.dispatchTouchEvent(event);
                    }
                }
                return mPopupWindow.isFocusable() && !mPopupWindow.isOutsideTouchable();
            }
        });
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Dims the activity window to 0.7 alpha while the popup is up. The dismiss listener below
        // sets it back to 1.0.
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

    }

    @Override
    public void onBackPressed() {
        // A second press within 1500 ms of the last one exits through ActivitysManager; otherwise
        // a toast asks for one more press. The time is updated in both cases, so each press
        // restarts the window. Example: presses at 10000 and 11200 ms exit, since 10000 + 1500 >
        // 11200.
        if (firstTime + 1500 > System.currentTimeMillis()) {
            ActivitysManager.getInstance().AppExit(this);
        } else {
            ToastUtils.show("再按一次退出程序");
        }
        firstTime = System.currentTimeMillis();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101 is passed on to the home fragment. mHomeFragment is assigned by
        // the switchHome call in initViewsAndEvents.
        if (requestCode == 101) {//VersionDialog申请的存储权限，交给首页下载
            mHomeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void initSDK() {
        // Marks privacy consent on the location SDK before getLocation creates any client.
        LocationClient.setAgreePrivacy(true);
        getLocation();
    }

    private void getLocation() {
        // Below API 23 no request is made and initClient never runs, so location upload only
        // happens on newer devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(granted -> {
                        // RxPermissions emits true only when both location permissions are
                        // granted.
                        if (granted) {
                            // Any failure during client setup is caught and printed here, so a
                            // setup failure just leaves location tracking off.
                            try {
                                initClient();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show("您拒绝了定位权限");
                        }
                    });
        }
    }

    private void initClient() {
        try {
            // Rethrows any construction failure as unchecked, to be caught by the handler in
            // getLocation.
            mLocationClient = new LocationClient(getApplicationContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        LocationClientOption option = new LocationClientOption();
        mLocationClient.registerLocationListener(myLocationListener);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("gcj02");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(1000 * 60 * 5);
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setOpenGps(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setLocationNotify(true);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(true);
        //可选，设置是否收集Crash信息，默认收集，即参数为false
        option.SetIgnoreCacheException(false);
        //不需要设备方向
        option.setNeedDeviceDirect(false);
        //定位结果包含地址信息
        option.setIsNeedAddress(true);
        //返回地址描述
        option.setIsNeedLocationDescribe(true);
        //返回周边poi信息
        option.setIsNeedLocationPoiList(true);
        //不返回海拔高度
        option.setIsNeedAltitude(false);
        //开启自动回调位置模式
        option.setOpenAutoNotifyMode();
        //设置自动回调的最短时间间隔、最短距离和灵敏度
        option.setOpenAutoNotifyMode(3000, 1, 1);
        // The options apply only once they are set on the client. The scan span of 1000 * 60 * 5 =
        // 300000 ms asks for a fix every five minutes.
        mLocationClient.setLocOption(option);
        //启动定位
        mLocationClient.start();
    }

    /**
     * Uploads each location fix, but only while a token is stored. A null or failed fix is ignored. Driver
     * and vehicle fields come from stored preferences and may be empty.
     */
    class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) return;
            int locType = location.getLocType();
            // Only these three error types are rejected. Any other location type goes on to the
            // upload.
            if (locType == BDLocation.TypeServerError || locType == BDLocation.TypeNetWorkException
                    || locType == BDLocation.TypeCriteriaException) return;
            if (!TextUtils.isEmpty(preferences.getStringSharedPreferencesData("token"))) {
                // The keys become the JSON field names once the presenter serializes this map.
                HashMap<String, Object> map = new HashMap<>();
                map.put("phone", preferences.getStringSharedPreferencesData("phone_number"));
                map.put("plateNo", preferences.getStringSharedPreferencesData("car_number"));
                map.put("driveName", preferences.getStringSharedPreferencesData("user_name"));
                map.put("equipmentNo", preferences.getStringSharedPreferencesData("device_id"));

                map.put("carrierDepartmentId", preferences.getStringSharedPreferencesData("carrier_code"));
                map.put("longitude", location.getLongitude());
                map.put("latitude", location.getLatitude());
                map.put("location", location.getAddrStr());
                // The send time is formatted as yyyy-MM-dd HH:mm:ss in the device's default time
                // zone. It is taken when the upload is built, not when the fix was made.
                map.put("appSendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()));
                // Each accepted fix starts one upload, which the presenter runs off the main
                // thread.
                presenter.uploadGps(map);
            }
        }
    }


    /**
     * Nothing is done here, though the presenter calls this after each successful upload.
     */
    @Override
    public void uploadGpsSuccess() {

    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the popup does not outlive the activity's window.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
        // Null when permission was denied, the device is below API 23, or construction failed.
        // Otherwise the listener is removed and the client stopped, so no more fixes reach this
        // destroyed activity.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
    }
}
