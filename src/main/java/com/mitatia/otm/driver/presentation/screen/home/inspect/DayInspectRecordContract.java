/*
 * Declares both sides of the day-inspection-record screen: the presenter requests records for a
 * date range and page, and the view receives either the record bean or a failure callback.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import com.mitatia.otm.driver.data.response.DayInspectRecordBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class DayInspectRecordContract {
    interface View extends BaseContract.View {
        void getDayInspectRecordSuccess(DayInspectRecordBean dayInspectRecordBean);
        void getDayInspectRecordFailed();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getDayInspectRecord(String checkDateStart, String checkDateEnd, int pageNum, int pageSize);
    }
}
