/*
 * Requests one page of the driver's reports and delivers it to the view. getMyReport builds a JSON
 * body from the stored phone number and the paging values. It runs the interactor's call on the io
 * scheduler and delivers results on the Android main thread. Each subscription is kept in
 * compositeDisposable, so onPresenterDestroy can cancel pending calls.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MyReportInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MyReportPresenter extends BasePresenter<MyReportContract.View> implements MyReportContract.Presenter {

    MyReportInteractor mMyReportInteractor;
    Preferences mPreferences;

    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Inject
    public MyReportPresenter(MyReportInteractor myReportInteractor, Preferences preferences) {
        mMyReportInteractor = myReportInteractor;
        mPreferences = preferences;
    }

    @Override
    public void getMyReport(int pageNum, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mPreferences.getStringSharedPreferencesData("phone_number"));
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        compositeDisposable.add(mMyReportInteractor.getMyReport(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Success does not hide the progress dialog here; the view's
                    // getMyReportSuccess does that.
                    getView().getMyReportSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    // On error the dialog is hidden before the failure views are shown, and the
                    // error is then passed to the base view.
                    getView().hideProgressDialog();
                    getView().getMyReportFailed();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}
