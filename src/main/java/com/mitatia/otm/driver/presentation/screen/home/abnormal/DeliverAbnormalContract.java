/*
 * Defines the abnormality-report exchange: the presenter sends a report built from a parameter
 * map, and the view is called back only on success.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public class DeliverAbnormalContract {

    interface View extends BaseContract.View {
        void abnormalReportSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void abnormalReport(HashMap<String, Object> params);
    }
}
