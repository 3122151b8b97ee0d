/*
 * Declares the requests that the load check detail screens make of LoadCheckDetailPresenter and
 * the callbacks it answers with. The presenter fetches a detail record, uploads files as several
 * parts or as one part, and saves edits. On success it calls the matching View method, while
 * failures go through the base view's error handling.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.response.LoadCheckDetailBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LoadCheckDetailContract {

    interface View extends BaseContract.View {
        void getLoadCheckDetailSuccess(LoadCheckDetailBean loadCheckDetailBean);

        void uploadSuccess(UploadFileBean uploadFileBean);

        /**
         * The File given to uploadSingle is handed back unchanged with the server result, which
         * pairs each response with the local file that was sent.
         */
        void uploadSingleSuccess(UploadFileBean uploadFileBean, File uploadFiles);

        void modifyLoadCheckSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * The presenter forwards this string unchanged to the interactor as the detail id; it is
         * not wrapped as JSON.
         */
        void getLoadCheckDetail(String requestBody);

        void upload(HashMap<String,RequestBody> partMap, List<MultipartBody.Part> parts);

        void uploadSingle(HashMap<String,RequestBody> partMap, MultipartBody.Part parts, File uploadFiles);
        void modifyLoadCheck(HashMap<String,Object> hashMap);
    }
}
