/*
 * Looks up car information for a scanned VIN within a batch through SDInteractor on the io
 * scheduler. The request sends a six-key JSON body: the batch and VIN, plus driver phone, name,
 * plate and carrier name from Preferences. Results come back on the main thread to
 * getSDScanInfoSuccess. Errors hide the progress dialog and call getSDScanInfoFailed before
 * errorException. onPresenterDestroy clears the CompositeDisposable so pending lookups stop.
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

public class SDScanVinPresenter extends BasePresenter<SDScanVinContract.View> implements SDScanVinContract.Presenter {

    SDInteractor interactor;

    Preferences mPreferences;

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public SDScanVinPresenter(SDInteractor interactor, Preferences mPreferences) {
        this.interactor = interactor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void getSDScanInfo(String batchId, String vin) {
        // Preferences are read again on every scan, so each lookup carries the driver details
        // stored at that moment.
        String driverPhone = mPreferences.getStringSharedPreferencesData("phone_number");
        String plateNo = mPreferences.getStringSharedPreferencesData("car_number");
        String driverName = mPreferences.getStringSharedPreferencesData("user_name");
        String carrierName = mPreferences.getStringSharedPreferencesData("carrier_name");
        Map<String, Object> map1 = new HashMap<>(6);
        map1.put("driverPhone", driverPhone);
        map1.put("driverName", driverName);
        map1.put("plateNo", plateNo);
        map1.put("carrierName", carrierName);
        map1.put("batchId", batchId);
        map1.put("vin", vin);
        compositeDisposable.add(interactor.getSDScanInfo(Utils.convertToRequestBody(new Gson().toJson(map1)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().getSDScanInfoSuccess(response.getData()), throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    // Unlike in the leave/arrive presenter, the failure callback here runs before
                    // errorException.
                    getView().getSDScanInfoFailed();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Disposes pending lookups so no result reaches a destroyed view.
        compositeDisposable.clear();
    }
}
