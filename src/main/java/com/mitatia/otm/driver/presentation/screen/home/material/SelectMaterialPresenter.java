/*
 * Loads the material catalogue for the picker. getMaterialList reads the driver's name, phone and
 * plate from preferences and sends them as a JSON body, running the request on the io scheduler
 * and handling the result on the main thread. On success the data goes to getMaterialListSuccess;
 * on error it hides the dialog and reports the failure. Subscriptions are held in
 * compositeDisposable and cleared when the presenter is destroyed, which stops pending callbacks.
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

import javax.inject.Inject;

public class SelectMaterialPresenter extends BasePresenter<SelectMaterialContract.View> implements SelectMaterialContract.Presenter {
    MaterialRequisitionInteractor interactor;
    Preferences mPreferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public SelectMaterialPresenter(MaterialRequisitionInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        mPreferences = preferences;
    }

    @Override
    public void getMaterialList() {
        HashMap<String, Object> map = new HashMap<>(3);
        // Values come from shared preferences under these keys and are sent as they are.
        map.put("driverName", mPreferences.getStringSharedPreferencesData("user_name"));
        map.put("driverPhone", mPreferences.getStringSharedPreferencesData("phone_number"));
        map.put("plateNo", mPreferences.getStringSharedPreferencesData("car_number"));

        compositeDisposable.add(interactor.getMaterialList(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The success path does not hide the progress dialog; the view's
                    // getMaterialListSuccess does that.
                    getView().getMaterialListSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    // On error, the dialog is hidden first, then the view's failure hook runs,
                    // then errorException receives the throwable.
                    getView().hideProgressDialog();
                    getView().getMaterialListFailed();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes the collected subscriptions but leaves the container usable, unlike
        // dispose.
        compositeDisposable.clear();
    }
}
