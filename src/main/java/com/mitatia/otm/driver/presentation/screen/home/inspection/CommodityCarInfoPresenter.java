/*
 * Loads destination choices and submits no-VIN inspections for the view. Each method turns its
 * input into a JSON request body and runs the interactor call on an IO thread, with the outcome
 * delivered on the main thread. Success goes to the view's callback; failure hides the progress
 * dialog and goes to errorException. Subscriptions stay in compositeDisposable until
 * onPresenterDestroy clears them.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.text.TextUtils;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.InspectionInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CommodityCarInfoPresenter extends BasePresenter<CommodityCarInfoContract.View> implements CommodityCarInfoContract.Presenter {
    InspectionInteractor interactor;
    Preferences preferences;

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public CommodityCarInfoPresenter(InspectionInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void getDestination(String taskNo, String id) {
        // taskNo is always put into the map. id is added only when TextUtils.isEmpty is false, so
        // a null or zero-length id leaves the key out.
        Map<String, String> map = new HashMap<>(2);
        map.put("taskNo", taskNo);
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        compositeDisposable.add(interactor
                .getDestination(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // The progress dialog is not hidden here on success. CommodityCarInfoActivity
                    // hides it in getDestinationSuccess.
                    getView().getDestinationSuccess(res.getData());
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void noVinInspection(HashMap<String, Object> map) {
        // The map is serialized as given, with no keys added here. The activity puts destination
        // and id into it before calling.
        compositeDisposable.add(interactor
                .noVinInspection(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    getView().noVinInspectionSuccess();
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear() disposes outstanding requests so late responses do not reach the view, and it
        // leaves the container reusable.
        compositeDisposable.clear();
    }
}
