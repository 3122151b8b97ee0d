/*
 * Pairs the brand screen's view and presenter: getCarBrand takes a brand keyword, empty for all
 * brands, and the answer comes back through getCarBrandSuccess with the list.
 */
package com.mitatia.otm.driver.presentation.screen.home.car;

import com.mitatia.otm.driver.data.response.CarBrandBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.List;

public interface CarBrandContract {

    interface View extends BaseContract.View {

        void getCarBrandSuccess(List<CarBrandBean> carList);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getCarBrand(String brand);

    }
}
