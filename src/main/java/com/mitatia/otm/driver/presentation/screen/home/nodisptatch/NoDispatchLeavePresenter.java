/*
 * Sends the no-dispatch leave request. noDispatchLeave serializes the map to JSON, wraps it as a
 * request body and passes it to NoDispatchInteractor. The call runs on the IO scheduler and its
 * result arrives on the Android main thread. Each subscription is kept in compositeDisposable,
 * which onPresenterDestroy clears so pending callbacks are dropped.
 */
package com.mitatia.otm.driver.presentation.screen.home.nodisptatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.NoDispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class NoDispatchLeavePresenter extends BasePresenter<NoDispatchLeaveContract.View> implements NoDispatchLeaveContract.Presenter {

    NoDispatchInteractor interactor;
    Preferences mPreferences;
    /**
     * Collects every in-flight request so that all of them can be cancelled together when the
     * presenter is destroyed.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public NoDispatchLeavePresenter(NoDispatchInteractor interactor,
                                    Preferences preferences) {
        this.interactor = interactor;
        this.mPreferences = preferences;
    }

    @Override
    public void noDispatchLeave(HashMap<String, Object> map) {
        // Gson turns the map into a JSON object, and Utils.convertToRequestBody wraps that string
        // for the HTTP call. For example, a map holding "id" mapped to 5 becomes {"id":5}.
        compositeDisposable.add(interactor.noDispatchLeave(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().noDispatchLeaveSuccess();

                }, throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));

    }

    @Override
    public void onPresenterDestroy() {
        // clear() disposes the tracked subscriptions but leaves the container usable, so any
        // request made later is still tracked.
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}
