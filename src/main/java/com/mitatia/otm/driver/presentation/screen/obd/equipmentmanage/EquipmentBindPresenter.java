/*
 * Sends an equipment-bind request built from a caller-supplied map and reports the result to the
 * attached view. The map is serialized to JSON with Gson and wrapped as a request body, the call
 * runs on the io scheduler, and the results arrive on the Android main thread. Each subscription
 * goes into compositeDisposable, which onPresenterDestroy clears.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.OBDInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class EquipmentBindPresenter extends BasePresenter<EquipmentBindContract.View> implements EquipmentBindContract.Presenter {

    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    OBDInteractor interactor;
    Preferences preferences;

    @Inject
    public EquipmentBindPresenter(OBDInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }


    @Override
    public void equipmentBind(HashMap<String, Object> map) {
        compositeDisposable.add(interactor.equipmentBind(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only the error branch calls hideProgressDialog; on success the only call is
                    // equipmentBindSuccess.
                    getView().equipmentBindSuccess();
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes the pending subscriptions but leaves the container usable, so later
        // equipmentBind calls can still add to it.
        compositeDisposable.clear();
    }
}
