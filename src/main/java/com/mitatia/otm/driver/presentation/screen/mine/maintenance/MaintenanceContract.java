package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

import com.mitatia.otm.driver.data.response.MaintenanceBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Pairs the maintenance screen's presenter and view. Each presenter request answers through one of
 * the View callbacks.
 */
public class MaintenanceContract {

    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * 获取维修订单列表
         * @param queryType
         * @param pageNum
         * @param pageSize
         */
        void getMaintenanceList(String queryType,int pageNum,int pageSize);

        /**
         * 获取维修订单列表 (按关键字)
         * @param searchKey
         * @param pageNum
         * @param pageSize
         */
        void getMaintenanceListByKey(String searchKey,int pageNum,int pageSize);

        /**
         * 文件上传接口
         * @param params
         * @param parts
         */
        void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> parts);

        /**
         * 线下处理维修订单 取消维修
         * @param driverName
         * @param driverTel
         * @param repairOrderId
         */
        void cancelOrder(String driverName, String driverTel, String repairOrderId);

        /**
         * 线下处理维修订单 我已完成相关维修
         * @param driverName
         * @param driverTel
         * @param repairOrderId
         * @param fileBean
         */
        void completeOrder(String driverName, String driverTel, String repairOrderId, UploadFileBean fileBean);
    }
    
    /**
     * Both list queries, by type and by key, report through the same success and failure
     * callbacks. The callback alone does not tell which query answered.
     */
    interface View extends BaseContract.View{

        void getMaintenanceListSuccess(MaintenanceBean data);
        /**
         * Used only for list requests. Upload, cancel and complete failures reach the view only
         * through errorException.
         */
        void getMaintenanceListFailed();
        void uploadSuccess(UploadFileBean data);
        void cancelOrderSuccess();
        void completeOrderSuccess();
    }

}
