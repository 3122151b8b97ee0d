/*
 * Declares the interface pair that links the maintenance-info screen to its presenter. Presenter
 * methods start server requests. Each success comes back through the matching View callback.
 * Failures are reported through the BaseContract.View methods hideProgressDialog and
 * errorException, which the presenter calls. Both nested interfaces have no access modifier, so
 * only code in this package can refer to them.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.response.AddMaintenanceBean;
import com.mitatia.otm.driver.data.response.MaintenanceDetailBean;
import com.mitatia.otm.driver.data.response.MaintenanceInfoBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompleteMaintenanceInfoContract {
    //定义ui操作
    interface View extends BaseContract.View {

        /**
         * num is the same int passed to upload, handed back unchanged so the view can tell which
         * upload finished.
         */
        void uploadSuccess(UploadFileBean data, int num);


        /**
         * 查询车辆维修提报信息
         * @param data
         */
        void getMaintenanceInfoSuccess(MaintenanceInfoBean data);


        /**
         * 查询维修订单详情
         * @param data
         */
        void getMaintenanceDetailSuccess(MaintenanceDetailBean data);


        /**
         * 新增维修订单
         * @param data
         */
        void addMaintenanceSuccess(AddMaintenanceBean data);



        /**
         * 修改入库维修订单
         */
        void modifyMaintenanceOrderSuccess();
    }

    //业务操作
    interface Presenter extends BaseContract.Presenter<CompleteMaintenanceInfoContract.View> {

        /**
         * requestBodyMap and parts go to the interactor as they are; num is not sent and is only
         * echoed to uploadSuccess.
         */
        void upload(HashMap<String, RequestBody> requestBodyMap,  List<MultipartBody.Part> parts,     int num);

         /**
          * Takes no arguments because the presenter reads the plate number from Preferences
          * itself.
          */
         void getMaintenanceInfo();

        /**
         * The presenter sends repairOrderId as the only key of the request body.
         */
        void getMaintenanceDetail(String repairOrderId);

        /**
         * 提交原车入库维修保养和定检信息
         *
         */
        void addMaintenance(HashMap<String, Object> map);


        /**
         * 提交在途中维修保养和定检信息
         *
         */
        void addInTransitMaintenance(HashMap<String, Object> map);


        /**
         * 修改入库维修保养订单
         * @param map
         */
        void modifyMaintenanceOrder(HashMap<String, Object> map);




    }
}
