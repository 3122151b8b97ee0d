/*
 * Exposes the oil-account operations as RxJava Flowables: balance lookup, transfer targets, the
 * account transfer itself, fuel card packages and transaction history. Every method passes its
 * RequestBody to the DataRepository method of the same name and adds one doOnNext check. Any
 * response whose code differs from "00000" becomes an ApiException with the server's code and
 * message, which goes to the subscriber's onError and stops the stream. Responses that match reach
 * onNext unchanged.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.AllotOilModeBean;
import com.mitatia.otm.driver.data.response.CardPackageBean;
import com.mitatia.otm.driver.data.response.OilBalanceBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.TransactionRecordBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 需要用到登录信息的接口
 */
public class OilInteractor {
    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public OilInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    //可用余额查询
    public Flowable<Response<OilBalanceBean>> getOilBalance(RequestBody body) {
        // Success needs exactly "00000". Unlike ReceiptMailInteractor.getExpectMailTime, a code of
        // "0" is treated as a failure here.
        return dataRepository.getOilBalance(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //划转-获取转账到其他账户
    public Flowable<Response<List<AllotOilModeBean>>> getAllotOilMode(RequestBody body) {
        // The payload is a list; an empty list with code "00000" still passes, because only the
        // code is inspected.
        return dataRepository.getAllotOilMode(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //划转-账户划转
    public Flowable<Response> allotOil(RequestBody body) {
        // Only the code decides success; the raw Response carries no typed body for the caller to
        // inspect.
        return dataRepository.allotOil(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //加油-获取加油大礼包
    public Flowable<Response<List<CardPackageBean>>> getCardPackage(RequestBody body) {
        return dataRepository.getCardPackage(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //查询交易记录
    public Flowable<Response<TransactionRecordBean>> getTransactionRecord(RequestBody body) {
        // The RequestBody is forwarded untouched, so any filter or paging it encodes is decided by
        // the caller; this method only adds the code check.
        return dataRepository.getTransactionRecord(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }
}
