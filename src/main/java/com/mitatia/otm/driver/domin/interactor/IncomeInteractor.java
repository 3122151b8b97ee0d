/*
 * Reads income data from DataRepository as Flowables: totals, lists, single details, oil balance,
 * star info and environmental data. Each method passes its argument unchanged to the repository
 * method of the same name and attaches a doOnNext check that throws ApiException with the response
 * code and message whenever the code is not "00000". A failed response therefore ends the stream
 * with an error and never arrives as an item, so every response a subscriber receives carries the
 * success code.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.EnvironmentalBean;
import com.mitatia.otm.driver.data.response.IncomeDetailBean;
import com.mitatia.otm.driver.data.response.IncomeListBean;
import com.mitatia.otm.driver.data.response.OilBalanceBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.StarInfoBean;
import com.mitatia.otm.driver.data.response.TotalIncomeBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class IncomeInteractor {
    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public IncomeInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    public Flowable<Response<TotalIncomeBean>> getTotalIncome(RequestBody body) {
        return dataRepository.getTotalIncome(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }

    public Flowable<Response<IncomeListBean>> getIncomeList(RequestBody body) {
        return dataRepository.getIncomeList(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }

    public Flowable<Response<IncomeDetailBean>> getIncomeDetail(RequestBody body) {
        return dataRepository.getIncomeDetail(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }

    public Flowable<Response<OilBalanceBean>> getOilBalance(RequestBody body) {
        return dataRepository.getOilBalance(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }

    /**
     * Calls the same repository method as EvaluateInteractor.getStarInfo, with the same success
     * check.
     */
    public Flowable<Response<StarInfoBean>> getStarInfo(RequestBody body) {
        return dataRepository.getStarInfo(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }

    /**
     * The only method here that takes a token string rather than a request body; the token is
     * handed to the repository as is, and the response is checked the same way as the others.
     */
    public Flowable<Response<EnvironmentalBean>> getEnvironmental(String token) {
        return dataRepository.getEnvironmental(token).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }
}
