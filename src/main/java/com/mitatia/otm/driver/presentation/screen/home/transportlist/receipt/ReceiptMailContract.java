/*
 * Pairs the presenter and view for the receipt mail list. The presenter takes a keyword plus
 * paging values, and the view receives either a ReceiptMailListBean or a failure call.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import com.mitatia.otm.driver.data.response.ReceiptMailListBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class ReceiptMailContract {

    interface Presenter extends BaseContract.Presenter<ReceiptMailContract.View> {
        void getReceiptMailList(String content, int pageNum, int pageSize);

    }


    interface View extends BaseContract.View {
        void getReceiptMailListSuccess(ReceiptMailListBean bean);

        void getReceiptMailListFailed();


    }
}
