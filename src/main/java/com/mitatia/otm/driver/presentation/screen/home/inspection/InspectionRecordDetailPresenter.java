/*
 * Loads one inspection record's details for the detail view. It requests the record by id from the
 * interactor on an io thread and delivers the result on the main thread. It then either hands the
 * data to the view, or hides the progress dialog and reports the error. Each subscription is kept
 * in a composite, so destroying the presenter disposes of pending requests.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InspectionRecordDetailPresenter extends BasePresenter<InspectionRecordDetailContract.View> implements InspectionRecordDetailContract.Presenter {
    /**
     * Holds every request subscription; clear in onPresenterDestroy disposes of them but leaves
     * the container usable for later adds.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    AbnormalInteractor interactor;
    Preferences preferences;

    @Inject
    public InspectionRecordDetailPresenter(AbnormalInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void getInspectionDetailRecord(String id) {
        compositeDisposable.add(interactor.getMyReportDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only the response's data is passed on; hiding the dialog on success is up to
                    // the view.
                    getView().getInspectionRecordDetailSuccess(response.getData());

                }, throwable -> {
                    throwable.printStackTrace();
                    // The dialog is hidden before errorException, so the error is reported without
                    // the progress dialog still over it.
                    getView().hideProgressDialog();
                    getView().errorException(throwable);

                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Disposing of pending requests here keeps a late response from calling into a view that
        // is being destroyed.
        compositeDisposable.clear();
    }
}
