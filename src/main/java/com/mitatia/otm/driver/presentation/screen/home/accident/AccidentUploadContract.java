/*
 * Declares the presenter and view pair for uploading one accident file at a time: the presenter
 * sends a single multipart part, and the view's success callback gets the server result with the
 * local File it came from.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccidentUploadContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void uploadSingle(HashMap<String, RequestBody> params, MultipartBody.Part file, File localFile);
    }

    interface View extends BaseContract.View {

        void uploadSingleSuccess(UploadFileBean bean, File localFile);
    }
}
