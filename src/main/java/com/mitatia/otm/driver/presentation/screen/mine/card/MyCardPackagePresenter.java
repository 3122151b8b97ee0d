/*
 * Runs the two oil-card requests for the card-package screen, each keyed by the phone number
 * stored in preferences. Each request builds a one-entry JSON body, runs the interactor call on
 * the IO scheduler, delivers the result to the view on the main thread, and keeps the subscription
 * in compositeDisposable so onPresenterDestroy can cancel pending calls. On failure both hide the
 * progress dialog and hand the throwable to errorException; the card-package path also calls
 * getCardPackageFailed.
 */
package com.mitatia.otm.driver.presentation.screen.mine.card;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.OilInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MyCardPackagePresenter extends BasePresenter<MyCardPackageContract.View>
                                     implements MyCardPackageContract.Presenter{

    OilInteractor interactor;

    /**
     * Holds every pending request; clear() in onPresenterDestroy disposes them but leaves the
     * container usable.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    Preferences mPreferences;

    @Inject
    public MyCardPackagePresenter(OilInteractor interactor, Preferences preferences){
        this.interactor = interactor;
        this.mPreferences = preferences;
    }

    @Override
    public void getOilBalance() {
        String phoneNumber = mPreferences.getStringSharedPreferencesData("phone_number");
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("mobilePhone", phoneNumber);
        // The body is a JSON object with the single key mobilePhone, converted to a request body
        // by Utils.convertToRequestBody.
        Disposable disposable = interactor.getOilBalance(Utils.convertToRequestBody(new Gson().toJson(jsonMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // response.getData() is forwarded unchecked; the view treats null as
                            // no balance.
                            getView().getOilBalanceSuccess(response.getData());
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            // The dialog is hidden here because the view's success path, which
                            // would hide it, never runs on error.
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }
                );
        compositeDisposable.add(disposable);
    }

    @Override
    public void getCardPackage() {
        String phoneNumber = mPreferences.getStringSharedPreferencesData("phone_number");
        // Capacity 1 matches the single entry put into the map.
        Map<String, String> jsonMap = new HashMap<>(1);
        jsonMap.put("mobilePhone", phoneNumber);
        Disposable disposable = interactor.getCardPackage(Utils.convertToRequestBody(new Gson().toJson(jsonMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            getView().getCardPackageSuccess(response.getData());

                        },
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            // Order on failure: hide the dialog, signal the failure, then report
                            // the throwable.
                            getView().getCardPackageFailed();
                            getView().errorException(throwable);
                        }
                );
        compositeDisposable.add(disposable);
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Disposing pending requests stops their callbacks from reaching a view that is being
        // destroyed.
        compositeDisposable.clear();
    }
}
