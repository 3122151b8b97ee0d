/*
 * Turns each leave/arrive screen request into a background call on SDInteractor and reports back
 * to the attached view on the main thread. Most requests build a JSON body from a map of their
 * arguments, plus driver details read from Preferences, and run it on the io scheduler. A success
 * goes to the matching callback. An error hides the progress dialog and passes the throwable to
 * errorException. Every subscription goes into one CompositeDisposable, which onPresenterDestroy
 * clears.
 */
package com.mitatia.otm.driver.presentation.screen.home.shenda;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.SDInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SDLeaveArrivePresenter extends BasePresenter<SDLeaveArriveContract.View> implements SDLeaveArriveContract.Presenter {

    SDInteractor interactor;

    Preferences mPreferences;

    /**
     * Holds every pending request so they can all be disposed together. Because it is public,
     * other code can also add to it or clear it.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public SDLeaveArrivePresenter(SDInteractor interactor, Preferences mPreferences) {
        this.interactor = interactor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void getSDLeaveArrive() {
        // Sends a one-entry JSON object keyed plateNo, built from the car_number preference.
        String plateNo = mPreferences.getStringSharedPreferencesData("car_number");
        Map<String, Object> map1 = new HashMap<>(1);
        map1.put("plateNo", plateNo);
        // A success hands response.getData() to the view. On failure the view hides the progress
        // dialog, receives the error and then gets getSDLeaveArriveFailed, in that order.
        compositeDisposable.add(interactor.getSDLeaveArrive(Utils.convertToRequestBody(new Gson().toJson(map1)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().getSDLeaveArriveSuccess(response.getData()), throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                    getView().getSDLeaveArriveFailed();
                }));
    }

    @Override
    public void getSDStartEnd() {
        // Sends no body. Its failure path ends with the same getSDLeaveArriveFailed callback as
        // getSDLeaveArrive, so that callback alone does not tell the view which request failed.
        compositeDisposable.add(interactor.getSDStartEnd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().getSDStartEndSuccess(response.getData()), throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                    getView().getSDLeaveArriveFailed();
                }));
    }

    @Override
    public void deleteSDScanInfo(String batchId, String vin) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("batchId", batchId);
        map.put("vin", vin);
        // A success carries no data back. A failure only hides the dialog and reports the error,
        // with no separate failure callback.
        compositeDisposable.add(interactor.deleteSDScanInfo(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().deleteSDScanInfoSuccess(), throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void leaveSD(String batchId, String oldLocationId, String oldLocationName, String newLocationId, String newLocationName) {
        // Driver identity is read from Preferences on each call rather than kept, so a stored
        // phone, plate or name that changes applies to the next request.
        String driverPhone = mPreferences.getStringSharedPreferencesData("phone_number");
        String plateNo = mPreferences.getStringSharedPreferencesData("car_number");
        String driverName = mPreferences.getStringSharedPreferencesData("user_name");
        Map<String, Object> map = new HashMap<>(8);
        map.put("batchId", batchId);
        map.put("driverPhone", driverPhone);
        map.put("plateNo", plateNo);
        map.put("driverName", driverName);
        // The caller's old location becomes the sourceLocation keys and the new one the
        // destLocation keys, for eight keys in all.
        map.put("sourceLocationId", oldLocationId);
        map.put("sourceLocationName", oldLocationName);
        map.put("destLocationId", newLocationId);
        map.put("destLocationName", newLocationName);
        compositeDisposable.add(interactor.leaveSD(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().leaveSDSuccess(), throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void arriveSD(String batchId) {
        // Sends the same driver fields as leaveSD with the batch only, and no locations.
        String driverPhone = mPreferences.getStringSharedPreferencesData("phone_number");
        String plateNo = mPreferences.getStringSharedPreferencesData("car_number");
        String driverName = mPreferences.getStringSharedPreferencesData("user_name");
        Map<String, Object> map = new HashMap<>(4);
        map.put("batchId", batchId);
        map.put("driverPhone", driverPhone);
        map.put("plateNo", plateNo);
        map.put("driverName", driverName);
        compositeDisposable.add(interactor.arriveSD(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().arriveSDSuccess(), throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes every pending request so no later callback reaches the view, and the
        // container stays usable afterwards.
        compositeDisposable.clear();
    }
}
