/*
 * Pairs the list screen's view and presenter: the presenter loads a dispatch by its id, and the
 * view receives the resulting DispatchBean.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.response.DispatchBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class TransportListUploadListContract {

    interface View extends BaseContract.View {
        void getTransportListUploadSuccess(DispatchBean dispatchBean);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getTransportListUpload( String dispatchId);

    }

}
