/*
 * Pairs the dispatch screen's view and presenter. The presenter fetches a dispatch by id and
 * returns it through getDispatchSuccess.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.response.DispatchBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class DispatchContract {

    interface View extends BaseContract.View {

        void getDispatchSuccess(DispatchBean bean);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getDispatch(String dispatchId);
    }
}
