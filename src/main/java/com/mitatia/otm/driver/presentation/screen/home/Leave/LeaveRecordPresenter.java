/*
 * Runs the departure record query for the view. getLeaveRecord turns the parameter map into JSON
 * with Gson, wraps it as a request body and calls ScanInteractor on the IO scheduler, handling the
 * result on the Android main thread. On success, the response data goes to the view. On error, the
 * view hides its dialog, shows its failure state and gets the throwable. Every subscription is
 * held in compositeDisposable, which onPresenterDestroy clears.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.response.LeaveRecordBean;
import com.mitatia.otm.driver.domin.interactor.ScanInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class LeaveRecordPresenter extends BasePresenter<LeaveRecordContract.View> implements LeaveRecordContract.Presenter {

    ScanInteractor interactor;
    Preferences preferences;

    @Inject
    public LeaveRecordPresenter(ScanInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void getLeaveRecord(HashMap<String, Object> params) {
        // Gson writes each map entry as a JSON property, so the map keys become the request field
        // names.
        String json = new Gson().toJson(params);
        compositeDisposable.add(interactor.getLeaveRecord(Utils.convertToRequestBody(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBodyResponse -> {
                    // The data object is passed on unchanged; the view reads its total and list
                    // from it.
                    LeaveRecordBean data = responseBodyResponse.getData();
                    getView().getLeaveRecordSuccess(data);
                }, throwable -> {
                    throwable.printStackTrace();

                    // The dialog is hidden first, then the view switches to its no-network panel,
                    // and only then is the throwable reported.
                    getView().hideProgressDialog();
                    getView().getLeaveRecordFailed();
                    getView().errorException(throwable);
                }));
    }

    /**
     * Field initializers run during construction whatever their position in the class, so this
     * exists before getLeaveRecord can be called.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes pending requests so their callbacks do not reach a destroyed view, and
        // unlike dispose it leaves the container usable for later additions.
        compositeDisposable.clear();
    }
}
