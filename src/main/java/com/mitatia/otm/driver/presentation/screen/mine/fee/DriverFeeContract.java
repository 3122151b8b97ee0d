/*
 * Declares the driver-fee screen's view and presenter contract. Fees are fetched for a date range
 * one page at a time and deleted by id. The view has list success and failure callbacks but only a
 * success callback for deletion.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import com.mitatia.otm.driver.data.response.DriverFeeListBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class DriverFeeContract {

    /**
     * Nested interfaces without a modifier have package access, so only classes in this package
     * can implement them.
     */
    interface View extends BaseContract.View {

        /**
         * 获取费用列表成功
         */

        void getDriverFeeListSuccess(DriverFeeListBean data);

        /**
         * 获取费用列表失败
         */

        void getDriverFeeListFailed();


        /**
         * 删除费用成功
         */

        void deleteDriverFeeSuccess();
    }

    interface Presenter extends BaseContract.Presenter<DriverFeeContract.View> {
        void getDriverFeeList(String startDate, String endDate, int pageIndex, int pageSize);

        void deleteDriverFee(String id);
    }
}
