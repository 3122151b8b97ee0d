/*
 * Pairs the report screen's view and presenter interfaces: the presenter takes a page number and a
 * page size, and the view receives either the result bean or a failure.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.response.MyReportBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class MyReportContract {
    interface View extends BaseContract.View {
        void getMyReportSuccess(MyReportBean myReportBean);
        void getMyReportFailed();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getMyReport(int pageNum, int pageSize);
    }
}
