/*
 * Drives the daily inspection form. It fetches the current inspection for the vehicle stored in
 * Preferences, uploads attachment files and submits the filled form. Each is a background request
 * whose outcome reaches the view on the main thread. Every subscription joins one shared composite
 * that onPresenterDestroy clears, so responses that arrive after the screen is gone are dropped.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DayInspectInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DayInspectPresenter extends BasePresenter<DayInspectContract.View> implements DayInspectContract.Presenter {

    DayInspectInteractor interactor;
    Preferences mPreferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public DayInspectPresenter(DayInspectInteractor interactor, Preferences mPreferences) {
        this.interactor = interactor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void getDayInspect() {
        //组装请求参数
        String car_number = mPreferences.getStringSharedPreferencesData("car_number");
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("plateNo", car_number);
        compositeDisposable.add(interactor.getDayInspect(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getDayInspectSuccess(response.getData());
                }, e -> {
                    // Every request here handles errors the same way: print the stack trace, hide
                    // the progress dialog, then let the view report the exception. Nothing is
                    // retried.
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> files, int problemType) {
        compositeDisposable.add(interactor.upload(params, files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().uploadSuccess(response.getData(), problemType);
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void submitDayInspect(HashMap<String, Object> map) {
        // The caller's map is serialized to JSON as it is, so its keys become the request's field
        // names. The view gets no data back, only a success signal.
        compositeDisposable.add(interactor.submitDayInspect(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().submitDayInspectSuccess();
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear() disposes pending requests but leaves the composite usable, unlike dispose().
        compositeDisposable.clear();
    }
}
