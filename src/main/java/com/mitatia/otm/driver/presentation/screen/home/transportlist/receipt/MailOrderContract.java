/*
 * Declares both sides of the mail-order screen's presenter–view contract. The presenter requests
 * receipt mail details, an expected mail time and the mail order itself, and the view receives
 * each result through a matching success callback.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import com.mitatia.otm.driver.data.response.ExpectMailTimeBean;
import com.mitatia.otm.driver.data.response.MailOrderBean;
import com.mitatia.otm.driver.data.response.ReceiptMailDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public class MailOrderContract {

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * Takes a single dispatch id; the implementation wraps it into a JSON request body itself.
         */
        void getReceiptMailDetail(String dispatchId);

        void getExpectMailTime(HashMap<String, Object> params);

        void mailOrder(HashMap<String, Object> params);
    }

    interface View extends BaseContract.View {

        void getReceiptMailDetailSuccess(ReceiptMailDetailBean receiptMailDetailBean);

        /**
         * Only the detail request has a dedicated failure callback; the other two report errors
         * only through the base view.
         */
        void getReceiptMailDetailFailed();

        void getExpectMailTimeSuccess(ExpectMailTimeBean expectMailTimeBean);

        void mailOrderSuccess(MailOrderBean mailOrderBean);
    }
}
