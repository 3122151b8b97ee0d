/*
 * Drives the material requisition detail screen: it loads a requisition's detail, uploads files,
 * and cancels or confirms the order through MaterialRequisitionInteractor. Every request that
 * names a requisition also carries the driver's name, phone and plate number read from
 * Preferences. Calls run on RxJava's IO scheduler and report on the Android main thread. Every
 * subscription goes into compositeDisposable, which onPresenterDestroy clears. On failure each
 * handler prints the throwable, hides the progress dialog and passes the throwable to
 * errorException.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MaterialRequisitionInteractor;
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

public class MaterialRequisitionDetailPresenter extends BasePresenter<MaterialRequisitionDetailContract.View> implements MaterialRequisitionDetailContract.Presenter {
    MaterialRequisitionInteractor interactor;
    Preferences mPreferences;
    /**
     * Public holder of in-flight requests, shared by all methods of this presenter.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public MaterialRequisitionDetailPresenter(MaterialRequisitionInteractor inject, Preferences preferences) {
        interactor = inject;
        mPreferences = preferences;
    }

    @Override
    public void getMaterialRequisitionDetail(String id) {
        // For id "42", Gson writes one JSON object with the keys id, driverName, driverPhone and
        // plateNo; key order follows HashMap iteration, not the order of the put calls.
        HashMap<String, String> params = new HashMap<>(4);
        params.put("id", id);
        params.put("driverName", mPreferences.getStringSharedPreferencesData("user_name"));
        params.put("driverPhone", mPreferences.getStringSharedPreferencesData("phone_number"));
        params.put("plateNo", mPreferences.getStringSharedPreferencesData("car_number"));
        String json = new Gson().toJson(params);
        compositeDisposable.add(interactor.getMaterialRequisitionDetail(Utils.convertToRequestBody(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListResponse -> {
                            getView().getMaterialRequisitionDetailSuccess(responseListResponse.getData());
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            // getMaterialRequisitionDetailFailed runs before errorException, and
                            // this is the only method of the presenter that calls it.
                            getView().getMaterialRequisitionDetailFailed();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void upload(HashMap<String, RequestBody> fileNameBody, List<MultipartBody.Part> parts) {
        compositeDisposable.add(interactor.upload(fileNameBody, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadFileBeanResponse -> {
                            getView().uploadSuccess(uploadFileBeanResponse.getData());
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void cancelOrder(String id) {
        // The body holds the same four keys as the detail request. The success callback carries no
        // response data, so the view learns only that the cancel succeeded.
        HashMap<String, String> params = new HashMap<>(4);
        params.put("driverName", mPreferences.getStringSharedPreferencesData("user_name"));
        params.put("driverPhone", mPreferences.getStringSharedPreferencesData("phone_number"));
        params.put("id", id);
        params.put("plateNo", mPreferences.getStringSharedPreferencesData("car_number"));
        compositeDisposable.add(interactor.cancelMaterialOrder(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().cancelOrderSuccess();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void confirmOrder(String id, String signUrl) {
        // Adds signUrl to the four common keys; confirmOrderSuccess also receives no response
        // data.
        HashMap<String, String> params = new HashMap<>(5);
        params.put("driverName", mPreferences.getStringSharedPreferencesData("user_name"));
        params.put("driverPhone", mPreferences.getStringSharedPreferencesData("phone_number"));
        params.put("id", id);
        params.put("plateNo", mPreferences.getStringSharedPreferencesData("car_number"));
        params.put("signUrl", signUrl);
        compositeDisposable.add(interactor.confirmMaterialOrder(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().confirmOrderSuccess();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes pending calls but leaves the container usable for later requests.
        compositeDisposable.clear();
    }
}
