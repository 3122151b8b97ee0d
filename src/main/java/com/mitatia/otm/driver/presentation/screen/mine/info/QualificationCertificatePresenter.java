/*
 * Sends the qualification certificate requests and returns their results to the view.
 * getDriverCertificateInfo and modifyDriverCertificateInfo turn a map into a JSON body.
 * uploadSingle takes multipart parts that are already built. Each call runs its interactor request
 * on the IO scheduler, delivers on the Android main thread, and adds its subscription to one
 * shared CompositeDisposable. On failure each call prints the stack trace, hides the progress
 * dialog and passes the throwable to errorException. onPresenterDestroy clears the shared
 * disposable so that pending requests stop.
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

public class QualificationCertificatePresenter extends BasePresenter<QualificationCertificateContract.View> implements QualificationCertificateContract.Presenter {
    DriverInteractor interactor;
    /**
     * Holds every subscription started by the three request methods. It is cleared when the
     * presenter is destroyed, and after a clear it still accepts new additions.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    Preferences mPreferences;
    @Inject
    public QualificationCertificatePresenter(DriverInteractor interactor,Preferences preferences) {
        this.interactor = interactor;
        mPreferences = preferences;
    }

    /**
     * 获取行驶证驾驶证信息
     * @param hashMap
     */
    @Override
    public void getDriverCertificateInfo(HashMap<String, Object> hashMap) {
        Gson gson = new Gson();
        // Gson turns the map into JSON text, so a map holding "id" with the Integer 5 becomes
        // {"id":5}. Utils then wraps that text as the request body.
        RequestBody body = Utils.convertToRequestBody(gson.toJson(hashMap));
        compositeDisposable.add(interactor.getDriverCertificateInfo(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response ->
                        getView().getDriverCertificateInfoSuccess(response.getData()),
                e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }
    /**
     * 图片上传
     * @param map
     * @param body
     * @param file
     */
    @Override
    public void uploadSingle(HashMap<String, RequestBody> map, MultipartBody.Part body, File file) {
        // The file is never sent by this call. The upload uses only map and body, and the file
        // goes back to uploadSingleSuccess together with the response data.
        compositeDisposable.add(interactor.uploadSingle(map, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response ->
                        getView().uploadSingleSuccess(response.getData(), file),
                e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void modifyDriverCertificateInfo(HashMap<String, Object> hashMap) {
        Gson gson = new Gson();
        RequestBody body = Utils.convertToRequestBody(gson.toJson(hashMap));
        // Unlike the other two requests, the view receives the whole response object rather than
        // response.getData().
        compositeDisposable.add(interactor.modifyDriverCertificateInfo(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    getView().modifySuccess(response);
                },
                e -> {
                    e.printStackTrace();
                            getView().hideProgressDialog();
                    getView().errorException(e);

                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // This runs after the base cleanup. Clearing disposes every pending request, so none of
        // their success or error lambdas run after this point.
        compositeDisposable.clear();
    }
}
