/*
 * Declares the MVP pair for the dispatch selection screen, and the activity treats each View
 * callback as the answer to a Presenter request. getDispatchListByKey is answered by
 * getDispatchListSuccess or getDispatchListFailed, upload by uploadSuccess, and
 * saveEmptyDispatchInfo by saveEmptyDispatchInfoSuccess or saveEmptyDispatchInfoFailed.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.response.DispatchListBean;
import com.mitatia.otm.driver.data.response.DriverFeeDetailBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SelectDispatchListContract {
    interface Presenter extends BaseContract.Presenter<SelectDispatchListContract.View> {//运输单列表
        void getDispatchListByKey(String key, int pageNum, int pageSize);
        void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> body);//上传
        /**
         * The activity passes mTaskNo as id, which may hold several task numbers joined by commas,
         * together with the uploaded signature URL.
         */
        void saveEmptyDispatchInfo(String id, String signatureUrl) ;//空驶单签名申报
    }

    interface View extends BaseContract.View {
        void getDispatchListSuccess(DispatchListBean o);
        void getDispatchListFailed();
        void uploadSuccess(UploadFileBean o);//上传成功
        void saveEmptyDispatchInfoSuccess(DriverFeeDetailBean o) ;//空驶单申报成功
        void saveEmptyDispatchInfoFailed() ;//空驶单申报失败
    }
}
