/*
 * Pairs the evaluation-detail screen with its presenter: the presenter takes a request parameter
 * map and answers through the View's success callback with the rows or through its failure
 * callback.
 */
package com.mitatia.otm.driver.presentation.screen.mine.evaluate;

import com.mitatia.otm.driver.data.response.EvaluateDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;
import java.util.List;

/*
 * 评价得分
 * */
public interface EvaluateDetailContract {

    interface View extends BaseContract.View {
        void getEvaluateDetailSuccess(List<EvaluateDetailBean> list);
        void getEvaluateDetailFailed();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getEvaluateDetail(HashMap<String, Object> params);
    }
}
