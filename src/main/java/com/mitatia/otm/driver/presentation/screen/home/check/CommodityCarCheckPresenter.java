/*
 * Runs the network calls for the car-check screen. Each request method, except upload, turns its
 * map into a JSON body with Gson and calls the matching interactor method. Work runs on the IO
 * scheduler and results are observed on the Android main thread. All subscriptions go into one
 * CompositeDisposable, which onPresenterDestroy clears. Errors are printed, the progress dialog is
 * hidden and the throwable goes to the view; the two lookups also call getCommodityCarCheckFailed.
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

public class CommodityCarCheckPresenter extends BasePresenter<CommodityCarCheckContract.View> implements CommodityCarCheckContract.Presenter {

    /**
     * Supplies every remote call; set once by the constructor.
     */
    CommodityCarCheckInteractor interactor;

    Preferences mPreferences;

    @Inject
    public CommodityCarCheckPresenter(CommodityCarCheckInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.mPreferences = preferences;
    }

    /**
     * Holds the subscriptions of all five request methods so one clear() disposes any still
     * pending.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Gson serialises the map, e.g. a map holding vin mapped to "X" becomes {"vin":"X"}; the view
     * receives only response.getData().
     */
    @Override
    public void getCommodityCarCheck(HashMap<String, Object> act) {
        RequestBody body = Utils.convertToRequestBody(new Gson().toJson(act));
        Disposable disposable = interactor.getCommodityCarCheck(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().getCommodityCarCheckSuccess(response.getData()),
                        e -> {
                    // Hiding the progress dialog happens only here, so on success the view must
                    // hide it itself.
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                    // Called after the generic error path, so the view first shows the error and
                    // then resets the lookup state.
                    getView().getCommodityCarCheckFailed();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Differs from getCommodityCarCheck only in the interactor endpoint; both feed the same
     * success and failure callbacks, so the view cannot tell which lookup answered.
     */
    @Override
    public void getCommodityCarCheckByVin(HashMap<String, Object> act) {
        RequestBody body = Utils.convertToRequestBody(new Gson().toJson(act));
        Disposable disposable = interactor.getCommodityCarCheckByVin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().getCommodityCarCheckSuccess(response.getData()),
                        e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                            getView().getCommodityCarCheckFailed();
                        });
        compositeDisposable.add(disposable);
    }

    /**
     * Form fields and file part come prebuilt from the caller; the file is not sent by this
     * method, only returned to the view on success.
     */
    @Override
    public void uploadSingle(HashMap<String, RequestBody> act,MultipartBody.Part part,File file) {
        Disposable disposable = interactor.uploadSingle(act, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().uploadSingleSuccess(response.getData(),file)
                        , e -> {
                            // No upload-specific failure callback exists, so upload errors surface
                            // only through errorException.
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        });
        compositeDisposable.add(disposable);
    }

    @Override
    public void commodityCarBatchCheck(HashMap<String, Object> act) {
        RequestBody body = Utils.convertToRequestBody(new Gson().toJson(act));
        // The response content is discarded; batchCheckSuccess fires on any successful emission.
        Disposable disposable = interactor.commodityCarBatchCheck(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().batchCheckSuccess(), e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void commodityCarCheckInspection(HashMap<String, Object> act) {
        RequestBody body = Utils.convertToRequestBody(new Gson().toJson(act));
        // Like the batch check, only success is signalled, and the response body is not read.
        Disposable disposable = interactor.commodityCarCheckInspection(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().inspectionSuccess(), e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onPresenterDestroy() {
        // Base teardown first, then disposal of pending requests so no callback reaches a
        // destroyed view.
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}
