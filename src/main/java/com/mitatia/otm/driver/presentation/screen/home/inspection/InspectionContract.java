/*
 * Declares the view and presenter pair for the inspection screens. The presenter uploads images
 * with form fields, loads base codes and submits a single-vehicle inspection, and the view gets
 * each result through a matching success callback.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.data.response.BaseCodeBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InspectionContract {

    interface View extends BaseContract.View {
        void uploadSuccess(UploadFileBean fileList);

        void getBaseCodeSuccess(List<BaseCodeBean> baseCodeList);

        void noTaskInspectionSuccess();

    }


    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * jsonParams holds the text parts keyed by field name, and imageList holds the file parts
         * of the same multipart request.
         */
        void upload(HashMap<String, RequestBody> jsonParams, List<MultipartBody.Part> imageList);

        //获取基础code信息
        void getBaseCode(HashMap<String, Object> params);

        //单车验车提交
        void noTaskInspection(AbnormalReportDetailReqListBean bean, List<String> listCheckCarIds);

    }
}
