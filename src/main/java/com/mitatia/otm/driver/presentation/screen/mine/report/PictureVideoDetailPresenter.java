/*
 * Presenter for the attachment detail screen; it keeps an AbnormalInteractor and Preferences from
 * its constructor and issues no requests itself.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PictureVideoDetailPresenter extends BasePresenter<PictureVideoDetailContract.View>
        implements PictureVideoDetailContract.Presenter {

    AbnormalInteractor interactor;
    Preferences preferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public PictureVideoDetailPresenter(AbnormalInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    /**
     * Runs the base teardown first, then clears compositeDisposable, which disposes any
     * subscriptions added to it.
     */
    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}
