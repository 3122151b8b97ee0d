/*
 * Loads the detail of one daily inspection by id in the background and hands the result, or the
 * error, to the attached view on the main thread. All subscriptions go into one composite that is
 * cleared when the presenter is destroyed.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DayInspectInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DayInspectDetailPresenter extends BasePresenter<DayInspectDetailContract.View> implements DayInspectDetailContract.Presenter {

    DayInspectInteractor interactor;
    Preferences mPreferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public DayInspectDetailPresenter(DayInspectInteractor interactor, Preferences mPreferences) {
        this.interactor = interactor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void getDayInspectDetail(String id) {
        // The request runs on the io scheduler and both callbacks run on the Android main thread,
        // so the view may touch widgets directly. On success only the response's data payload
        // reaches the view.
        compositeDisposable.add(interactor.getDayInspectDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().getDayInspectDetailSuccess(response.getData()), e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    // getDayInspectDetailFailed follows errorException so the screen can switch to
                    // its failure state after the error is reported.
                    getView().errorException(e);
                    getView().getDayInspectDetailFailed();
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}
