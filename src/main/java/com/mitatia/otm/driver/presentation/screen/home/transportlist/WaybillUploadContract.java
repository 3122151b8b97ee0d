/*
 * Pairs the waybill screen's view and presenter interfaces. The presenter takes multipart file
 * uploads and a key-value waybill submission, and reports each success back through the matching
 * view callback.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WaybillUploadContract {
    interface View extends BaseContract.View {
        void uploadSuccess(UploadFileBean uploadFileBean);

        void waybillUploadSuccess();
    }

    interface Presenter extends BaseContract.Presenter<WaybillUploadContract.View> {
        void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> imagesParts);

        void waybillUpload(HashMap<String, Object> params);
    }
}
