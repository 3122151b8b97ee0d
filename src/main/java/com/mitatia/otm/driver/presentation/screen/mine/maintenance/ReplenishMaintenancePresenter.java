/*
 * Sends the list and cancel requests for the replenish-repair screen and reports the results to
 * the attached view. Each request is a JSON body built from a map, run on the io scheduler and
 * delivered on the main thread. Its subscription is kept in compositeDisposable until the
 * presenter is destroyed.
 */
package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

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

public class ReplenishMaintenancePresenter extends BasePresenter<ReplenishMaintenanceContract.View> implements ReplenishMaintenanceContract.Presenter {

    @Inject
    public ReplenishMaintenancePresenter(MaintenanceInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.mPreferences = preferences;
    }

    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    MaintenanceInteractor interactor;
    Preferences mPreferences;

    @Override
    public void getReplenishMaintenanceList(String type, int pageNum, int pageSize) {
        // The driver's phone and plate are read from stored preferences on each call, so every
        // page request uses the values saved at that moment.
        String phoneNumber = mPreferences.getStringSharedPreferencesData("phone_number");
        String carNumber = mPreferences.getStringSharedPreferencesData("car_number");
        Map<String, Object> map = new HashMap<>(5);
        map.put("addStatusCode", type);
        map.put("driverTel", phoneNumber);
        map.put("plateNo", carNumber);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);


        // Success passes only the response's data to the view, which reads its total and list.
        compositeDisposable.add(interactor.getReplenishMaintenanceList(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> getView().getReplenishMaintenanceListSuccess(response.getData()),
                        error -> {
                            // On failure the dialog is hidden first, then the view shows its
                            // no-network state, and then the error goes to errorException.
                            error.printStackTrace();
                            getView().hideProgressDialog();
                            getView().getReplenishMaintenanceListFailed();
                            getView().errorException(error);
                        }));
    }

    @Override
    public void cancelReplenishMaintenance(String repairOrderId) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("repairOrderId", repairOrderId);

        compositeDisposable.add(interactor.cancelReplenishMaintenance(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> getView().cancelReplenishMaintenanceSuccess(),
                        error -> {
                            // A failed cancel only hides the dialog and reports the error; the
                            // list is left as it was.
                            error.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(error);
                        }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Clearing disposes pending requests, so no callback reaches a destroyed view; unlike
        // dispose, clear leaves the container usable.
        compositeDisposable.clear();
    }
}
