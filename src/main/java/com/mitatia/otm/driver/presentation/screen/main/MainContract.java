/*
 * Pairs the main screen's view, which is told when a GPS upload succeeds, with its presenter,
 * which takes an upload map.
 */
package com.mitatia.otm.driver.presentation.screen.main;

import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public interface MainContract {
    interface View extends BaseContract.View {

        void uploadGpsSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View>{

        void uploadGps(HashMap<String, Object> map);
    }
}
