/*
 * Loads the data a driver needs to start a check, and submits the check. Each call builds a small
 * map, serializes it with Gson into a request body, runs the interactor call on the IO scheduler
 * and delivers the result on the Android main thread. On success the result goes to a view
 * callback; on failure the presenter hides the progress dialog and hands the throwable to the
 * view. Every subscription is held in one CompositeDisposable, which is cleared when the presenter
 * is destroyed.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.response.BusinessBean;
import com.mitatia.otm.driver.data.response.SourceLocationBean;
import com.mitatia.otm.driver.domin.interactor.SiteCheckInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CreateCheckPresenter extends BasePresenter<CreateCheckContract.View> implements
        CreateCheckContract.Presenter
{
    SiteCheckInteractor interactor;

    Preferences mPreferences;

    /**
     * Holds every in-flight request; clearing it disposes them all, so no callback reaches the
     * view after destruction.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public CreateCheckPresenter(SiteCheckInteractor interactor, Preferences preferences)
    {
        this.interactor = interactor;
        this.mPreferences = preferences;
    }

    @Override
    public void getBusinessList()
    {
        Map<String, Object> map = new HashMap<>(1);
        // The value is a boxed Integer, so Gson writes it as the JSON number 1.
        map.put("omsStatus", 1);

        RequestBody requestBody = Utils.convertToRequestBody(new Gson().toJson(map));

        compositeDisposable.add(interactor.getBusinessList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        response -> getView().getBusinessListSuccess(response.getData()),
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void getSourceLocationList(double lng, double lat, String city)
    {
        Map<String, Object> map = new HashMap<>(3);
        map.put("city", city);
        map.put("longitude", lng);
        map.put("latitude", lat);

        RequestBody requestBody = Utils.convertToRequestBody(new Gson().toJson(map));

        compositeDisposable.add(interactor.getSourceLocationList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        response -> getView().getSourceLocationListSuccess(response.getData()),
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }


    @Override
    public void createCheck(BusinessBean businessBean, SourceLocationBean sourceLocationBean,
            String destLocationName)
    {
        // A requested capacity of 10 rounds up to a table of 16 with a threshold of 12, so the ten
        // entries below never trigger a resize.
        Map<String, Object> map = new HashMap<>(10);
        map.put("businessCode", businessBean.getOmsCode());
        map.put("businessName", businessBean.getOmsName());
        map.put("destLocationName", destLocationName);
        // Driver identity and plate number are read from stored preferences at call time rather
        // than passed in.
        map.put("driverCode", mPreferences.getStringSharedPreferencesData("driver_Code"));
        map.put("driverName", mPreferences.getStringSharedPreferencesData("user_name"));
        map.put("driverPhone", mPreferences.getStringSharedPreferencesData("phone_number"));
        map.put("plateNo", mPreferences.getStringSharedPreferencesData("car_number"));
        // The source location's code is sent under the id key.
        map.put("sourceLocationId", sourceLocationBean.getOmsCode());
        map.put("sourceLocationName", sourceLocationBean.getOmsName());
        // Sent as the string "0", not as a number.
        map.put("inspectType", "0");

        RequestBody requestBody = Utils.convertToRequestBody(new Gson().toJson(map));

        compositeDisposable.add(interactor.createCheck(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        response -> getView().createCheckSuccess(),
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void onPresenterDestroy()
    {
        super.onPresenterDestroy();
        // Unlike dispose(), clear() leaves the container usable, so later requests can still be
        // added to it.
        compositeDisposable.clear();
    }

}
