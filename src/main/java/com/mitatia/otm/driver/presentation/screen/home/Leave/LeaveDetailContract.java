/*
 * Defines the calls between the leave detail screen and its presenter: the view asks for a record
 * by id and gets back either the record or a failure notice.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.response.LeaveDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class LeaveDetailContract {
    interface View extends BaseContract.View {
        void getLeaveDetailSuccess(LeaveDetailBean leaveDetailBean);

        void getLeaveDetailFailed();
    }

    interface Presenter extends BaseContract.Presenter<LeaveDetailContract.View> {
        void getLeaveDetail(String scaningDispatchId);
    }
}
