/*
 * Sends a password login request and reports the result to the view. login builds a JSON body,
 * runs the interactor call on the io scheduler and delivers the result on the main thread. Success
 * goes to loginSuccess, and failure hides the progress dialog and goes to errorException. Every
 * subscription is kept in a shared composite, which is cleared when the presenter is destroyed.
 */
package com.mitatia.otm.driver.presentation.screen.login;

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

public class LoginPasswordPresenter extends BasePresenter<LoginPasswordContract.View> implements LoginPasswordContract.Presenter {

    LoginInteractor mLoginInteractor;

    Preferences mPreferences;

    /**
     * Holds every pending login request so onPresenterDestroy can drop them all at once.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public LoginPasswordPresenter(LoginInteractor loginInteractor, Preferences preferences) {
        mLoginInteractor = loginInteractor;
        mPreferences = preferences;
    }

    @Override
    public void login(String phoneNumber, String randomCode) {
        // The body always has exactly three keys: a fixed loginType of "2", the phone, and the
        // second argument under "password".
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("loginType", "2");
        map.put("phone", phoneNumber);
        map.put("password", randomCode);
        compositeDisposable.add(mLoginInteractor.login(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginBeanResponse -> {
                    // The progress dialog is not hidden here; the view's loginSuccess hides it.
                    getView().loginSuccess(loginBeanResponse.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Clearing the composite disposes pending requests, so their callbacks no longer reach the
        // view once it is gone.
        compositeDisposable.clear();
    }
}
