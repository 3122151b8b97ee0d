/*
 * Declares the view and presenter contracts for the receipt mail detail screen. The presenter
 * loads details by id, cancels a mailing and shares by SMS, and the view callbacks report each
 * result.
 */
package com.mitatia.otm.driver.presentation.screen.mine.mail;

import com.mitatia.otm.driver.data.response.ReceiptMailDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public class ReceiptMailDetailContract {
    interface View extends BaseContract.View {
        /**
         * Only the detail load has a failure callback. In ReceiptMailDetailPresenter, cancel and
         * share failures go only through the base view's error handling.
         */
        void getReceiptMailDetailFailed();
        void getReceiptMailDetailSuccess(ReceiptMailDetailBean bean);
        void cancelMailSuccess();
        void shareSmsSuccess();
    }

    interface Presenter extends BaseContract.Presenter<ReceiptMailDetailContract.View> {
        void getReceiptMailDetail(String receiptId);
        void cancelMail(HashMap<String, Object> hashMap);
        void shareSms(HashMap<String, Object> hashMap);
    }
}
