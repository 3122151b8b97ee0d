/*
 * Loads one page of the driver's transport list. getTransportList reads the saved phone number
 * from preferences, adds the page number and size, and sends them as a JSON body through the
 * interactor on an I/O thread, handling the answer on the main thread. On success the view gets
 * the response data. On failure the view hides its progress dialog, receives the error and is then
 * told the load failed. Subscriptions are collected and cleared when the presenter is destroyed.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TransportListPresenter extends BasePresenter<TransportListContract.View>
        implements TransportListContract.Presenter {
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    DispatchInteractor interactor;
    Preferences preferences;

    @Inject
    public TransportListPresenter(DispatchInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void getTransportList(int pageNum, int pageSize) {
        // The number is read anew on every call, so a change saved in preferences applies to the
        // next page request.
        String driverPhone = preferences.getStringSharedPreferencesData("phone_number");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("driverPhone", driverPhone);
        // For page 1 of size 10 the body holds pageNum 1, pageSize 10 and the phone number, in no
        // fixed key order.
        String gsonString = new Gson().toJson(paramsMap);

        compositeDisposable.add(this.interactor.getTransportList(Utils.convertToRequestBody(gsonString))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getTransportListSuccess(response.getData());
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                    // The failure callback comes last, after the dialog is hidden and the error
                    // reported.
                    getView().getTransportListFailed();
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear keeps the container usable, unlike dispose.
        compositeDisposable.clear();
    }
}
