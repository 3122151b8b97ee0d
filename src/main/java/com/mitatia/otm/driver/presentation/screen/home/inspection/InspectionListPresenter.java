/*
 * Loads the inspection records of one vehicle. getInspectionList wraps the VIN in a JSON body,
 * runs the interactor request on an IO thread and hands the data or the error to the view on the
 * main thread. Subscriptions live in a CompositeDisposable that onPresenterDestroy clears.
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

public class InspectionListPresenter extends BasePresenter<InspectionListContract.View>
    implements InspectionListContract.Presenter{

    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    Preferences preferences;
    AbnormalInteractor interactor;
    @Inject
    public InspectionListPresenter(AbnormalInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }
    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }

    @Override
    public void getInspectionList(String vin) {
        // The body has one key, so a VIN of "ABC" becomes {"vin":"ABC"} before Utils turns it into
        // a request body.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("vin", vin);
        compositeDisposable.add(interactor.getInspectionList(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Hiding the progress dialog on success is left to the view's
                            // callback.
                            getView().getInspectionListSuccess(response.getData());
                        }, throwable -> {
                            // Errors are printed, the dialog is closed, and the throwable is
                            // passed to the view to report.
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        })
        );
    }
}
