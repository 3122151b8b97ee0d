/*
 * Loads a dispatch's detail and a paged receipt mail list for the detail screen. Each method turns
 * its inputs into a JSON request body and hands it to the interactor. The call runs on an IO
 * thread, and the result or error is delivered to the view on the main thread. Both methods add
 * their subscriptions to one shared CompositeDisposable, which is cleared when the presenter is
 * destroyed.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

import java.util.HashMap;

import javax.inject.Inject;

public class DispatchDetailPresenter extends BasePresenter<DispatchDetailContract.View> implements DispatchDetailContract.Presenter {
    DispatchInteractor interactor;
    Preferences preferences;

    /**
     * Holds the subscriptions from both requests so that destroying the presenter can cancel every
     * call still in flight. It is public, so other code can also add to it or clear it.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public DispatchDetailPresenter(DispatchInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void getDispatchDetail(HashMap<String, Object> hashMap) {
        // Gson serializes the caller's map unchanged, so whatever keys the caller put in become
        // the request JSON.
        RequestBody requestBody = Utils.convertToRequestBody(new Gson().toJson(hashMap));
        Disposable disposable = interactor.getDispatchDetail(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getDispatchDetailSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    // On failure the progress dialog is hidden before the error reaches the view.
                    // The success path only passes the data on.
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void getReceiptMailList(String keyword, int pageNum, int pageSize) {
        // The driver phone comes from the stored "phone_number" preference rather than from the
        // caller.
        String phone = preferences.getStringSharedPreferencesData("phone_number");

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("driverPhone", phone);
        hashMap.put("keyword", keyword);
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);
        // For keyword "abc", page 1 and size 20, the body holds driverPhone, keyword "abc",
        // pageNum 1 and pageSize 20, with key order left to the HashMap.
        RequestBody requestBody = Utils.convertToRequestBody(new Gson().toJson(hashMap));
        Disposable disposable = interactor.getReceiptMailList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getReceiptMailListSuccess(response.getData());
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
        // clear disposes every subscription still running, so late responses no longer reach the
        // view, and the container stays usable for new requests.
        compositeDisposable.clear();
    }
}
