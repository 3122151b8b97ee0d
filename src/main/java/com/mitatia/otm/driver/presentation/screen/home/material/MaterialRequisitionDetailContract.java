/*
 * Links the operations the detail screen can request to the callbacks its view receives: loading a
 * detail, uploading files, and cancelling or confirming an order. Both interfaces are
 * package-private, so only code in this package can implement them.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import com.mitatia.otm.driver.data.response.MaterialRequisitionDetailBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MaterialRequisitionDetailContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void getMaterialRequisitionDetail(String id);

        void upload(HashMap<String, RequestBody> fileNameBody, List<MultipartBody.Part> parts);

        void cancelOrder(String id);

        /**
         * signUrl goes into the confirm request body together with the id and the driver's stored
         * details.
         */
        void confirmOrder(String id, String signUrl);
    }

    interface View extends BaseContract.View {
        void getMaterialRequisitionDetailSuccess(MaterialRequisitionDetailBean responseListResponse);

        void getMaterialRequisitionDetailFailed();

        void uploadSuccess(UploadFileBean uploadFileBean);

        void cancelOrderSuccess();

        void confirmOrderSuccess();
    }
}
