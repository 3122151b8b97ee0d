/*
 * Loads one report's details for the view. getMyReportDetail subscribes on the IO scheduler and
 * delivers on the main thread. It hands the response's data to the view, or on error closes the
 * progress dialog and passes the throwable on. Each subscription is held in compositeDisposable,
 * which onPresenterDestroy clears so pending requests stop reaching the view.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyDeliverAbnormalPresenter extends BasePresenter<MyDeliverAbnormalContract.View> implements MyDeliverAbnormalContract.Presenter {
    AbnormalInteractor interactor;
    Preferences preferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public MyDeliverAbnormalPresenter(AbnormalInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void getMyReportDetail(String id) {
        // Results are observed on the main thread because both callbacks touch views.
        compositeDisposable.add(interactor.getMyReportDetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Passes response.getData() straight through, so a null data value reaches the
                    // activity, which reads its fields without a check.
                    getView().getMyReportDetailSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes every held subscription but leaves the container usable, so later
        // getMyReportDetail calls still work.
        compositeDisposable.clear();
    }
}
