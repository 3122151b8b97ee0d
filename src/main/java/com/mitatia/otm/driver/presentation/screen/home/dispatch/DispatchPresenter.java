/*
 * Fetches a single dispatch by id and hands its data to the dispatch view. The request runs on an
 * IO thread, and the result or error comes back on the main thread. Each subscription is held in a
 * CompositeDisposable that is cleared when the presenter is destroyed.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DispatchPresenter extends BasePresenter<DispatchContract.View> implements DispatchContract.Presenter {
    DispatchInteractor interactor;
    Preferences preferences;

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public DispatchPresenter(DispatchInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void getDispatch(String dispatchId) {
        // The id goes straight to the interactor; no JSON body is built here, unlike the detail
        // requests.
        Disposable disposable = interactor.getDispatch(dispatchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getDispatchSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    // Errors hide the progress dialog before the throwable is reported. On success
                    // only getDispatchSuccess is called.
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Clearing disposes the pending request, so a late response does not reach the view after
        // destroy.
        compositeDisposable.clear();
    }
}
