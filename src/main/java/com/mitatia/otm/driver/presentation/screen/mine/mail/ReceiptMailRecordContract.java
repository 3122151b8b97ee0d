/*
 * Pairs the record screen's presenter and view interfaces: the presenter takes a keyword with
 * paging or a cancel request map, and the view receives the list result, a failure signal, or
 * cancel success.
 */
package com.mitatia.otm.driver.presentation.screen.mine.mail;

import com.mitatia.otm.driver.data.response.ReceiptMailRecordListBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public class ReceiptMailRecordContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void getReceiptMailRecordList(String keyword, int pageNum, int pageSize);

        void cancelMail(HashMap<String, Object> map);
    }

    interface View extends BaseContract.View {
        void getReceiptMailRecordListSuccess(ReceiptMailRecordListBean receiptMailRecordListBean);

        void getReceiptMailRecordListFailed();

        void cancelMailSuccess();
    }
}
