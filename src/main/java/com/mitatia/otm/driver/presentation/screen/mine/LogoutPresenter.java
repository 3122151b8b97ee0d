/*
 * Sends the account-cancel request for the stored phone number and reports the outcome to the
 * logout screen. logout builds a JSON body, runs the interactor call on an IO thread and delivers
 * the result on the main thread. The subscription is held in compositeDisposable, which
 * onPresenterDestroy clears.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.LoginInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class LogoutPresenter extends BasePresenter<LogoutContract.View> implements LogoutContract.Presenter {


    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    Preferences mPreferences;
    LoginInteractor interactor;

    @Inject
    public LogoutPresenter(LoginInteractor interactor, Preferences mPreferences) {
        this.interactor = interactor;
        this.mPreferences = mPreferences;
    }


    @Override
    public void logout() {
        String phone_number = mPreferences.getStringSharedPreferencesData("phone_number");
        HashMap<String, String> params = new HashMap<>();
        params.put("phone",phone_number);
        // Adding the subscription here lets onPresenterDestroy dispose a request that is still
        // pending, so neither handler runs after that.
        compositeDisposable.add(
                interactor.logout(Utils.convertToRequestBody(new Gson().toJson(params)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                getView().logoutSuccess();
                        }, throwable -> {
                            throwable.printStackTrace();
                            // The activity showed a progress dialog before calling logout, and
                            // this hides it on failure; on success the activity hides it itself in
                            // logoutSuccess.
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}
