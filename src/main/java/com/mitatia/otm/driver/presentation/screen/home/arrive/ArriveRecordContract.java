/*
 * Declares the arrival-record exchange: the presenter takes a parameter map for getArriveRecord,
 * and the view receives either an ArriveRecordBean or a failure signal without details.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.response.ArriveRecordBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public class ArriveRecordContract {
    interface Presenter extends BaseContract.Presenter<ArriveRecordContract.View> {
        void getArriveRecord(HashMap<String, Object> params);

    }

    interface View extends BaseContract.View {
        void getArriveRecordSuccess(ArriveRecordBean data);

        void getArriveRecordFailed();
    }
}
