/*
 * Loads the list of inspection records from a map of request parameters. The map is serialized to
 * JSON with Gson, wrapped as a request body and sent through the interactor on an io thread, with
 * results observed on the main thread. On success the view receives the response data. On failure
 * the view hides the progress dialog, is told the load failed, and then receives the error.
 * Subscriptions are held so that destroying the presenter disposes of them.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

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

public class InspectionRecordPresenter extends BasePresenter<InspectionRecordContract.View> implements InspectionRecordContract.Presenter {
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    AbnormalInteractor interactor;
    Preferences preferences;

    @Inject
    public InspectionRecordPresenter(AbnormalInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void getInspectionRecord(HashMap<String, Object> param) {
        // A new Gson per call turns the map into JSON, so a map holding page=1 becomes {"page":1}.
        // Utils.convertToRequestBody then wraps that text as the body the interactor sends.
        compositeDisposable.add(interactor.
                getInspectionRecord(Utils.convertToRequestBody(new Gson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getInspectionRecordSuccess(response.getData());

                }, throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    // The dialog is hidden first, then the view hears of the failure, and only
                    // then does it receive the exception itself.
                    getView().getInspectionRecordFailed();
                    getView().errorException(throwable);

                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Disposing of requests here stops a late response from calling into the view after
        // destroy.
        compositeDisposable.clear();
    }
}
