/*
 * MVP contract for the task-check screen, grouping a View and a Presenter interface. The presenter
 * declares three requests built from string parameters, and the view declares three callbacks,
 * each receiving one response bean.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.response.CheckAllBusinessCenterBean;
import com.mitatia.otm.driver.data.response.CheckTaskBean;
import com.mitatia.otm.driver.data.response.GetDateByPhoneBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.List;

public class CheckTaskContract {
    /**
     * Package-private view side: each callback receives a parsed response bean (task list,
     * business centers or dated list).
     */
    interface View extends BaseContract.View {

        void getTaskDetailListSuccessNew(CheckTaskBean data);

        void getAllBusinessCenterSuccess(CheckAllBusinessCenterBean data);

        void getDriverThirtyDayTimeSuccess(GetDateByPhoneBean data);




    }

    /**
     * Presenter side, typed to this View through BaseContract. The first request takes a list of
     * income codes plus phone, code, status and time strings, and the other two take only plain
     * strings.
     */
    interface Presenter extends BaseContract.Presenter<CheckTaskContract.View> {
        void getTaskDetailListNew(List<String> incomeCodeList,
                                   String phone,
                                   String code,
                                   String status,
                                   String time
        );
        void getAllBusinessCenter(String agentCode,
                                  String phone,
                                  String incomeCode,
                                  String token
        );
        void getDriverThirtyDayTime(String status,
                                    String agentCode,
                                    String phone,
                                    String incomeCode
        ) ;


    }
}
