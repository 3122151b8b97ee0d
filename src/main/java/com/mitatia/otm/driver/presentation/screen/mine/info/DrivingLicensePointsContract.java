/*
 * Declares both halves of the points screen: the presenter's three requests (load info, upload one
 * photo, save changes) and the view callback that answers each one on success. Failures go through
 * the hide-dialog and error methods inherited from BaseContract.View.
 */
package com.mitatia.otm.driver.presentation.screen.mine.info;

import com.mitatia.otm.driver.data.response.DriverCertificateInfoBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DrivingLicensePointsContract {
    interface View extends BaseContract.View {
        // 获取驾驶证信息
        void getDriverCertificateInfoSuccess(DriverCertificateInfoBean data);

        void uploadSingleSuccess(UploadFileBean data, File file);

        void modifySuccess(Response response);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        // 获取驾驶证信息
        void getDriverCertificateInfo(HashMap<String, Object> data);

        /**
         * compressFile is not sent; it is handed back unchanged in uploadSingleSuccess so the view
         * can clean it up.
         */
        void uploadSingle(HashMap<String, RequestBody> params, MultipartBody.Part file, File compressFile);

        void modifyDriverCertificateInfo(HashMap<String, Object> data);
    }
}
