/*
 * Pairs the task detail view and presenter. The presenter loads one task's transport list by task
 * number and order id and delivers it to getTaskDetailListSuccess.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.response.TransportListBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class TaskDetailContract {

    interface View extends BaseContract.View{
        void getTaskDetailListSuccess(TransportListBean transportListBean);
    }

    interface Presenter extends BaseContract.Presenter<View>{

        void getTaskDetailList(String taskNo, String orderId);
    }

}
