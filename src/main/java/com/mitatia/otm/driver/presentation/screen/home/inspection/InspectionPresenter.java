/*
 * Runs the inspection screen's network calls. Each contract method turns its input into a request,
 * hands it to InspectionInteractor, runs the call on the IO scheduler and delivers the result to
 * the view on the Android main thread. A success goes to that call's own view callback. Any
 * failure prints its stack trace, hides the progress dialog and passes the throwable to
 * errorException. Every subscription is added to one CompositeDisposable, which onPresenterDestroy
 * clears.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.domin.interactor.InspectionInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InspectionPresenter extends BasePresenter<InspectionContract.View> implements InspectionContract.Presenter  {
    InspectionInteractor interactor;
    Preferences mPreferences;
    /**
     * Shared by all three requests. Clearing it disposes the pending calls but leaves the
     * container usable for later adds.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public InspectionPresenter(InspectionInteractor loginInteractor, Preferences mPreferences) {
        this.interactor = loginInteractor;
        this.mPreferences = mPreferences;
    }

    /**
     * 获取基础数据
     * @param params
     */
    @Override
    public void getBaseCode(HashMap<String,Object> params) {
      // Gson serializes the map into a JSON object, so each key becomes a top-level field of the
      // request body text.
      Disposable disposable = interactor.getBaseCode(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataBeanLinkedTreeMapResponse -> {
                    getView().getBaseCodeSuccess(dataBeanLinkedTreeMapResponse.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    // Only the failure path hides the dialog here, so dismissing it on success is
                    // left to the view's success callbacks.
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                });
      compositeDisposable.add(disposable);
    }

    /**
     * 提交检验质检数据
     * @param params
     */
    @Override
    public void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> attachments) {
      // Both the text parts and the file parts reach the interactor unchanged.
      Disposable disposable = interactor.upload(params,attachments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(linkedTreeMapResponse -> {
                    getView().uploadSuccess(linkedTreeMapResponse.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                });
      compositeDisposable.add(disposable);
    }

    /**
     * 单车验车提交: the car's record plus its check-car ids
     */
    @Override
    public void noTaskInspection(AbnormalReportDetailReqListBean bean, List<String> listCheckCarIds) {
      // The bean's fields form the top-level JSON object. A null bean yields JsonNull, and
      // getAsJsonObject then throws before any request is made.
      JsonObject params = new Gson().toJsonTree(bean).getAsJsonObject();
      // Adding the list puts it beside the bean's fields and replaces any field of that name. For
      // example, ids a and b give an extra entry "listCheckCarIds":["a","b"].
      params.add("listCheckCarIds", new Gson().toJsonTree(listCheckCarIds));
      Disposable disposable = interactor.noTaskInspection(Utils.convertToRequestBody(params.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response body is not read; the view learns only that the call succeeded.
                    getView().noTaskInspectionSuccess();
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                });
      compositeDisposable.add(disposable);
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // The base cleanup runs first. Disposing pending requests afterwards keeps their callbacks
        // from reaching the view.
        compositeDisposable.clear();
    }
}
