/*
 * Declares the view and presenter interfaces that LoginPasswordActivity and LoginPasswordPresenter
 * implement for password login.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import com.mitatia.otm.driver.data.response.LoginBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class LoginPasswordContract {


    interface View extends BaseContract.View {

        /**
         * The presenter calls this with the response's data after a successful login.
         */
        void loginSuccess(LoginBean bean);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void login(String phoneNumber, String password);
    }

}
