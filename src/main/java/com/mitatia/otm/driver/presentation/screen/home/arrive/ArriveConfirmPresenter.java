/*
 * Loads a dispatch for the arrive-confirm screen. getDispatch runs the interactor's request on the
 * io scheduler, delivers the result on the Android main thread, and forwards the response data to
 * the view. Each subscription is kept in compositeDisposable, so onPresenterDestroy can cancel
 * pending requests before they call back into a finished view.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ArriveConfirmPresenter extends BasePresenter<ArriveConfirmContract.View> implements ArriveConfirmContract.Presenter {

    DispatchInteractor interactor;
    Preferences preferences;
    /**
     * clear in onPresenterDestroy disposes the current subscriptions but leaves the container
     * usable for later adds.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public ArriveConfirmPresenter(DispatchInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void getDispatch(String dispatchId) {
        Disposable disposable = interactor.getDispatch(dispatchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dispatchBeanResponse -> {
                    // Only getData is passed on, so the view must handle null; the view hides the
                    // progress dialog in that callback, not the presenter here.
                    getView().getDispatchSuccess(dispatchBeanResponse.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    // On failure the presenter hides the dialog itself, because getDispatchSuccess
                    // is not called on this path.
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}
