/*
 * Defines the record screen's contract. The presenter offers one query that takes the request
 * parameter map, and the view receives either a success callback carrying the parsed record bean
 * or a failure callback with no argument.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.response.LeaveRecordBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public class LeaveRecordContract {

    interface View extends BaseContract.View {
        //获取发车记录成功
        void getLeaveRecordSuccess(LeaveRecordBean responseBody);

        //获取发车记录失败
        void getLeaveRecordFailed();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        //获取发车记录
        void getLeaveRecord(HashMap<String, Object> params);
    }
}
