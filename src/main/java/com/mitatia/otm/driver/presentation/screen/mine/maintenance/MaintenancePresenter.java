/*
 * Runs the maintenance-order requests behind the screen's view. Each public method builds a
 * request, either a JSON body from a HashMap or multipart parts passed through unchanged, and
 * calls the injected MaintenanceInteractor. Work is subscribed on the IO scheduler and results are
 * delivered on the Android main thread. Successes go to the matching View callback; failures print
 * the stack trace, hide the progress dialog and forward the throwable to errorException. All
 * subscriptions share one CompositeDisposable, which onPresenterDestroy clears so late results
 * stop reaching the view.
 */
package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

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

public class MaintenancePresenter extends BasePresenter<MaintenanceContract.View>
        implements MaintenanceContract.Presenter {
    /**
     * Holds every request's subscription; it is public, so other code can also add to it or clear
     * it.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    MaintenanceInteractor interactor;
    Preferences mPreferences;
    @Inject
    public MaintenancePresenter(MaintenanceInteractor interactor, Preferences mPreferences){
        this.interactor = interactor;
        this.mPreferences = mPreferences;
    }

    /**
     * 获取维修订单列表
     * @param queryType
     * @param pageNum
     * @param pageSize
     */
    @Override
    public void getMaintenanceList(String queryType, int pageNum, int pageSize) {
        // The driver's phone is read from preferences under the key phone_number on every call.
        // cancelOrder and completeOrder instead take driverTel as an argument.
        String driverTel = mPreferences.getStringSharedPreferencesData("phone_number");
        HashMap<String,Object> hashMap = new HashMap<>(4);
        hashMap.put("driverTel",driverTel);
        hashMap.put("queryType",queryType);
        hashMap.put("pageNum",pageNum);
        hashMap.put("pageSize",pageSize);
        // Example: queryType "1", page 1 and size 10 serialize to a JSON object holding driverTel,
        // queryType "1", pageNum 1 and pageSize 10, with the numbers unquoted. HashMap fixes no
        // key order.
        compositeDisposable.add(interactor.getMaintenanceList(Utils.convertToRequestBody(new Gson().toJson(hashMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataResponse -> {
                    // The payload from getData is passed on as is. Unlike the error path, success
                    // does not call hideProgressDialog here.
                    getView().getMaintenanceListSuccess(dataResponse.getData());
                },throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    // The list-specific failure callback runs before the generic errorException,
                    // in the same order for both list queries.
                    getView().getMaintenanceListFailed();
                    getView().errorException(throwable);
                })
        );
    }

    /**
     * 获取维修订单列表 (按关键字)
     * @param searchKey
     * @param pageNum
     * @param pageSize
     */
    @Override
    public void getMaintenanceListByKey(String searchKey, int pageNum, int pageSize) {
        String driverTel = mPreferences.getStringSharedPreferencesData("phone_number");
        HashMap<String,Object> hashMap = new HashMap<>(4);
        hashMap.put("driverTel",driverTel);
        hashMap.put("searchKey",searchKey);
        hashMap.put("pageNum",pageNum);
        hashMap.put("pageSize",pageSize);
        // Same body shape as getMaintenanceList, with searchKey in place of queryType. Results
        // reach the same success and failure callbacks, so the view cannot tell the two queries
        // apart by callback.
        compositeDisposable.add(interactor.getMaintenanceListByKey(Utils.convertToRequestBody(new Gson().toJson(hashMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataResponse -> {
                    getView().getMaintenanceListSuccess(dataResponse.getData());
                },throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getMaintenanceListFailed();
                    getView().errorException(throwable);
                })
        );
    }

    /**
     * 文件上传接口
     * @param params
     * @param parts
     */
    @Override
    public void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> parts) {
        // On error there is no upload-specific callback, only hideProgressDialog and
        // errorException.
        compositeDisposable.add(interactor.upload(params, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataResponse -> {
                    getView().uploadSuccess(dataResponse.getData());
                },throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                })
        );
    }

    /**
     * 线下处理维修订单 取消维修
     * @param driverName
     * @param driverTel
     * @param repairOrderId
     */
    @Override
    public void cancelOrder(String driverName, String driverTel, String repairOrderId) {
        HashMap<String,Object> hashMap = new HashMap<>(3);
        hashMap.put("driverName",driverName);
        hashMap.put("driverTel",driverTel);
        hashMap.put("repairOrderId",repairOrderId);
        // Body has three keys, all taken from the arguments. The response payload is ignored and
        // only success is signalled.
        compositeDisposable.add(interactor.cancelMaintenanceOrder(Utils.convertToRequestBody(new Gson().toJson(hashMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataResponse -> {
                    getView().cancelOrderSuccess();
                },throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                })
        );
    }

    /**
     * 线下处理维修订单 我已完成相关维修
     * @param driverName
     * @param driverTel
     * @param repairOrderId
     * @param fileBean
     */
    @Override
    public void completeOrder(String driverName, String driverTel, String repairOrderId, UploadFileBean fileBean) {
        HashMap<String,Object> hashMap = new HashMap<>(4);
        hashMap.put("driverName",driverName);
        hashMap.put("driverTel",driverTel);
        hashMap.put("repairOrderId",repairOrderId);
        // fileBean must be non-null, or getName throws NullPointerException here before any
        // request is sent. Its name and url are copied into a PictureListBean nested under
        // signPic, next to driverName, driverTel and repairOrderId.
        PictureListBean pictureListBean = new PictureListBean();
        pictureListBean.setFileName(fileBean.getName());
        pictureListBean.setFileUrl(fileBean.getUrl());
        hashMap.put("signPic",pictureListBean);
        compositeDisposable.add(interactor.completeMaintenanceOrder(Utils.convertToRequestBody(new Gson().toJson(hashMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataResponse -> {
                    getView().completeOrderSuccess();
                },throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                })
        );
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes every pending request so its callbacks no longer run, and keeps the
        // container usable for later additions.
        compositeDisposable.clear();
    }
}
