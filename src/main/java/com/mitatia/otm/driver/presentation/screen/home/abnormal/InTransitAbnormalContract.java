/*
 * Declares the presenter and view pair for reporting an in-transit abnormality: the presenter
 * uploads photo parts and posts a report map, and the view gets one success callback per step.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InTransitAbnormalContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void abnormalUpload(HashMap<String, Object> params);

        void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> photoFiles);
    }

    interface View extends BaseContract.View {

        void abnormalUploadSuccess();

        void uploadSuccess(UploadFileBean bean);
    }
}
