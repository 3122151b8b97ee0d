/*
 * Screen for cancelling the account: it shows the stored phone number partly masked, asks for
 * confirmation in a popup, and on confirmation calls LogoutPresenter.logout. The presenter reports
 * back through logoutSuccess, which clears the stored phone number and tokens, opens the password
 * login screen and deletes the push alias.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;
import com.mitatia.otm.driver.presentation.utils.ActivitysManager;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;

import javax.inject.Inject;

public class LogoutActivity extends BaseActivity<LogoutContract.View,LogoutContract.Presenter> implements LogoutContract.View{


    /**
     * Both views are set by LogoutActivity$$ViewBinder.bind and are null again after unbind.
     */
    TextView mTvTitle;
    TextView mTvHint;
    @Inject
    LogoutPresenter presenter;


    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("注销账号");
        String phone_number = preferences.getStringSharedPreferencesData("phone_number");
        // Masks the middle digits, so 13812345678 shows as 138****5678. The stored number must be
        // non-null and at least four characters long, or the substring calls throw.
        mTvHint.setText("将" + phone_number.substring(0,3) + "****" + phone_number.substring(phone_number.length() - 4) + "所绑定的账号注销后");
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    protected LogoutContract.Presenter initPresenter() {
        return presenter;
    }


    /**
     * Back closes the screen; confirm only opens the confirmation popup, and the request is sent
     * from its right button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                showLogoutPop();
                break;
        }
    }

    private void showLogoutPop() {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this,getResources().getDimensionPixelSize(R.dimen.dp_285),ViewGroup.LayoutParams.WRAP_CONTENT,"确认注销？","","");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                // The popup is dismissed before the progress dialog appears; logoutSuccess hides
                // the dialog on success and the presenter's error handler hides it on failure.
                sharePopupWindow.dismiss();
                showProgressDialog();
                presenter.logout();
            }
        });
    }

    @Override
    public void logoutSuccess() {
        hideProgressDialog();
        ToastUtils.show("账号已注销");
        // The phone number is removed here, and both this screen and LogoutPresenter read that
        // key.
        preferences.removeKey("phone_number");
        Intent intent = new Intent(this, LoginPasswordActivity.class);
        startActivity(intent);
        ActivitysManager.getInstance().reMoveAllNotLogin();
        // Sequence 0 tags this alias deletion so that JPush's callback can match it to the
        // request.
        JPushInterface.deleteAlias(this,0);
        preferences.removeKey("token");
        preferences.removeKey("arch_token");
    }

}
