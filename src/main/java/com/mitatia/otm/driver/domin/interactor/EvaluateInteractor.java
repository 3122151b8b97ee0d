/*
 * Fetches rating data, namely star info, evaluation result and evaluation details, from
 * DataRepository as Flowables. Every method hands its request body straight to the repository
 * method of the same name and attaches the same doOnNext guard. That guard throws ApiException
 * carrying the response code and message whenever the code differs from "00000", so callers see
 * failures only as stream errors.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.EvaluateDetailBean;
import com.mitatia.otm.driver.data.response.EvaluateResultBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.StarInfoBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class EvaluateInteractor {
    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public EvaluateInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    public Flowable<Response<StarInfoBean>> getStarInfo(RequestBody body) {
        return dataRepository.getStarInfo(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }

    public Flowable<Response<EvaluateResultBean>> getEvaluateResult(RequestBody body) {
        return dataRepository.getEvaluateResult(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }

    /**
     * Unlike the other two, the payload here is a list of details; an error code still fails the
     * whole stream before any list reaches the subscriber.
     */
    public Flowable<Response<List<EvaluateDetailBean>>> getEvaluateDetail(RequestBody body) {
        return dataRepository.getEvaluateDetail(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }
}
