/*
 * Defines how the check history screen and its presenter talk. There is one paged list request by
 * review status and keyword, answered by a success callback carrying the page or by a failure
 * callback.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.response.HistoryCheckListBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class HistoryCheckContract
{
    interface View extends BaseContract.View
    {
        void getHistoryCheckListSuccess(HistoryCheckListBean mHistoryCheckListBean);

        void getHistoryCheckListFailed();

    }


    interface Presenter extends BaseContract.Presenter<View>
    {
        void getHistoryCheckList(String examineFlag, String keyword, int pageNum, int pageSize);
    }
}
