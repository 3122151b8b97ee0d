/*
 * Defines how the completion screen and its presenter talk to each other. upload,
 * getRequisitionUse, getMaterialRequisitionDetail and materialRequisition each have a matching
 * success callback in View, which the activity handles.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import com.mitatia.otm.driver.data.response.AddMaterialRequisitionBean;
import com.mitatia.otm.driver.data.response.MaterialRequisitionDetailBean;
import com.mitatia.otm.driver.data.response.MaterialRequisitionUseBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompleteMaterialRequisitionInfoContract {

    interface Presenter extends BaseContract.Presenter<CompleteMaterialRequisitionInfoContract.View> {
        /**
         * partMap holds text parts that go with the files in parts; the activity sends one
         * compressed file per call.
         */
        void upload(HashMap<String, RequestBody> partMap, List<MultipartBody.Part> parts);

        void getRequisitionUse();

        /**
         * The map's values are Strings or Gson JsonArrays, as built by the activity on submit.
         */
        void materialRequisition(HashMap<String, Object> materialRequisitionMap);

        /**
         * Takes the same map as materialRequisition with an added "id" entry.
         */
        void modifyMaterialRequisition(HashMap<String, Object> materialRequisitionMap);

        void getMaterialRequisitionDetail(String id);
    }

    interface View extends BaseContract.View {
        void uploadSuccess(UploadFileBean uploadFileBean);

        void getRequisitionUseSuccess(MaterialRequisitionUseBean bean);

        void materialRequisitionSuccess(AddMaterialRequisitionBean bean);

        void getMaterialRequisitionDetailSuccess(MaterialRequisitionDetailBean bean);
    }
}
