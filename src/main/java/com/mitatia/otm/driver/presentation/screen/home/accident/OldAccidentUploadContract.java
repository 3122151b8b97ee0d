/*
 * Declares the screen and presenter interfaces for the older accident upload. Files go up in one
 * multipart call, and the report is then sent as a map.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OldAccidentUploadContract {
    interface View extends BaseContract.View{

        void uploadSuccess(UploadFileBean data);

        void accidentUploadSuccess();
    }
    interface Presenter extends BaseContract.Presenter<View>{

        /**
         * Sends all file parts together in one request, along with the text fields in map.
         */
        void upload(HashMap<String, RequestBody> map, List<MultipartBody.Part> file);

        void accidentUpload(HashMap<String, Object> map);
    }
}
