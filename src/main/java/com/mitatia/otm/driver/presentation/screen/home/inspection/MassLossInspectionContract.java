/*
 * Declares the view and presenter contract for the mass loss inspection screen. The presenter
 * takes its request parameters as string-keyed maps for three requests: origin place matching,
 * origin place listing and submitting the inspection. The View declares one success callback for
 * each of these requests.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.response.OriginPlaceBean;
import com.mitatia.otm.driver.data.response.OriginPlaceListBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

/**
 * @Description：量损点检
 */
public class MassLossInspectionContract {

    interface View extends BaseContract.View {
        void originPlaceMatchingSuccess(OriginPlaceBean originPlaceBean);

        void getOriginPlaceListSuccess(OriginPlaceListBean originPlaceListBean);

        void massLossInspectionSuccess();
    }

    interface Presenter extends BaseContract.Presenter<MassLossInspectionContract.View> {

        void originPlaceMatching(HashMap<String, Object> hashMap);

        void getOriginPlaceList(HashMap<String, Object> hashMap);

        void massLossInspection(HashMap<String, Object> hashMap);
    }
}
