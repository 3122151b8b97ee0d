/*
 * Declares the two halves of the material requisition screen's presenter–view pairing: the
 * presenter takes list, upload, cancel and confirm requests, and the view receives their results
 * through the matching callbacks.
 */
package com.mitatia.otm.driver.presentation.screen.mine.material;

import com.mitatia.otm.driver.data.response.MaterialRequisitionBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MaterialContract {
    /**
     * Each request method answers through the View method of the same theme; only the list request
     * has a separate failure callback.
     */
    interface Presenter extends BaseContract.Presenter<View>{
        void getMaterialList(int status,String billCode,int pageNum, int pageSize);
        void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> file);
        void cancelOrder(String id);
        void confirmOrder(String id, String signUrl);
    }
    /**
     * Failures other than the list failure arrive through the base view's error handling.
     */
    interface View extends BaseContract.View{
        void getMaterialListSuccess(MaterialRequisitionBean materialRequisitionBean);
        void getMaterialListFailed();
        void uploadSuccess(UploadFileBean uploadFileBean);
        void cancelOrderSuccess();
        void confirmOrderSuccess();
    }
}
