/*
 * Loads the four data sets for the Mine screen and hands each one to the matching view callback.
 * Three methods read the stored phone number, wrap it in a one-entry JSON map and post it through
 * IncomeInteractor; getEnvironmental instead passes the stored car number directly. Every request
 * runs on an IO thread, delivers on the main thread and is kept in compositeDisposable until
 * onPresenterDestroy clears it. The methods share no state apart from that collection, so they can
 * be called in any order.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.IncomeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    /**
     * Holds every in-flight request; because it is public, code outside the presenter can also add
     * or clear subscriptions.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    IncomeInteractor incomeInteractor;
    Preferences mPreferences;

    @Inject
    public MinePresenter(IncomeInteractor incomeInteractor, Preferences mPreferences) {
        this.incomeInteractor = incomeInteractor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void getTotalIncome() {
        String phone_number = mPreferences.getStringSharedPreferencesData("phone_number");
        HashMap<String, String> params = new HashMap<>();
        // The JSON key changes from endpoint to endpoint while the value stays the same stored
        // number: here the body is {"phoneNumber":"13812345678"}, getOilBalance uses mobilePhone
        // and getStarInfo uses phone. A copied method must keep its own key.
        params.put("phoneNumber",phone_number);
        compositeDisposable.add(
                incomeInteractor.getTotalIncome(Utils.convertToRequestBody(new Gson().toJson(params)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                // Only the payload from getData is passed to the view, as it is,
                                // without the response wrapper.
                                getView().getTotalIncomeSuccess(response.getData());
                        }, throwable -> {
                            throwable.printStackTrace();
                            // Every error handler hides the progress dialog and passes the
                            // throwable to the view, but no success handler hides it, so a view
                            // that showed a dialog must hide it in its success callback.
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void getOilBalance() {
        String phone_number = mPreferences.getStringSharedPreferencesData("phone_number");
        HashMap<String, String> params = new HashMap<>();
        params.put("mobilePhone",phone_number);
        compositeDisposable.add(
                incomeInteractor.getOilBalance(Utils.convertToRequestBody(new Gson().toJson(params)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                getView().getOilBalanceSuccess(response.getData());
                        }, throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void getStarInfo() {
        String phone_number = mPreferences.getStringSharedPreferencesData("phone_number");
        HashMap<String, String> params = new HashMap<>();
        params.put("phone",phone_number);
        compositeDisposable.add(
                incomeInteractor.getStarInfo(Utils.convertToRequestBody(new Gson().toJson(params)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                getView().getStarInfoSuccess(response.getData());
                        }, throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void getEnvironmental() {
        // Reads car_number rather than the phone number and passes it straight to the interactor,
        // without a JSON body.
        String carNumber = mPreferences.getStringSharedPreferencesData("car_number");
        compositeDisposable.add(
                incomeInteractor.getEnvironmental(carNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                getView().getEnvironmentalSuccess(response.getData());
                        }, throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Clear disposes every pending request, so none of the four callbacks runs afterwards;
        // unlike dispose, it leaves the collection usable for new requests.
        compositeDisposable.clear();
    }
}
