/*
 * Pairs the upload screen's view callbacks with its presenter requests. Each presenter method has
 * a matching success callback on View, and failures go through the error and dialog methods of the
 * base view. uploadSingle carries a local File alongside the multipart part so uploadSingleSuccess
 * can receive it back.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InspectionFormUploadContract {
    interface View extends BaseContract.View {

        void getInspectionFormHintSuccess(Response response);

        void inspectionFormUploadSuccess(Response response);

        void uploadSingleSuccess(UploadFileBean data, File newFile);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getInspectionFormHint(HashMap<String, Object> params);

        void inspectionFormUpload(HashMap<String, Object> params);

        void uploadSingle(HashMap<String, RequestBody> params, MultipartBody.Part file, File file1);
    }
}
