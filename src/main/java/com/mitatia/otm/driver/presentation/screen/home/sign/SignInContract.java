/*
 * Pairs a presenter interface with a view interface for the sign-in screen. Each presenter request
 * (multi-file upload, single upload, sign-in, storage place, warning info and base codes) reports
 * back through a matching success callback on the view. Warning info alone also has a failure
 * callback on the view.
 */
package com.mitatia.otm.driver.presentation.screen.home.sign;

import com.mitatia.otm.driver.data.response.BaseCodeBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.StoragePlaceBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.data.response.WarnInfoBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface SignInContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> multipartBody);

        /**
         * The file is not sent with the request; the presenter hands it back unchanged in
         * uploadSingleSuccess so the view can tell which upload finished.
         */
        void uploadSingle(HashMap<String, RequestBody> params, MultipartBody.Part multipartBody, File file);

        void signIn(HashMap<String, Object> params);

        void getStoragePlace();

        void getWarnInfo(HashMap<String, Object> params);

        /**
         * type selects which code list is fetched. It is echoed back in getBaseCodeSuccess, so one
         * callback can serve both lists.
         */
        void getBaseCode(int type);
    }

    interface View extends BaseContract.View {
        void uploadSuccess(UploadFileBean uploadFileBean);

        void uploadSingleSuccess(UploadFileBean uploadFileBean, File file);

        void signInSuccess(Response response);

        void getStoragePlaceSuccess(StoragePlaceBean response);

        void getBaseCodeSuccess(int type, List<BaseCodeBean> mList);

        void getWarnInfoSuccess(WarnInfoBean warnInfoBean);

        void getWarnInfoFailed();
    }
}
