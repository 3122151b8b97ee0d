package com.mitatia.otm.driver.presentation.base;

import com.elrazo.arch.BaseLoadingContract;
import com.elrazo.arch.BaseMVPContract;

/**
 * The view and presenter contracts every screen's contract extends.
 */
public interface BaseContract {

    interface View extends BaseLoadingContract.View {
    }

    interface Presenter<V extends View> extends BaseMVPContract.Presenter<V> {
    }
}
