/*
 * Pairs the arrive-confirm screen's view and presenter: the presenter's getDispatch loads one
 * dispatch by id, and the view receives the result, which may be null, through getDispatchSuccess.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.response.DispatchBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class ArriveConfirmContract {
    interface View extends BaseContract.View {

        void getDispatchSuccess(DispatchBean bean);

    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * 根据运输单号获取运单数据
         *
         * @param dispatchId 运单号
         */
        void getDispatch(String dispatchId);

    }
}
