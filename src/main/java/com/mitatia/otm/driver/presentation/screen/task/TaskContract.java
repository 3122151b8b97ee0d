/*
 * Declares the task list screen's view and presenter pair. The presenter requests task lists, or
 * empty task lists, with a token and page values, and reports the results back through the view's
 * success and failure callbacks.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.response.EmptyTaskListBean;
import com.mitatia.otm.driver.data.response.TaskListBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class TaskContract {

    interface View extends BaseContract.View{
        void getTaskListSuccess(TaskListBean taskListBean);
        void getTaskListFailed();
        void getEmptyTaskListSuccess(EmptyTaskListBean emptyTaskListBean);
    }

    interface Presenter extends BaseContract.Presenter<View>{

        void getTaskList(String token, int type, int pageIndex);
        void getEmptyTaskList(String token, int pageSize, int pageIndex);
    }

}
