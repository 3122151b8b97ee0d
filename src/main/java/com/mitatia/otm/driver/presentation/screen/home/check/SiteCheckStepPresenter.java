/*
 * Runs the site check step screen's network calls through SiteCheckInteractor: each action
 * subscribes on the IO scheduler, delivers on the Android main thread and reports to the attached
 * view. All subscriptions share compositeDisposable, which onPresenterDestroy clears so results
 * stop arriving after teardown. On failure each action prints the stack trace, hides the progress
 * dialog and passes the error to errorException.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.SiteCheckInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SiteCheckStepPresenter extends BasePresenter<SiteCheckStepContract.View> implements SiteCheckStepContract.Presenter {
    SiteCheckInteractor interactor;
    /**
     * Holds every in-flight request; clear() disposes them but leaves the container usable for
     * later adds.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    Preferences mPreferences;

    @Inject
    public SiteCheckStepPresenter(SiteCheckInteractor interactor, Preferences mPreferences) {
        this.interactor = interactor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Clearing after the base teardown cancels pending requests so their callbacks no longer
        // run once the screen is gone.
        compositeDisposable.clear();
    }

    @Override
    public void upload(HashMap<String, RequestBody> mapParam, List<MultipartBody.Part> fileParts) {
        compositeDisposable.add(interactor.upload(mapParam, fileParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().uploadSuccess(response.getData());
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }


    @Override
    public void uploadSingle(HashMap<String, RequestBody> param, MultipartBody.Part fileImg, final File file) {
        compositeDisposable.add(interactor.uploadSingle(param, fileImg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The captured file is returned together with the server data so the view can
                    // match the result to the local file it sent.
                    getView().uploadSingleSuccess(response.getData(), file);
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void submitLoadCheck(HashMap<String, Object> map) {

        // The map is serialized to JSON with Gson and wrapped by Utils.convertToRequestBody. On
        // success the response body is ignored and only submitLoadCheckSuccess is signalled.
        compositeDisposable.add(interactor.submitLoadCheck(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().submitLoadCheckSuccess();
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));

    }

}
