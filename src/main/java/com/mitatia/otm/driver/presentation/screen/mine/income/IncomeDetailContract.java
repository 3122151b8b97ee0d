/*
 * Pairs the screen's single success callback with its single load request, so presenter and
 * activity depend only on these interfaces.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

import com.mitatia.otm.driver.data.response.IncomeDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public interface IncomeDetailContract {
    interface View extends BaseContract.View{
        void getIncomeDetailSuccess(IncomeDetailBean bean);
    }
    interface Presenter extends BaseContract.Presenter<IncomeDetailContract.View>{
        void getIncomeDetail(String id);
    }
}
