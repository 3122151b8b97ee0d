/*
 * Defines the inspection detail screen's single request, loading a record by id, and its two view
 * outcomes: success carrying the loaded bean, or failure.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import com.mitatia.otm.driver.data.response.DayInspectDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class DayInspectDetailContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void getDayInspectDetail(String id);
    }

    interface View extends BaseContract.View {
        void getDayInspectDetailSuccess(DayInspectDetailBean bean);

        void getDayInspectDetailFailed();
    }
}
