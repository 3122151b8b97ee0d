/*
 * Sends an abnormality report and tells the bound view when it succeeds. abnormalReport turns the
 * parameter map into JSON with Gson and sends it through AbnormalInteractor on the IO scheduler.
 * It handles the outcome on the main thread, and onPresenterDestroy clears any pending
 * subscription.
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

public class DeliverAbnormalPresenter extends BasePresenter<DeliverAbnormalContract.View> implements DeliverAbnormalContract.Presenter {
    AbnormalInteractor interactor;
    Preferences preferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public DeliverAbnormalPresenter(AbnormalInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void abnormalReport(HashMap<String, Object> params) {
        compositeDisposable.add(interactor.abnormalReport(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response content is not read; any delivered response counts as success.
                    getView().abnormalReportSuccess();
                }, e -> {
                    // On failure abnormalReportSuccess never runs, so the view's progress dialog
                    // is hidden here and the error goes to errorException.
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}
