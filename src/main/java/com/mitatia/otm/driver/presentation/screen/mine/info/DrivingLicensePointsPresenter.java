/*
 * Turns the screen's requests into calls on DriverInteractor. Map parameters are serialized to
 * JSON with Gson and wrapped as a request body. Each call runs on the io scheduler, and its result
 * is delivered on the Android main thread to the matching view callback. Every subscription goes
 * into one CompositeDisposable, which is cleared when the presenter is destroyed. All three error
 * paths print the stack trace, hide the view's progress dialog and pass the throwable to
 * errorException.
 */
package com.mitatia.otm.driver.presentation.screen.mine.info;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DriverInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DrivingLicensePointsPresenter extends BasePresenter<DrivingLicensePointsContract.View> implements DrivingLicensePointsContract.Presenter {
    DriverInteractor interactor;
    Preferences mPreferences;
    /**
     * Holds the live subscriptions; clear disposes them, and the container still accepts new ones
     * afterwards.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public DrivingLicensePointsPresenter(DriverInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.mPreferences = preferences;
    }

    @Override
    public void getDriverCertificateInfo(HashMap<String, Object> params) {
        // Only the response's data object reaches the view; it may be null, which the view checks.
        compositeDisposable.add(interactor.getDriverCertificateInfo(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().getDriverCertificateInfoSuccess(response.getData());
                        }, e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        }
                ));
    }

    @Override
    public void uploadSingle(HashMap<String, RequestBody> params, MultipartBody.Part file, File compressFile) {
        // The multipart parts pass straight through with no JSON step; the file argument is
        // captured by the success lambda and returned with the server's data.
        compositeDisposable.add(interactor.uploadSingle(params, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().uploadSingleSuccess(response.getData(), compressFile);
                        }, e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        }
                ));
    }

    @Override
    public void modifyDriverCertificateInfo(HashMap<String, Object> params) {
        compositeDisposable.add(interactor.modifyDriverCertificateInfo(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Here the view receives the whole response rather than its data.
                            getView().modifySuccess(response);
                        }, e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        }
                ));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Disposing the pending requests stops their callbacks from reaching the view after the
        // presenter is destroyed.
        compositeDisposable.clear();
    }
}
