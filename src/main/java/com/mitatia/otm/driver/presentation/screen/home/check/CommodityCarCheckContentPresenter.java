/*
 * Runs the network calls for the check-content screen. Each request method, except upload, turns a
 * map into a JSON body with Gson and passes it to the interactor. The call runs on the IO
 * scheduler, and its result is delivered on the Android main thread to the view. Every
 * subscription goes into one CompositeDisposable, which is cleared in onPresenterDestroy so
 * pending calls are disposed at teardown. On error a method prints the stack trace, hides the
 * progress dialog and passes the throwable to the view; the two fetch methods also fire their own
 * failure callbacks.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.CommodityCarCheckInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommodityCarCheckContentPresenter extends BasePresenter<CommodityCarCheckContentContract.View> implements CommodityCarCheckContentContract.Presenter {

    /**
     * Source of every remote call in this presenter; assigned once in the constructor.
     */
    CommodityCarCheckInteractor interactor;

    Preferences mPreferences;

    @Inject
    public CommodityCarCheckContentPresenter(CommodityCarCheckInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.mPreferences = preferences;
    }

    /**
     * Shared by all four request methods; clear() disposes the held calls but, unlike dispose(),
     * leaves the container usable for later adds.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The map becomes the request body as JSON, e.g. a map holding id mapped to 1 is sent as
     * {"id":1}; only response.getData() reaches the view.
     */
    @Override
    public void getCommodityCarCheckContentConfig(HashMap<String, Object> act) {
        RequestBody body = Utils.convertToRequestBody(new Gson().toJson(act));
        Disposable disposable = interactor.getCommodityCarCheckContentConfig(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().getCommodityCarCheckContentConfigSuccess(response.getData()),
                        e -> {
                    // Nothing on the success path hides the progress dialog, so that is left to
                    // the view's success callback.
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                    // Runs after the generic error handling, giving the view a distinct signal
                    // that the config fetch failed.
                    getView().getCommodityCarCheckContentConfigFailed();
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void getCommodityCarCheckContent(HashMap<String, Object> act) {
        RequestBody body = Utils.convertToRequestBody(new Gson().toJson(act));
        // Same pipeline as the config fetch, but the view receives the list from
        // response.getData().
        Disposable disposable = interactor.getCommodityCarCheckContent(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().getCommodityCarCheckContentSuccess(response.getData()),
                        e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                            getView().getCommodityCarCheckContentFailed();
                        });
        compositeDisposable.add(disposable);
    }

    /**
     * No JSON step: the caller builds the form fields and file part. The file is only captured by
     * the success lambda and returned to the view.
     */
    @Override
    public void uploadSingle(HashMap<String, RequestBody> act,MultipartBody.Part part,File file) {
        Disposable disposable = interactor.uploadSingle(act, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().uploadSingleSuccess(response.getData(),file)
                        , e -> {
                            // There is no upload-specific failure callback, so a failed upload is
                            // reported only through errorException.
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        });
        compositeDisposable.add(disposable);
    }

    @Override
    public void commodityCarCheckContentSave(HashMap<String, Object> act) {
        RequestBody body = Utils.convertToRequestBody(new Gson().toJson(act));
        // The response content is ignored; saveSuccess fires on any successful emission.
        Disposable disposable = interactor.commodityCarCheckContentSave(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().saveSuccess(), e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onPresenterDestroy() {
        // Base teardown runs first, then all pending requests are disposed so their callbacks no
        // longer fire.
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}
