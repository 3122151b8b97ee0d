/*
 * Defines the pair of package-private interfaces that link the scanning screen's presenter and
 * view. The presenter starts one task-type lookup and three VIN-based car lookups. The view
 * receives the results. All three car lookups report through the same success and failure
 * callbacks.
 */
package com.mitatia.otm.driver.presentation.screen.scanning;

import com.mitatia.otm.driver.data.response.CarInfoBean;
import com.mitatia.otm.driver.data.response.TaskTypeBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class CaptureContract {


     interface Presenter extends BaseContract.Presenter<CaptureContract.View> {

          /**
           * 获取任务类型
           */
          void getTaskType();
          /**
           * 查询VIN对应车辆信息
           *
           * @param vin
           */
          void getCarInfoByVin(String vin);
          /**
           * 查询VIN对应车辆信息
           *
           * @param vin
           */
          void getNoVinCarInfoByVin(String vin);
          /**
           * 查询VIN对应车辆信息
           *
           * @param vin
           */
          void getNoTaskCarInfoByVin(String vin);
     }

     interface View extends BaseContract.View {


          /**
           * 查询任务类型成功
           *
           */
          void getTaskTypeSuccess(TaskTypeBean taskTypeBean);

          /**
           * 查询任务类型失败
           *
           */
          void getTaskTypeFailed();
          /**
           * 查询车辆信息成功
           *
           */
          void getCarInfoByVinSuccess(int type, CarInfoBean carInfoBean);

          /**
           * 查询车辆信息失败
           *
           */
          void getCarInfoByVinFailed();
     }



}
