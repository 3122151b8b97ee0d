/*
 * Defines the two interfaces through which the fee detail screen and its presenter talk: the
 * presenter loads or deletes a declaration by id and reports back through the view's callbacks.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import com.mitatia.otm.driver.data.response.DriverFeeDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class DriverFeeDetailContract {
    interface View extends BaseContract.View {
        void getDriverFeeDetailSuccess(DriverFeeDetailBean DriverFeeDetailBean);

        void getDriverFeeDetailFailed();

        /**
         * There is no delete-failed callback; in DriverFeeDetailPresenter a failed deletion
         * reaches the view only as hideProgressDialog and errorException.
         */
        void deleteDriverFeeSuccess();
    }

    interface Presenter extends BaseContract.Presenter<DriverFeeDetailContract.View> {
        void getDriverFeeDetail(String id);

        void deleteDriverFee(String id);

    }
}
