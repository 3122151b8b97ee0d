/*
 * Declares empty View and Presenter interfaces that tie this screen to its presenter through
 * BaseContract.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.presentation.base.BaseContract;

public class PictureVideoDetailContract {

    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter<View> {

    }
}
