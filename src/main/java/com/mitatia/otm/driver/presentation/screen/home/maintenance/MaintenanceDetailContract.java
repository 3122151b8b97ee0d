/*
 * Defines the contract between the maintenance detail screen and its presenter. The Presenter
 * loads details, uploads files, and cancels or completes a repair order. It reports each outcome
 * back through the matching View callback.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.response.MaintenanceDetailBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MaintenanceDetailContract {

    interface View extends BaseContract.View {

        void getMaintenanceDetailSuccess(MaintenanceDetailBean data);

        void getMaintenanceDetailFailed();

        void cancelOrderSuccess();

        void uploadSuccess(UploadFileBean data);

        void completeOrderSuccess();
    }

    interface Presenter extends BaseContract.Presenter<MaintenanceDetailContract.View> {

        void getMaintenanceDetail(String repairOrderId);

        void getInTransitMaintenanceDetail(String repairOrderId);

        void upload(HashMap<String, RequestBody> keys, List<MultipartBody.Part> parts);

        void cancelOrder(String driverName,String driverTel,String repairOrderId);

        /**
         * picUrl is the result delivered by uploadSuccess; the presenter copies its name and URL
         * into the request's signature picture.
         */
        void completeOrder(String driverName,String driverTel,String repairOrderId,UploadFileBean picUrl);
    }

}
