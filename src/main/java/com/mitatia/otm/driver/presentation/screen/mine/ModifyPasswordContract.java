/*
 * Pairs the password screen's view and presenter. The presenter takes the old and new passwords,
 * and the view is told only about success. Failure goes through the inherited view methods.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import com.mitatia.otm.driver.presentation.base.BaseContract;

public class ModifyPasswordContract {
    interface View extends BaseContract.View {
        void modifyPasswordSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void modifyPassword(String oldPassword, String newPassword);
    }
}
