/*
 * Loads maintenance projects and the repair form for the project-selection screen. Each request
 * runs on the io scheduler and its result reaches the view on the Android main thread.
 * getProjectList posts a JSON body built from its type and paging arguments. getRepairForm reads
 * the car and phone numbers from preferences and passes them to the interactor directly. Both
 * methods add their subscriptions to compositeDisposable, and onPresenterDestroy clears it so
 * later responses do not reach a destroyed view.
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
import java.util.Map;

import javax.inject.Inject;

public class SelectProjectPresenter extends BasePresenter<SelectProjectContract.View>
        implements SelectProjectContract.Presenter {

    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    MaintenanceInteractor interactor;
    Preferences mPreferences;
    @Inject
    public SelectProjectPresenter(MaintenanceInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        mPreferences = preferences;
    }

    @Override
    public void getProjectList(String type, int pageNum, int pageSize) {
        Map<String,Object>map = new HashMap<>(4);
        // "effective" is always sent as 1. For example, getProjectList("x", 1, 20) serialises to a
        // body with effective=1, repairType="x", pageNum=1 and pageSize=20.
        map.put("effective",1);
        map.put("repairType",type);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // The map is serialised with a new Gson instance and wrapped as a request body before the
        // interactor call. The chain on the returned stream switches threads: work on io,
        // callbacks on main.
        compositeDisposable.add(interactor.getProjectList(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getProjectListSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getProjectListFailed();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void getRepairForm() {
        // Both values are read at call time, so a change to the stored car or phone number takes
        // effect on the next call.
        String carNumber = mPreferences.getStringSharedPreferencesData("car_number");
        String phoneNumber = mPreferences.getStringSharedPreferencesData("phone_number");
        compositeDisposable.add(interactor.getRepairForm(carNumber,phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getRepairFormSuccess(response.getData());
                }, throwable -> {
                    // The failure path matches getProjectList: hide the progress dialog, signal
                    // the failure, then pass the throwable to the shared error handler.
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getRepairFormFailed();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Calling clear() after the base teardown disposes any in-flight project or repair-form
        // request. A later call to either method can still add new subscriptions.
        compositeDisposable.clear();
    }
}
