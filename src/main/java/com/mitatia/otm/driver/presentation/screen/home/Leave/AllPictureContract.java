/*
 * Pairs the view and presenter roles of the all-pictures screen: the presenter takes upload form
 * fields and file parts, and reports each finished upload back through the view's uploadSuccess.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @description: 全部照片
 */
public class AllPictureContract {
    interface View extends BaseContract.View {
        void uploadSuccess(UploadFileBean data);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * params holds text form fields by name, and parts holds the file bodies sent in the same
         * multipart request.
         */
        void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> parts);
    }
}
