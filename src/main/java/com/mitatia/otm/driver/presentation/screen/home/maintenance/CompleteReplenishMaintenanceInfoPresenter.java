/*
 * Sends three maintenance requests through MaintenanceInteractor and reports each result to the
 * bound view. Each method builds an Rx chain that runs the call on the io scheduler and switches
 * to the Android main thread. On success it calls a method on the view; on error it prints the
 * trace, hides the progress dialog and passes the throwable to errorException. All subscriptions
 * go into one CompositeDisposable, which onPresenterDestroy clears so pending callbacks stop once
 * the presenter is torn down.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MaintenanceInteractor;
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

public class CompleteReplenishMaintenanceInfoPresenter extends BasePresenter<CompleteReplenishMaintenanceInfoContract.View>
        implements CompleteReplenishMaintenanceInfoContract.Presenter {

    MaintenanceInteractor mMaintenanceInteractor;
    Preferences mPreferences;
    /**
     * Collects the Disposable of each request so onPresenterDestroy can cancel them together;
     * clear() disposes them but leaves the container usable, unlike dispose().
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public CompleteReplenishMaintenanceInfoPresenter(MaintenanceInteractor maintenanceInteractor,
                                                     Preferences preferences) {
        this.mMaintenanceInteractor = maintenanceInteractor;
        this.mPreferences = preferences;
    }

    @Override
    public void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> parts) {
        compositeDisposable.add(
                mMaintenanceInteractor
                        .upload(params, parts)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    getView().uploadSuccess(response.getData());
                                },
                                error -> {
                                    error.printStackTrace();
                                    getView().hideProgressDialog();
                                    getView().errorException(error);
                                }));
    }

    @Override
    public void getMaintenanceDetail(String repairOrderId) {
        // Sized for its single entry; Gson turns it into a one-field JSON object, for example id
        // "42" becomes {"repairOrderId":"42"}, before it is wrapped as a request body.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("repairOrderId", repairOrderId);
        compositeDisposable.add(
                mMaintenanceInteractor
                        .getMaintenanceDetail(Utils.convertToRequestBody(new Gson().toJson(params)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    getView().getMaintenanceDetailSuccess(response.getData());
                                },
                                error -> {
                                    error.printStackTrace();
                                    getView().hideProgressDialog();
                                    getView().errorException(error);
                                }));
    }

    @Override
    public void replenishMaintenanceSubmit(HashMap<String, Object> params) {
        compositeDisposable.add(
                mMaintenanceInteractor
                        .replenishMaintenanceSubmit(Utils.convertToRequestBody(new Gson().toJson(params)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    getView().replenishMaintenanceSubmitSuccess();
                                },
                                error -> {
                                    error.printStackTrace();
                                    getView().hideProgressDialog();
                                    getView().errorException(error);
                                }));
    }

    @Override
    public void onPresenterDestroy() {
        // Runs the base teardown first, then disposes every pending request so none of the lambdas
        // above reach getView() afterwards.
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}
