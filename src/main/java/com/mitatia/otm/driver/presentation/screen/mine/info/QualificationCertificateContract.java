/*
 * Defines the calls between the certificate screen and its presenter. The presenter loads the
 * certificate, uploads one file per call and submits the changes. The View gets one success
 * callback for each of these.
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

public class QualificationCertificateContract {

    interface View extends BaseContract.View {

        /*获取司机从业资格信息成功*/
        void getDriverCertificateInfoSuccess(DriverCertificateInfoBean bean);

        /*上传单个文件成功*/
        void uploadSingleSuccess(UploadFileBean bean, File file);

        void modifySuccess(Response response);
    }

    /**
     * Each map carries the request's form fields. uploadSingle also carries the file part, plus
     * the original File for the success callback.
     */
    interface Presenter extends BaseContract.Presenter<View> {

        /*获取司机从业资格信息*/
        void getDriverCertificateInfo(HashMap<String, Object> map);

        /*上传单个文件*/
        void uploadSingle(HashMap<String, RequestBody> map, MultipartBody.Part filePart, File file);

        void modifyDriverCertificateInfo(HashMap<String, Object> map);
    }

}
