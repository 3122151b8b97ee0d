/*
 * Pairs the oil-allotment screen with its presenter. The presenter offers a balance lookup, a mode
 * lookup and the allotment itself, and reports each outcome back through the matching View
 * callback. allotOilFailed carries a server message.
 */
package com.mitatia.otm.driver.presentation.screen.home.oil;

import com.mitatia.otm.driver.data.response.AllotOilModeBean;
import com.mitatia.otm.driver.data.response.OilBalanceBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.List;

public interface AllotOilContract {
    interface View extends BaseContract.View{

        void getOilBalanceSuccess(OilBalanceBean data);

        void getAllotOilModeSuccess(List<AllotOilModeBean> list);


        void allotOilSuccess();

        void allotOilFailed(String message);
    }

    interface Presenter extends BaseContract.Presenter<View>{
        void getOilBalance();

        void getAllotOilMode();

        /**
         * type and money are both sent as strings, and money is also hashed to build the request's
         * sign value.
         */
        void allotOil(String type,String money);
    }
}
