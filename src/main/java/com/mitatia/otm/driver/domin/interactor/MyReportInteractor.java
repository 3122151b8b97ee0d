/*
 * Fetches a MyReportBean response through DataRepository and rejects any response whose code is
 * not "00000", so only successful responses reach subscribers.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.MyReportBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MyReportInteractor {
    private DataRepository dataRepository;
    private Preferences preferences;
    @Inject
    public MyReportInteractor(DataRepository dataRepository, Preferences preferences){
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }
    public Flowable<Response<MyReportBean>> getMyReport(RequestBody params){
        return dataRepository.getMyReport(params).doOnNext(repo -> {
            // For example, a response coded "00000" passes on unchanged, while any other code, or
            // null, ends the stream with an ApiException holding that code and the message.
            if (!"00000".equals(repo.getCode())){
                throw new ApiException(repo.getCode(), repo.getMsg());
            }
        });
    }
}
