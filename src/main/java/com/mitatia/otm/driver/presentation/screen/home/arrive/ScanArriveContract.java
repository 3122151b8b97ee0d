/*
 * Declares the presenter and view contracts for the scan arrival screen. The presenter sends an
 * arrival request built from a map, a multi-part upload or a single-part upload, and each request
 * has a matching success callback on the view.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.response.ArriveDetailBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ScanArriveContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void scanArrive( HashMap<String, Object> params );

        void upload( HashMap<String, RequestBody> params, List<MultipartBody.Part> list );

        /**
         * originFile is not sent to the server. ScanArrivePresenter only hands it back with the
         * result, so the view can match the upload to the local file.
         */
        void uploadSingle( HashMap<String, RequestBody> params, MultipartBody.Part file, File originFile );

    }

    interface View extends BaseContract.View {

        /**
         * Receives the data field of the scanArrive response.
         */
        void scanArriveSuccess(ArriveDetailBean data);

        void uploadSuccess(UploadFileBean result);

        void uploadSingleSuccess(UploadFileBean result, File originFile);
    }
}
