/*
 * Drives the maintenance detail screen by running each interactor call on an IO thread and
 * delivering the result to the view on the Android main thread. JSON bodies are built from small
 * maps serialized by Gson and wrapped by Utils.convertToRequestBody; uploads pass their multipart
 * data straight through. Every subscription is added to compositeDisposable, which
 * onPresenterDestroy clears. On any error the stack trace is printed, the progress dialog is
 * hidden and the throwable goes to the view's errorException.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.response.PictureListBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.domin.interactor.MaintenanceInteractor;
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

public class MaintenanceDetailPresenter
        extends BasePresenter<MaintenanceDetailContract.View>
        implements MaintenanceDetailContract.Presenter {

    MaintenanceInteractor interactor;
    /**
     * Collects the subscriptions of all requests; clear() in onPresenterDestroy cancels them but
     * leaves the container able to accept new ones.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    Preferences mPreferences;

    @Inject
    public MaintenanceDetailPresenter(MaintenanceInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.mPreferences = preferences;
    }

    @Override
    public void getMaintenanceDetail(String repairOrderId) {
        // The initial capacity of 1 matches the single key, so the body has exactly one field,
        // repairOrderId.
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("repairOrderId", repairOrderId);
        compositeDisposable.add(
                interactor.getMaintenanceDetail(Utils.convertToRequestBody(new Gson().toJson(map)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((response) -> {
                            // Success leaves the progress dialog to the view; only the error path
                            // hides it here.
                            getView().getMaintenanceDetailSuccess(response.getData());
                        }, throwable -> {
                            throwable.printStackTrace();
                            // On failure the view receives, in this order, a hidden dialog, the
                            // failure callback so the screen can react, and then the raw
                            // throwable.
                            getView().hideProgressDialog();
                            getView().getMaintenanceDetailFailed();
                            getView().errorException(throwable);
                        })
        );

    }

    @Override
    public void getInTransitMaintenanceDetail(String repairOrderId) {
        // This builds the same request shape as getMaintenanceDetail and only the interactor call
        // differs. Both report through getMaintenanceDetailSuccess, so the view cannot tell which
        // of them answered.
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("repairOrderId", repairOrderId);
        compositeDisposable.add(
                interactor.getInTransitMaintenanceDetail(Utils.convertToRequestBody(new Gson().toJson(map)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((response) -> {
                            getView().getMaintenanceDetailSuccess(response.getData());
                        }, throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().getMaintenanceDetailFailed();
                            getView().errorException(throwable);
                        })
        );

    }

    @Override
    public void upload(HashMap<String, RequestBody> keys, List<MultipartBody.Part> parts) {
        compositeDisposable.add(
                interactor.upload(keys, parts)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((response) -> {
                            getView().uploadSuccess(response.getData());
                        }, throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        })
        );
    }

    @Override
    public void cancelOrder(String driverName, String driverTel, String repairOrderId) {
        // The body has three keys (driverName, driverTel and repairOrderId); the response content
        // is ignored and only success is signalled.
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("driverName", driverName);
        map.put("driverTel", driverTel);
        map.put("repairOrderId", repairOrderId);
        compositeDisposable.add(
                interactor.cancelMaintenanceOrder(Utils.convertToRequestBody(new Gson().toJson(map)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((response) -> {
                            getView().cancelOrderSuccess();
                        }, throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        })
        );

    }

    @Override
    public void completeOrder(String driverName, String driverTel, String repairOrderId, UploadFileBean picUrl) {
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("driverName", driverName);
        map.put("driverTel", driverTel);
        map.put("repairOrderId", repairOrderId);
        // The upload result is reshaped into a PictureListBean so that Gson writes it as a nested
        // object under the "signPic" key, next to the three string fields.
        PictureListBean pictureListBean = new PictureListBean();
        pictureListBean.setFileName(picUrl.getName());
        pictureListBean.setFileUrl(picUrl.getUrl());
        map.put("signPic", pictureListBean);
        compositeDisposable.add(
                interactor.completeMaintenanceOrder(Utils.convertToRequestBody(new Gson().toJson(map)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((response) -> {
                            getView().completeOrderSuccess();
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
        // clear() disposes every pending subscription, so responses that arrive later reach none
        // of the callbacks above.
        compositeDisposable.clear();
    }
}
