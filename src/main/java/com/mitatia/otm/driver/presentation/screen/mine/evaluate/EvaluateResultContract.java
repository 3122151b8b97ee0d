/*
 * Pairs the evaluation-result screen with its presenter. The presenter takes request parameters
 * and answers through a success callback carrying the result bean, or a failure callback with no
 * details.
 */
package com.mitatia.otm.driver.presentation.screen.mine.evaluate;

import com.mitatia.otm.driver.data.response.EvaluateResultBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public interface EvaluateResultContract {
    interface View extends BaseContract.View {
        void getEvaluateResultSuccess(EvaluateResultBean data);

        void getEvaluateResultFailed();
    }

    interface Presenter extends BaseContract.Presenter<EvaluateResultContract.View> {
        void getEvaluateResult(HashMap<String, Object> params);
    }
}
