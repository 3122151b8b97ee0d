/*
 * Sends the receipt mail detail, cancel and SMS share requests and reports each outcome to the
 * view. Each request serializes a map to JSON with Gson and wraps it through Utils. The call runs
 * on the IO scheduler, delivers on the Android main thread, and adds its subscription to one
 * CompositeDisposable. All failures print the stack trace, hide the progress dialog and call
 * errorException, and only the detail load also calls getReceiptMailDetailFailed.
 * onPresenterDestroy clears the disposable.
 */
package com.mitatia.otm.driver.presentation.screen.mine.mail;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ReceiptMailInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 回单邮寄详情实现类
 */
public class ReceiptMailDetailPresenter extends BasePresenter<ReceiptMailDetailContract.View> implements ReceiptMailDetailContract.Presenter {

    ReceiptMailInteractor interactor;
    /**
     * This container is shared by all three requests and emptied in onPresenterDestroy.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    Preferences preferences;

    @Inject
    public ReceiptMailDetailPresenter(ReceiptMailInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void getReceiptMailDetail(String id) {
        HashMap<String, Object> hashMap = new HashMap();
        // The single id is stored under the plural key "ids", so an id of "42" is sent as
        // {"ids":"42"}.
        hashMap.put("ids", id);
        Gson gson = new Gson();
        RequestBody body = Utils.convertToRequestBody(gson.toJson(hashMap));
        compositeDisposable.add(interactor.getReceiptMailDetail(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response ->
                    getView().getReceiptMailDetailSuccess(response.getData()),
                throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                    // This runs after the generic error handling and is the only request-specific
                    // failure callback.
                    getView().getReceiptMailDetailFailed();
                }));
    }

    @Override
    public void cancelMail(HashMap<String, Object> params) {
        Gson gson = new Gson();
        RequestBody body = Utils.convertToRequestBody(gson.toJson(params));
        // The response content is ignored. Success only tells the view that the cancel finished.
        compositeDisposable.add(interactor.cancelMail(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    getView().cancelMailSuccess();
                },
                throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);

                }));
    }

    @Override
    public void shareSms(HashMap<String, Object> params) {
        Gson gson = new Gson();
        RequestBody body = Utils.convertToRequestBody(gson.toJson(params));
        // As with cancelMail, the caller builds the map and the response content is ignored.
        compositeDisposable.add(interactor.shareSms(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    getView().shareSmsSuccess();
                },
                throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);

                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Disposes any request still in flight so its lambdas never run on the view.
        compositeDisposable.clear();
    }

}
