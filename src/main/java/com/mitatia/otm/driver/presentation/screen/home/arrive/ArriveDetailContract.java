/*
 * Pairs what the arrive detail screen can request (a detail record, a paged receipt-mail list)
 * with the callbacks it receives for those results. Detail also has a failure callback.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.response.ArriveDetailBean;
import com.mitatia.otm.driver.data.response.ReceiptMailListBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class ArriveDetailContract {
    interface View extends BaseContract.View {
        void getArriveDetailSuccess(ArriveDetailBean arriveDetailBean);
        void getReceiptMailListSuccess(ReceiptMailListBean receiptMailListBean);
        void getArriveDetailFailed();
    }

    interface Presenter extends BaseContract.Presenter<ArriveDetailContract.View> {
        void getArriveDetail(String dispatchId);
        void getReceiptMailList(String dispatchId, int pageNum, int pageSize);
    }
}
