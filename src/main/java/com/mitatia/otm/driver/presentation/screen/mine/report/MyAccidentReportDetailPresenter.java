/*
 * Loads one accident report's detail through the interactor, running the request on the IO
 * scheduler and delivering its outcome on the Android main thread. A success hands `rsp.getData()`
 * to the view, and a failure hides the dialog and reports the error. Each subscription goes into
 * `compositeDisposable`, which is cleared when the presenter is destroyed.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyAccidentReportDetailPresenter extends BasePresenter<MyAccidentReportDetailContract.View> implements MyAccidentReportDetailContract.Presenter {
    AbnormalInteractor interactor;
    Preferences mPreferences;
    /**
     * Gathers every pending request so `onPresenterDestroy` can cancel them all at once.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Inject
    public MyAccidentReportDetailPresenter(AbnormalInteractor interactor,Preferences mPreferences) {
        this.interactor = interactor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void getMyAccidentReportDetail(String id) {
        // `getView()` is called when the result arrives, not when the request is made, so the
        // callbacks reach the view attached at that moment.
        compositeDisposable.add(
                interactor.getMyAccidentReportDetail(id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())//调度发生在主线程-->更新ui在主线程
                        .subscribe(
                                //成功返回的rsp
                                rsp -> getView().getMyAccidentReportDetailSuccess(rsp.getData())
                                ,
                                throwable -> {
                                    // On failure the dialog is hidden here, because the view's
                                    // failure callback doesn't hide it, then the error goes to the
                                    // view's generic handler.
                                    throwable.printStackTrace();
                                    getView().hideProgressDialog();
                                    getView().getMyAccidentReportDetailFailed();
                                    getView().errorException(throwable);
                                }));
    }

    /**
     * `clear` disposes every held subscription, so no callback reaches the view after destroy, and
     * the container can still take new ones.
     */
    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}
