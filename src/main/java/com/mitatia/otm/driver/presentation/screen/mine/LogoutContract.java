/*
 * Pairs the logout screen with its presenter: the view asks the presenter to logout, and the
 * presenter answers by calling logoutSuccess.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import com.mitatia.otm.driver.presentation.base.BaseContract;

public interface LogoutContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void logout();

    }

    interface View extends BaseContract.View {

        void logoutSuccess();
    }
}
