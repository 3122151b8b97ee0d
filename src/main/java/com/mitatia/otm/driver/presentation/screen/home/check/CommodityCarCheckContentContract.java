/*
 * Declares the two interfaces that link the check-content screen with its presenter. The view
 * calls Presenter methods with request maps. The presenter answers later by calling back the View
 * methods on the main thread.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.response.CommodityCarCheckContentBean;
import com.mitatia.otm.driver.data.response.CommodityCarCheckContentConfigBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommodityCarCheckContentContract {

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * The file is not sent by the presenter; it is handed back unchanged in
         * uploadSingleSuccess so the view can tie the upload result to the local file.
         */
        void uploadSingle(HashMap<String, RequestBody> act, MultipartBody.Part part,File file);

        void commodityCarCheckContentSave(HashMap<String, Object> act);

        /**
         * Each fetch has a paired success and failed callback; save and upload have only success
         * callbacks, with errors going through the base view.
         */
        void getCommodityCarCheckContentConfig(HashMap<String, Object> act);
        void getCommodityCarCheckContent(HashMap<String, Object> act);

    }

    interface View extends BaseContract.View {

        void uploadSingleSuccess(UploadFileBean response,File file);
        void saveSuccess();
        void getCommodityCarCheckContentSuccess(List<CommodityCarCheckContentBean> array);
        void getCommodityCarCheckContentConfigSuccess(CommodityCarCheckContentConfigBean cfg);
        void getCommodityCarCheckContentFailed();
        void getCommodityCarCheckContentConfigFailed();

    }

}
