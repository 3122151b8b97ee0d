/*
 * Declares what the detail screen and its presenter expect of each other: the presenter loads a
 * record by id, and the view receives the loaded record.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.response.MyReportDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class InspectionRecordDetailContract {
    interface View extends BaseContract.View {
        void getInspectionRecordDetailSuccess(MyReportDetailBean data);
    }

    interface Presenter extends BaseContract.Presenter<InspectionRecordDetailContract.View> {
        /**
         * The id is passed as given; the activity takes it from its intent extra, which can be
         * null.
         */
        void getInspectionDetailRecord(String id);
    }
}
