/*
 * Sends three kinds of request for the driver app through the injected OBDInteractor: a version
 * check, a paged equipment list and an unbind. It passes each result or error to the attached
 * view. Every call builds its parameters as a map, turns the map into JSON with Gson and wraps
 * that with Utils.convertToRequestBody. The request then runs on the IO scheduler and is observed
 * on the Android main thread, so the view callbacks run on the UI thread. All subscriptions go
 * into one shared CompositeDisposable, and onPresenterDestroy clears it, which disposes any
 * request still pending.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.OBDInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class EquipmentManagePresenter extends BasePresenter<EquipmentManageContract.View> implements EquipmentManageContract.Presenter {

    /**
     * Holds every in-flight request. clear() disposes them and leaves the container open, so a
     * request added after destruction would still be accepted.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    OBDInteractor interactor;

    /**
     * Supplies the stored account values (account source, driver code, user name) that go into
     * request bodies. The values are read when each call is made, not cached.
     */
    Preferences preferences;

    @Inject
    public EquipmentManagePresenter(OBDInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;

    }

    @Override
    public void getVersionUpdate() {
        HashMap<String, String> paramMap = new HashMap<>();
        // A fixed client type goes with every version check. The account source is whatever is
        // stored under account_source at the moment of the call.
        paramMap.put("equipmentType", "android-driver");
        paramMap.put("accountSource", preferences.getStringSharedPreferencesData("account_source"));
        compositeDisposable.add(interactor.getVersionUpdate(Utils.convertToRequestBody(new Gson().toJson(paramMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // The response's data is handed to the view unchanged. On failure this call only
            // prints the error and reports it to the view, with no list or dialog hook.
            getView().getCheckUpdateSuccess(response.getData());
        }, throwable -> {
            throwable.printStackTrace();
            getView().errorException(throwable);
        }));
    }

    @Override
    public void getEquipmentManageList(String keyWord, int currentPage, int pageSize) {
        // The map holds Object values so Gson writes pageNum and pageSize as JSON numbers. For
        // example, keyWord "A1", page 2 and size 20 give "keyWord":"A1","pageNum":2,"pageSize":20,
        // alongside the two claim fields, in no fixed key order.
        HashMap<String, Object> paramMap = new HashMap<>();
        // The driver code and user name scope the list to the logged-in driver, as stored in
        // preferences.
        paramMap.put("claimBy", preferences.getStringSharedPreferencesData("driver_Code"));
        paramMap.put("claimByName", preferences.getStringSharedPreferencesData("user_name"));
        paramMap.put("keyWord", keyWord);
        paramMap.put("pageNum", currentPage);
        paramMap.put("pageSize", pageSize);
        compositeDisposable.add(interactor.getEquipmentManageList(Utils.convertToRequestBody(new Gson().toJson(paramMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    getView().getEquipmentManageListSuccess(response.getData());
                }, throwable -> {
                    // The view is told three things in this order: the progress dialog is hidden,
                    // the error is shown, and then the list-specific failure hook runs.
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                    getView().getEquipmentManageListFailed();
                }));
    }

    @Override
    public void equipmentUnbind(HashMap<String, Object> map) {
        // The caller's map is serialized as it stands and nothing is added here, so the caller
        // must supply every field the unbind request needs.
        compositeDisposable.add(interactor
                .equipmentUnbind(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().equipmentUnbindSuccess();
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                })
        );
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // The base cleanup runs first, then every pending subscription is disposed so no response
        // reaches the view afterwards.
        compositeDisposable.clear();
    }
}
