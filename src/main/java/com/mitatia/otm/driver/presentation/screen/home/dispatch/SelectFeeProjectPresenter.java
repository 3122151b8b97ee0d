/*
 * Runs the fee-project screen's three network calls through DriverFeeInteractor and sends the
 * results back to the view. Each call subscribes on the IO scheduler and delivers on the Android
 * main thread. Each one is added to one shared CompositeDisposable, which onPresenterDestroy
 * clears so pending requests stop calling the view. Request bodies are JSON maps serialized with
 * Gson and wrapped by Utils.convertToRequestBody. The save call also reads the driver's phone,
 * name and plate number from Preferences.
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

public class SelectFeeProjectPresenter extends BasePresenter<SelectFeeProjectContract.View> implements SelectFeeProjectContract.Presenter {

    /**
     * Holds every subscription this presenter starts. clear() disposes them but leaves the
     * composite usable, so calls made after destroy would still be added and run.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    DriverFeeInteractor interactor;
    Preferences mPreferences;

    @Inject
    public SelectFeeProjectPresenter(DriverFeeInteractor interactor, Preferences preferences) {
        super();
        this.interactor = interactor;
        this.mPreferences = preferences;
    }

    @Override
    public void getFeeProjectList(String taskNo) {
        // The body is a one-key JSON object; for example, taskNo "T1" becomes {"taskNo":"T1"}.
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("taskNo", taskNo);
        compositeDisposable.add(interactor.getFeeProjectList(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On success only response.getData() reaches the view, and hideProgressDialog
                    // is not called here, unlike in the error branch.
                    getView().getFeeProjectListSuccess(response.getData());
                }, e -> {
                    e.printStackTrace();
                    // Error order is: hide the dialog, signal the specific failure, then pass the
                    // throwable to errorException for the base view's generic handling.
                    getView().hideProgressDialog();
                    getView().getFeeProjectListFailed();
                    getView().errorException(e);
                }));
    }

    @Override
    public void upload(HashMap<String, RequestBody> map, List<MultipartBody.Part> parts) {
        compositeDisposable.add(interactor.upload(map, parts)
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
    public void saveEmptyDispatchInfo(String taskNo, String signatureUrl) {
        // All three values are read from shared preferences under fixed keys, and whatever
        // Preferences returns for a missing key is sent as is.
        String phone = mPreferences.getStringSharedPreferencesData("phone_number");
        String notifier = mPreferences.getStringSharedPreferencesData("user_name");
        String carNumber = mPreferences.getStringSharedPreferencesData("car_number");
        // The five keys give a body like
        // {"phone":…,"taskNos":…,"notifier":…,"signature":…,"carNum":…}. Gson's default settings
        // omit map entries whose value is null, so a null preference value drops that key from the
        // JSON.
        HashMap<String, Object> params = new HashMap<>(5);
        params.put("phone", phone);
        params.put("taskNos", taskNo);
        params.put("notifier", notifier);
        params.put("signature", signatureUrl);
        params.put("carNum", carNumber);
        compositeDisposable.add(interactor.saveEmptyDispatchInfo(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().saveEmptyDispatchInfoSuccess(response.getData());
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().saveEmptyDispatchInfoFailed();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        // The base cleanup runs first, then the pending subscriptions are disposed.
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}
