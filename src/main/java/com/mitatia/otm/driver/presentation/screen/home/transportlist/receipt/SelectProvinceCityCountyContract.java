/*
 * Pairs the presenter and view for province, city and county selection. The presenter takes a
 * request map to send as JSON, and the view gets back a BaseCodeBean list or a failure call.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import com.mitatia.otm.driver.data.response.BaseCodeBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

public class SelectProvinceCityCountyContract {

    interface Presenter extends BaseContract.Presenter<SelectProvinceCityCountyContract.View> {

        void getProvincesCitiesCounties(HashMap<String, Object> mHashMap);

    }


    interface View extends BaseContract.View {

        void getProvincesCitiesCountiesSuccess(List<BaseCodeBean> data);
        void getProvincesCitiesCountiesFailed();

    }
}
