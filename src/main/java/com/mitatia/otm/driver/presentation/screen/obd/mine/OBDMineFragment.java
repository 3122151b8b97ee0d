/*
 * Shows the driver's profile tab. On creation it shows the version name and stored user name, and
 * once storage read permission is granted it shows the size of the app's cache directory. It also
 * offers rows for personal details, clearing the cache, privacy and about web pages, and logout.
 * The binder assigns the three TextViews and routes every row click to onViewClicked, which either
 * builds an Intent that is started at the end or runs an action in place. Clearing the cache
 * deletes files on a worker thread, then recomputes the size label through initCacheData back on
 * the UI thread. No presenter is used, and preferences are read directly.
 */
package com.mitatia.otm.driver.presentation.screen.obd.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.base.BaseFragment;
import com.mitatia.otm.driver.presentation.screen.Html5Activity;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;
import com.mitatia.otm.driver.presentation.utils.ActivitysManager;
import com.mitatia.otm.driver.presentation.utils.HandlerUtil;
import com.mitatia.otm.driver.presentation.utils.JGDataCleanManager;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.elrazo.arch.BaseMVPContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 我的页面
 */

public class OBDMineFragment extends BaseFragment {

    /**
     * Set by the view binder; nothing in this class assigns these fields.
     */
    TextView mTvName;
    TextView mTvCacheStorage;
    TextView mTvVersionNumber;


    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_obd_mine;
    }


    @Override
    protected void initViewAndEvent() {
        // Puts "V" in front of the package version name, so version name 2.3.1 is shown as V2.3.1.
        mTvVersionNumber.setText("V" + Utils.getVersionName(getActivity()));
        mTvName.setText(getPreferences().getStringSharedPreferencesData("user_name"));
        initCacheData();

    }

    private void initCacheData() {
        // Each call creates a new RxPermissions and requests again. When the permission is already
        // granted, the callback simply receives true, so a refresh after clearing reuses this
        // path.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                try {
                    // The label shows whatever getCacheSize reports for getCacheDir(). If that
                    // throws, the label keeps its previous text and the failure is only printed.
                    mTvCacheStorage.setText(JGDataCleanManager.getCacheSize(getContext().getCacheDir()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // When the permission is denied, the label is left untouched and a toast reports
                // the refusal.
                ToastUtils.show("您拒绝了存储读取权限");
            }
        });
    }


    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        // Returning null means this fragment has no presenter.
        return null;
    }


    public void onViewClicked(View view) {
        // Only the three navigation cases set intent. Cache clearing and logout act directly and
        // leave it null, so the final check starts nothing for them.
        Intent intent = null;
        switch (view.getId()) {
            //我的信息
            case R.id.rl_my_information:
                intent = new Intent(getActivity(), OBDMyInformationActivity.class);
                break;
            //清除缓存
            case R.id.rl_clear_cache:
                clearCache();
                break;
            //隐私协议
            case R.id.rl_privacy:
                intent = new Intent(getActivity(), Html5Activity.class);
                // Both web pages open Html5Activity and differ only in the title and URL extras.
                intent.putExtra("html_title", "隐私协议");
                intent.putExtra("html_url", "https://tms.company.example/otmweb/#/appInfo?id=3");
                break;
            //关于我们
            case R.id.rl_about:
                intent = new Intent(getActivity(), Html5Activity.class);
                intent.putExtra("html_title", "关于我们");
                intent.putExtra("html_url", "https://tms.company.example/otmweb/#/appInfo?id=4");
                break;
            //退出登录
            case R.id.tv_login_out:
                showLoginOutPop();
                break;
            default:
                break;
        }
        if (intent != null) startActivity(intent);
    }


    /**
     * 清除缓存
     */
    private void clearCache() {
        // Deletion runs off the main thread, on the context taken here, since the fragment may be
        // detached by the time it runs. The label refresh and toast are posted back to the UI
        // thread, since views may only be touched there; the refresh is skipped once detached.
        Context context = getContext();
        // The two deletion calls run one after the other on this thread, both before the UI post,
        // so the refreshed size reflects both deletions.
        new Thread() {
            @Override
            public void run() {
                // 清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
                JGDataCleanManager.cleanInternalCache(context);
                // 清除自定义路径下的文件，使用需小心，请不要误删。而且只支持目录下的文件删除
                JGDataCleanManager.deleteFolderFile(context.getCacheDir().toString(), true);
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            initCacheData();
                        }
                        // The toast is shown whether or not the fragment is still added; only the
                        // label refresh is guarded.
                        ToastUtils.show("清除缓存成功");
                    }
                });
            }
        }.start();
    }


    private void showLoginOutPop() {
        // The popup is dp_285 wide and wraps its content in height, with a confirmation message
        // and two empty strings. Its left button only dismisses it.
        SharePopupWindow sharePopupWindow = new SharePopupWindow(getActivity(), getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "确认退出登录吗？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                // Logout order: the phone number is removed, the popup closes, the login screen
                // starts, the other activities are trimmed through reMoveAllNotLogin, the push
                // alias is deleted, and both tokens are removed last.
                getPreferences().removeKey("phone_number");
                sharePopupWindow.dismiss();
                startActivity(new Intent(getActivity(), LoginPasswordActivity.class));
                ActivitysManager.getInstance().reMoveAllNotLogin();
                // The second argument is the sequence number that JPush echoes back in its alias
                // callback; 0 is passed here.
                JPushInterface.deleteAlias(getActivity(), 0);
                getPreferences().removeKey("token");
                getPreferences().removeKey("arch_token");
            }
        });
    }


}
