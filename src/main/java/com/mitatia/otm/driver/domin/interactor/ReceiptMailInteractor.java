/*
 * Covers mailing paper receipts: listing what can be sent, past mailing records and their details,
 * base code tables, the courier's time limits, placing and cancelling a mail order, and sending an
 * SMS share. Every method forwards its RequestBody to the matching DataRepository call. It then
 * checks each emitted response's code in doOnNext, throwing an ApiException with that code and
 * message on failure, so the subscriber receives it through onError. getExpectMailTime is the one
 * method that accepts a second success code, "0".
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.BaseCodeBean;
import com.mitatia.otm.driver.data.response.ExpectMailTimeBean;
import com.mitatia.otm.driver.data.response.MailOrderBean;
import com.mitatia.otm.driver.data.response.ReceiptMailDetailBean;
import com.mitatia.otm.driver.data.response.ReceiptMailListBean;
import com.mitatia.otm.driver.data.response.ReceiptMailRecordListBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 回单寄件
 */
public class ReceiptMailInteractor {
    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public ReceiptMailInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    //获取可寄件列表
    public Flowable<Response<ReceiptMailListBean>> getReceiptMailList(RequestBody body) {
        // This calls the same repository method as ScanInteractor.getReceiptMailList, with the
        // same check.
        return dataRepository.getReceiptMailList(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //获取回单寄件记录
    public Flowable<Response<ReceiptMailRecordListBean>> getReceiptMailRecordList(RequestBody body) {
        return dataRepository.getReceiptMailRecordList(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //获取回单寄件详情
    public Flowable<Response<ReceiptMailDetailBean>> getReceiptMailDetail(RequestBody body) {
        return dataRepository.getReceiptMailDetail(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //获取基础码表
    public Flowable<Response<List<BaseCodeBean>>> getBaseCode(RequestBody body) {
        // List payload; an empty list with code "00000" is still a success, because only the code
        // is checked.
        return dataRepository.getBaseCode(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //获取快递限制时间
    public Flowable<Response<ExpectMailTimeBean>> getExpectMailTime(RequestBody body) {
        return dataRepository.getExpectMailTime(body)
                .doOnNext(response -> {
                    // Two success codes are allowed here. For example, "00000" and "0" both go to
                    // onNext, while "00001" or null throws. Switching this to the single-code
                    // check used everywhere else would make "0" replies fail.
                    if (!"00000".equals(response.getCode()) && !"0".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //寄件下单
    public Flowable<Response<MailOrderBean>> mailOrder(RequestBody body) {
        // Placing the order returns a MailOrderBean; when the code fails, no bean reaches onNext.
        return dataRepository.mailOrder(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //发送短信
    public Flowable<Response> shareSms(RequestBody body) {
        return dataRepository.shareSms(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //取消寄件
    public Flowable<Response> cancelMail(RequestBody body) {
        // Untyped Response: subscribers learn only success or failure, through onNext or onError.
        return dataRepository.cancelMail(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }
}
