/*
 * Defines how the car-check screen and its presenter interact. The view sends request maps through
 * Presenter methods, and the presenter reports back through the View callbacks.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.response.CommodityCarCheckBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommodityCarCheckContract {
    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * The file is passed back unchanged in uploadSingleSuccess so the view can pair the result
         * with its local file.
         */
        void uploadSingle(HashMap<String, RequestBody> act, MultipartBody.Part part,File file);

        /**
         * Both lookups, by plain query or by VIN, answer through the same
         * getCommodityCarCheckSuccess and getCommodityCarCheckFailed pair.
         */
        void getCommodityCarCheck(HashMap<String, Object> act);
        void getCommodityCarCheckByVin(HashMap<String, Object> act);

        /**
         * Batch check and inspection have success callbacks only; their errors reach the view
         * through the base errorException.
         */
        void commodityCarBatchCheck(HashMap<String, Object> act);
        void commodityCarCheckInspection(HashMap<String, Object> act);

    }

    interface View extends BaseContract.View {

        void uploadSingleSuccess(UploadFileBean response,File file);
        void getCommodityCarCheckSuccess(CommodityCarCheckBean check);
        void getCommodityCarCheckFailed();
        void batchCheckSuccess();
        void inspectionSuccess();
    }

}
