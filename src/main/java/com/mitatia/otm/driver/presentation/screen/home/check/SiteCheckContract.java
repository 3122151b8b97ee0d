/*
 * Defines the two sides of the site-check screen: the presenter fetches the check, and the view
 * receives the loaded bean.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.response.LoadCheckBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class SiteCheckContract {
    interface View extends BaseContract.View {

        void getSiteCheckSuccess(LoadCheckBean data);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getSiteCheck();
    }
}
