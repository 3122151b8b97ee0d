/*
 * Runs the two waybill network calls through DispatchInteractor on the io scheduler and delivers
 * their results to the attached view on the Android main thread. upload hands the response's data
 * to uploadSuccess. waybillUpload turns the map into a JSON request body and then calls
 * waybillUploadSuccess. Both add their subscription to one CompositeDisposable, which
 * onPresenterDestroy clears so pending calls stop reporting to the view.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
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

/**
 * Uploads the waybill photos one file at a time, then submits their URLs as one waybill record.
 */
public class WaybillUploadPresenter extends BasePresenter<WaybillUploadContract.View> implements WaybillUploadContract.Presenter {

    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    DispatchInteractor interactor;
    Preferences preferences;

    @Inject
    public WaybillUploadPresenter(DispatchInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> files) {
        compositeDisposable.add(interactor.upload(params, files).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().uploadSuccess(response.getData()), e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void waybillUpload(HashMap<String, Object> params) {
        // Gson serialises the whole map by the values' runtime types, so an empty map is sent as
        // {}.
        compositeDisposable.add(interactor.waybillUpload(Utils.convertToRequestBody(new Gson().toJson(params))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().waybillUploadSuccess(), e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes every pending call but keeps the container usable for later
        // subscriptions.
        compositeDisposable.clear();
    }
}
