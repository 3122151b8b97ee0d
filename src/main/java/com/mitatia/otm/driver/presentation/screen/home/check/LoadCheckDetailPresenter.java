/*
 * Drives the load check detail and edit screens. It fetches a detail record by id, uploads one or
 * several multipart files, and submits edits as a JSON body. Each request runs on the IO
 * scheduler, reports on the Android main thread, and is added to one CompositeDisposable that is
 * cleared when the presenter is destroyed. Every failure prints the stack trace, hides the
 * progress dialog and passes the throwable to errorException. Later requests do not cancel earlier
 * ones, so two quick uploads both run and both report.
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

public class LoadCheckDetailPresenter extends BasePresenter<LoadCheckDetailContract.View> implements LoadCheckDetailContract.Presenter{
    @Inject
    public LoadCheckDetailPresenter(SiteCheckInteractor interactor, Preferences preferences){
        this.interactor = interactor;
        this.mPreferences = preferences;
    }
    SiteCheckInteractor interactor;
    Preferences mPreferences;

    /**
     * Collects every request this presenter starts, so that destroying the presenter stops any
     * reply from reaching a view that is gone.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void getLoadCheckDetail(String otmGid)
    {
        // The id is handed to the interactor as is, with no JSON conversion, unlike
        // modifyLoadCheck.
        compositeDisposable.add(
                interactor.getLoadCheckDetail(otmGid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            getView().getLoadCheckDetailSuccess(response.getData());
                        },throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void upload(HashMap<String, RequestBody> partMap, List<MultipartBody.Part> parts) {
        // partMap carries the named text fields and parts carries the file parts. Both are
        // forwarded unchanged, so part names and content types are set by the caller.
        compositeDisposable.add(
                interactor.upload(partMap,parts)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            getView().uploadSuccess(response.getData());
                        },throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void uploadSingle(HashMap<String, RequestBody> partMap, MultipartBody.Part parts, File uploadFiles) {
        compositeDisposable.add(
                interactor.uploadSingle(partMap,parts)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // uploadFiles is captured by this lambda, so each reply returns with
                            // its own file. If photo A and then photo B are uploaded, each success
                            // callback receives the right file even when the replies arrive in the
                            // other order.
                            getView().uploadSingleSuccess(response.getData(),uploadFiles);
                        },throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void modifyLoadCheck(HashMap<String, Object> hashMap) {
        compositeDisposable.add(
                interactor.modifyLoadCheck(Utils.convertToRequestBody(new Gson().toJson(hashMap)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // The response data is not read here; the view is only told that the
                            // save succeeded.
                            getView().modifyLoadCheckSuccess();
                        },throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes pending requests but keeps the container usable, so a reused presenter
        // can still add new requests.
        compositeDisposable.clear();
    }
}
