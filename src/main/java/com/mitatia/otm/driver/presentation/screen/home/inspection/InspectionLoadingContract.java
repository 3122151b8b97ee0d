/*
 * Declares the calls between the inspection-loading screen and its presenter. The presenter
 * fetches task, no-task and task-type data, confirms loading, changes a destination or removes a
 * car, and the view receives one callback per outcome.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.response.NoTaskTransportListBean;
import com.mitatia.otm.driver.data.response.TaskTypeBean;
import com.mitatia.otm.driver.data.response.TransportListBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

/**
 * Describe: 巡检装车确认
 */

public class InspectionLoadingContract {
    interface View extends BaseContract.View {
        void getInspectionLoadingSuccess(TransportListBean data);

        void getNoTaskInspectionLoadingSuccess(NoTaskTransportListBean data);

        void inspectionLoadingSuccess();

        /**
         * Receives back the list index that was given to the presenter's delete call, so the view
         * can drop that row.
         */
        void deleteCarSuccess(int position);

        void getTaskTypeSuccess(TaskTypeBean data);

        void modifyDestinationSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getInspectionConfirm(String orderId);

        void getLoadingConfirm(String orderId);

        void getTaskType(String orderId);

        void getNoTaskInspectionConfirm(String id);

        void getNoTaskLoadingConfirm(String id);

        /**
         * The presenter sends these two arguments as taskNo and status, whatever their names here.
         */
        void inspectionLoadingConfirm(String vin, String destinationId);

        void noTaskInspectionLoadingConfirm(String vin, String destinationId);

        void deleteCar(int position, String vin, String destinationId);

        void deleteNoTaskCar(int position, String vin, String destinationId);

        void modifyDestination(String vin, String destinationId, String destination);
    }
}
