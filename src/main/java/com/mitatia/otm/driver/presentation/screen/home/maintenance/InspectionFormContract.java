/*
 * Pairs the inspection form list screen with its presenter: the view receives either the parsed
 * list bean or a bare failure signal, and the presenter takes a map of query parameters that the
 * view builds.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.response.InspectionFormListBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

/**
 *
 *  功能描述：入厂检查单
 *
 */
public class InspectionFormContract {

    interface View extends BaseContract.View {

        // 入厂检查单列表接口请求成功
        void getInspectionFormListSuccess(InspectionFormListBean bean);

        // 入厂检查单列表接口请求失败
        void getInspectionFormListFailed();
    }

    interface Presenter extends BaseContract.Presenter<InspectionFormContract.View> {

        void getInspectionFormList(HashMap<String, Object> params);
    }
}
