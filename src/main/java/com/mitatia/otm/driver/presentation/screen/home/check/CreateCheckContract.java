/*
 * Pairs the create-check screen with its presenter. The presenter fetches businesses and nearby
 * source locations, submits a check, and reports each success through the matching view callback.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.response.BusinessBean;
import com.mitatia.otm.driver.data.response.SourceLocationBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.List;

public class CreateCheckContract
{

    interface View extends BaseContract.View
    {

        void getBusinessListSuccess(List<BusinessBean> data);


        void getSourceLocationListSuccess(List<SourceLocationBean> data);


        void createCheckSuccess();

    }

    interface Presenter extends BaseContract.Presenter<View>
    {
        void getBusinessList();

        void getSourceLocationList(double lng, double lat, String city);

        /**
         * The presenter reads a code and a name from both beans, so neither may be null.
         */
        void createCheck(BusinessBean businessBean, SourceLocationBean sourceLocationBean, String destLocationName);
    }
}
