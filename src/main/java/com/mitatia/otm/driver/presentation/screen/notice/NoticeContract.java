/*
 * Declares the notice screen's presenter and view interfaces. The presenter requests a paged
 * notice list, an empty-task detail, an order state, inspect and check lookups by dispatch id, and
 * marking all notices or one notice read. The view declares callbacks that report those results,
 * and getNoticeListFailed is the only failure callback it declares.
 */
package com.mitatia.otm.driver.presentation.screen.notice;

import com.mitatia.otm.driver.data.response.EmptyTaskDetailBean;
import com.mitatia.otm.driver.data.response.NoticeListBean;
import com.mitatia.otm.driver.data.response.OrderStateBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.SingleNoticeBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class NoticeContract {
    /**
     * Package-private, so only types in this package can implement it; NoticeFragment does.
     */
    interface View extends BaseContract.View {
        void getNoticeListSuccess(NoticeListBean noticeListBean);

        void getNoticeListFailed();

        void getEmptyTaskDetailSuccess(EmptyTaskDetailBean emptyTaskDetailBean);

        void getOrderStateSuccess(OrderStateBean orderStateBean);

        void getInspectByTaskNoSuccess(Response response);

        void getCheckByTaskNoSuccess(Response response);

        void allReadSuccess();

        void singleReadSuccess(SingleNoticeBean singleNoticeBean);

        /**
         * Takes no argument, unlike the other view callbacks.
         */
        void updateRedDot();


    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getNoticeList( int pageNum, int pageSize);

        void getEmptyTaskDetail( String dispatchNo);

        void getOrderStateByTaskNo( String dispatchNo, String receiveOrderType);

        void getInspectByTaskNo(String dispatchId);

        void getCheckByTaskNo(String dispatchId);

        void allRead();

        void singleRead(String id);
    }
}
