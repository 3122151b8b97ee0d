/*
 * Defines how the Mine screen and its presenter talk: the presenter has one request method for
 * each data set (total income, oil balance, star info and environmental data), and the view has a
 * matching success callback that takes the response bean. Failures are reported through methods of
 * the base view, not through methods declared here.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import com.mitatia.otm.driver.data.response.EnvironmentalBean;
import com.mitatia.otm.driver.data.response.OilBalanceBean;
import com.mitatia.otm.driver.data.response.StarInfoBean;
import com.mitatia.otm.driver.data.response.TotalIncomeBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public interface MineContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void getTotalIncome();

        void getOilBalance();

        void getStarInfo();

        void getEnvironmental();
    }

    interface View extends BaseContract.View {

        void getTotalIncomeSuccess(TotalIncomeBean totalIncomeBean);

        void getOilBalanceSuccess(OilBalanceBean oilBalanceBean);

        void getStarInfoSuccess(StarInfoBean starInfoBean);

        void getEnvironmentalSuccess(EnvironmentalBean environmentalBean);
    }
}
