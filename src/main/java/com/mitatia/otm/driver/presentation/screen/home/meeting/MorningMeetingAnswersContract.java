/*
 * Contract between the answers screen and its presenter: the view passes a request map to
 * answerSubmit, and the presenter returns the resulting bean through answerSubmitSuccess.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import com.mitatia.otm.driver.data.response.MorningMeetingInfoBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public interface MorningMeetingAnswersContract {
    interface View extends BaseContract.View {

        void answerSubmitSuccess(MorningMeetingInfoBean bean);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void answerSubmit(HashMap<String,Object> map);
    }
}
