/*
 * Builds a home screen fragment with a banner carousel, a fixed grid of fourteen feature tiles, a
 * news list, today's date and several shortcut buttons, and routes taps to other screens or apps.
 * ButterKnife fills the view fields before initViewAndEvent builds the adapters. onResume and
 * onHiddenChanged then ask the injected presenter for banner news. When a login token is stored,
 * they also ask for the unread count and driver info, and onResume adds a version check. The
 * presenter answers through the HomeContract.View callbacks, which refresh the banner and list,
 * toggle MainActivity's red dot, cache driver details in preferences or show an update dialog.
 */
package com.mitatia.otm.driver.presentation.screen.home;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.BannerNewsBean;
import com.mitatia.otm.driver.data.response.DriverInfoBean;
import com.mitatia.otm.driver.data.response.HomeTableBean;
import com.mitatia.otm.driver.data.response.UnReadCountBean;
import com.mitatia.otm.driver.data.response.VersionUpdateBean;
import com.mitatia.otm.driver.presentation.base.BaseFragment;
import com.mitatia.otm.driver.presentation.screen.Html5Activity;
import com.mitatia.otm.driver.presentation.screen.adapter.HomeTableAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.NewsRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.ScanLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.InTransitAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ScanArriveActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectDispatchListActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.MassLossInspectionActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectProjectActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectMaterialActivity;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilActivity;
import com.mitatia.otm.driver.presentation.screen.home.sign.SignInActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListActivity;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.presentation.screen.task.PublicTaskListActivity;
import com.mitatia.otm.driver.presentation.screen.web.Html5NoTitleActivity;
import com.mitatia.otm.driver.presentation.service.LocationService;
import com.mitatia.otm.driver.presentation.utils.InstallAppTask;
import com.mitatia.otm.driver.presentation.utils.NotificationUtils;
import com.mitatia.otm.driver.presentation.utils.PackageUtils;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.utils.getSystemMsgUtil;
import com.mitatia.otm.driver.presentation.view.MeasuredGridView;
import com.mitatia.otm.driver.presentation.view.VersionDialog;
import com.facebook.stetho.common.LogUtil;
import com.stx.xhb.xbanner.XBanner;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements three click interfaces itself, so the grid, the news adapter and the banner all call
 * back into this instance; the two onItemClick overloads are told apart by their parameter types.
 */
public class HomeFragment extends BaseFragment<HomeContract.View, HomeContract.Presenter> implements HomeContract.View, AdapterView.OnItemClickListener, NewsRecyclerAdapter.ItemClickListener, XBanner.OnItemClickListener {
    /**
     * initPresenter returns this field, so it is null until injectDependencies has run.
     */
    @Inject
    HomePresenter mHomePresenter;

    /**
     * Filled by HomeFragment$$ViewBinder; left package-private because the binder assigns them
     * directly and nulls them in unbind.
     */
    XBanner mXBanner;
    MeasuredGridView mGridView;
    RecyclerView mRecyclerView;
    RelativeLayout mRlTodayTask;
    TextView mTvDateNow;

    private HomeTableAdapter mHomeTableAdapter;
    /**
     * Handed to the news adapter in initViewAndEvent; getBannerNewsSuccess refills this one
     * instance in place before notifying the adapter.
     */
    private List<BannerNewsBean.ListNewsBean> mList = new ArrayList<>();
    private NewsRecyclerAdapter mNewsRecyclerAdapter;

    /**
     * Set by setDeviceId and stored in preferences under device_id, alongside systemModel under
     * system_model.
     */
    private String deviceId;
    private String systemModel;
    /**
     * Kept from the last version check so onRequestPermissionsResult can start the download with
     * its URL.
     */
    private VersionUpdateBean mVersionUpdateBean;//版本更新bean

    private Notification notification;
    private NotificationUtils mNotificationUtils;

    private LocationService locationService;
    private LocationClient mClient;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        // Grid position equals the index in this list, and onItemClick's switch depends on that.
        List<HomeTableBean> lists = getHomeTables();
        mHomeTableAdapter = new HomeTableAdapter(getActivity(), lists);
        mGridView.setAdapter(mHomeTableAdapter);
        mGridView.setOnItemClickListener(this);

        mNewsRecyclerAdapter = new NewsRecyclerAdapter(getActivity(), mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mNewsRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);//固定大小
        mRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
        mNewsRecyclerAdapter.setItemClickListener(this);

        // Formats today as month and day with the default locale and time zone; for example, March
        // 5 becomes 03月05日.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        String format = sdf.format(new Date(System.currentTimeMillis()));
        mTvDateNow.setText(format);

        // The today-task row is shown only when the stored mark is exactly "1"; a missing or
        // different value hides it. getDriverInfoSuccess refreshes mark, but this check runs only
        // here, so it reflects the value cached when the view was built.
        if ("1".equals(getPreferences().getStringSharedPreferencesData("mark"))) {
            mRlTodayTask.setVisibility(View.VISIBLE);
        } else {
            mRlTodayTask.setVisibility(View.GONE);
        }

        // Resolves the device identifier once each time the view is set up.
        setDeviceId(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomeContract.Presenter initPresenter() {
        return mHomePresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto play is started here and stopped only in onDestroy.
        mXBanner.startAutoPlay();
        // getBannerNewsSuccess hides this dialog; the other three requests do not touch it.
        showProgressDialog();
        mHomePresenter.getBannerNews();

        // Requests that need a session are skipped when no token is stored, while banner news is
        // fetched either way.
        if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
            mHomePresenter.getUnReadCount();
            // The version check runs only here, not in onHiddenChanged, so switching back to this
            // fragment without a resume does not prompt again.
            mHomePresenter.getVersionUpdate();
            mHomePresenter.getDriverInfo();
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is shown again, it refreshes the same data as onResume except for the
        // version check and banner auto play.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showProgressDialog();
            mHomePresenter.getBannerNews();

            if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                mHomePresenter.getUnReadCount();
                mHomePresenter.getDriverInfo();
            }
        }
    }

    /**
     * Builds the fixed tile list, each entry holding a label and a mipmap icon. Adding, removing
     * or reordering an entry shifts the positions onItemClick switches on. For example, inserting
     * a tile at index 2 moves the SelectProjectActivity tile to position 3, where the switch opens
     * SelectMaterialActivity.
     */
    private List<HomeTableBean> getHomeTables() {
        List<HomeTableBean> list = new ArrayList<>();

        HomeTableBean bean1 = new HomeTableBean();
        bean1.setTableName("卡包分油");
        bean1.setTableImg(R.mipmap.card_allot_oil_icon);
        list.add(bean1);

        HomeTableBean bean2 = new HomeTableBean();
        bean2.setTableName("司途费申报");
        bean2.setTableImg(R.mipmap.driver_fee_declare_icon);
        list.add(bean2);

        HomeTableBean bean3 = new HomeTableBean();
        bean3.setTableName("维修保养");
        bean3.setTableImg(R.mipmap.maintenance_icon);
        list.add(bean3);

        HomeTableBean bean4 = new HomeTableBean();
        bean4.setTableName("物资申领");
        bean4.setTableImg(R.mipmap.material_requisition_icon);
        list.add(bean4);

        HomeTableBean bean5 = new HomeTableBean();
        bean5.setTableName("日常检查");
        bean5.setTableImg(R.mipmap.day_inspect_icon);
        list.add(bean5);

        HomeTableBean bean6 = new HomeTableBean();
        bean6.setTableName("现场点检");
        bean6.setTableImg(R.mipmap.site_check_icon);
        list.add(bean6);

        // 质损验车
        HomeTableBean bean7 = new HomeTableBean();
        bean7.setTableName("质损验车");
        bean7.setTableImg(R.mipmap.home_vehicle_inspection_icon);
        list.add(bean7);

        HomeTableBean bean8 = new HomeTableBean();
        bean8.setTableName("司机签到");
        bean8.setTableImg(R.mipmap.sign_in_icon);
        list.add(bean8);

        HomeTableBean bean9 = new HomeTableBean();
        bean9.setTableName("运单上传");
        bean9.setTableImg(R.mipmap.home_transport_list_upload_icon);
        list.add(bean9);

        HomeTableBean bean10 = new HomeTableBean();
        bean10.setTableName("事故上报");
        bean10.setTableImg(R.mipmap.home_accident_upload_icon);
        list.add(bean10);

        HomeTableBean bean11 = new HomeTableBean();
        bean11.setTableName("在途异常");
        bean11.setTableImg(R.mipmap.home_in_transit_abnormal_icon);
        list.add(bean11);

        HomeTableBean bean12 = new HomeTableBean();
        bean12.setTableName("交付异常");
        bean12.setTableImg(R.mipmap.home_deliver_abnormal_icon);
        list.add(bean12);

        HomeTableBean bean13 = new HomeTableBean();
        bean13.setTableName("商品车点检");
        bean13.setTableImg(R.mipmap.home_commodity_car_check_icon);
        list.add(bean13);

        HomeTableBean bean14 = new HomeTableBean();
        bean14.setTableName("合伙人退出申请");
        bean14.setTableImg(R.mipmap.partner_exit_icon);
        list.add(bean14);

        return list;
    }

    /**
     * Maps a grid position to a screen by the order of getHomeTables. Every tile sends a user
     * without a stored token to LoginPasswordActivity. Tiles 0, 1 and 7 also require mark to equal
     * "1"; otherwise they only show a toast and leave intent null. Positions outside 0 to 13 match
     * no case and do nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = null;
        switch (position) {
            case 0://卡包分油
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    if ("1".equals(getPreferences().getStringSharedPreferencesData("mark"))) {
                        intent = new Intent(getActivity(), AllotOilActivity.class);
                    } else {
                        ToastUtils.show("您的车辆属性为外协车辆，请联系总部车管部修改车辆属性，再进行卡包分油操作。");
                    }
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                break;
            case 1://司途费申报
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    if ("1".equals(getPreferences().getStringSharedPreferencesData("mark"))) {
                        intent = new Intent(getActivity(), SelectDispatchListActivity.class);
                    } else {
                        ToastUtils.show("您属于外协车队司机，司途费报销请咨询您的归属车队负责人。");
                    }
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                break;
            case 2://维修保养
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    intent = new Intent(getActivity(), SelectProjectActivity.class);
                    // This tile passes 1 as the entrance extra to the project screen.
                    intent.putExtra("maintenance_entrance", 1);
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                break;
            case 3://物资申领
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    intent = new Intent(getActivity(), SelectMaterialActivity.class);
                    // This tile passes 1 as the requisition type extra to the material screen.
                    intent.putExtra("material_requisition_type", 1);
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                break;
            case 4://日常检查
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    intent = new Intent(getActivity(), DayInspectActivity.class);
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                break;
            case 5://现场点检
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    intent = new Intent(getActivity(), SiteCheckActivity.class);
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                break;
            // 质损验车
            case 6:
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    intent = new Intent(getActivity(), MassLossInspectionActivity.class);
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                break;
            case 7://司机签到
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    if ("1".equals(getPreferences().getStringSharedPreferencesData("mark"))) {
                        intent = new Intent(getActivity(), SignInActivity.class);
                    } else {
                        ToastUtils.show("您属于外协车队司机，无须签到。");
                    }
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                break;
            case 8://运单上传
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    intent = new Intent(getActivity(), TransportListActivity.class);
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                break;
            case 9://事故上报
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    intent = new Intent(getActivity(), AccidentUploadActivity.class);
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                break;
            case 10://在途异常
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    intent = new Intent(getActivity(), InTransitAbnormalActivity.class);
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                break;
            case 11://交付异常
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    intent = new Intent(getActivity(), DeliverAbnormalUploadActivity.class);
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                break;
            case 12://商品车点检
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    intent = new Intent(getActivity(), CommodityCarCheckActivity.class);
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                break;
            case 13://合伙人退出申请
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    intent = new Intent(getActivity(), Html5NoTitleActivity.class);
                    // The page address is built from cached preferences. driver_Code, user_name,
                    // phone_number, car_number and carrier_name come from getDriverInfoSuccess,
                    // while token, arch_token and carrier_code are not written in this fragment.
                    intent.putExtra("html_url", "https://tms.logistics.example/tmsh5/#/driverWithdrawalApplication?source=2&token=" + getPreferences().getStringSharedPreferencesData("token") + "&archToken=" + getPreferences().getStringSharedPreferencesData("arch_token")
                            + "&driverCode=" + getPreferences().getStringSharedPreferencesData("driver_Code")
                            + "&driverName=" + getPreferences().getStringSharedPreferencesData("user_name")
                            + "&driverPhone=" + getPreferences().getStringSharedPreferencesData("phone_number")
                            + "&plateNo=" + getPreferences().getStringSharedPreferencesData("car_number")
                            + "&teamCode=" + getPreferences().getStringSharedPreferencesData("carrier_code")
                            + "&teamName=" + getPreferences().getStringSharedPreferencesData("carrier_name"));
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                break;
        }
        // A null intent means a toast was shown or the position matched no case, so nothing is
        // started.
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Receives every shortcut tap from the view binder and dispatches on the view id. The
     * today-task and two scan entries check the token like the grid does. The other four try to
     * open another app and fall back to a browsable page when its package is not installed.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_today_task://今日任务
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    intent = new Intent(getActivity(), PublicTaskListActivity.class);
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.tv_chewangoil:
                // When WeChat is installed, this launches a release mini program through the
                // WeChat open SDK; the two buttons that use this path differ only in the mini
                // program id.
                if (PackageUtils.checkPackInfo(getActivity(), "com.tencent.mm")) {//判断是否安装了微信app
                    String appid = "YOUR_WECHAT_APP_ID"; // 填应用AppId
                    IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), appid);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID_1"; // 填小程序原始id
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    api.sendReq(req);
                } else {
                    // Otherwise it opens a browsable page for the package so the user can install
                    // it.
                    Uri uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.tencent.mm");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.tv_huijiaoil:
                if (PackageUtils.checkPackInfo(getActivity(), "com.tencent.mm")) {//判断是否安装了微信app
                    String appid = "YOUR_WECHAT_APP_ID"; // 填应用AppId
                    IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), appid);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID_2"; // 填小程序原始id
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    api.sendReq(req);
                } else {
                    Uri uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.tencent.mm");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.tv_lianlianyun:
                // Opens the other app by package name when it is installed; otherwise it opens the
                // download page.
                if (PackageUtils.checkPackInfo(getActivity(), "com.zkwl.yljy")) {
                    PackageUtils.openPackage(getActivity(), "com.zkwl.yljy");
                } else {
                    Uri uri = Uri.parse("http://app.mi.com/details?id=com.zkwl.yljy");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.tv_yunche:
                if (PackageUtils.checkPackInfo(getActivity(), "com.autoiots.freight.driver")) {
                    PackageUtils.openPackage(getActivity(), "com.autoiots.freight.driver");
                } else {
                    Uri uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.autoiots.freight.driver");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.tv_scan_arrive://扫码到货
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    intent = new Intent(getActivity(), ScanArriveActivity.class);
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.tv_scan_leave://扫码离开
                if (!TextUtils.isEmpty(getPreferences().getStringSharedPreferencesData("token"))) {
                    intent = new Intent(getActivity(), ScanLeaveActivity.class);
                } else {
                    intent = new Intent(getActivity(), LoginPasswordActivity.class);
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClickListener(BannerNewsBean.ListNewsBean bean) {
        // News items without a page address are ignored; otherwise the title and address are
        // passed to Html5Activity.
        if (!TextUtils.isEmpty(bean.getPage())) {
            Intent intent = new Intent(getActivity(), Html5Activity.class);
            intent.putExtra("html_title", bean.getTitle());
            intent.putExtra("html_url", bean.getPage());
            startActivity(intent);
        }
    }

    @Override
    public void getCheckUpdateSuccess(VersionUpdateBean bean) {
        // The update dialog appears only when the server version is non-null, differs from the
        // version last dismissed, and Utils.compareVersion returns -1 for the installed version
        // name against it. For example, with current_ignore_version 1.3.0, a server reply of 1.3.0
        // shows nothing; once the server reports 1.4.0, the ignore check passes again.
        if (bean != null) {
            mVersionUpdateBean = bean;
            // 判断是否更新
            String version = bean.getVersion();
            if (version != null && !version.equals(getPreferences().getStringSharedPreferencesData("current_ignore_version"))) {
                List<String> updateInfoList = new ArrayList<>();
                // Prefixing "" turns a null version name into the text "null" instead of passing
                // null.
                if (-1 == Utils.compareVersion("" + Utils.getVersionName(getActivity()), version)) {
                    // Each piece of the remark split on "&#" becomes one dialog line; for example,
                    // "Fix A&#Add B" gives two lines.
                    String[] split = bean.getRemark().split("&#");
                    for (int i = 0; i < split.length; i++) {
                        updateInfoList.add(split[i]);
                    }
                    // Force status "1" makes the dialog impossible to cancel with back or an
                    // outside tap; any other value leaves the defaults.
                    boolean forceStatus = "1".equals(bean.getForceStatus());

                    VersionDialog dialog = new VersionDialog(getActivity(), bean.getApkDownloadUrl(), updateInfoList, forceStatus);
                    if (forceStatus) {
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                    }
                    dialog.show();
                    // The callback records this version as ignored, and the check at the top
                    // compares against it on later calls.
                    dialog.setDialogListener(() -> {
                        getPreferences().setSharedPreferencesData("current_ignore_version", version);
                        dialog.dismiss();
                    });
                }
            }
        }
    }

    @Override
    public void getBannerNewsSuccess(BannerNewsBean bean) {
        // Closes the progress dialog opened in onResume or onHiddenChanged.
        hideProgressDialog();

        List<BannerNewsBean.ListBannerBean> listBanner = bean.getListBanner();
        // With a null or empty banner list, the previous banner data is kept. Otherwise the loader
        // is registered before the data, so each page loads its photo through Glide by position
        // from the captured listBanner.
        if (listBanner != null && listBanner.size() > 0) {
            //图片
            mXBanner.loadImage((banner, model, view, position) -> Glide.with(getActivity())
                    .load(listBanner.get(position).getPhoto())
                    .into((ImageView) view));
            mXBanner.setBannerData(listBanner);
        }

        // Registered again on every response, always with this same fragment as the listener.
        mXBanner.setOnItemClickListener(this);

        // News is replaced wholesale, not merged, and a refill with the same list instance is what
        // the adapter is notified about.
        mList.clear();
        mList.addAll(bean.getListNews());
        mNewsRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getUnReadCountSuccess(UnReadCountBean bean) {
        // Casts the host to MainActivity, so this code requires that host activity. Any count
        // above zero turns the red dot on; zero or less turns it off.
        if (bean.getCount() > 0) {
            ((MainActivity) getActivity()).setRedDotStatus(true);
        } else {
            ((MainActivity) getActivity()).setRedDotStatus(false);
        }
    }

    @Override
    public void getDriverInfoSuccess(DriverInfoBean bean) {
        // A null bean leaves the cache unchanged. Otherwise mark feeds the tile checks in
        // onItemClick and the today-task row, and the other values feed the partner-exit page
        // address.
        if (bean != null) {
            getPreferences().setSharedPreferencesData("driver_Code", bean.getDriverCode());
            getPreferences().setSharedPreferencesData("user_name", bean.getDriverName());
            getPreferences().setSharedPreferencesData("phone_number", bean.getDriverPhone());
            getPreferences().setSharedPreferencesData("car_number", bean.getCarNumber());
            getPreferences().setSharedPreferencesData("carrier_name", bean.getCarriersName());
            getPreferences().setSharedPreferencesData("mark", bean.getMark());
        }
    }

    @Override
    public void uploadGpsSuccess() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the carousel started in onResume; the null check covers the field having been
        // cleared by unbind.
        if (mXBanner != null) {
            mXBanner.stopAutoPlay();
        }
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        // The model is the object supplied through setBannerData, so the cast holds while only
        // ListBannerBean lists are passed there; entries without a page do nothing.
        BannerNewsBean.ListBannerBean bean = (BannerNewsBean.ListBannerBean) model;
        if (!TextUtils.isEmpty(bean.getPage())) {
            Intent intent = new Intent(getActivity(), Html5Activity.class);
            intent.putExtra("html_title", bean.getTitle());
            intent.putExtra("html_url", bean.getPage());
            startActivity(intent);
        }
    }

    /**
     * Chooses the identifier by API level. From Android 10 (Q) it uses ANDROID_ID without asking
     * for any permission. Below that it reads the telephony identifier, requesting
     * READ_PHONE_STATE at runtime from Android 6 (M) and falling back to ANDROID_ID when
     * getDeviceId returns null. From Android 8 (O) getImei is used instead of getDeviceId.
     */
    public void setDeviceId(Activity activity) {
        //获取手机IMEI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            systemModel = getSystemMsgUtil.getSystemModel();
        } else {

            TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On this path the fields are set inside the permission callback, which also
                // stores them; a denied request leaves the fields unchanged.
                new RxPermissions(getActivity())
                        .request(Manifest.permission.READ_PHONE_STATE)
                        .subscribe(granted -> {
                            if (granted) {
                                try {
                                    if (telephonyManager.getDeviceId() != null) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            deviceId = telephonyManager.getImei();//Android8.0及以上获取imei
                                        } else {
                                            deviceId = telephonyManager.getDeviceId();//旧方式
                                        }
                                    } else {
                                        deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);//获取不到时使用ANDROID_ID
                                    }
                                    systemModel = getSystemMsgUtil.getSystemModel();
                                    LogUtil.e("deviceId=" + deviceId);
                                    LogUtil.e("手机厂商：" + getSystemMsgUtil.getDeviceBrand());
                                    LogUtil.e("手机型号：" + getSystemMsgUtil.getSystemModel());
                                    LogUtil.e("手机当前系统语言：" + getSystemMsgUtil.getSystemLanguage());
                                    LogUtil.e("语言列表：" + getSystemMsgUtil.getSystemLanguageList());
                                    LogUtil.e("Android系统版本号：" + getSystemMsgUtil.getSystemVersion());
                                    String imei = getSystemMsgUtil.getIMEI(getActivity());
                                    LogUtil.e("手机IMEI：" + imei);
                                    getPreferences().setSharedPreferencesData("device_id", deviceId);
                                    getPreferences().setSharedPreferencesData("system_model", systemModel);
                                } catch (Exception e) {
                                    // Any exception from the telephony or logging calls is printed
                                    // and skips the preference writes inside the callback.
                                    e.printStackTrace();
                                }
                            }
                        });
            } else {
                // Below Android 6 the permission is granted at install time, so no runtime request
                // is made.
                if (telephonyManager.getDeviceId() != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        deviceId = telephonyManager.getImei();//Android8.0及以上获取imei
                    } else {
                        deviceId = telephonyManager.getDeviceId();//旧方式
                    }
                } else {
                    deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
                systemModel = getSystemMsgUtil.getSystemModel();
                LogUtil.e("deviceId=" + deviceId);
                LogUtil.e("手机厂商：" + getSystemMsgUtil.getDeviceBrand());
                LogUtil.e("手机型号：" + getSystemMsgUtil.getSystemModel());
                LogUtil.e("手机当前系统语言：" + getSystemMsgUtil.getSystemLanguage());
                LogUtil.e("语言列表：" + getSystemMsgUtil.getSystemLanguageList());
                LogUtil.e("Android系统版本号：" + getSystemMsgUtil.getSystemVersion());
                String imei = getSystemMsgUtil.getIMEI(getActivity());
                LogUtil.e("手机IMEI：" + imei);
            }
        }
        // Stores the fields as they are when this line runs; on the runtime-permission path, the
        // callback writes them again once it has resolved them.
        getPreferences().setSharedPreferencesData("device_id", deviceId);
        getPreferences().setSharedPreferencesData("system_model", systemModel);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 101 is handled. When the first result is granted and a version check
        // has supplied a download URL, it starts InstallAppTask to fetch the package as
        // update_temp.apk.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//已被授权，开始下载App
                if (mVersionUpdateBean != null && mVersionUpdateBean.getApkDownloadUrl() != null) {
                    InstallAppTask installAppTask = new InstallAppTask(getActivity(), "自动更新", mVersionUpdateBean.getApkDownloadUrl(), "update_temp.apk", 1);
                    installAppTask.execute();
                }
            }
        }
    }

    // 已授权返回1，未授权返回0
    public static int checkPermission(Context context, String permissionName) {
        // Checks the permission against this process's pid and uid; an exception counts as
        // granted, so the method returns 1 in that case.
        boolean permission;
        try {
            permission = (PackageManager.PERMISSION_GRANTED == context.checkPermission(permissionName, android.os.Process.myPid(), android.os.Process.myUid()));
        } catch (Exception e) {
            permission = true;
        }
        if (permission) {
            return 1;
        } else {
            return 0;
        }
    }


}
