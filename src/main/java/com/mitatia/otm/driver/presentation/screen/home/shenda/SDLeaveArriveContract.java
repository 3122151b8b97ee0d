/*
 * Pairs the view callbacks and presenter requests for the leave/arrive screen. Each Presenter
 * request answers through its matching View success callback, and getSDLeaveArriveFailed is the
 * only failure callback declared here.
 */
package com.mitatia.otm.driver.presentation.screen.home.shenda;

import com.mitatia.otm.driver.data.response.SDLeaveArriveBean;
import com.mitatia.otm.driver.data.response.SDStartEndBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class SDLeaveArriveContract {

    interface View extends BaseContract.View {

        void getSDLeaveArriveSuccess(SDLeaveArriveBean sdLeaveArriveBean);

        void getSDLeaveArriveFailed();

        void getSDStartEndSuccess(SDStartEndBean sdStartEndBean);

        void deleteSDScanInfoSuccess();

        void leaveSDSuccess();

        void arriveSDSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getSDLeaveArrive();

        void getSDStartEnd();

        void deleteSDScanInfo(String batchId, String vin);

        /**
         * The old and new location arguments become the source and destination fields of the
         * presenter's request body.
         */
        void leaveSD(String batchId, String oldLocationId,String oldLocationName,String newLocationId,String newLocationName);

        void arriveSD(String batchId);
    }

}
