/*
 * Pairs the material picker's view and presenter. In the shown presenter, each getMaterialList
 * call ends in exactly one of the view's two callbacks.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import com.mitatia.otm.driver.data.response.MaterialBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.List;

public class SelectMaterialContract {
    interface View extends BaseContract.View {
        void getMaterialListFailed();

        void getMaterialListSuccess(List<MaterialBean> list);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getMaterialList();
    }
}
