/*
 * Pairs the fee-project selection screen's presenter with its view, giving each presenter request
 * matching view callbacks. Loading fee projects ends in getFeeProjectListSuccess or
 * getFeeProjectListFailed. Saving empty dispatch info ends in saveEmptyDispatchInfoSuccess or
 * saveEmptyDispatchInfoFailed. Upload reports success through uploadSuccess.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.response.DriverFeeDetailBean;
import com.mitatia.otm.driver.data.response.FeeProjectListBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SelectFeeProjectContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void getFeeProjectList(String taskNo);

        void saveEmptyDispatchInfo(String taskNo, String signatureUrl);

        /**
         * There is no matching upload failure callback in View; the presenter reports upload
         * errors through the base view's hideProgressDialog and errorException.
         */
        void upload(HashMap<String, RequestBody> map, List<MultipartBody.Part> parts);
    }

    interface View extends BaseContract.View {
        void getFeeProjectListFailed();

        void getFeeProjectListSuccess(FeeProjectListBean bean);

        void saveEmptyDispatchInfoFailed();

        void saveEmptyDispatchInfoSuccess(DriverFeeDetailBean bean);

        void uploadSuccess(UploadFileBean bean);
    }
}
