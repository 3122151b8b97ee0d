/*
 * Loads one report's detail for the screen through AbnormalInteractor, subscribing on the io
 * scheduler and observing on the main thread so the view callbacks run on the UI thread. Each
 * subscription is added to compositeDisposable, which onPresenterDestroy clears so a pending
 * request no longer delivers to the view after teardown.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MyInTransitAbnormalPresenter extends BasePresenter<MyInTransitAbnormalContract.View> implements MyInTransitAbnormalContract.Presenter {

    /**
     * clear rather than dispose is used on teardown, which keeps this container usable for later
     * additions.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    AbnormalInteractor interactor;
    Preferences preferences;

    @Inject
    public MyInTransitAbnormalPresenter(AbnormalInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void getMyReportDetail(String id) {
        Map<String, Object> request = new HashMap<>();
        request.put("id", id);
        compositeDisposable.add(interactor.getMyReportDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getMyReportDetailSuccess(response.getData());
                }, e -> {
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
