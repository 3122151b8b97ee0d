/*
 * Pairs the view callback with the presenter request for the inspection list screen: the presenter
 * loads the records for a VIN, and the view receives them as a list.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.List;

public class InspectionListContract {
    interface View extends BaseContract.View {
        void getInspectionListSuccess(List<AbnormalReportDetailReqListBean> data);

    }

    interface Presenter extends BaseContract.Presenter<InspectionListContract.View> {
        void getInspectionList(String vin);
    }
}
