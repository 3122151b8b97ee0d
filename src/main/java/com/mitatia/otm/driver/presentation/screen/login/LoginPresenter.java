/*
 * Handles the verification-code login screen's two requests: asking for a code and logging in with
 * it. Each request is serialised to JSON with Gson, sent through the interactor on the io
 * scheduler and observed on the main thread. Each subscription is added to one composite, which is
 * cleared when the presenter is destroyed.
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

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    LoginInteractor mLoginInteractor;

    Preferences mPreferences;

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public LoginPresenter(LoginInteractor loginInteractor, Preferences preferences) {
        mLoginInteractor = loginInteractor;
        mPreferences = preferences;
    }

    @Override
    public void getVerificationCode(String phoneNumber) {
        // The body has the single key "phone". The response object is not read; success only calls
        // getVerificationCodeSuccess.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phoneNumber);
        compositeDisposable.add(mLoginInteractor.getVerificationCode(Utils.convertToRequestBody(new Gson().toJson(map))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(verificationCodeBean -> {
                    getView().getVerificationCodeSuccess();
                }, throwable -> {
                    throwable.printStackTrace();
                    // On failure the view receives errorException only; no progress dialog is
                    // hidden in this path.
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void login(String phoneNumber, String randomCode) {
        // Unlike the password presenter, this body has no loginType key and sends the code under
        // "randomCode".
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phoneNumber);
        map.put("randomCode", randomCode);
        compositeDisposable.add(mLoginInteractor.login(Utils.convertToRequestBody(new Gson().toJson(map))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(loginBeanResponse -> {
                    getView().loginSuccess(loginBeanResponse.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    // The dialog is hidden before errorException runs, so the error is reported
                    // with the dialog already dismissed.
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));

    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();


        // Runs after the base cleanup and disposes both kinds of pending request together.
        compositeDisposable.clear();
    }
}
