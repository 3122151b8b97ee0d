/*
 * Pairs the screen's view and presenter interfaces. The presenter receives the request fields as a
 * key/value map, and once the call succeeds it reports back to the view through
 * noDispatchLeaveSuccess.
 */
package com.mitatia.otm.driver.presentation.screen.home.nodisptatch;

import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public class NoDispatchLeaveContract {

    interface View extends BaseContract.View {

        void noDispatchLeaveSuccess();

    }

    interface Presenter extends BaseContract.Presenter<NoDispatchLeaveContract.View>  {
        void noDispatchLeave(HashMap<String, Object> map);
    }
}
