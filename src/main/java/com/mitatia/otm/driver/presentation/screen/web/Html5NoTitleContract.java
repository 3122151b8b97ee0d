/*
 * Declares the interfaces that link the no-title web screen with its presenter for single-file
 * upload. The view's uploadSingleSuccess receives the server result together with the same file
 * and web type that were passed to uploadSingle.
 */
package com.mitatia.otm.driver.presentation.screen.web;

import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Html5NoTitleContract {
    interface Presenter extends BaseContract.Presenter<Html5NoTitleContract.View> {
        /**
         * The presenter sends only map and part; file and mWebType are carried through to the
         * callback.
         */
        void uploadSingle(HashMap<String, RequestBody> map, MultipartBody.Part part,final File file, final int mWebType);
    }

    interface View extends BaseContract.View {
        void uploadSingleSuccess(UploadFileBean data,final File file, final int mWebType);
    }
}
