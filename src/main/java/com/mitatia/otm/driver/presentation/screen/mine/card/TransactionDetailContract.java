/*
 * Defines the contract between the transaction detail screen and its presenter. The presenter
 * takes a request, and the view receives the decoded result or a failure callback.
 */
package com.mitatia.otm.driver.presentation.screen.mine.card;

import com.mitatia.otm.driver.data.response.TransactionRecordBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public interface TransactionDetailContract {
    interface View extends BaseContract.View {
        void getTransactionRecordSuccess(TransactionRecordBean bean);

        void getTransactionRecordFailed();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * type is 0, 1 or -1. tradeTime is the month string the caller formats.
         */
        void getTransactionRecord(int type, String tradeTime, int pageNo, int pageSize);
    }
}
