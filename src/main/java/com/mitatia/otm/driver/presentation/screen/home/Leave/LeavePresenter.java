/*
 * Issues the leave screen's requests through DispatchInteractor: fetching a dispatch, uploading
 * multipart files, posting a waybill, requesting a GPS departure time, confirming departure and
 * fetching a mileage fee. Every method follows one pattern: run on the io scheduler, deliver on
 * the main thread, and pass the response data or a bare success signal to the matching view
 * callback. On error each one prints the trace and hands the exception to errorException.
 * Map-based requests are turned into JSON with a new Gson and wrapped by
 * Utils.convertToRequestBody, and all subscriptions go into compositeDisposable, which is cleared
 * when the presenter is destroyed.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LeavePresenter extends BasePresenter<LeaveContract.View> implements LeaveContract.Presenter {
    /**
     * Holds every subscription made here so onPresenterDestroy can cancel them together.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    DispatchInteractor interactor;
    Preferences preferences;

    @Inject
    public LeavePresenter(DispatchInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }

    @Override
    public void getDispatch(String dispatchId) {
        Disposable disposable = interactor.getDispatch(dispatchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().getDispatchSuccess(response.getData());
                        }, (e) -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        }
                );
        compositeDisposable.add(disposable);
    }

    @Override
    public void upload(HashMap<String, RequestBody> map, List<MultipartBody.Part> list) {
        Disposable disposable = interactor.upload(map, list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().uploadSuccess(response.getData());
                        }, (e) -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        }
                );
        compositeDisposable.add(disposable);
    }

    @Override
    public void waybillUpload(HashMap<String, Object> params) {
        // The params become a JSON body and success passes no data to the view. On error only
        // errorException is called, with no hideProgressDialog.
        Disposable disposable = interactor.waybillUpload(Utils.convertToRequestBody((new Gson()).toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().waybillUploadSuccess();
                        }, (e) -> {
                            e.printStackTrace();
                            getView().errorException(e);
                        }
                );
        compositeDisposable.add(disposable);
    }

    @Override
    public void getGpsDepartureTime(HashMap<String, Object> params) {
        // Same JSON-body pattern; the GPS departure time comes back in the response data.
        Disposable disposable = interactor.getGpsDepartureTime((Utils.convertToRequestBody((new Gson()).toJson(params))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().getGpsDepartureTimeSuccess(response.getData());
                        }, (e) -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        }
                );
        compositeDisposable.add(disposable);
    }

    @Override
    public void leaveConfirm(HashMap<String, Object> params) {
        // Success signals leaveConfirmSuccess with no payload.
        Disposable disposable = interactor.leaveConfirm((Utils.convertToRequestBody((new Gson()).toJson(params))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().leaveConfirmSuccess();
                        }, (e) -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        }
                );
        compositeDisposable.add(disposable);
    }

    @Override
    public void getMileageFee(String dispatchId) {
        // Takes the dispatch id as a plain string, like getDispatch, and passes the response data
        // to getMileageFeeSuccess.
        Disposable disposable = interactor.getMileageFee(dispatchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().getMileageFeeSuccess(response.getData());
                        }, (e) -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        }
                );
        compositeDisposable.add(disposable);
    }

}
