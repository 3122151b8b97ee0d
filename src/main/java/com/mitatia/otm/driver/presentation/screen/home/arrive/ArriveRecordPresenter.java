/*
 * Fetches one page of arrival records through ScanInteractor. The parameter map is serialized to a
 * JSON request body, the request runs on the IO scheduler and the result arrives on the main
 * thread. On error, the dialog is hidden, getArriveRecordFailed lets the view undo its paging
 * state, and errorException receives the throwable. Subscriptions are kept in compositeDisposable,
 * which is cleared on destroy.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ScanInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class ArriveRecordPresenter extends BasePresenter<ArriveRecordContract.View> implements ArriveRecordContract.Presenter{
    ScanInteractor interactor;
    public CompositeDisposable compositeDisposable ;
    Preferences preferences;

    @Inject
    public ArriveRecordPresenter(ScanInteractor interactor, Preferences preferences) {
        compositeDisposable = new CompositeDisposable();
        this.interactor = interactor;
        this.preferences = preferences;
    }


    @Override
    public void getArriveRecord(HashMap<String, Object> params) {
        compositeDisposable.add(interactor.getArriveRecord(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // response.getData() is passed on unchanged, and the view's success handler
                    // hides the progress dialog.
                    getView().getArriveRecordSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    // The failure callback runs before errorException, so the view has restored
                    // its paging and panels before the error is reported.
                    getView().getArriveRecordFailed();
                    getView().errorException(throwable);
                })
        );
    }


    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Disposes any pending request so that a response arriving after destruction never calls
        // back into the view.
        compositeDisposable.clear();
    }
}
