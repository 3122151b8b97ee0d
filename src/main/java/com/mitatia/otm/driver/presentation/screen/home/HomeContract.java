/*
 * Defines the contract between the home screen and its presenter. Each of the four fetch requests
 * on Presenter has a matching View success callback that carries the response bean. uploadGps
 * reports back through uploadGpsSuccess, which carries no data.
 */
package com.mitatia.otm.driver.presentation.screen.home;

import com.mitatia.otm.driver.data.response.BannerNewsBean;
import com.mitatia.otm.driver.data.response.DriverInfoBean;
import com.mitatia.otm.driver.data.response.UnReadCountBean;
import com.mitatia.otm.driver.data.response.VersionUpdateBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public interface HomeContract
{
    interface View extends BaseContract.View
    {
        void getCheckUpdateSuccess(VersionUpdateBean versionUpdateBean);

        void getBannerNewsSuccess(BannerNewsBean bannerNewsBean);

        void getUnReadCountSuccess(UnReadCountBean unReadCountBean);

        void getDriverInfoSuccess(DriverInfoBean driverInfoBean);

        void uploadGpsSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View>
    {

        void getVersionUpdate();

        void getBannerNews();

        void getUnReadCount();

        void getDriverInfo();

        /**
         * The presenter turns the caller's map into JSON unchanged, so its keys become the request
         * fields.
         */
        void uploadGps(HashMap<String, Object> map);

    }
}
