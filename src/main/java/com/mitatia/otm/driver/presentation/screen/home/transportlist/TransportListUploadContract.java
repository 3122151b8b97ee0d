/*
 * MVP contract for the upload screen: the presenter uploads single image files and submits the
 * waybill, and the view receives one callback for each successful result.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TransportListUploadContract {
    interface View extends BaseContract.View {
        void transportListUploadSuccess();
        /**
         * Called once for each successful file upload, with the stored file's name, URL, creation
         * time and content type.
         */
        void uploadSuccess(UploadFileBean uploadFileBean);
    }

    interface Presenter extends BaseContract.Presenter<TransportListUploadContract.View> {
        void transportListUpload(HashMap<String, Object> params);
        /**
         * params holds the shared text parts, and imagesParts holds the file parts of one request.
         */
        void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> imagesParts);
    }
}
