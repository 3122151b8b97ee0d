/*
 * Defines how the fitting picker and its presenter talk. The view asks for the fittings of an
 * outStockId, and the presenter answers with either the list or a failure.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.response.MaintenanceFittingBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.List;

public class SelectFittingContract {

    interface View extends BaseContract.View {

        void getFittingListSuccess(List<MaintenanceFittingBean> list);

        void getFittingListFailed();
    }

    interface Presenter extends BaseContract.Presenter<SelectFittingContract.View> {

        void getFittingList(String outStockId);

    }

}
