/*
 * Declares the view callbacks for a successful or failed inspection record request, and the
 * presenter call that takes the request parameters as a map.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.response.InspectionRecordBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public class InspectionRecordContract {
    interface View extends BaseContract.View {
        void getInspectionRecordSuccess(InspectionRecordBean inspectionRecordBean);

        void getInspectionRecordFailed();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getInspectionRecord(HashMap<String, Object> map);
    }
}
