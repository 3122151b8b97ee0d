/*
 * Fetches the inspection form list for its view. getInspectionFormList turns the parameter map
 * into JSON, wraps it as a request body and runs the interactor call on an IO thread, with results
 * delivered on the Android main thread. On success the response data goes to the view; on failure
 * the view hides its progress dialog, reports the error and gets the failure callback. Every
 * subscription is held in one CompositeDisposable, which onPresenterDestroy clears so that pending
 * requests stop delivering to the view.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.InspectionFormInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class InspectionFormPresenter extends BasePresenter<InspectionFormContract.View> implements InspectionFormContract.Presenter {

    InspectionFormInteractor interactor;
    Preferences mPreferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public InspectionFormPresenter(InspectionFormInteractor repoInteractor, Preferences preferences) {
        this.interactor = repoInteractor;
        this.mPreferences = preferences;
    }

    @Override
    public void getInspectionFormList(HashMap<String, Object> params) {
        compositeDisposable.add(interactor.getInspectionFormList(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().getInspectionFormListSuccess(response.getData()),
                        throwable -> {
                            throwable.printStackTrace();
                            // The dialog is hidden before the error is reported, so the view's
                            // error handling never runs under an open progress dialog.
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                            getView().getInspectionFormListFailed();
                        }
                )
        );
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes current subscriptions but, unlike dispose, leaves the container usable,
        // so a later request on the same presenter still gets tracked.
        compositeDisposable.clear();
    }
}
