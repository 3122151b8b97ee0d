/*
 * Declares the leave flow's contract: the presenter takes ids or parameter maps for six requests,
 * and the view declares six success callbacks, one named after each request. Failures are not part
 * of this contract and go through what BaseContract.View declares.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.response.DispatchBean;
import com.mitatia.otm.driver.data.response.MileageFeeBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @description: 离厂模块
 */
public class LeaveContract {
    interface View extends BaseContract.View {
        void waybillUploadSuccess();

        void uploadSuccess(UploadFileBean data);

        void getDispatchSuccess(DispatchBean data);

        void getMileageFeeSuccess(List<MileageFeeBean> data);

        void leaveConfirmSuccess();

        void getGpsDepartureTimeSuccess(String data);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getDispatch(String dispatchId);

        /**
         * Plain key-value params, unlike upload, which takes RequestBody fields plus file parts
         * for a multipart request.
         */
        void waybillUpload(HashMap<String, Object> params);

        void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> parts);

        void getMileageFee(String vehicleId);

        void leaveConfirm(HashMap<String, Object> params);

        /**
         * The departure time comes back to the view as a plain String through
         * getGpsDepartureTimeSuccess.
         */
        void getGpsDepartureTime(HashMap<String, Object> params);
    }
}
