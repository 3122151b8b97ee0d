/*
 * Loads one departure record for the detail screen. getLeaveDetail asks ScanInteractor for it,
 * runs the request on the io scheduler and delivers the result on the main thread to the attached
 * view. Each subscription is kept in compositeDisposable, which onPresenterDestroy clears so
 * pending requests stop calling back into a destroyed screen.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ScanInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LeaveDetailPresenter extends BasePresenter<LeaveDetailContract.View> implements LeaveDetailContract.Presenter {
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    ScanInteractor interactor;
    Preferences preferences;

    @Inject
    public LeaveDetailPresenter(ScanInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes every held subscription but leaves the container usable, unlike dispose.
        compositeDisposable.clear();
    }

    @Override
    public void getLeaveDetail(String scaningDispatchId) {
        Disposable disposable = interactor.getLeaveDetail(scaningDispatchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // On success the progress dialog is left for the view's
                            // getLeaveDetailSuccess to hide.
                            getView().getLeaveDetailSuccess(response.getData());
                        }, (e) -> {
                            e.printStackTrace();
                            // The error path hides the dialog first, then reports the failure and
                            // passes the exception to the base view's error handling.
                            getView().hideProgressDialog();
                            getView().getLeaveDetailFailed();
                            getView().errorException(e);
                        }
                );
        compositeDisposable.add(disposable);
    }
}
