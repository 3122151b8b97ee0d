/*
 * Runs the leave-scan screen's server calls and passes each result to the bound view. Every
 * request method builds its payload and subscribes on the IO scheduler. It switches back to the
 * Android main thread for the callbacks and adds the subscription to compositeDisposable, which
 * onPresenterDestroy clears. Failures print the stack trace, hide the progress dialog and pass the
 * error to errorException. getNoPlanPlace, checkTeslaOrder and scanLeave also call
 * getNoPlanPlaceFailed before errorException.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ScanInteractor;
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

public class ScanLeavePresenter extends BasePresenter<ScanLeaveContract.View> implements ScanLeaveContract.Presenter {
    ScanInteractor interactor;
    Preferences preferences;
    /**
     * Holds every in-flight subscription so that a single clear call cancels them all when the
     * presenter is destroyed.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public ScanLeavePresenter(ScanInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void getNoPlanPlace(String longitude,String latitude) {
        // Gson turns the two coordinates into one JSON object, e.g.
        // {"longitude":"121.5","latitude":"31.2"}, whose key order HashMap does not fix.
        // Utils.convertToRequestBody then wraps that string as the request body.
        HashMap<String, Object> params = new HashMap<>();
        params.put("longitude",longitude);
        params.put("latitude",latitude);
        compositeDisposable.add(interactor.getNoPlanPlace(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only the response's data payload reaches the view; dismissing any progress
                    // dialog on success is left to getNoPlanPlaceSuccess.
                    getView().getNoPlanPlaceSuccess(response.getData());
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getNoPlanPlaceFailed();
                    getView().errorException(e);
                }));
    }

    @Override
    public void checkTeslaOrder(String GoodsCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsCode",GoodsCode);
        compositeDisposable.add(interactor.checkTeslaOrder(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Here the whole response object is passed on rather than getData(), leaving
                    // the view to inspect it.
                    getView().checkTeslaOrderSuccess(response);
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getNoPlanPlaceFailed();
                    getView().errorException(e);
                }));
    }

    @Override
    public void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> parts) {
        // The text fields and file parts are passed straight through; unlike the other calls, no
        // JSON body is built here.
        compositeDisposable.add(interactor.upload(params, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().uploadSuccess(response.getData());
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }



    @Override
    public void scanLeave(HashMap<String, Object> params) {
        compositeDisposable.add(interactor.scanLeave(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().scanLeaveSuccess(response.getData());
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getNoPlanPlaceFailed();
                    getView().errorException(e);
                }));
    }

    @Override
    public void waybillUpload(HashMap<String, Object> params) {
        compositeDisposable.add(interactor.waybillUpload(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response body is not read; receiving a response at all is treated as
                    // success.
                    getView().waybillUploadSuccess();
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes every pending subscription so no callback reaches a destroyed view, while
        // leaving the container able to accept new ones.
        compositeDisposable.clear();
    }
}
