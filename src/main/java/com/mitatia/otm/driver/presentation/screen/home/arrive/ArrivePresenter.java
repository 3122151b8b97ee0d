/*
 * Sends arrival requests through DispatchInteractor and reports the results to the attached view:
 * file upload, base code lookup and arrival confirmation. Each call follows the same path. The
 * input becomes a request body (upload passes its multipart parts as they are), the work is
 * subscribed on the IO scheduler, and the result comes back on the Android main thread to a view
 * success callback. On error, the stack trace is printed, the progress dialog is hidden and the
 * throwable goes to errorException. Every subscription is added to compositeDisposable, which
 * onPresenterDestroy clears.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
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

public class ArrivePresenter extends BasePresenter<ArriveContract.View> implements ArriveContract.Presenter {
    DispatchInteractor interactor;
    public CompositeDisposable compositeDisposable ;
    Preferences preferences;


    @Inject
    public ArrivePresenter(DispatchInteractor interactor,Preferences preferences) {
        // Created in the constructor so that the first request already has a container to add its
        // subscription to.
        compositeDisposable = new CompositeDisposable();
        this.interactor = interactor;
        this.preferences = preferences;
    }


    @Override
    public void upload(HashMap<String, RequestBody> partMap, List<MultipartBody.Part> files) {
        compositeDisposable.add(interactor.upload(partMap,files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Unlike the error branch, nothing here hides the progress dialog; only the
                    // view's success callback can do that.
                    getView().uploadSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                })
        );
    }

    @Override
    public void getBaseCode(HashMap<String, Object> map) {
        // The map is serialized with a new Gson instance on each call and then wrapped by
        // Utils.convertToRequestBody before it reaches the interactor.
        compositeDisposable.add(interactor.getBaseCode(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getBaseCodeSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                })
        );
    }

    @Override
    public void arriveConfirm(HashMap<String, Object> map) {
        compositeDisposable.add(interactor.arriveConfirm(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().arriveConfirmSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                })
        );
    }


    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear() disposes every pending subscription, so no late response reaches a destroyed
        // view; the container stays usable afterwards.
        compositeDisposable.clear();
    }
}
