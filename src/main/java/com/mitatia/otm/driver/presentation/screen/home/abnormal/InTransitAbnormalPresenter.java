/*
 * Presenter for the in-transit abnormality screen that runs two calls through AbnormalInteractor:
 * a multipart photo upload and a JSON abnormality report. Each is subscribed on the IO scheduler,
 * observed on the Android main thread and kept in one CompositeDisposable that onPresenterDestroy
 * clears. Successes reach the matching view callback; failures print the stack trace, hide the
 * progress dialog and pass the error to errorException.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InTransitAbnormalPresenter extends BasePresenter<InTransitAbnormalContract.View>
        implements InTransitAbnormalContract.Presenter {

    AbnormalInteractor interactor;
    Preferences preferences;

    /**
     * Holds every subscription started here so clearing it on destroy stops pending results from
     * reaching the view.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public InTransitAbnormalPresenter(AbnormalInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> photoFiles) {
        // Only the error path hides the progress dialog; the success path just hands
        // response.getData() to uploadSuccess.
        compositeDisposable.add(
                interactor.upload(params, photoFiles)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> getView().uploadSuccess(response.getData()), e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        }));
    }

    @Override
    public void abnormalUpload(HashMap<String, Object> params) {
        // The whole params map is turned into JSON by a new Gson and wrapped by
        // Utils.convertToRequestBody, so each value must be something Gson can serialize.
        compositeDisposable.add(
                interactor.abnormalReport(Utils.convertToRequestBody(new Gson().toJson(params)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> getView().abnormalUploadSuccess(), e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        }));
    }


    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear, unlike dispose, leaves the container open, so a call started after destroy would
        // still subscribe.
        compositeDisposable.clear();
    }

}
