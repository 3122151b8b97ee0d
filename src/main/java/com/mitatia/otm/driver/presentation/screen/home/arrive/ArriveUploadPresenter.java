/*
 * Runs the arrival upload screen's network requests through ArriveUploadInteractor and reports the
 * results to the attached view. Each method subscribes on the IO scheduler, observes on the
 * Android main thread and adds its Disposable to compositeDisposable, which onPresenterDestroy
 * clears. upload sends multipart parts the caller has already built. The other three serialize
 * their map to JSON with Gson and wrap it with Utils.convertToRequestBody. Every error handler
 * prints the stack trace, hides the progress dialog and passes the throwable to the view.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ArriveUploadInteractor;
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

public class ArriveUploadPresenter extends BasePresenter<ArriveUploadContract.View>
        implements ArriveUploadContract.Presenter {

    Preferences mPreferences;
    ArriveUploadInteractor mArriveUploadInteractor;
    /**
     * Holds the subscription of every request this presenter starts. clear() disposes them but
     * leaves the container usable, unlike dispose(), which would make later additions dispose at
     * once.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Inject
    public ArriveUploadPresenter(ArriveUploadInteractor arriveUploadInteractor, Preferences preferences) {
        this.mArriveUploadInteractor = arriveUploadInteractor;
        mPreferences = preferences;
    }

    @Override
    public void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> list) {
        compositeDisposable.add(
                mArriveUploadInteractor.upload( params, list )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // The progress dialog is hidden only on the error path. On success,
                            // hiding it is left to the view callback.
                            getView().uploadSuccess( response.getData());
                        }, e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException( e );
                        })
        );
    }

    @Override
    public void arriveConfirm(HashMap<String, Object> params) {
        compositeDisposable.add(
                mArriveUploadInteractor.arriveConfirm( Utils.convertToRequestBody(new Gson().toJson(params)) )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // The response body is ignored here; the view only learns that the
                            // request succeeded.
                            getView().arriveUploadSuccess();
                        }, e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException( e );
                        })
        );
    }

    @Override
    public void noTaskArriveConfirm(HashMap<String, Object> params) {
        compositeDisposable.add(
                mArriveUploadInteractor.noTaskArriveConfirm( Utils.convertToRequestBody(new Gson().toJson(params)) )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            getView().arriveUploadSuccess();
                        }, e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException( e );
                        })
        );
    }

    @Override
    public void transportListUpload(HashMap<String, Object> params) {
        compositeDisposable.add(
                mArriveUploadInteractor.transportListUpload( Utils.convertToRequestBody(new Gson().toJson(params)) )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            getView().arriveUploadSuccess();
                        }, e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException( e );
                        })
        );
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Disposing the pending requests stops their results from reaching the view after the
        // presenter is destroyed.
        compositeDisposable.clear();
    }
}
