/*
 * Sends the two requests behind the empty-leave screen and hands the results to the bound view:
 * loading one empty dispatch's details, and reporting the leave with its time and location. Each
 * method reads the stored phone number and puts it in a map with its own arguments. Gson turns
 * that map into a JSON request body. The interactor call then runs on the IO scheduler, and its
 * result comes back on the Android main thread. Every subscription goes into one
 * CompositeDisposable, which onPresenterDestroy clears so that no callback reaches the view after
 * that point.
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

import javax.inject.Inject;

public class EmptyLeavePresenter extends BasePresenter<EmptyLeaveContract.View> implements EmptyLeaveContract.Presenter {
    /**
     * Collects every in-flight request so that all of them can be cancelled at once when the
     * presenter is destroyed.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    EmptyInteractor interactor;
    Preferences mPreferences;
    @Inject
    public EmptyLeavePresenter(EmptyInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.mPreferences=preferences;
    }

    @Override
    public void getEmptyTaskDetail(String dispatchId) {
        // The phone number is read again on each call, so a value changed in preferences is used
        // by the next request.
        String mPhoneNumber = mPreferences.getStringSharedPreferencesData("phone_number");
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("driverPhone", mPhoneNumber);
        map.put("dispatchId", dispatchId);
        compositeDisposable.add(interactor.getEmptyTaskDetail(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // Only the response's data payload reaches the view, and observeOn above means
                    // this runs on the main thread.
                    getView().getEmptyTaskDetailSuccess(response.getData());
                }, e -> {
                    e.printStackTrace();
                    // The progress dialog is hidden before the error is reported, so a failed
                    // request does not leave it on screen.
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void emptyLeave(String dispatchId, String triggerDate, String latitude, String longitude, String locationAddr) {
        String mPhoneNumber = mPreferences.getStringSharedPreferencesData("phone_number");
        // The request carries these six keys. Latitude and longitude are sent as the strings the
        // caller passed, with no parsing or checks.
        HashMap<String, Object> map = new HashMap<>(6);
        map.put("driverPhone", mPhoneNumber);
        map.put("dispatchId", dispatchId);
        map.put("triggerDate", triggerDate);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("locationAddr", locationAddr);
        compositeDisposable.add(interactor.emptyLeave(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().emptyLeaveSuccess(response.getData());
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear() disposes the current subscriptions but leaves the container usable, unlike
        // dispose().
        compositeDisposable.clear();
    }
}
