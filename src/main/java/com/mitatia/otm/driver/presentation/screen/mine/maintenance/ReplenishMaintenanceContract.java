/*
 * Declares both sides of the replenish-repair list screen. The view receives callbacks for list
 * success, list failure and cancel success, and the presenter loads a page by status or cancels an
 * order.
 */
package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

import com.mitatia.otm.driver.data.response.ReplenishMaintenanceListBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class ReplenishMaintenanceContract {

    interface View extends BaseContract.View {

        void getReplenishMaintenanceListSuccess(ReplenishMaintenanceListBean bean);

        void getReplenishMaintenanceListFailed();

        void cancelReplenishMaintenanceSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getReplenishMaintenanceList(String type, int pageNum, int pageSize);

        void cancelReplenishMaintenance(String repairOrderId);
    }
}
