/*
 * Runs the phone-and-password login screen. A shared text watcher and checkbox listener re-check
 * the inputs on every change and enable or disable the login button. A tap on the button checks
 * the phone length, shows a progress dialog and hands the credentials to the injected presenter.
 * The presenter calls loginSuccess back on success. That method copies the response into
 * preferences, registers a push alias and opens the main screen. The two clickable agreement
 * titles in the span text open an HTML page screen.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.LoginBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.Html5Activity;
import com.mitatia.otm.driver.presentation.screen.SetEnvActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.SpanTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoginPasswordActivity extends BaseActivity<LoginPasswordContract.View, LoginPasswordContract.Presenter> implements LoginPasswordContract.View
        , CompoundButton.OnCheckedChangeListener, TextWatcher {


    /**
     * Injected before the base class asks initPresenter for the presenter, so that method returns
     * this instance.
     */
    @Inject
    LoginPasswordPresenter mLoginPresenter;

    /**
     * Filled in by the view binder. They are null until bind runs and again after unbind.
     */
    TextView mTvChangeUrl;
    TextView mTvCurrent;
    EditText mEtPhoneNumber;
    EditText mEtPassword;
    SpanTextView mSpanTextView;
    TextView mTvLogin;
    CheckBox mCheckBox;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }


    @Override
    protected void initViewsAndEvents() {
        // The activity is the watcher for both fields, so an edit in either one re-runs
        // setBtnLoginStatus through onTextChanged.
        mEtPhoneNumber.addTextChangedListener(this);
        mEtPassword.addTextChangedListener(this);
        mCheckBox.setOnCheckedChangeListener(this);
        // The span list holds one plain prefix and then two clickable titles, at positions 0, 1
        // and 2.
        mSpanTextView.setText(createSpanTexts(), new SpanTextView.SpanClickListener() {

            @Override
            public void OnClickListener(int newPosition) {
                Intent intent = new Intent(LoginPasswordActivity.this, Html5Activity.class);
                // The list is rebuilt on each click and the title at the clicked position is
                // matched against the two literals. If neither matches, the intent starts with no
                // title or url extras.
                if ("《示例企业服务协议》".equals(createSpanTexts().get(newPosition).getContent())) {
                    intent.putExtra("html_title", "示例企业服务协议");
                    intent.putExtra("html_url", "https://tms.example/otmweb/#/appInfo?id=5");
                } else if ("《隐私协议》".equals(createSpanTexts().get(newPosition).getContent())) {
                    intent.putExtra("html_title", "隐私协议");
                    intent.putExtra("html_url", "https://tms.example/otmweb/#/appInfo?id=3");
                }
                startActivity(intent);
            }
        });

        // Hides both environment-switch views, so the tv_change_url branch of onViewClicked cannot
        // be reached by tapping while they stay hidden.
        initUrlEve();
        // Sets the button's starting state from whatever the fields and checkbox hold when the
        // screen opens.
        setBtnLoginStatus();

    }


    @Override
    protected LoginPasswordContract.Presenter initPresenter() {
        return mLoginPresenter;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_url:
                startActivity(new Intent(LoginPasswordActivity.this, SetEnvActivity.class));
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(LoginPasswordActivity.this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_login:
                // Only the raw length is checked, without trimming. A 10-character number shows
                // the toast and stops, while any 11-character text goes on to the presenter.
                if (mEtPhoneNumber.getText().toString().length() != 11) {
                    ToastUtils.show("手机号格式不正确");
                    return;
                }
                // The dialog is hidden either in loginSuccess or in the presenter's error path.
                showProgressDialog();
                mLoginPresenter.login(mEtPhoneNumber.getText().toString(), mEtPassword.getText().toString());
                break;
            case R.id.tv_switch_verification:
                startActivity(new Intent(LoginPasswordActivity.this, LoginActivity.class));
                break;
            default:
                break;
        }

    }

    /**
     * 条款协议模板
     */
    private List<SpanTextView.BaseSpanModel> createSpanTexts() {
        String protocol1 = "《示例企业服务协议》";
        String privacyPolicy = "《隐私协议》";

        List<SpanTextView.BaseSpanModel> text = new ArrayList<>();

        SpanTextView.TextSpanModel model0 = new SpanTextView.TextSpanModel();
        model0.setContent("同意");
        text.add(model0);


        SpanTextView.ClickSpanModel clickSpanModel = new SpanTextView.ClickSpanModel();
        clickSpanModel.setContent(protocol1);
        text.add(clickSpanModel);

        SpanTextView.ClickSpanModel clickSpanModel2 = new SpanTextView.ClickSpanModel();
        clickSpanModel2.setContent(privacyPolicy);
        text.add(clickSpanModel2);

        return text;

    }

    private void initUrlEve() {
        mTvChangeUrl.setVisibility(View.GONE);
        mTvCurrent.setVisibility(View.GONE);
    }


    /**
     * The enabled flag and the background drawable are always switched together, so the look
     * matches whether the button reacts.
     */
    private void setBtnLoginStatus() {
        if (checkLoginInfoIsEmpty()) {
            mTvLogin.setEnabled(false);
            mTvLogin.setBackgroundResource(R.drawable.background_btn_disable);

        } else {
            mTvLogin.setEnabled(true);
            mTvLogin.setBackgroundResource(R.drawable.background_btn_able);
        }
    }

    private boolean checkLoginInfoIsEmpty() {
        // True when the trimmed phone or trimmed password is empty, or the agreement box is
        // unchecked. For example, a phone field of three spaces counts as empty.
        return TextUtils.isEmpty(mEtPhoneNumber.getText().toString().trim()) || TextUtils.isEmpty(mEtPassword.getText().toString().trim()) || !mCheckBox.isChecked();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_login_password;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setBtnLoginStatus();
    }

    @Override
    public void loginSuccess(LoginBean bean) {
        // Every response field is stored under its own preferences key before navigation, so the
        // main screen can read them.
        hideProgressDialog();
        preferences.setSharedPreferencesData("driver_Code", bean.getDriverCode());
        preferences.setSharedPreferencesData("user_name", bean.getDriverName());
        preferences.setSharedPreferencesData("phone_number", bean.getPhone());
        preferences.setSharedPreferencesData("car_number", bean.getVehicleNo());
        preferences.setSharedPreferencesData("carrier_code", bean.getCarrierCode());
        preferences.setSharedPreferencesData("carrier_name", bean.getCarrierName());
        preferences.setSharedPreferencesData("token", bean.getToken());
        preferences.setSharedPreferencesData("arch_token", bean.getArchToken());
        preferences.setSharedPreferencesData("center_code", bean.centerCode);
        preferences.setSharedPreferencesData("center_name", bean.centerName);
        preferences.setSharedPreferencesData("mark", bean.mark);
        preferences.setSharedPreferencesData("modify_password_status", bean.getModifyPasswordStatus());
        preferences.setSharedPreferencesData("account_source", bean.getAccountSource());
        preferences.setSharedPreferencesData("department_id", bean.getDepartmentId());
        preferences.setSharedPreferencesData("department_name", bean.getDepartmentName());
        preferences.setSharedPreferencesData("role_id", bean.getRoleId());
        // Registers the phone number as the push alias with sequence number 0.
        JPushInterface.setAlias(this, 0, bean.getPhone());
        startActivity(new Intent(LoginPasswordActivity.this, MainActivity.class));
        // Finishing the activity removes the login screen from the back stack after MainActivity
        // starts.
        finish();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setBtnLoginStatus();
    }

    /**
     * Empty, because the TextWatcher interface requires it and onTextChanged already handles the
     * update.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
