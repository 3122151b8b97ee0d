/*
 * Declares the transport-list screen's contract. The presenter fetches one page by number and
 * size, and the view receives either that page with its total or a failure signal.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.response.TaskListBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class TransportListContract {

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * page counts from 1, as the activity passes it.
         */
        void getTransportList(int page,int pagesize);
    }

    interface View extends BaseContract.View {
        void getTransportListSuccess(TaskListBean taskListBean);

        void getTransportListFailed();
    }

}
