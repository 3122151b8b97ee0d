/*
 * Pairs the no-VIN inspection screen with its presenter. The presenter loads destinations for a
 * task and submits a filled parameter map. The view receives the destination list or a submission
 * success.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.response.DestinationBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

/**
 * 无VIN码检查契约接口
 */
public interface CommodityCarInfoContract {

    interface View extends BaseContract.View {
        void getDestinationSuccess(List<DestinationBean> list);
        void noVinInspectionSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getDestination(String taskNo, String id);
        void noVinInspection(HashMap<String, Object> map);
    }
}
