/*
 * Pairs the card-package screen's presenter requests with the view callbacks that answer them:
 * getOilBalance answers through getOilBalanceSuccess, and getCardPackage through
 * getCardPackageSuccess or getCardPackageFailed.
 */
package com.mitatia.otm.driver.presentation.screen.mine.card;

import com.mitatia.otm.driver.data.response.CardPackageBean;
import com.mitatia.otm.driver.data.response.OilBalanceBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.List;

public interface MyCardPackageContract {

    interface View extends BaseContract.View {
        /**
         * Implementations should accept null, since the presenter passes the response data through
         * unchecked.
         */
        void getOilBalanceSuccess(OilBalanceBean oilBalanceBean);
        void getCardPackageSuccess(List<CardPackageBean> cardPackageBeans);
        void getCardPackageFailed();

    }

    interface Presenter extends BaseContract.Presenter<MyCardPackageContract.View> {

        void getOilBalance();
        void getCardPackage();
    }
}
