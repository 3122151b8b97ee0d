/*
 * Runs the forget-password screen. initViewsAndEvents styles the title bar and registers the
 * activity as a text watcher on the three inputs, so the submit label is enabled only while phone,
 * code and new password are all non-blank. Clicks reach onViewClicked, which checks the phone
 * length (and the password length on submit) before passing the entered text to the injected
 * presenter. The presenter reports back through the View callbacks. TimeCount runs a 60-second
 * countdown on the code label; it starts with each code request and is cancelled in onDestroy.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordContract.View, ForgetPasswordContract.Presenter>
        implements ForgetPasswordContract.View, TextWatcher {

    /**
     * Filled by ForgetPasswordActivity_MembersInjector; initPresenter returns this same instance,
     * so it must already be injected when initPresenter runs.
     */
    @Inject
    ForgetPasswordPresenter mForgetPasswordPresenter;

    /**
     * Package-private so the ViewBinder in this package can assign them; they are null until bind
     * runs and again after unbind.
     */
    RelativeLayout mLayoutTitle;
    ImageView mIvBack;
    TextView mTvTitle;
    EditText mEtPhoneNumber;
    EditText mEtVerificationCode;
    TextView mTvVerificationCode;
    EditText mEtNewPassword;
    TextView mTvSubmit;

    /**
     * 60,000 ms in total with a tick every 1,000 ms, so the code label steps down about once per
     * second for a minute.
     */
    private TimeCount mTimeCount = new TimeCount(1000 * 60, 1000);

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initViewsAndEvents() {
        mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mIvBack.setImageResource(R.mipmap.arrow_left_black_icon);
        mTvTitle.setText("忘记密码");
        mTvTitle.setTextColor(getResources().getColor(R.color.black_2d));
        mEtPhoneNumber.addTextChangedListener(this);
        mEtVerificationCode.addTextChangedListener(this);
        mEtNewPassword.addTextChangedListener(this);
        // Called once here because the watchers fire only on edits; with empty fields this starts
        // the submit label disabled.
        setBtnStatus();
    }

    @Override
    protected ForgetPasswordContract.Presenter initPresenter() {
        return mForgetPasswordPresenter;
    }

    /**
     * Shared click handler for the three views the binder wires, told apart by id; any other id
     * falls through the switch with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_verification_code:
                // Only the length is checked, so any 11 characters pass; a 10-digit entry shows
                // the format toast and sends nothing.
                if (mEtPhoneNumber.getText().toString().length() != 11) {
                    ToastUtils.show("手机号格式不正确");
                } else {
                    mForgetPasswordPresenter.getVerificationCode(mEtPhoneNumber.getText().toString());
                    // The countdown starts together with the request; its first tick disables the
                    // label until onFinish re-enables it.
                    mTimeCount.start();
                }
                break;
            case R.id.tv_submit:
                if (mEtPhoneNumber.getText().toString().length() != 11) {
                    ToastUtils.show("手机号格式不正确");
                } else if (mEtNewPassword.getText().toString().length() < 6) {
                    ToastUtils.show("密码设置至少六位");
                } else {
                    // The dialog is hidden by forgetPasswordSuccess on success or by the
                    // presenter's error handler, so both outcomes must reach the view.
                    showProgressDialog();
                    mForgetPasswordPresenter.forgetPassword(mEtPhoneNumber.getText().toString()
                    , mEtVerificationCode.getText().toString(), mEtNewPassword.getText().toString());
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An edit in any of the three watched fields re-evaluates the submit state; the changed
        // text itself is not used.
        setBtnStatus();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 判断按钮状态
     */
    private void setBtnStatus() {
        // Enabled state and background are set together so the look matches whether taps go
        // through.
        if (checkSubmitInfoIsEmpty()) {
            mTvSubmit.setEnabled(false);
            mTvSubmit.setBackgroundResource(R.drawable.background_btn_disable);
        } else {
            mTvSubmit.setEnabled(true);
            mTvSubmit.setBackgroundResource(R.drawable.background_btn_able);
        }
    }

    /**
     * 检查页面信息是否填完，防止空
     *
     * @return true=空
     */
    private boolean checkSubmitInfoIsEmpty() {
        // Trimming makes whitespace-only input count as empty; a phone field holding only spaces
        // keeps submit disabled.
        if (TextUtils.isEmpty(mEtPhoneNumber.getText().toString().trim())
                || TextUtils.isEmpty(mEtVerificationCode.getText().toString().trim())
                || TextUtils.isEmpty(mEtNewPassword.getText().toString().trim())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void getVerificationCodeSuccess() {
        Logger.i("获取验证码成功");
    }

    @Override
    public void forgetPasswordSuccess() {
        hideProgressDialog();
        finish();
        ToastUtils.show("新密码设置成功，请使用新密码重新登录");
    }

    /**
     * 取消倒计时
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls that would otherwise keep updating
        // mTvVerificationCode after the screen is destroyed.
        mTimeCount.cancel();
    }

    /**
     * 定时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * 计时完毕执行
         */
        @Override
        public void onFinish() {
            // Restores the label's prompt text, color and clickability once the countdown runs
            // out.
            mTvVerificationCode.setText("短信验证码");
            mTvVerificationCode.setTextColor(getResources().getColor(R.color.blue));
            mTvVerificationCode.setEnabled(true);
        }

        /**
         * 计时过程显示
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 42,500 ms left shows "42S".
            mTvVerificationCode.setText(millisUntilFinished / 1000 + "S");
            // Repeating this on every tick keeps the label disabled for the whole countdown.
            mTvVerificationCode.setEnabled(false);
        }
    }

}
