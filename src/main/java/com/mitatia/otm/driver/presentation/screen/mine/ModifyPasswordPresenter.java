/*
 * Sends a password change request. modifyPassword reads the stored phone number, builds a JSON
 * body from phone, old and new password, and subscribes to the interactor's call on an IO thread
 * with results delivered on the main thread. Success calls the view's modifyPasswordSuccess; an
 * error hides the progress dialog and passes the throwable to errorException. Each subscription is
 * held in compositeDisposable, which onPresenterDestroy clears.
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

public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordContract.View> implements ModifyPasswordContract.Presenter {

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    LoginInteractor mLoginInteractor;
    Preferences mPreferences;

    @Inject
    public ModifyPasswordPresenter(LoginInteractor loginInteractor, Preferences preferences) {
        this.mLoginInteractor = loginInteractor;
        this.mPreferences = preferences;
    }

    @Override
    public void modifyPassword(String oldPassword, String newPassword) {
        // The phone number comes from preferences, not from the screen's input.
        String phone = mPreferences.getStringSharedPreferencesData("phone_number");
        // Capacity 3 rounds up to a table of 4 with a threshold of 3, so the three puts fit
        // without a resize.
        HashMap<String, String> param = new HashMap<>(3);
        param.put("phone", phone);
        param.put("oldPassword", oldPassword);
        param.put("newPassword", newPassword);
        compositeDisposable.add(mLoginInteractor.modifyPassword(Utils.convertToRequestBody(new Gson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().modifyPasswordSuccess();
                }, throwable -> {

                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes the pending subscriptions, so callbacks no longer reach the view, and
        // leaves the container usable for later adds.
        compositeDisposable.clear();
    }
}
