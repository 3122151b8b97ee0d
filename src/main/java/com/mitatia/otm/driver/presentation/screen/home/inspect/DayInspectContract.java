/*
 * Defines the daily inspection screen's presenter and view. Loading, submitting and uploading each
 * have a success callback on the view. upload passes its index through to uploadSuccess, so each
 * upload result can be matched to the request that started it.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import com.mitatia.otm.driver.data.response.DayInspectBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DayInspectContract {

    interface Presenter extends BaseContract.Presenter<DayInspectContract.View> {
        void getDayInspect();

        void submitDayInspect(HashMap<String, Object> params);

        void upload(HashMap<String, RequestBody> map, List<MultipartBody.Part> parts, int index);
    }

    interface View extends BaseContract.View {
        void getDayInspectSuccess(DayInspectBean bean);

        void submitDayInspectSuccess();

        void uploadSuccess(UploadFileBean bean, int index);
    }
}
