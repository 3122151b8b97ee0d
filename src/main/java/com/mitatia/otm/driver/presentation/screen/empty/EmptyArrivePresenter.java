/*
 * Asks the server for a dispatch's task detail and reports the driver's arrival at a location,
 * then passes the results to the view. Both requests follow the same path. The driver phone is
 * read from Preferences and put into a map with the caller's arguments. Gson serializes the map
 * and Utils turns the JSON into a request body for the EmptyInteractor. The call runs on the io
 * scheduler and its result is handled on the Android main thread. Each subscription is kept in
 * compositeDisposable until onPresenterDestroy clears it.
 */
package com.mitatia.otm.driver.presentation.screen.empty;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.EmptyInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EmptyArrivePresenter extends BasePresenter<EmptyArriveContract.View>
        implements EmptyArriveContract.Presenter {


    EmptyInteractor interactor;

    /**
     * Holds every in-flight request. Clearing it on destroy stops callbacks from reaching a view
     * that is gone, and clear() leaves the container usable for later adds.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    Preferences mPreferences;


    @Inject
    public EmptyArrivePresenter(EmptyInteractor emptyInteractor, Preferences preferences) {
        this.interactor = emptyInteractor;
        this.mPreferences = preferences;
    }


    @Override
    public void getEmptyTaskDetail(String dispatchId) {
        // The phone is read on each call rather than cached, so a number stored later in
        // preferences is picked up by the next request.
        String driverPhone = mPreferences.getStringSharedPreferencesData("phone_number");

        // Capacity 2 matches the two keys put below; emptyArrive uses 6 for its six keys.
        Map<String, Object> map = new HashMap<>(2);
        map.put("driverPhone", driverPhone);
        map.put("dispatchId", dispatchId);

        // subscribeOn moves the network call off the UI thread, and observeOn brings both
        // callbacks back to the main thread so getView() can touch UI.
        compositeDisposable
                .add(interactor.getEmptyTaskDetail(Utils.convertToRequestBody(new Gson().toJson(map)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    getView().getEmptyTaskDetailSuccess(response.getData());
                                }, e -> {
                                    // On failure the progress dialog is hidden before the error is
                                    // handed to the view.
                                    e.printStackTrace();
                                    getView().hideProgressDialog();
                                    getView().errorException(e);
                                }
                        ));

    }

    @Override
    public void emptyArrive(String dispatchId, String triggerDate, String latitude, String longitude, String locationAddr) {
        String driverPhone = mPreferences.getStringSharedPreferencesData("phone_number");

        // The coordinates arrive as strings and are serialized as JSON strings, not numbers.
        Map<String, Object> map = new HashMap<>(6);
        map.put("driverPhone", driverPhone);
        map.put("dispatchId", dispatchId);
        map.put("triggerDate", triggerDate);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("locationAddr", locationAddr);

        compositeDisposable
                .add(interactor.emptyArrive(Utils.convertToRequestBody(new Gson().toJson(map)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    getView().emptyArriveSuccess(response.getData());
                                }, e -> {
                                    e.printStackTrace();
                                    getView().hideProgressDialog();
                                    getView().errorException(e);
                                }
                        ));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // super runs first, then the pending requests are disposed.
        compositeDisposable.clear();
    }
}
