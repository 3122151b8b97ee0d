/*
 * Declares the VIN scan screen's contract: one request taking a batch id and a VIN, answered by a
 * success callback carrying car info or by a failure callback.
 */
package com.mitatia.otm.driver.presentation.screen.home.shenda;

import com.mitatia.otm.driver.data.response.SDCarInfoBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class SDScanVinContract {

    interface View extends BaseContract.View {

        void getSDScanInfoFailed();

        void getSDScanInfoSuccess(SDCarInfoBean sdCarInfoBean);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getSDScanInfo(String batchId, String vin);
    }

}
