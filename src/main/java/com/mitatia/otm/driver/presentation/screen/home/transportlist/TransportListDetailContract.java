/*
 * Pairs the detail screen's view and presenter interfaces: the presenter takes a dispatch item to
 * fetch, and the view receives the loaded detail through getTransportListDetailSuccess.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.response.DispatchItemBean;
import com.mitatia.otm.driver.data.response.TransportListDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class TransportListDetailContract {

    interface View extends BaseContract.View {
        void getTransportListDetailSuccess(TransportListDetailBean bean);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getTransportListDetail(DispatchItemBean dispatchItemBean);
    }
}
