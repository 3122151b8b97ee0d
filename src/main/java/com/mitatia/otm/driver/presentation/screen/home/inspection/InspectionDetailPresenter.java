/*
 * Loads one inspection record by id for the detail screen. getInspectionDetail runs the interactor
 * request on an IO thread, then hands the response data or the error to the attached view on the
 * main thread. Every subscription goes into a shared CompositeDisposable, which onPresenterDestroy
 * clears so that results arriving later are dropped.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InspectionDetailPresenter extends BasePresenter<InspectionDetailContract.View>
    implements InspectionDetailContract.Presenter{

    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    Preferences preferences;
    AbnormalInteractor interactor;
    @Inject
    public InspectionDetailPresenter(AbnormalInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear() disposes the pending requests but leaves the container usable for new ones,
        // unlike dispose().
        compositeDisposable.clear();
    }


    @Override
    public void getInspectionDetail(String id) {
        compositeDisposable.add(interactor.getInspectionDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Success does not hide the progress dialog here, so the view's
                            // callback has to.
                            getView().getInspectionDetailSuccess(response.getData());
                        }, throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        })
        );
    }

}
