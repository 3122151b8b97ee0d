/*
 * Pairs the requests a leave-scanning screen's presenter can start with the callbacks its view
 * receives. Each Presenter method begins one server call, and the View gets the matching success
 * method, or getNoPlanPlaceFailed on some failures. Both interfaces extend the shared base
 * contract, which is how the presenter is bound to its view.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.response.LeaveDetailBean;
import com.mitatia.otm.driver.data.response.NoPlanPlaceBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ScanLeaveContract {

    interface View extends BaseContract.View {
        void getNoPlanPlaceSuccess(NoPlanPlaceBean data);
        void uploadSuccess(UploadFileBean data);
        void scanLeaveSuccess(LeaveDetailBean data);
        void waybillUploadSuccess();
        void getNoPlanPlaceFailed();
        void checkTeslaOrderSuccess(Response response);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * Coordinates arrive as strings and go into the request body unchanged.
         */
        void getNoPlanPlace(String longitude,String latitude);

        void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> parts);

        void scanLeave(HashMap<String, Object> params);

        void waybillUpload(HashMap<String, Object> params);

        void checkTeslaOrder(String GoodsCode);
    }
}
