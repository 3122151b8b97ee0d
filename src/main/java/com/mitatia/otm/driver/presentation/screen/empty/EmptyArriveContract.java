/*
 * Pairs each request the screen makes of its presenter with the callback that answers it:
 * getEmptyTaskDetail leads to getEmptyTaskDetailSuccess, and emptyArrive leads to
 * emptyArriveSuccess. Both callbacks carry an EmptyTaskDetailBean.
 */
package com.mitatia.otm.driver.presentation.screen.empty;

import com.mitatia.otm.driver.data.response.EmptyTaskDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class EmptyArriveContract {

    interface View extends BaseContract.View {
        void getEmptyTaskDetailSuccess(EmptyTaskDetailBean bean);
        void emptyArriveSuccess(EmptyTaskDetailBean bean);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * 空车运单详情
         */
        void getEmptyTaskDetail(String Id);

        /**
         * 空车运抵
         */
        void emptyArrive(String id, String time, String lat, String lng, String address);
    }

}
