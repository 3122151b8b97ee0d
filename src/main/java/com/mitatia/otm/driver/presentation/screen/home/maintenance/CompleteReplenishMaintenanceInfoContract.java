/*
 * Defines the two sides of this screen's presenter and view pair. Each Presenter request has a
 * matching View success callback: upload is answered by uploadSuccess, getMaintenanceDetail by
 * getMaintenanceDetailSuccess, and replenishMaintenanceSubmit by
 * replenishMaintenanceSubmitSuccess. Both interfaces are package-private, so they are reachable
 * only from this package.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.response.MaintenanceDetailBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompleteReplenishMaintenanceInfoContract {
    interface Presenter extends BaseContract.Presenter<View> {

        //上传图片
        void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> files);

        // 获取报修详情关于补增说明界面的数据
        void getMaintenanceDetail(String id);

        /**
         * 补增报修
         */
        void replenishMaintenanceSubmit(HashMap<String,Object> hashMap);
    }

    interface View extends BaseContract.View {

        // 图片上传成功回调
        void uploadSuccess(UploadFileBean fileBean);

        // 获取报修详情关于补增说明界面的数据成功回调
        void getMaintenanceDetailSuccess(MaintenanceDetailBean mMaintenanceDetailBean);

        /**
         * 补增提交成功回调
         */
        void replenishMaintenanceSubmitSuccess();
    }
}
