/*
 * Phone-number login screen: the user enters a phone number and an SMS code, ticks the agreement
 * box and taps login. The activity checks the input locally and passes requests to the injected
 * presenter, which reports back through getVerificationCodeSuccess and loginSuccess. Every text
 * change and every checkbox change re-runs setBtnLoginStatus. A sixty-second TimeCount locks the
 * code button after each request. A successful login stores the returned account data in
 * preferences, sets a push alias and replaces this screen with the main screen.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.LoginBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.Html5Activity;
import com.mitatia.otm.driver.presentation.screen.SetEnvActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.SpanTextView;
import com.orhanobut.logger.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View, CompoundButton.OnCheckedChangeListener, TextWatcher {

    @Bind(R.id.tv_change_url)
    TextView mTvChangeUrl;
    @Bind(R.id.tv_current)
    TextView mTvCurrent;
    @Bind(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @Bind(R.id.et_verification_code)
    EditText mEtVerificationCode;
    @Bind(R.id.tv_verification_code)
    TextView mTvVerificationCode;
    @Bind(R.id.SpanTextView)
    SpanTextView mSpanTextView;
    @Bind(R.id.tv_login)
    TextView mTvLogin;
    @Bind(R.id.check_box)
    CheckBox mCheckBox;
    /**
     * Set by the injector in injectDependencies, and initPresenter returns this same instance, so
     * injection has to happen before the presenter is requested.
     */
    @Inject
    LoginPresenter mLoginPresenter;
    /**
     * 验证码计时
     */
    private TimeCount mTimeCount = new TimeCount(60 * 1000, 1000);

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mEtPhoneNumber.addTextChangedListener(this);
        mEtVerificationCode.addTextChangedListener(this);
        mCheckBox.setOnCheckedChangeListener(this);
        // The click callback receives the index of the tapped span and reads that entry from a
        // fresh copy of the same list. Index 1 opens the service agreement page and index 2 the
        // privacy page, so the strings compared here must match those in createSpanTexts.
        mSpanTextView.setText(createSpanTexts(), position -> {
            Intent intent = new Intent(LoginActivity.this, Html5Activity.class);
            if ("《示例平台服务协议》".equals(createSpanTexts().get(position).getContent())) {
                intent.putExtra("html_title", "示例平台服务协议");
                intent.putExtra("html_url", "https://tms.example/otmweb/#/appInfo?id=5");
            } else if ("《隐私协议》".equals(createSpanTexts().get(position).getContent())) {
                intent.putExtra("html_title", "隐私协议");
                intent.putExtra("html_url", "https://tms.example/otmweb/#/appInfo?id=3");
            }
            // Content that matches neither agreement still starts Html5Activity, with no title or
            // url extras.
            LoginActivity.this.startActivity(intent);
        });
        initUrlEve();
        // Sets the starting button state, because the watchers and the checkbox listener only fire
        // on later changes.
        setBtnLoginStatus();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginContract.Presenter initPresenter() {
        return mLoginPresenter;
    }

    @OnClick({R.id.tv_change_url, R.id.tv_verification_code, R.id.tv_login, R.id.tv_switch_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_url: {// 设置环境
                startActivity(new Intent(LoginActivity.this, SetEnvActivity.class));
                break;
            }
            case R.id.tv_verification_code: {// 发送验证码
                // Only the length is checked: exactly 11 characters, untrimmed, with no test that
                // they are digits. Any other length shows a toast and sends nothing.
                if (mEtPhoneNumber.getText().toString().length() != 11) {
                    ToastUtils.show("手机号格式不正确");
                    return;
                }
                // 获取验证码
                mLoginPresenter.getVerificationCode(mEtPhoneNumber.getText().toString());
                // 计时60s后才能重新获取验证码
                mTimeCount.start();
                break;
            }
            case R.id.tv_login: {
                // The button is enabled by any non-blank input, so a 5-character number still
                // reaches this point and is stopped by the same 11-character rule.
                if (mEtPhoneNumber.getText().toString().length() != 11) {
                    ToastUtils.show("手机号格式不正确");
                    return;
                }
                // 登录
                showProgressDialog();
                // The progress dialog shown just before this call is hidden in loginSuccess.
                mLoginPresenter.login(mEtPhoneNumber.getText().toString(), mEtVerificationCode.getText().toString());
                break;
            }
            case R.id.tv_switch_password: {// 切换密码登录界面
                startActivity(new Intent(LoginActivity.this, LoginPasswordActivity.class));
                break;
            }
            default:
        }
    }

    /**
     * Builds the spans in display order: plain text at index 0, then the two clickable agreements
     * at 1 and 2. The span click handler depends on these indexes and contents.
     */
    private List<SpanTextView.BaseSpanModel> createSpanTexts() {
        List<SpanTextView.BaseSpanModel> spanModels = new ArrayList<>();

        SpanTextView.TextSpanModel spanModel = new SpanTextView.TextSpanModel();
        spanModel.setContent("同意");
        spanModels.add(spanModel);

        SpanTextView.ClickSpanModel clickSpanModel = new SpanTextView.ClickSpanModel();
        clickSpanModel.setContent("《示例平台服务协议》");
        spanModels.add(clickSpanModel);

        SpanTextView.ClickSpanModel clickSpanModel2 = new SpanTextView.ClickSpanModel();
        clickSpanModel2.setContent("《隐私协议》");
        spanModels.add(clickSpanModel2);
        return spanModels;
    }

    /**
     * Both environment views are hidden on every launch, so the change-url case in onViewClicked
     * cannot be reached through the visible screen.
     */
    private void initUrlEve() {
        // 隐藏更改路由按钮
        mTvChangeUrl.setVisibility(View.GONE);
        // 隐藏当前环境显示
        mTvCurrent.setVisibility(View.GONE);
    }

    /**
     * @Description 判断登录按钮是否可点击
     */
    private void setBtnLoginStatus() {
        // Called at setup, on each text change and on each checkbox change. The background
        // drawable is switched together with the enabled flag so the look matches the state.
        if (checkLoginInfoIsEmpty()) {// 为true，表示手机号或验证码未输入，或协议未选中
            mTvLogin.setEnabled(false);
            mTvLogin.setBackgroundResource(R.drawable.background_btn_disable);
        } else {
            mTvLogin.setEnabled(true);
            mTvLogin.setBackgroundResource(R.drawable.background_btn_able);
        }
    }

    /**
     * @Description 手机号和验证码是否有为空的，或协议未选中，如果是则返回true，否则返回false
     */
    private boolean checkLoginInfoIsEmpty() {
        // Trimming first means input made only of spaces counts as empty: a phone field holding
        // three spaces keeps the button disabled.
        if (TextUtils.isEmpty(mEtPhoneNumber.getText().toString().trim())
                || TextUtils.isEmpty(mEtVerificationCode.getText().toString().trim())
                || !mCheckBox.isChecked()) {
            return true;
        }
        return false;
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both edit texts share this activity as their watcher, so a change in either field
        // recomputes the state from all three inputs.
        setBtnLoginStatus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setBtnLoginStatus();
    }

    @Override
    public void getVerificationCodeSuccess() {
        // Only logs; the countdown was already started when the request was sent.
        Logger.i("获取验证码成功");
    }

    @Override
    public void loginSuccess(LoginBean mLoginBean) {
        hideProgressDialog();
        //登录成功存储登录信息
        preferences.setSharedPreferencesData("driver_Code", mLoginBean.getDriverCode());
        preferences.setSharedPreferencesData("user_name", mLoginBean.getDriverName());
        preferences.setSharedPreferencesData("phone_number", mLoginBean.getPhone());
        preferences.setSharedPreferencesData("car_number", mLoginBean.getVehicleNo());
        preferences.setSharedPreferencesData("carrier_code", mLoginBean.getCarrierCode());
        preferences.setSharedPreferencesData("carrier_name", mLoginBean.getCarrierName());
        preferences.setSharedPreferencesData("token", mLoginBean.getToken());
        preferences.setSharedPreferencesData("arch_token", mLoginBean.getArchToken());
        preferences.setSharedPreferencesData("center_code", mLoginBean.centerCode);
        preferences.setSharedPreferencesData("center_name", mLoginBean.centerName);
        preferences.setSharedPreferencesData("mark", mLoginBean.mark);
        // 记录账号的来源
        preferences.setSharedPreferencesData("account_source", mLoginBean.getAccountSource());
        preferences.setSharedPreferencesData("department_id", mLoginBean.getDepartmentId());
        preferences.setSharedPreferencesData("department_name", mLoginBean.getDepartmentName());
        preferences.setSharedPreferencesData("role_id", mLoginBean.getRoleId());
        //设置别名
        JPushInterface.setAlias(this, 0, mLoginBean.getPhone());
        //跳转主界面
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen from the back stack after MainActivity is started.
        finish();
    }

    /**
     * 验证码计时
     */
    class TimeCount extends CountDownTimer {

        /**
         * Both values are in milliseconds: total duration and tick interval.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, rounded down: 59500 ms remaining gives 59.
            mTvVerificationCode.setText(MessageFormat.format("重新获取({0})s", millisUntilFinished / 1000));
            mTvVerificationCode.setTextColor(getResources().getColor(R.color.gray_99));
            mTvVerificationCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Restores the label, colour and clickability once the 60 seconds run out.
            mTvVerificationCode.setText("短信验证码");
            mTvVerificationCode.setTextColor(getResources().getColor(R.color.blue));
            mTvVerificationCode.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks, so the timer no longer updates views of a destroyed
        // activity.
        super.onDestroy();
        // 销毁计时器
        mTimeCount.cancel();
    }
}
