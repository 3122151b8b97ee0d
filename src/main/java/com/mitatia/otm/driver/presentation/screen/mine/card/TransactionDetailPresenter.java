/*
 * Loads one page of transaction records for the driver whose phone number is stored in
 * preferences. It sends a JSON body built from a map, does the network call on the io scheduler
 * and delivers results on the main thread. Success passes the response data to the view. Failure
 * hides the progress dialog and triggers the view's failure and error handling. All subscriptions
 * are held in one CompositeDisposable and cleared when the presenter is destroyed.
 */
package com.mitatia.otm.driver.presentation.screen.mine.card;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.OilInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TransactionDetailPresenter extends BasePresenter<TransactionDetailContract.View> implements TransactionDetailContract.Presenter {
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    OilInteractor interactor;
    Preferences mPreferences;

    @Inject
    public TransactionDetailPresenter(OilInteractor interactor, Preferences mPreferences) {
        this.interactor = interactor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void getTransactionRecord(int type, String tradeTime, int pageNo, int pageSize) {
        // 构建map
        String phoneNumber = mPreferences.getStringSharedPreferencesData("phone_number");
        Map<String, Object> map = new HashMap<>(4);
        map.put("driverPhone", phoneNumber);
        map.put("type", type);
        map.put("tradeTime", tradeTime);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        // 请求网络交易明细
        compositeDisposable.add(interactor.getTransactionRecord(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().getTransactionRecordSuccess(response.getData()), e -> {
                    e.printStackTrace();
                    // The progress dialog is hidden here because the view's failure callback does
                    // not hide it itself.
                    getView().hideProgressDialog();
                    getView().getTransactionRecordFailed();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes pending requests so no callback reaches a destroyed view, and the
        // container stays usable afterwards.
        compositeDisposable.clear();
    }
}
