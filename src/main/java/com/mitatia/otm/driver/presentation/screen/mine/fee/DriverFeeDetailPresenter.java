/*
 * Loads and deletes a single fee declaration for the detail screen. Each call builds a small JSON
 * body with Gson, sends it through DriverFeeInteractor on an IO thread, and delivers the result to
 * the view on the main thread. Every subscription is kept in compositeDisposable so that
 * onPresenterDestroy can cancel it.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DriverFeeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DriverFeeDetailPresenter extends BasePresenter<DriverFeeDetailContract.View> implements DriverFeeDetailContract.Presenter {
    DriverFeeInteractor interactor;
    Preferences mPreferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public DriverFeeDetailPresenter(DriverFeeInteractor interactor, Preferences mPreferences) {
        this.interactor = interactor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void getDriverFeeDetail(String id) {
        // The request body is a JSON object with the single key id, for example {"id":"42"}.
        Map<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        compositeDisposable.add(interactor.getDriverFeeDetail(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().getDriverFeeDetailSuccess(response.getData()), e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getDriverFeeDetailFailed();
                    getView().errorException(e);
                }));
    }

    @Override
    public void deleteDriverFee(String id) {
        // Deletion sends the phone number stored in preferences under phone_number alongside the
        // id.
        String phone = mPreferences.getStringSharedPreferencesData("phone_number");
        Map<String, Object> map = new HashMap<>(2);
        map.put("phone", phone);
        map.put("id", id);
        compositeDisposable.add(interactor.deleteDriverFee(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().deleteDriverFeeSuccess(), e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes all pending requests so no callback reaches a destroyed view, and it
        // leaves the container usable.
        compositeDisposable.clear();
    }
}
