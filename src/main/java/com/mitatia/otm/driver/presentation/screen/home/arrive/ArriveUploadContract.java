/*
 * Declares the presenter and view contracts for the arrival upload screen. The presenter offers a
 * multipart file upload and three submissions built from maps, and the view gets the upload result
 * or a no-argument success signal.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ArriveUploadContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> list);

        void arriveConfirm(HashMap<String, Object> params);

        void noTaskArriveConfirm(HashMap<String, Object> params);

        void transportListUpload(HashMap<String, Object> params);
    }

    interface View extends BaseContract.View {
        void uploadSuccess(UploadFileBean result);

        /**
         * ArriveUploadPresenter calls this after arriveConfirm, noTaskArriveConfirm or
         * transportListUpload succeeds, so the view cannot tell which request finished.
         */
        void arriveUploadSuccess();
    }
}
