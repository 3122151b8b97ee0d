/*
 * Sends location maps to the server and tells the view when each upload succeeds. uploadGps turns
 * the map into JSON and passes it to the interactor as a request body. The request runs on an IO
 * thread and its result comes back on the main thread. Each subscription goes into a shared
 * disposable set, which onPresenterDestroy clears.
 */
package com.mitatia.otm.driver.presentation.screen.main;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.domin.interactor.HomeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    HomeInteractor interactor;
    Preferences mPreferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public MainPresenter(HomeInteractor interactor, Preferences mPreferences) {
        this.interactor = interactor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void uploadGps(HashMap<String, Object> map) {
        // A new Gson is created on each call. Double and String values in the map become JSON
        // numbers and strings.
        Disposable disposable = interactor.uploadGps(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        ((MainContract.View) getView()).uploadGpsSuccess();
                    }
                },new Consumer<Throwable>() {
                    // Errors are only printed, so a failed upload is dropped without a retry and
                    // the view is not told.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        // Kept so that destroying the presenter cancels uploads still in flight, and no result
        // reaches a view that is gone.
        compositeDisposable.add(disposable);
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes the held uploads but leaves the set usable for new ones.
        compositeDisposable.clear();
    }
}
