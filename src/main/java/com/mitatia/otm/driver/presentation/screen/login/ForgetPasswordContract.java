/*
 * Pairs the view and presenter interfaces of the forget-password screen: the activity implements
 * View and receives the two success callbacks, and the presenter implements Presenter and takes
 * the phone, code and new password as plain strings.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import com.mitatia.otm.driver.presentation.base.BaseContract;

public class ForgetPasswordContract {
    interface View extends BaseContract.View {
        /**
         * 获取验证码成功
         */
        void getVerificationCodeSuccess();

        /**
         * 找回密码成功
         */
        void forgetPasswordSuccess();
    }

    interface Presenter extends BaseContract.Presenter<ForgetPasswordContract.View> {
        /**
         * 获取短信验证码
         */
        void getVerificationCode(String phone);

        /**
         * 用短信验证码重设密码
         */
        void forgetPassword(String phone, String randomCode, String password);
    }
}
