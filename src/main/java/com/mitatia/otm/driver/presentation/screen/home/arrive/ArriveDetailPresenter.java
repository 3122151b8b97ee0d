/*
 * Runs the arrive detail screen's two requests through ScanInteractor. Each request subscribes on
 * the io scheduler, delivers on the Android main thread and passes the result's data to the view.
 * On error, it hides the progress dialog and reports the exception. Every subscription goes into
 * one CompositeDisposable, which is cleared when the presenter is destroyed.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ScanInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class ArriveDetailPresenter extends BasePresenter<ArriveDetailContract.View> implements ArriveDetailContract.Presenter {

    ScanInteractor interactor;
    Preferences preferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public ArriveDetailPresenter(ScanInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    /**
     * The detail path also calls getArriveDetailFailed before errorException, so the view is told
     * of the failure before the exception is reported.
     */
    @Override
    public void getArriveDetail(String code) {
        compositeDisposable.add(interactor.getArriveDetail(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getArriveDetailSuccess(response.getData());
                }, (Throwable throwable) -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getArriveDetailFailed();
                    getView().errorException(throwable);
                })
        );
    }

    /**
     * Builds a JSON body from a map: the driver's phone from preferences under "phone_number",
     * plus keyword, pageNum and pageSize. The activity passes its dispatch id as the keyword.
     */
    @Override
    public void getReceiptMailList(String keyword, int pageNum, int pageSize) {
        String phoneNumber =  preferences.getStringSharedPreferencesData("phone_number");
        HashMap<String, Object> map = new HashMap<>();
        map.put("driverPhone", phoneNumber);
        map.put("keyword", keyword);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        String json = new Gson().toJson(map);
        compositeDisposable.add(interactor.getReceiptMailList(Utils.convertToRequestBody(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getReceiptMailListSuccess(response.getData());
                }, (Throwable throwable) -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                })
        );
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}
