/*
 * Pairs the view callbacks for one report-detail request with the single presenter call that
 * produces them.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.response.MyAccidentReportDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class MyAccidentReportDetailContract {
    interface View extends BaseContract.View {
        void getMyAccidentReportDetailSuccess(MyAccidentReportDetailBean bean);
        void getMyAccidentReportDetailFailed();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getMyAccidentReportDetail(String id);
    }
}
