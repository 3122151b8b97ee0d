/*
 * Drives the oil-allotment screen. Each view request becomes a JSON body built from the stored
 * phone number, and for allotOil also the car number. The OilInteractor call runs on an IO thread
 * and its result comes back on the Android main thread. All three requests share one
 * CompositeDisposable, which is cleared when the presenter is destroyed, so pending results are no
 * longer delivered to the view. Balance and mode failures go to the view's generic errorException,
 * while allotOil sorts its failures into no-network, expired-token, server-message and other
 * cases.
 */
package com.mitatia.otm.driver.presentation.screen.home.oil;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.exception.ApiException;
import com.mitatia.otm.driver.domin.exception.NoNetworkException;
import com.mitatia.otm.driver.domin.interactor.OilInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.ShaUtil;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;
import retrofit2.HttpException;

public class AllotOilPresenter extends BasePresenter<AllotOilContract.View> implements AllotOilContract.Presenter{
    /**
     * Holds every subscription started here. It is public, so other code can also add to it or
     * dispose it.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    OilInteractor interactor;
    Preferences mPreferences;

    @Inject
    public AllotOilPresenter(OilInteractor interactor,Preferences preferences){
        this.interactor = interactor;
        mPreferences = preferences;
    }
    @Override
    public void getOilBalance() {
        // Reads the number saved under "phone_number". The body is a one-entry JSON object such as
        // {"mobilePhone":"..."}.
        String phoneNumber = mPreferences.getStringSharedPreferencesData("phone_number");
        Map<String,String> map = new HashMap<>();

        map.put("mobilePhone",phoneNumber);
        String json = new Gson().toJson(map);
        RequestBody requestBody = Utils.convertToRequestBody(json);

        compositeDisposable.add(interactor.getOilBalance(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only the response's data payload is passed to the view.
                    getView().getOilBalanceSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    // The progress dialog is hidden before errorException, so the view is not left
                    // showing a spinner after a failure.
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                })
        );
    }

    @Override
    public void getAllotOilMode() {
        // Builds the same request body as getOilBalance; only the interactor call and the view
        // callback differ.
        String phoneNumber = mPreferences.getStringSharedPreferencesData("phone_number");
        Map<String,String> map = new HashMap<>();

        map.put("mobilePhone",phoneNumber);
        String json = new Gson().toJson(map);
        RequestBody requestBody = Utils.convertToRequestBody(json);

        compositeDisposable.add(interactor.getAllotOilMode(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getAllotOilModeSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                })
        );
    }

    @Override
    public void allotOil(String type, String money) {
        // The allotment body has five keys: phone, carNum, type, sign and money. Phone and car
        // number come from preferences, the rest from the arguments.
        String phone = mPreferences.getStringSharedPreferencesData("phone_number");
        String carNum = mPreferences.getStringSharedPreferencesData("car_number");
        Map<String,String> map = new HashMap<>();

        map.put("phone",phone);
        map.put("carNum",carNum);
        map.put("type",type);
        // sign is the ShaUtil digest of money's bytes in the platform default charset, so it
        // depends on the amount alone. A null money throws NullPointerException here, before any
        // request is made.
        String sign = ShaUtil.getDigestOfString(money.getBytes());
        map.put("sign",sign);
        map.put("money",money);

        String json = new Gson().toJson(map);
        RequestBody requestBody = Utils.convertToRequestBody(json);

        compositeDisposable.add(interactor.allotOil(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response carries nothing the view needs; the view only learns that the
                    // call succeeded.
                    getView().allotOilSuccess();
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    // NoNetworkException shows a fixed no-network message. ApiException with code
                    // "00006" and HttpException with status 401 both call tokenExpired. Any other
                    // ApiException goes to allotOilFailed with its message, and everything else
                    // shows the throwable's message. For example, an HTTP 500 ends at
                    // showErrorMsg, not at allotOilFailed.
                    if (throwable instanceof NoNetworkException) {
                        getView().showErrorMsg("没有网络连接， 请检查您的网络设置");
                    } else if (throwable instanceof ApiException) {
                        if("00006".equals(((ApiException) throwable).getCode())){
                            getView().tokenExpired();
                        }else{
                            getView().allotOilFailed(throwable.getMessage());
                        }
                    } else if (throwable instanceof HttpException){
                        if( 401 ==((HttpException)throwable).code()){
                            getView().tokenExpired();
                        }else{
                            getView().showErrorMsg(throwable.getMessage());
                        }
                    }else {
                        getView().showErrorMsg(throwable.getMessage());
                    }
                })
        );
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes every current subscription but keeps the container usable, so requests
        // started afterwards are still added and run.
        compositeDisposable.clear();
    }
}
