/*
 * Sends a delivery-exception report. The map is turned into JSON with Gson, wrapped as a request
 * body and passed to AbnormalInteractor.abnormalReport. The work runs on the io scheduler and
 * results arrive on the Android main thread. Each subscription is kept in compositeDisposable and
 * cleared in onPresenterDestroy, so a response arriving after destruction does not reach the view.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class DeliverAbnormalUploadPresenter extends BasePresenter<DeliverAbnormalUploadContract.View> implements DeliverAbnormalUploadContract.Presenter {
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    AbnormalInteractor interactor;
    Preferences preferences;

    @Inject
    public DeliverAbnormalUploadPresenter(AbnormalInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void deliverAbnormalUpload(HashMap<String, Object> map) {
        // The response content is ignored, and success only triggers the view callback. On error
        // the stack trace is printed, the progress dialog is hidden, and then errorException
        // reports the failure.
        compositeDisposable.add(interactor.abnormalReport(Utils.convertToRequestBody(new Gson().toJson(map))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().deliverAbnormalUploadSuccess();
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();

        // clear() disposes the current subscriptions but leaves the container usable, so a later
        // deliverAbnormalUpload on the same presenter still subscribes.
        compositeDisposable.clear();
    }
}
