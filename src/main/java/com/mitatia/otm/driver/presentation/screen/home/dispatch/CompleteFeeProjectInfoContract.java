/*
 * Defines the contract between the fee project info screen and its presenter. getDriverFeeDetail,
 * upload and saveDispatchInfo each answer through a View callback. The detail and save calls also
 * have their own failure callbacks besides the base View error handling.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.response.DriverFeeDetailBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompleteFeeProjectInfoContract {

    interface View extends BaseContract.View {
        void getDriverFeeDetailSuccess(DriverFeeDetailBean data);

        void getDriverFeeDetailFailed();

        /**
         * The type passed to upload comes back here unchanged, so the view can tell which upload
         * finished.
         */
        void uploadSuccess(UploadFileBean data, int type);

        void saveDispatchInfoSuccess(DriverFeeDetailBean data);

        void saveDispatchInfoFailed();
    }


    interface Presenter extends BaseContract.Presenter<View> {
        void getDriverFeeDetail(String id);

        void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> parts, int type);

        void saveDispatchInfo(HashMap<String, Object> params);
    }
}
