/*
 * Fetches one page of income data. getIncomeList reads the stored phone number and packs it with
 * the query type, page number and page size into a JSON request body. It then runs the interactor
 * call on an IO thread. Results reach the view's success callback on the Android main thread.
 * Errors reach the view's hideProgressDialog, errorException and getIncomeListFailed callbacks, in
 * that order. Each subscription is kept in compositeDisposable so that onPresenterDestroy can
 * cancel requests still in flight.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.IncomeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MyIncomePresenter extends BasePresenter<MyIncomeContract.View> implements MyIncomeContract.Presenter{

    IncomeInteractor incomeInteractor;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    Preferences mPreferences;

    @Inject
    public MyIncomePresenter(IncomeInteractor incomeInteractor, Preferences preferences) {
        this.incomeInteractor = incomeInteractor;
        this.mPreferences = preferences;
    }

    @Override
    public void getIncomeList(int queryMonth, int pageNum, int pageSize) {
        // The phone number is read from preferences under "phone_number" on every call, so each
        // request uses the currently stored value.
        String phone = mPreferences.getStringSharedPreferencesData("phone_number");
        HashMap<String, Object> params = new HashMap<>();
        params.put("phoneNumber", phone);
        params.put("queryMonth", queryMonth);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        RequestBody requestBody = Utils.convertToRequestBody(new Gson().toJson(params));
        compositeDisposable.add(incomeInteractor.getIncomeList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getIncomeListSuccess(response.getData());
                }, e -> {
                    e.printStackTrace();
                    // The progress dialog is hidden here because the view's getIncomeListFailed
                    // does not hide it.
                    getView().hideProgressDialog();
                    getView().errorException(e);
                    getView().getIncomeListFailed();
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes every pending request and leaves the container usable, so no late
        // response reaches a destroyed view.
        compositeDisposable.clear();
    }
}
