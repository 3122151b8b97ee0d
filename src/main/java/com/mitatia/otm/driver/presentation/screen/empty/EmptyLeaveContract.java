/*
 * Pairs the empty-vehicle departure screen with its presenter: the presenter loads the task detail
 * and submits a departure, and reports each success back through the matching View method.
 */
package com.mitatia.otm.driver.presentation.screen.empty;

import com.mitatia.otm.driver.data.response.EmptyTaskDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

/**
 * - 空车发车
 **/
public class EmptyLeaveContract {
    interface View extends BaseContract.View {
        void getEmptyTaskDetailSuccess(EmptyTaskDetailBean emptyTaskDetailBean);

        void emptyLeaveSuccess(EmptyTaskDetailBean emptyTaskDetailBean);
    }


    interface Presenter extends BaseContract.Presenter<View> {
        void getEmptyTaskDetail(String taskNo);

        void emptyLeave(String taskNo, String time, String lat, String lng, String address);
    }
}
