/*
 * Pairs the report list screen with its presenter. The presenter receives a keyword, a page number
 * starting at 1 and a page size, and answers through one of two view callbacks.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.response.MyAccidentReportBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class MyAccidentReportContract {

    interface View extends BaseContract.View {
        void getMyAccidentReportListSuccess(MyAccidentReportBean myAccidentReportBean);

        void getMyAccidentReportListFailed();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getMyAccidentReportList(String keyWord, int pageNum, int pageSize);
    }
}
