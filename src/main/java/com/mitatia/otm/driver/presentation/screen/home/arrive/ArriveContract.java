/*
 * Pairs the arrival screen's view and presenter. The presenter loads base codes, uploads files as
 * multipart parts with extra request-body fields, and submits the arrival confirmation from a
 * parameter map. The view gets one success callback per request, carrying the parsed result.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.response.ArriveConfirmBean;
import com.mitatia.otm.driver.data.response.BaseCodeBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ArriveContract {
    interface View extends BaseContract.View {
        void getBaseCodeSuccess(List<BaseCodeBean> list);
        void uploadSuccess(UploadFileBean bean);
        void arriveConfirmSuccess(ArriveConfirmBean data);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 获取基础代码
         */
        void getBaseCode(HashMap<String, Object> params);

        void upload(HashMap<String, RequestBody> paramsMap,
                    List<MultipartBody.Part> parts);

        void arriveConfirm(HashMap<String, Object> map);

    }
}
