/*
 * Pairs the screen's interfaces: the presenter's getMyReportDetail takes a report id and answers
 * through the view's getMyReportDetailSuccess.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.response.MyReportDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class MyInTransitAbnormalContract {
    interface View extends BaseContract.View {
        void getMyReportDetailSuccess(MyReportDetailBean data);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getMyReportDetail(String id);
    }
}
