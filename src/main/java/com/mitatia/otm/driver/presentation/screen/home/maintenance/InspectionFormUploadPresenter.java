/*
 * Runs the upload screen's three network calls through the interactor: fetching the hint text,
 * uploading one image as a multipart part, and submitting the finished form. The hint and form
 * calls turn their parameter map into JSON and wrap it as a request body, while the image call
 * passes its multipart parts straight through. Each call runs on an IO thread, delivers on the
 * main thread and is held in one CompositeDisposable cleared in onPresenterDestroy. Success goes
 * to the matching view callback; failure hides the progress dialog and reports the error.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.InspectionFormInteractor;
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

public class InspectionFormUploadPresenter extends BasePresenter<InspectionFormUploadContract.View> implements InspectionFormUploadContract.Presenter {

    InspectionFormInteractor interactor;
    Preferences mPreferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public InspectionFormUploadPresenter(InspectionFormInteractor repoInteractor, Preferences preferences) {
        this.interactor = repoInteractor;
        this.mPreferences = preferences;
    }

    @Override
    public void uploadSingle(HashMap<String, RequestBody> params, MultipartBody.Part file, File newFile) {
        // newFile is never sent to the server; it is only handed back to uploadSingleSuccess so
        // the view knows which local file the response belongs to.
        compositeDisposable.add(interactor.uploadSingle(params, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().uploadSingleSuccess(response.getData(), newFile),
                        throwable -> {
                            throwable.printStackTrace();
                            // On failure uploadSingleSuccess never runs, so the view's upload
                            // counter does not advance and hiding the dialog here is what closes
                            // it.
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }
                )
        );
    }

    @Override
    public void getInspectionFormHint(HashMap<String, Object> params) {
        compositeDisposable.add(interactor.getInspectionFormHint(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().getInspectionFormHintSuccess(response),
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }
                )
        );
    }

    @Override
    public void inspectionFormUpload(HashMap<String, Object> params) {
        compositeDisposable.add(interactor.inspectionFormUpload(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().inspectionFormUploadSuccess(response),
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }
                )
        );
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes the pending calls but keeps the container usable for later requests on
        // this presenter.
        compositeDisposable.clear();
    }
}
