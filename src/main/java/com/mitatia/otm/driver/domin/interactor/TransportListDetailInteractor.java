/*
 * Fetches transport list details through DataRepository. Any response whose code is not exactly
 * 00000 becomes an ApiException delivered as onError, so subscribers see only passing responses.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.TransportListDetailBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class TransportListDetailInteractor {

    private DataRepository dataRepository;

    private Preferences preferences;

    @Inject
    public  TransportListDetailInteractor(DataRepository dataRepository, Preferences preferences){

        this.dataRepository = dataRepository;

        this.preferences = preferences;

    }

    public Flowable<Response<TransportListDetailBean>>  getTransportListDetail(RequestBody requestBody){

        return  dataRepository.getTransportListDetail(requestBody).doOnNext(response -> {

            // A null code also fails here, because equals is called on the constant. The exception
            // carries the response's own code and message.
            if (!"00000".equals(response.getCode())) {

                throw new ApiException(response.getCode(),response.getMsg());
            }

        });

    }

}
