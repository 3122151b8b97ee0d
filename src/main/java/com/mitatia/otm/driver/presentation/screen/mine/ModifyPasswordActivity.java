/*
 * A screen where the user changes their password. Three text fields gate a submit view, and a
 * keystroke in any of them calls onTextChanged, which enables the submit view only while all three
 * are non-blank. On submit, local checks run first; passing input shows a progress dialog and goes
 * to the presenter. modifyPasswordSuccess is the presenter's success callback: it hides the
 * dialog, stores a status flag in preferences and finishes. On failure the presenter hides the
 * dialog itself.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;

import javax.inject.Inject;

public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordContract.View, ModifyPasswordContract.Presenter> implements ModifyPasswordContract.View, TextWatcher {

    /**
     * Set by the members injector. initPresenter returns this field, so the presenter the base
     * class receives is the same instance onViewClicked calls.
     */
    @Inject
    ModifyPasswordPresenter mModifyPasswordPresenter;

    TextView mTvTitle;
    EditText mEtOldPassword;
    EditText mEtNewPassword;
    EditText mEtConfirmNewPassword;
    TextView mTvSubmit;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("修改密码");

        // Runs once before the listeners are attached, so the submit view is already disabled when
        // the screen opens with empty fields.
        setBtnStatus();

        mEtOldPassword.addTextChangedListener(this);
        mEtNewPassword.addTextChangedListener(this);
        mEtConfirmNewPassword.addTextChangedListener(this);
    }

    @Override
    protected ModifyPasswordContract.Presenter initPresenter() {
        return mModifyPasswordPresenter;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Only this callback reacts; afterTextChanged and beforeTextChanged are left empty.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        setBtnStatus();
    }

    /**
     * Keeps enabled state and background in step, so a disabled button also looks disabled.
     */
    private void setBtnStatus() {
        if (checkSubmitInfoIsEmpty()) {
            mTvSubmit.setEnabled(false);
            mTvSubmit.setBackgroundResource(R.drawable.background_btn_disable);
        } else {
            mTvSubmit.setEnabled(true);
            mTvSubmit.setBackgroundResource(R.drawable.background_btn_able);
        }
    }

    /**
     * Each field is trimmed first, so spaces alone count as empty: "   " becomes "" and keeps
     * submit disabled.
     */
    private boolean checkSubmitInfoIsEmpty() {
        return TextUtils.isEmpty(mEtOldPassword.getText().toString().trim()) ||
                TextUtils.isEmpty(mEtNewPassword.getText().toString().trim()) ||
                TextUtils.isEmpty(mEtConfirmNewPassword.getText().toString().trim());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Checks run in order: length, then same-as-old, then confirmation. The first
                // failure shows its message and returns before any dialog or request. Length uses
                // the untrimmed text, so "abc12" (5 chars) is rejected and "abc123" passes.
                if (mEtNewPassword.getText().toString().length() < 6) {
                    ToastUtils.show("密码设置至少六位");
                    return;
                }
                if (mEtNewPassword.getText().toString().equals(mEtOldPassword.getText().toString())) {
                    ToastUtils.show("新密码设置不能与旧密码一致，请重新设置");
                    return;
                }
                if (!mEtNewPassword.getText().toString().equals(mEtConfirmNewPassword.getText().toString())) {
                    ToastUtils.show("密码输入不一致，请重新输入");
                    return;
                }
                // The dialog is opened before the request so that either presenter callback has a
                // dialog to hide.
                showProgressDialog();
                mModifyPasswordPresenter.modifyPassword(mEtOldPassword.getText().toString(), mEtNewPassword.getText().toString());
                break;
        }
    }

    @Override
    public void modifyPasswordSuccess() {
        hideProgressDialog();
        // Writes 1 under "modify_password_status" before the screen closes.
        preferences.setSharedPreferencesData("modify_password_status", 1);
        finish();
        ToastUtils.show("密码修改成功");
    }

}
