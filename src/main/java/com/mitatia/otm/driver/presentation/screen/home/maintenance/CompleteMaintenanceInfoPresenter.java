/*
 * Runs the maintenance screen's server calls: file upload, maintenance-info and order-detail
 * queries, and creating or changing maintenance orders. Each JSON method turns a map into a
 * request body with Gson and Utils.convertToRequestBody, subscribes on the io scheduler and
 * observes on the Android main thread. upload instead sends multipart parts directly. Success goes
 * to the matching View callback. Failure prints the stack trace, hides the progress dialog and
 * calls errorException. Every subscription is kept in one CompositeDisposable that
 * onPresenterDestroy clears, so no callback reaches the view after destruction.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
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

public class CompleteMaintenanceInfoPresenter extends BasePresenter<CompleteMaintenanceInfoContract.View> implements CompleteMaintenanceInfoContract.Presenter {
    //管理Disposable.比如网络请求等耗时操作时都可以用这个,
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Backs all six request methods; it is set only by the constructor.
     */
    MaintenanceInteractor mMaintenanceInteractor;
    /**
     * Read only by getMaintenanceInfo, for the stored plate number.
     */
    Preferences mPreferences;

    /**
     * Dagger calls this constructor through CompleteMaintenanceInfoPresenter_Factory.
     */
    @Inject
    public CompleteMaintenanceInfoPresenter(MaintenanceInteractor maintenanceInteractor, Preferences preferences) {
        this.mMaintenanceInteractor = maintenanceInteractor;
        this.mPreferences = preferences;
    }

    @Override
    public void upload(HashMap<String, RequestBody> requestBodyMap,  List<MultipartBody.Part> parts,     int num) {
        // No JSON step here: the text fields and file parts are forwarded as they are, and the
        // lambda captures num so the view gets back the value it passed in.
        compositeDisposable.add(mMaintenanceInteractor.upload(requestBodyMap, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    //成功返回
                    getView().uploadSuccess(response.getData(),  num);
                }, throwable -> {
                    throwable.printStackTrace();
                    //失败
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void getMaintenanceInfo() {
        // The plate number comes from the "car_number" shared-preferences entry, not from the
        // view, so it must be stored before this method is called.
        String carNum = mPreferences.getStringSharedPreferencesData("car_number");
        // Capacity 1 because the body has exactly one key; for example plate "A1" is sent as
        // {"plateNo":"A1"}.
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("plateNo", carNum);
        compositeDisposable.add(mMaintenanceInteractor.getMaintenanceInfo(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    //成功返回
                    getView().getMaintenanceInfoSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    //失败
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));

    }

    @Override
    public void getMaintenanceDetail(String repairOrderId) {
        HashMap<String, Object> map = new HashMap<>(1);
        // For example repairOrderId "R7" is sent as {"repairOrderId":"R7"}.
        map.put("repairOrderId", repairOrderId);
        compositeDisposable.add(mMaintenanceInteractor.getMaintenanceDetail(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    //成功返回
                    getView().getMaintenanceDetailSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    //失败
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));


    }

    @Override
    public void addMaintenance(HashMap<String, Object> map) {
        // The map passes through unchanged, and the returned AddMaintenanceBean goes straight to
        // addMaintenanceSuccess.
        compositeDisposable.add(mMaintenanceInteractor.addMaintenanceOrder(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    //成功返回
                    getView().addMaintenanceSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    //失败
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));

    }

    @Override
    public void addInTransitMaintenance(HashMap<String, Object> map) {
        // Uses the same addMaintenanceSuccess callback as addMaintenance, so the callback alone
        // does not tell the view which of the two requests finished.
        compositeDisposable.add(mMaintenanceInteractor.addInTransitMaintenanceOrder(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    //成功返回
                    getView().addMaintenanceSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    //失败
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));

    }

    @Override
    public void modifyMaintenanceOrder(HashMap<String, Object> map) {
        // The response body is not read; success is signalled only by calling
        // modifyMaintenanceOrderSuccess with no data.
        compositeDisposable.add(mMaintenanceInteractor.modifyMaintenanceOrder(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    //成功返回
                    getView().modifyMaintenanceOrderSuccess();
                }, throwable -> {
                    throwable.printStackTrace();
                    //失败
                    getView().hideProgressDialog();
                    // As in the other methods, the dialog is hidden before the error is passed on.
                    getView().errorException(throwable);
                }));

    }


    /**
     * presenter销毁
     */
    @Override
    public void onPresenterDestroy() {
        // The base class's teardown runs first, then clear() disposes all requests still in
        // flight.
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }

}
