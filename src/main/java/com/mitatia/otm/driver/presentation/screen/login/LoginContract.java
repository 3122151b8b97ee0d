/*
 * Declares the two requests LoginActivity sends to its presenter and the two success callbacks the
 * activity implements to receive the results.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import com.mitatia.otm.driver.data.response.LoginBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class LoginContract {
    interface View extends BaseContract.View {

        void getVerificationCodeSuccess();

        void loginSuccess(LoginBean bean);
    }

    interface Presenter extends BaseContract.Presenter<LoginContract.View> {

        void getVerificationCode(String phoneNumber);

        void login(String phoneNumber, String verificationCode);

    }
}
