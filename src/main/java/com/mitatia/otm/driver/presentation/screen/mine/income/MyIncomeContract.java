/*
 * Defines the two sides of the income screen. The presenter takes a query type, page number and
 * page size, and it answers through the view's success or failure callback.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

import com.mitatia.otm.driver.data.response.IncomeListBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public interface MyIncomeContract {

    interface View extends BaseContract.View {
        void getIncomeListSuccess(IncomeListBean bean);

        void getIncomeListFailed();
    }

    interface Presenter extends BaseContract.Presenter<MyIncomeContract.View> {

        /**
         * queryMonth carries the activity's type value, either 1 or 3.
         */
        void getIncomeList(int queryMonth, int pageNum, int pageSize);

    }
}
