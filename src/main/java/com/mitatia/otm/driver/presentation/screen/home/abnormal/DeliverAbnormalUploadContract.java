/*
 * Pairs the upload screen's view and presenter. The presenter takes the report as a map, and the
 * view is told through deliverAbnormalUploadSuccess once the upload succeeds.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public class DeliverAbnormalUploadContract {
    interface View extends BaseContract.View {
        void deliverAbnormalUploadSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void deliverAbnormalUpload(HashMap<String, Object> map);
    }
}
