/*
 * Shows a paged, searchable list of devices and their bound vehicles, and lets the user unbind a
 * device after a confirmation popup or start binding one by scanning a VIN. Every list load goes
 * to the presenter with the search text, pageNum and pageSize, and the success and failure
 * callbacks use pageNum and isRefresh, set by search, retry, pull-to-refresh and load-more, to
 * choose between replacing and appending and to finish the refresh layout. Binding stores the
 * tapped item, asks for camera and storage permission if needed, and launches the scan screen for
 * a result. The result handler then reads that stored item to open the bind screen. On start the
 * fragment also checks for an app update and writes a device id to preferences.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.EquipmentBindDetailBean;
import com.mitatia.otm.driver.data.response.EquipmentManageBean;
import com.mitatia.otm.driver.data.response.VersionUpdateBean;
import com.mitatia.otm.driver.presentation.base.BaseFragment;
import com.mitatia.otm.driver.presentation.screen.adapter.EquipmentManageRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.scanning.NewMassLossScanVinActivity;
import com.mitatia.otm.driver.presentation.utils.InstallAppTask;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.utils.getSystemMsgUtil;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.mitatia.otm.driver.presentation.view.VersionDialog;
import com.facebook.stetho.common.LogUtil;
import com.ocrgroup.vin.VinOcrApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class EquipmentManageFragment extends BaseFragment<EquipmentManageContract.View, EquipmentManageContract.Presenter> implements EquipmentManageContract.View,
        OnRefreshListener, OnLoadMoreListener, EquipmentManageRecyclerAdapter.ItemClickListener {

    @Inject
    EquipmentManagePresenter presenter;

    ImageView mIvBack;
    TextView mTvTitle;
    EditText mEtSearch;// 搜索输入框
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;

    /**
     * Handed to the adapter in initViewAndEvent and changed in place, so the final reference keeps
     * the adapter and this list the same object; notifyDataSetChanged must follow every change.
     */
    private final List<EquipmentBindDetailBean> mList = new ArrayList<>();
    private EquipmentManageRecyclerAdapter mEquipmentManageRecyclerAdapter;
    /**
     * 1-based page index: every reload resets it to 1, onLoadMore adds one, and a failed load-more
     * takes it back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True makes the next successful load replace the list; false makes it append.
     */
    private boolean isRefresh = false;
    private PopupWindow mPopupWindow;
    private static final int VIN_RECOG_CODE = 103; // Vin识别
    private static final int SCAN_PERMISSION_CODE = 104; // 扫一扫
    private VersionUpdateBean mVersionUpdateBean;
    private String deviceId;
    private String systemModel;
    /**
     * Holds the item chosen in onBindListener until onActivityResult reads its id and SIM number
     * after the scan.
     */
    private EquipmentBindDetailBean mEquipmentBindDetailBean;

    @Override
    protected void injectDependencies() {
        // Fills the @Inject presenter field, the value that initPresenter returns.
        activityComponent.inject(this);
    }

    @Override
    protected void initViewAndEvent() {

        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText("设备管理");

        // 初始化ocr识别能力
        VinOcrApi.initVinKernal(getActivity(), "YOUR_VIN_SDK_KEY");

        // The keyboard's search action reloads page 1 in replace mode with the typed text;
        // returning true consumes that action, other actions return false and get default
        // handling.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                presenter.getEquipmentManageList(mEtSearch.getText().toString(), pageNum, pageSize);
                return true;
            }
            return false;
        });

        mEquipmentManageRecyclerAdapter = new EquipmentManageRecyclerAdapter(getActivity(), mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mEquipmentManageRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off, so the RecyclerView does not dispatch nested scroll events to
        // its parents.
        mRecyclerView.setNestedScrollingEnabled(false);

        mEquipmentManageRecyclerAdapter.setItemClickListener(this);

        // Resolves the device id and model early and stores them in preferences (see setDeviceId).
        setDeviceId(getActivity());

        initSmart();

        // Only the update check is requested here; the list itself is loaded by onResume with
        // these same page settings.
        pageNum = 1;
        isRefresh = true;
        showProgressDialog();
        presenter.getVersionUpdate();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_equipment_manage;
    }

    @Override
    protected EquipmentManageContract.Presenter initPresenter() {
        return presenter;
    }

    /**
     * Auto load-more is off, so the next page is fetched only when the user pulls up; the footer
     * follows the content once there is no more data.
     */
    private void initSmart() {
        mSmart.setRefreshHeader(new MySmartHeader(getActivity()));
        mSmart.setRefreshFooter(new MySmartFooter(getActivity()));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        mSmart.setEnableAutoLoadMore(false);
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    /**
     * Reloads page 1 with the current search text every time the fragment resumes, so returning
     * from the detail or bind screens shows their changes.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        isRefresh = true;
        showProgressDialog();
        presenter.getEquipmentManageList(mEtSearch.getText().toString(), pageNum, pageSize);
    }

    /**
     * Handles the retry text on the no-network view by reloading page 1 in replace mode.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 点击刷新
            case R.id.tv_refresh:
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                presenter.getEquipmentManageList(mEtSearch.getText().toString(), pageNum, pageSize);
                break;

        }
    }

    /**
     * 检查更新 成功回调
     */
    @Override
    public void getCheckUpdateSuccess(VersionUpdateBean mVersionUpdateBean) {
        if (null == mVersionUpdateBean) {
            return;
        }
        this.mVersionUpdateBean = mVersionUpdateBean;
        String mVersion = mVersionUpdateBean.getVersion();
        // 判断该忽略的版本是否是最新的版本
        if (mVersion == null || mVersion.equals(getPreferences().getStringSharedPreferencesData("current_ignore_version"))) {
            return;
        }
        List<String> lists = new ArrayList<>();
        String localVersionName = Utils.getVersionName(getActivity());
        // Only a result of -1 from comparing the local and server versions shows the dialog; any
        // other result skips it.
        if (-1 == Utils.compareVersion("" + localVersionName, mVersion)) {
            // The remark holds several lines joined by "&#", for example "a&#b" becomes the two
            // lines "a" and "b".
            String[] split = mVersionUpdateBean.getRemark().split("&#");
            for (int i = 0; i < split.length; i++) {
                lists.add(split[i]);
            }
            // 是否强制更新
            boolean isForceUpdate = "1".equals(mVersionUpdateBean.getForceStatus());
            VersionDialog mVersionDialog = new VersionDialog(getActivity(), mVersionUpdateBean.getApkDownloadUrl(), lists, isForceUpdate);
            if (isForceUpdate) {
                mVersionDialog.setCanceledOnTouchOutside(false);
                mVersionDialog.setCancelable(false);
            }

            mVersionDialog.show();
            // Ignoring the update stores this version, so the check above returns early next time.
            mVersionDialog.setDialogListener(() -> {
                getPreferences().setSharedPreferencesData("current_ignore_version", mVersion);
                mVersionDialog.dismiss();
            });
        }
    }


    /**
     * 获取设备管理列表 成功回调
     */
    @Override
    public void getEquipmentManageListSuccess(EquipmentManageBean mEquipmentManageBean) {

        // Total page count, rounded up: a total of 25 with pageSize 10 gives ceil(2.5) = 3. On
        // page 1 of 3 the layout resets no-more-data and finishes refreshing; on page 3, 3 > 3
        // fails and it finishes with no more data. A total of 0 gives 0 pages, so page 1 ends with
        // no more data.
        double mPage = Math.ceil(mEquipmentManageBean.getTotal() * 1.0 / pageSize);
        if (1 == pageNum) {
            if (mPage <= 1) {
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.resetNoMoreData();
                mSmart.finishRefresh();
            }
        } else {
            if (mPage > pageNum) {
                mSmart.finishLoadMore();
            } else {
                mSmart.finishLoadMoreWithNoMoreData();// 即没有加载事件
            }
        }
        hideProgressDialog();
        // Clearing only in replace mode means a load-more result is appended after the pages
        // already shown.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(mEquipmentManageBean.getList());
        mEquipmentManageRecyclerAdapter.notifyDataSetChanged();

        // The empty view is chosen by the whole list, not just this page, so an empty later page
        // does not hide the earlier items.
        if (mList.size() > 0) {
            mRlNoData.setVisibility(View.GONE);
        } else {
            mRlNoData.setVisibility(View.VISIBLE);
        }

        // A success always brings the list back from the no-network state set in the failure
        // callback.
        mSmart.setVisibility(View.VISIBLE);
        mRlNoNetwork.setVisibility(View.GONE);
    }

    /**
     * 获取设备管理列表 失败回调
     */
    @Override
    public void getEquipmentManageListFailed() {
        // A failed load-more moves pageNum back one, so the next pull-up asks for the same page
        // again; a failed refresh leaves it at 1. Either way the list is hidden and the no-network
        // view with its retry text is shown.
        if (isRefresh) {
            mSmart.finishRefresh(false);
        } else {
            pageNum -= 1;
            mSmart.finishLoadMore(false);
        }
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // No progress dialog here, unlike the other page-1 reloads; equipmentUnbindSuccess also
        // calls this to reload after an unbind.
        pageNum = 1;
        isRefresh = true;
        presenter.getEquipmentManageList(mEtSearch.getText().toString(), pageNum, pageSize);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum += 1;
        isRefresh = false;
        presenter.getEquipmentManageList(mEtSearch.getText().toString(), pageNum, pageSize);
    }

    /**
     * 项 点击监听
     */
    @Override
    public void onItemClickListener(EquipmentBindDetailBean mEquipmentBindDetailBean) {
        // The detail screen gets only the item's id and loads the rest itself.
        Intent mIntent = new Intent(getActivity(), EquipmentBindDetailActivity.class);
        mIntent.putExtra("id", mEquipmentBindDetailBean.getId());
        startActivity(mIntent);
    }

    /**
     * 解除绑定 点击监听
     */
    @Override
    public void onUnbindListener(EquipmentBindDetailBean mEquipmentBindDetailBean) {
        // Ignores a second tap while a confirmation popup is already open.
        if (mPopupWindow != null) {
            if (mPopupWindow.isShowing()) {
                return;
            }
        }
        View popupWindowView = View.inflate(getActivity(), R.layout.popupwindow_equipment_unbind, null);
        // The popup is 270dp wide (dimen dp_270) and as tall as its content.
        mPopupWindow = new PopupWindow(popupWindowView, getResources().getDimensionPixelSize(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);

        //内容
        TextView tv_content = popupWindowView.findViewById(R.id.tv_content);
        // The message embeds the SIM number and VIN in colored font tags, rendered through
        // Html.fromHtml.
        tv_content.setText(Html.fromHtml("确认将设备：<font color='#637FF6'>" + mEquipmentBindDetailBean.getSimNo() + "</font> 与商品车（VIN码）：<font color='#637FF6'>" + mEquipmentBindDetailBean.getVin() + "</font> 解除绑定关系？"));
        TextView tv_left = popupWindowView.findViewById(R.id.tv_left);
        TextView tv_right = popupWindowView.findViewById(R.id.tv_right);
        // Cancel dismisses and drops the popup; the dismiss listener set below restores the window
        // alpha.
        tv_left.setOnClickListener(view -> {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        });
        // Confirm sends a body of the form {"ids": [id]}, a list holding only this item's id, and
        // shows the progress dialog until the unbind callback.
        tv_right.setOnClickListener(view -> {
            mPopupWindow.dismiss();
            mPopupWindow = null;

            showProgressDialog();
            HashMap<String, Object> mHashMap = new HashMap<>();
            List<Object> mListString = new ArrayList<>();
            mListString.add(mEquipmentBindDetailBean.getId());
            mHashMap.put("ids", mListString);
            presenter.equipmentUnbind(mHashMap);
        });
        // Not focusable and not outside-touchable, so the popup is closed only by its two buttons.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Dims the activity window to 0.7 while the popup shows; the dismiss listener sets it back
        // to 1.
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(() -> {
            final WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
            lp1.alpha = 1f;
            getActivity().getWindow().setAttributes(lp1);
        });
    }

    /**
     * 绑定 点击监听
     */
    @Override
    public void onBindListener(EquipmentBindDetailBean mEquipmentBindDetailBean) {
        // The item is kept in a field because the scan result arrives later in onActivityResult.
        this.mEquipmentBindDetailBean = mEquipmentBindDetailBean;
        scanCode();
    }

    /**
     * 解绑 成功回调
     */
    @Override
    public void equipmentUnbindSuccess() {
        // After a successful unbind the list reloads from page 1 through onRefresh.
        ToastUtils.show("解绑成功");
        hideProgressDialog();
        onRefresh(mSmart);
    }

    /**
     * 相机扫描
     */
    private void scanCode() {
        // From Android M on, camera and storage must be granted at runtime; below M the scan
        // screen opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(getActivity(), NewMassLossScanVinActivity.class), VIN_RECOG_CODE);
            } else {
                // CAMERA is requested first and storage second, matching the index order checked
                // in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, SCAN_PERMISSION_CODE);
            }
        } else {
            startActivityForResult(new Intent(getActivity(), NewMassLossScanVinActivity.class), VIN_RECOG_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 101 is for the update download: once granted, the APK at the download URL
        // is installed through InstallAppTask as update_temp.apk.
        switch (requestCode) {
            // 版本更新
            case 101:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 安装
                    if (mVersionUpdateBean != null) {
                        if (mVersionUpdateBean.getApkDownloadUrl() != null) {
                            new InstallAppTask(getActivity(), "自动更新", mVersionUpdateBean.getApkDownloadUrl(), "update_temp.apk", 1).execute();
                        }
                    }
                }
                break;

            // 扫一扫
            case SCAN_PERMISSION_CODE:
                // Both results must be present and granted before the scan screen opens; anything
                // else shows a denied toast.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(getActivity(), NewMassLossScanVinActivity.class), VIN_RECOG_CODE);
                } else {
                    ToastUtils.show("权限被禁用");
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 获取手机IMEI 或者 android_id
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public void setDeviceId(Activity mActivity) {
        // From Android Q on the platform no longer gives normal apps the IMEI, so ANDROID_ID is
        // used as the device id without asking for permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = android.provider.Settings.Secure.getString(mActivity.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            systemModel = getSystemMsgUtil.getSystemModel();
        } else {
            TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Activity.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The permission callback runs later, so the preference writes at the end of this
                // method run first with the current values and the callback writes them again once
                // it has an id.
                new RxPermissions(getActivity()).request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
                    if (granted) {
                        try {
                            // A non-null device id selects the IMEI (getImei from O on,
                            // getDeviceId before); otherwise ANDROID_ID is used.
                            if (tm.getDeviceId() != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    // android8.0以上使用getImei
                                    deviceId = tm.getImei();
                                } else {
                                    deviceId = tm.getDeviceId();
                                }
                            } else {
                                deviceId = android.provider.Settings.Secure.getString(mActivity.getContentResolver(),
                                        android.provider.Settings.Secure.ANDROID_ID);
                            }

                            systemModel = getSystemMsgUtil.getSystemModel();// 手机型号
                            LogUtil.e("deviceId=" + deviceId);
                            LogUtil.e("手机厂商：" + getSystemMsgUtil.getDeviceBrand());
                            LogUtil.e("手机型号：" + getSystemMsgUtil.getSystemModel());
                            LogUtil.e("手机当前系统语言：" + getSystemMsgUtil.getSystemLanguage());
                            LogUtil.e("语言列表：" + getSystemMsgUtil.getSystemLanguageList());
                            LogUtil.e("Android系统版本号：" + getSystemMsgUtil.getSystemVersion());
                            LogUtil.e("手机IMEI：" + getSystemMsgUtil.getIMEI(getActivity()));

                            getPreferences().setSharedPreferencesData("device_id", deviceId);
                            getPreferences().setSharedPreferencesData("system_model", systemModel);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // Below M the phone-state permission is granted at install, so the id is read
                // right away.
                if (tm.getDeviceId() != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // android8.0以上使用getImei
                        deviceId = tm.getImei();
                    } else {
                        deviceId = tm.getDeviceId();
                    }
                } else {
                    deviceId = android.provider.Settings.Secure.getString(mActivity.getContentResolver(),
                            android.provider.Settings.Secure.ANDROID_ID);
                }
                systemModel = getSystemMsgUtil.getSystemModel();// 手机型号
                LogUtil.e("deviceId=" + deviceId);
                LogUtil.e("手机厂商：" + getSystemMsgUtil.getDeviceBrand());
                LogUtil.e("手机型号：" + getSystemMsgUtil.getSystemModel());
                LogUtil.e("手机当前系统语言：" + getSystemMsgUtil.getSystemLanguage());
                LogUtil.e("语言列表：" + getSystemMsgUtil.getSystemLanguageList());
                LogUtil.e("Android系统版本号：" + getSystemMsgUtil.getSystemVersion());
                LogUtil.e("手机IMEI：" + getSystemMsgUtil.getIMEI(getActivity()));
            }
        }

        // Stores whatever deviceId and systemModel hold at this point, which may still be null on
        // the M to P path until the permission callback runs.
        getPreferences().setSharedPreferencesData("device_id", deviceId);
        getPreferences().setSharedPreferencesData("system_model", systemModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a scan result with result code 1 and data continues to binding; any other result is
        // ignored.
        if (VIN_RECOG_CODE == requestCode) {
            if (resultCode == 1) {
                if (data != null) {
                    String vin = data.getStringExtra("vin");

                    // The bind screen gets the stored item's id and SIM number plus the scanned
                    // VIN.
                    Intent mIntent = new Intent(getActivity(), EquipmentBindActivity.class);
                    mIntent.putExtra("id", mEquipmentBindDetailBean.getId());
                    mIntent.putExtra("sim_no", mEquipmentBindDetailBean.getSimNo());
                    mIntent.putExtra("vin", vin);
                    startActivity(mIntent);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses any open popup, which also runs its dismiss listener and restores the window
        // alpha.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        // The OCR kernel is released after the superclass call; it was initialised in
        // initViewAndEvent.
        super.onDestroy();
        // 释放OCR识别资源
        VinOcrApi.releaseVinKernal();
    }

}
