/*
 * Turns the screen's requests into network calls. Each method packs its arguments into a map,
 * serializes the map to JSON with Gson, and converts it to a request body through Utils. It then
 * subscribes to the LoginInteractor call on the io scheduler, with results delivered on the
 * Android main thread. Success and failure go back through getView(), and every subscription is
 * kept in compositeDisposable, which onPresenterDestroy clears so pending calls stop delivering.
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
import java.util.Map;

import javax.inject.Inject;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.View>
        implements ForgetPasswordContract.Presenter {

    LoginInteractor mLoginInteractor;
    Preferences mPreferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public ForgetPasswordPresenter(LoginInteractor loginInteractor, Preferences preferences) {
        mLoginInteractor = loginInteractor;
        mPreferences = preferences;
    }

    @Override
    public void getVerificationCode(String phone) {
        // Each map key becomes the JSON property name in the body; the initial capacity of 1 fits
        // the single entry.
        Map<String, Object> params = new HashMap<>(1);
        params.put("phone", phone);
        compositeDisposable.add(mLoginInteractor.getVerificationCode(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> getView().getVerificationCodeSuccess(),
                        e -> {
                            e.printStackTrace();
                            // errorException comes from the base view contract, so error display
                            // is shared with other screens.
                            getView().errorException(e);
                        }
                )
        );
    }

    @Override
    public void forgetPassword(String phone, String randomCode, String password) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("phone", phone);
        params.put("randomCode", randomCode);
        params.put("password", password);
        compositeDisposable.add(mLoginInteractor.forgetPassword(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> getView().forgetPasswordSuccess(),
                        e -> {
                            e.printStackTrace();
                            // The activity showed a progress dialog before this call, so the error
                            // path hides it before reporting; on success, forgetPasswordSuccess
                            // does the hiding.
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        }
                )
        );
    }

    /**
     * 生命周期绑定 释放网络请求
     */
    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes the held subscriptions but, unlike dispose, leaves the container usable
        // for later adds.
        compositeDisposable.clear();
    }
}
