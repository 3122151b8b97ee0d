/*
 * Pairs the view and presenter of the upload screen. The view asks uploadSingle to send one
 * multipart file with shared form fields. The presenter reports each success back through
 * uploadSingleSuccess with the same File it was given.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PictureVideoEditContract {

    interface View extends BaseContract.View {
        void uploadSingleSuccess(UploadFileBean uploadFileBean, File file);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void uploadSingle(HashMap<String, RequestBody> params, MultipartBody.Part part, File file);

    }

}
