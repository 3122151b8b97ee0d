/*
 * Declares the study screen's contract: the presenter fetches meeting info and submits the read
 * report, and the view receives each result. MorningMeetingStudyActivity implements View, and the
 * MorningMeetingStudyPresenter injected into it serves as its Presenter.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import com.mitatia.otm.driver.data.response.MorningMeetingInfoBean;
import com.mitatia.otm.driver.data.response.ReadSubmitBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public interface MorningMeetingStudyContract {

  interface View extends BaseContract.View {

    /**
     * Receives the loaded info; the activity also accepts null here and then skips loading the
     * PDF.
     */
    void getMorningMeetingInfoSuccess(MorningMeetingInfoBean morningMeetingInfoBean);

    void readSubmitSuccess(ReadSubmitBean readSubmitBean);
  }

  interface Presenter extends BaseContract.Presenter<View> {

    void getMorningMeetingInfo();

    /**
     * Takes the driver, team and location fields that the activity's read() collects into the map.
     */
    void readSubmit(HashMap<String, Object> map);
  }

}
