/*
 * Turns the view's fee list and cancel requests into network calls. Each method reads the stored
 * phone number, builds a JSON request body from a map and runs the interactor call on an IO
 * thread. The result or error then reaches the view on the main thread. Every subscription goes
 * into one CompositeDisposable, which onPresenterDestroy clears so that late responses stop
 * reaching the view.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DriverFeeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class DriverFeePresenter extends BasePresenter<DriverFeeContract.View> implements DriverFeeContract.Presenter {

    DriverFeeInteractor interactor;
    Preferences mPreferences;
    /**
     * Holds the in-flight requests; onPresenterDestroy clears it rather than disposing it, so
     * requests added afterwards are still accepted and run.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public DriverFeePresenter(DriverFeeInteractor interactor, Preferences mPreferences){
        this.interactor = interactor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void getDriverFeeList(String approverStatus, String driverFee, int pageNo, int PageSize) {
        // The phone number saved under phone_number is sent with both the list and the delete
        // request.
        String phone = mPreferences.getStringSharedPreferencesData("phone_number");
        HashMap<String, Object> map = new HashMap<>(5);
        map.put("phone", phone);
        // The search text arrives in the parameter named driverFee and goes out under the key
        // taskNo.
        map.put("taskNo", driverFee);
        map.put("approverStatus", approverStatus);
        // pageNo is 1-based as the activity sends it, e.g. the second page of 10 rows is pageNo 2
        // with pageSize 10.
        map.put("pageNo", pageNo);
        map.put("pageSize", PageSize);
        compositeDisposable.add(interactor.getDriverFeeList(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().getDriverFeeListSuccess(response.getData()),
                        throwable -> {
                            // On failure the view hides the dialog, rolls back its list state
                            // through getDriverFeeListFailed, then receives the raw throwable.
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().getDriverFeeListFailed();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void deleteDriverFee(String id) {
        String phone = mPreferences.getStringSharedPreferencesData("phone_number");
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("phone", phone);
        map.put("id", id);
        compositeDisposable.add(interactor.deleteDriverFee(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().deleteDriverFeeSuccess(),
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    /**
     * Presenter销毁
     */
    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Clearing after the base teardown cancels pending calls, so neither callback runs against
        // a destroyed view.
        compositeDisposable.clear();
    }
}
