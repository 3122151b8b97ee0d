/*
 * Drives the fee project info screen by calling DriverFeeInteractor: JSON requests are built from
 * maps with Gson and Utils.convertToRequestBody, while uploads send multipart parts as given.
 * Every call runs on the IO scheduler, delivers on the Android main thread and is kept in
 * compositeDisposable, which onPresenterDestroy clears. Failures print the stack trace, hide the
 * progress dialog, call a screen-specific failure callback and then errorException.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DriverFeeInteractor;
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

public class CompleteFeeProjectInfoPresenter extends BasePresenter<CompleteFeeProjectInfoContract.View>
        implements CompleteFeeProjectInfoContract.Presenter {
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    DriverFeeInteractor interactor;
    Preferences mPreferences;

    @Inject
    public CompleteFeeProjectInfoPresenter(DriverFeeInteractor interactor, Preferences mPreferences) {
        this.interactor = interactor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Disposes pending requests so no result reaches the view after teardown; the container
        // stays reusable.
        compositeDisposable.clear();
    }

    @Override
    public void getDriverFeeDetail(String id) {
        // The capacity is 1 because only the id key goes in; for id "42" the request body is the
        // JSON {"id":"42"}.
        HashMap<String, Object> data = new HashMap<>(1);
        data.put("id", id);

        compositeDisposable.add(interactor.getDriverFeeDetail(Utils.convertToRequestBody(new Gson().toJson(data)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getDriverFeeDetailSuccess(response.getData());
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getDriverFeeDetailFailed();
                    getView().errorException(e);
                }));
    }

    @Override
    public void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> parts, int type) {
        compositeDisposable.add(interactor.upload(params, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The type argument is captured by the lambda and returned with the server
                    // data, so the view can route each upload; for example upload(params, parts,
                    // 2) later calls uploadSuccess(data, 2).
                    getView().uploadSuccess(response.getData(), type);
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().saveDispatchInfoFailed();
                    getView().errorException(e);
                }));
    }

    @Override
    public void saveDispatchInfo(HashMap<String, Object> params) {
        // The whole params map becomes the JSON body, and on success the returned detail data is
        // handed back to the view.
        compositeDisposable.add(interactor.saveDispatchInfo(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().saveDispatchInfoSuccess(response.getData());
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().saveDispatchInfoFailed();
                    getView().errorException(e);
                }));

    }


}
