/*
 * Pairs the site check step screen's view callbacks with its presenter actions. On success,
 * upload, uploadSingle and submitLoadCheck each report through the matching View method, while
 * errors go through the base View methods.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SiteCheckStepContract {


    interface View extends BaseContract.View {

        void uploadSuccess(UploadFileBean data);

        void uploadSingleSuccess(UploadFileBean data, File file);

        void submitLoadCheckSuccess();
    }


    interface Presenter extends BaseContract.Presenter<View> {

        void upload(HashMap<String, RequestBody> mapParam, List<MultipartBody.Part> fileParts);

        void uploadSingle(HashMap<String, RequestBody> param, MultipartBody.Part fileImg, File file);

        void submitLoadCheck(HashMap<String, Object> map);


    }
}
