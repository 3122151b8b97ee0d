/*
 * Fetches the list of fittings for one order off the main thread and hands the result to the
 * attached view. The constructor receives the interactor and preferences through injection.
 * getFittingList builds a JSON body from the stored plate number and the given order id,
 * subscribes on the io scheduler and delivers results on the Android main thread. Each
 * subscription is kept in compositeDisposable, which onPresenterDestroy clears so that pending
 * requests stop calling back into the view.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MaintenanceInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SelectFittingPresenter extends BasePresenter<SelectFittingContract.View>
        implements SelectFittingContract.Presenter {

    /**
     * Holds every request subscription so they can all be disposed together; clear() disposes them
     * but leaves the container usable for later requests.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    MaintenanceInteractor interactor;

    Preferences mPreferences;

    @Inject
    public SelectFittingPresenter(MaintenanceInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        mPreferences = preferences;
    }

    @Override
    public void getFittingList(String orderId) {
        Map<String, Object> map = new HashMap<>(1);
        // The plate number is read from the value stored under "car_number" each time the method
        // runs.
        map.put("plateNo", mPreferences.getStringSharedPreferencesData("car_number"));
        map.put("outStockId", orderId);
        compositeDisposable.add(interactor.getFittingList(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getFittingListSuccess(response.getData());
                }, throwable -> {
                    // On failure the progress dialog is hidden first, then the screen-specific
                    // failure callback runs, then the shared error handler.
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getFittingListFailed();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }

}
