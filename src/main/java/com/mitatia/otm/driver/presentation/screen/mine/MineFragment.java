/*
 * Shows the driver's personal-centre tab: name, app version and cache size for everyone, plus
 * income, balance and star-rating rows only when the stored "mark" value is "1". Data is requested
 * through the injected presenter in onResume and again whenever the tab is unhidden, and the
 * presenter answers through the *Success callbacks, which write into the bound views.
 * getEnvironmentalSuccess only stores its result, which onViewClicked reads later when the
 * environmental row is tapped. Every tap arrives in onViewClicked, which either starts an activity
 * or runs a local action: clearing the cache on a background thread, or confirming logout in a
 * popup.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.EnvironmentalBean;
import com.mitatia.otm.driver.data.response.OilBalanceBean;
import com.mitatia.otm.driver.data.response.StarInfoBean;
import com.mitatia.otm.driver.data.response.TotalIncomeBean;
import com.mitatia.otm.driver.presentation.base.BaseFragment;
import com.mitatia.otm.driver.presentation.screen.Html5Activity;
import com.mitatia.otm.driver.presentation.screen.home.check.HistoryCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormActivity;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.mine.card.MyCardPackageActivity;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateResultActivity;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDeclareActivity;
import com.mitatia.otm.driver.presentation.screen.mine.income.MyIncomeActivity;
import com.mitatia.otm.driver.presentation.screen.mine.info.MyInformationActivity;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailRecordActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.MaintenanceActivity;
import com.mitatia.otm.driver.presentation.screen.mine.material.MaterialRequisitionActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyReportActivity;
import com.mitatia.otm.driver.presentation.utils.ActivitysManager;
import com.mitatia.otm.driver.presentation.utils.HandlerUtil;
import com.mitatia.otm.driver.presentation.utils.JGDataCleanManager;
import com.mitatia.otm.driver.presentation.utils.PermissionsRequest;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.MessageFormat;

import javax.inject.Inject;

/**
 * 个人中心tab页
 *
 */
public class MineFragment
        extends BaseFragment<MineContract.View, MineContract.Presenter>
        implements MineContract.View {

    /**
     * Holds the last environmental reply. It is null until getEnvironmentalSuccess runs, and while
     * it is null or has an empty picture URL, tapping the environmental row shows a toast instead
     * of opening a screen.
     */
    private EnvironmentalBean mEnvironmentalBean;

    /**
     * initPresenter returns the field that this injection fills, so injection has to happen before
     * the presenter is requested, or a null presenter is handed back.
     */
    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Inject
    MinePresenter mMinePresenter;

    /**
     * Like the fields below, this is filled by MineFragment$$ViewBinder, which is why it is
     * package-private, and it reads as null after that binder's unbind.
     */
    @Bind(R.id.tv_name)
    TextView mTvName;

    @Bind(R.id.iv_star)
    ImageView mIvStar;

    @Bind(R.id.tv_star_detail)
    TextView mTvStarDetail;

    @Bind(R.id.tv_star_description)
    TextView mTvStarDescription;

    @Bind(R.id.rl_my_income)
    RelativeLayout mRlMyIncome;

    @Bind(R.id.tv_my_income)
    TextView mTvMyIncome;

    @Bind(R.id.rl_my_card)
    RelativeLayout mRlMyCard;

    @Bind(R.id.tv_my_balance)
    TextView mTvMyBalance;

    @Bind(R.id.rl_receipt_mail)
    RelativeLayout mRlReceiptMail;

    @Bind(R.id.rl_inspection_form)
    RelativeLayout mRlInspectionForm;

    @Bind(R.id.tv_cache_storage)
    TextView mTvCacheStorage;

    @Bind(R.id.tv_version_number)
    TextView mTvVersionNumber;

    /**
     * Any stored mark other than "1" hides the income, card, receipt-mail and inspection-form rows
     * and all three star views. For example, mark "0" leaves only name, version, cache and the
     * rows shared by every user.
     */
    @Override
    protected void initViewAndEvent() {
        mTvName.setText(getPreferences().getStringSharedPreferencesData("user_name"));
        mTvVersionNumber.setText(MessageFormat.format("V{0}", Utils.getVersionName(getActivity())));
        if ("1".equals(getPreferences().getStringSharedPreferencesData("mark"))) {
            mRlMyIncome.setVisibility(View.VISIBLE);
            mRlMyCard.setVisibility(View.VISIBLE);
            mRlReceiptMail.setVisibility(View.VISIBLE);
            mRlInspectionForm.setVisibility(View.VISIBLE);
            mIvStar.setVisibility(View.VISIBLE);
            mTvStarDetail.setVisibility(View.VISIBLE);
            mTvStarDescription.setVisibility(View.VISIBLE);
        } else {
            mRlMyIncome.setVisibility(View.GONE);
            mRlMyCard.setVisibility(View.GONE);
            mRlReceiptMail.setVisibility(View.GONE);
            mRlInspectionForm.setVisibility(View.GONE);
            mIvStar.setVisibility(View.GONE);
            mTvStarDetail.setVisibility(View.GONE);
            mTvStarDescription.setVisibility(View.GONE);
        }

        // The cache label is not filled directly; initCacheData first asks for storage permission
        // and sets the text only once permission is granted.
        initCacheData();
    }

    @Override
    protected MineContract.Presenter initPresenter() {
        return mMinePresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The name is re-read on every resume so a change saved elsewhere shows up on return.
        // Unlike onHiddenChanged, the cache size is not recomputed here.
        mTvName.setText(getPreferences().getStringSharedPreferencesData("user_name"));
        mMinePresenter.getEnvironmental();
        // Users without mark "1" send no income, balance or star requests, so those callbacks get
        // no fresh data for them and their hidden rows keep the text the layout gave them.
        if ("1".equals(getPreferences().getStringSharedPreferencesData("mark"))) {
            mMinePresenter.getTotalIncome();
            mMinePresenter.getOilBalance();
            mMinePresenter.getStarInfo();
        }
    }

    /**
     * Switching tabs by show/hide does not resume the fragment, so the refresh from onResume is
     * repeated here when the tab becomes visible, with a fresh cache size added; nothing is done
     * on hide.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mTvName.setText(getPreferences().getStringSharedPreferencesData("user_name"));
            initCacheData();

            mMinePresenter.getEnvironmental();
            if ("1".equals(getPreferences().getStringSharedPreferencesData("mark"))) {
                mMinePresenter.getTotalIncome();
                mMinePresenter.getOilBalance();
                mMinePresenter.getStarInfo();
            }
        }
    }

    @Override
    public void getTotalIncomeSuccess(TotalIncomeBean totalIncomeBean) {
        // There is no null check on the bean here. If getTotalProfit returns a Number,
        // MessageFormat applies locale grouping, so 1234.5 would show as ¥1,234.5 under a
        // comma-grouping locale; a String is inserted as given.
        mTvMyIncome.setText(MessageFormat.format("¥{0}", totalIncomeBean.getTotalProfit()));
    }

    @Override
    public void getOilBalanceSuccess(OilBalanceBean oilBalanceBean) {
        // A null bean or an empty balance leaves the previous label text untouched rather than
        // clearing it. Otherwise the balance is passed through Utils.formatString and prefixed
        // with ¥ via %s.
        if (oilBalanceBean != null && !TextUtils.isEmpty(oilBalanceBean.getBalance())) {
            mTvMyBalance.setText(String.format("¥%s", Utils.formatString(oilBalanceBean.getBalance())));
        }
    }

    @Override
    public void getStarInfoSuccess(StarInfoBean starInfoBean) {
        if (starInfoBean != null) {
            // A null bean and an empty level code both hide the icon, detail link and description.
            // Any non-empty code shows the icon and detail link before the code is matched.
            if (!TextUtils.isEmpty(starInfoBean.getLevelCode())) {
                mIvStar.setVisibility(View.VISIBLE);
                mTvStarDetail.setVisibility(View.VISIBLE);

                // Codes "0" to "5" each pick their own star icon. A code outside that range keeps
                // whatever image and description were shown before, although the icon and link
                // have just been made visible.
                if ("0".equals(starInfoBean.getLevelCode())) {
                    mIvStar.setImageResource(R.mipmap.icon_star_zero);
                    // The description is only ever shown from this method, never hidden, once a
                    // level matches. For example, level "3" with an empty hint keeps the
                    // description's earlier visibility and text.
                    if (!TextUtils.isEmpty(starInfoBean.getHintDescribe())) {
                        mTvStarDescription.setVisibility(View.VISIBLE);
                        mTvStarDescription.setText(starInfoBean.getHintDescribe());
                        // Level "0" alone uses red text on a red background; levels "1" to "5" all
                        // use the same blue styling.
                        mTvStarDescription.setTextColor(getResources().getColor(R.color.red_ec));
                        mTvStarDescription.setBackgroundResource(R.drawable.background_rectangle_red_fd_8dp_bottom);
                    }
                } else if ("1".equals(starInfoBean.getLevelCode())) {
                    mIvStar.setImageResource(R.mipmap.icon_star_one);
                    if (!TextUtils.isEmpty(starInfoBean.getHintDescribe())) {
                        mTvStarDescription.setVisibility(View.VISIBLE);
                        mTvStarDescription.setText(starInfoBean.getHintDescribe());
                        mTvStarDescription.setTextColor(getResources().getColor(R.color.blue));
                        mTvStarDescription.setBackgroundResource(R.drawable.background_rectangle_blue_ec_8dp_bottom);
                    }
                } else if ("2".equals(starInfoBean.getLevelCode())) {
                    mIvStar.setImageResource(R.mipmap.icon_star_two);
                    if (!TextUtils.isEmpty(starInfoBean.getHintDescribe())) {
                        mTvStarDescription.setVisibility(View.VISIBLE);
                        mTvStarDescription.setText(starInfoBean.getHintDescribe());
                        mTvStarDescription.setTextColor(getResources().getColor(R.color.blue));
                        mTvStarDescription.setBackgroundResource(R.drawable.background_rectangle_blue_ec_8dp_bottom);
                    }
                } else if ("3".equals(starInfoBean.getLevelCode())) {
                    mIvStar.setImageResource(R.mipmap.icon_star_three);
                    if (!TextUtils.isEmpty(starInfoBean.getHintDescribe())) {
                        mTvStarDescription.setVisibility(View.VISIBLE);
                        mTvStarDescription.setText(starInfoBean.getHintDescribe());
                        mTvStarDescription.setTextColor(getResources().getColor(R.color.blue));
                        mTvStarDescription.setBackgroundResource(R.drawable.background_rectangle_blue_ec_8dp_bottom);
                    }
                } else if ("4".equals(starInfoBean.getLevelCode())) {
                    mIvStar.setImageResource(R.mipmap.icon_star_four);
                    if (!TextUtils.isEmpty(starInfoBean.getHintDescribe())) {
                        mTvStarDescription.setVisibility(View.VISIBLE);
                        mTvStarDescription.setText(starInfoBean.getHintDescribe());
                        mTvStarDescription.setTextColor(getResources().getColor(R.color.blue));
                        mTvStarDescription.setBackgroundResource(R.drawable.background_rectangle_blue_ec_8dp_bottom);
                    }
                } else if ("5".equals(starInfoBean.getLevelCode())) {
                    mIvStar.setImageResource(R.mipmap.icon_star_five);
                    if (!TextUtils.isEmpty(starInfoBean.getHintDescribe())) {
                        mTvStarDescription.setVisibility(View.VISIBLE);
                        mTvStarDescription.setText(starInfoBean.getHintDescribe());
                        mTvStarDescription.setTextColor(getResources().getColor(R.color.blue));
                        mTvStarDescription.setBackgroundResource(R.drawable.background_rectangle_blue_ec_8dp_bottom);
                    }
                }

            } else {
                mIvStar.setVisibility(View.GONE);
                mTvStarDetail.setVisibility(View.GONE);
                mTvStarDescription.setVisibility(View.GONE);
            }
        } else {
            mIvStar.setVisibility(View.GONE);
            mTvStarDetail.setVisibility(View.GONE);
            mTvStarDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Only caches the reply; no view changes here. A tap on the environmental row before this runs
     * gets the "none available" toast.
     */
    @Override
    public void getEnvironmentalSuccess(EnvironmentalBean result) {
        mEnvironmentalBean = result;
    }

    /**
     * 初始化缓存空间数据
     */
    private void initCacheData() {
        // The label is set inside the subscriber, after the permission result arrives. Each call
        // makes a new RxPermissions for the current activity, and each call repeats the request.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) { // 在android 6.0之前会默认返回true
                try {
                    // getCacheSize returns the finished label text. Any exception from it or from
                    // getContext is printed and the previous label is kept.
                    mTvCacheStorage.setText(JGDataCleanManager.getCacheSize(getContext().getCacheDir()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // On denial only a toast appears and the cache label keeps its old value.
                ToastUtils.show("您拒绝了存储读取权限");
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * The binder attaches a listener for exactly these nineteen ids. A new row needs its id here,
     * in the binder and in the switch below, or its taps do nothing.
     */
    @OnClick({
            R.id.rl_my_information,
            R.id.rl_my_income,
            R.id.rl_my_card,
            R.id.tv_star_detail,
            R.id.rl_receipt_mail,
            R.id.ll_driver_fee_declare,
            R.id.ll_maintenance,
            R.id.ll_material_requisition,
            R.id.rl_inspection_form,
            R.id.rl_my_report,
            R.id.rl_my_accident_report,
            R.id.rl_day_inspect_record,
            R.id.rl_history_check,
            R.id.rl_clear_cache,
            R.id.rl_vehicle_environmental,
            R.id.rl_privacy,
            R.id.rl_about,
            R.id.rl_logout,
            R.id.tv_login_out
    })
    public void onViewClicked(View view) {
        // Only cases that open a screen assign intent. Clear-cache, logout-popup and the
        // environmental case without a URL leave it null, so the final check starts nothing for
        // them.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_my_information:
                intent = new Intent(getActivity(), MyInformationActivity.class);
                break;
            case R.id.rl_my_income:
                intent = new Intent(getActivity(), MyIncomeActivity.class);
                break;
            case R.id.rl_my_card:
                intent = new Intent(getActivity(), MyCardPackageActivity.class);
                break;
            case R.id.rl_receipt_mail:
                intent = new Intent(getActivity(), ReceiptMailRecordActivity.class);
                break;
            case R.id.ll_driver_fee_declare:
                intent = new Intent(getActivity(), DriverFeeDeclareActivity.class);
                break;
            case R.id.ll_maintenance:
                intent = new Intent(getActivity(), MaintenanceActivity.class);
                break;
            case R.id.ll_material_requisition:
                intent = new Intent(getActivity(), MaterialRequisitionActivity.class);
                break;
            case R.id.rl_inspection_form:
                intent = new Intent(getActivity(), InspectionFormActivity.class);
                break;
            case R.id.rl_my_report:
                intent = new Intent(getActivity(), MyReportActivity.class);
                break;
            case R.id.rl_my_accident_report:
                intent = new Intent(getActivity(), MyAccidentReportActivity.class);
                break;
            case R.id.rl_day_inspect_record:
                intent = new Intent(getActivity(), DayInspectRecordActivity.class);
                break;
            case R.id.rl_history_check:
                intent = new Intent(getActivity(), HistoryCheckActivity.class);
                break;
            case R.id.rl_clear_cache:
                clearCache();
                break;
            case R.id.rl_vehicle_environmental:
                // The picture URL is checked before the screen is built, so
                // VehicleEnvironmentalActivity always receives a non-empty "url" extra.
                if (mEnvironmentalBean == null || TextUtils.isEmpty(mEnvironmentalBean.getEnvironmentalPictureUrl())) {
                    ToastUtils.show("暂无环保清单可查看");
                } else {
                    intent = new Intent(getActivity(), VehicleEnvironmentalActivity.class);
                    intent.putExtra("url", mEnvironmentalBean.getEnvironmentalPictureUrl());
                }

                break;
            case R.id.rl_privacy:
                // The privacy and about rows share Html5Activity and differ only in the title and
                // page URL passed as extras.
                intent = new Intent(getActivity(), Html5Activity.class);
                intent.putExtra("html_title", "隐私协议");
                intent.putExtra("html_url", "https://tms.logistics.example/otmweb/#/appInfo?id=3");
                break;
            case R.id.rl_about:
                intent = new Intent(getActivity(), Html5Activity.class);
                intent.putExtra("html_title", "关于我们");
                intent.putExtra("html_url", "https://tms.logistics.example/otmweb/#/appInfo?id=4");
                break;
            case R.id.rl_logout:
                intent = new Intent(getActivity(), LogoutActivity.class);
                break;
            // The star-detail link is bound as a field because the star callbacks toggle its
            // visibility, and it also opens the evaluation result screen on tap.
            case R.id.tv_star_detail:
                intent = new Intent(getActivity(), EvaluateResultActivity.class);
                break;
            case R.id.tv_login_out:
                showLoginOutPop();
                break;
        }
        if (null != intent) {
            startActivity(intent);
        }
    }

    /**
     * 请求权限
     */
    private PermissionsRequest mRequest;

    private void permissionsRequest(PermissionsRequest.OnPermissionsListener listener) {
        mRequest = new PermissionsRequest()
                .setContext(getActivity())
                .setListener(listener).setPermissionSetting(true).setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE).request();
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // Deleting files runs off the main thread, on the context taken here, since the fragment
        // may be detached by the time it runs. The label and toast are posted back because views
        // may only be touched on the main thread; the label is skipped once detached.
        Context context = getContext();
        new Thread() {
            @Override
            public void run() {
                // context is captured before the thread starts, so both cleanups use the same
                // context even if the fragment detaches while they run.
                JGDataCleanManager.cleanInternalCache(context);
                JGDataCleanManager.deleteFolderFile(context.getCacheDir().toString(), true);
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 更新UI
                        if (isAdded()) {
                            // Re-running initCacheData requests permission again and recomputes
                            // the size, so the label shows the emptied directory.
                            initCacheData();
                        }
                        // The toast is shown whether or not the fragment is still added, since it
                        // does not touch the fragment's views.
                        ToastUtils.show("清除缓存成功");
                    }
                });
            }
        }.start();
    }

    /**
     * 显示退出登录的注销弹框
     */
    private void showLoginOutPop() {
        // The popup is 285dp wide with content height, and the two empty strings follow the
        // confirmation message. The buttons are handled by the listener set below.
        final SharePopupWindow sharePopupWindow = new SharePopupWindow(getActivity(), getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "确认退出登录吗？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                // Cancelling only dismisses; no stored values change.
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                // Logout runs in a fixed order: drop the phone number, dismiss, start the login
                // screen, call reMoveAllNotLogin, delete the JPush alias, and clear both tokens
                // last, so every earlier step still runs with the tokens stored.
                getPreferences().removeKey("phone_number");

                sharePopupWindow.dismiss();

                startActivity(new Intent(getActivity(), LoginPasswordActivity.class));

                ActivitysManager.getInstance().reMoveAllNotLogin();
                // The 0 passed to deleteAlias is the sequence number that JPush returns in its
                // alias callback to identify this request.
                JPushInterface.deleteAlias(getActivity(), 0);

                getPreferences().removeKey("token");
                getPreferences().removeKey("arch_token");
            }
        });
    }
}
