/*
 * Pairs the request side and the callback side of the dispatch detail screen: the presenter
 * interface starts two loads, and the view interface receives each one's data when it arrives.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.response.DispatchDetailBean;
import com.mitatia.otm.driver.data.response.ReceiptMailListBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public class DispatchDetailContract {

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * The map is sent as the JSON request body exactly as given, so its keys decide what the
         * server receives.
         */
        void getDispatchDetail(HashMap<String, Object> hashMap);

        void getReceiptMailList(String keyword, int pageNum, int pageSize);
    }

    interface View extends BaseContract.View {

        void getDispatchDetailSuccess(DispatchDetailBean dispatchDetailBean);

        void getReceiptMailListSuccess(ReceiptMailListBean data);
    }
}
