/*
 * Pairs the detail screen's presenter, which loads one inspection record by its id, with the view
 * callback that receives the loaded record.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class InspectionDetailContract {

    interface View extends BaseContract.View {
        //abnormal reportdetails查询
        void getInspectionDetailSuccess(AbnormalReportDetailReqListBean abnormalReportDetailBean);

    }


    interface Presenter extends BaseContract.Presenter<View> {
        void getInspectionDetail(String id);

    }
}
