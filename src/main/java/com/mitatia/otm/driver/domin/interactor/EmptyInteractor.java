/*
 * Exposes three empty-task requests, a detail lookup, leave and arrive, as Flowables from
 * DataRepository. Each passes the request body through unchanged and adds a doOnNext check. That
 * check throws ApiException with the server's code and message when the code is not "00000", so
 * subscribers receive only successful responses as items and failures through onError. All three
 * return the same EmptyTaskDetailBean-typed response.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.EmptyTaskDetailBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class EmptyInteractor {
    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public EmptyInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    public Flowable<Response<EmptyTaskDetailBean>> getEmptyTaskDetail(RequestBody body) {
        return dataRepository.getEmptyTaskDetail(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }

    /**
     * The leave and arrive calls share the detail payload type, so their results arrive in the
     * same shape as getEmptyTaskDetail's.
     */
    public Flowable<Response<EmptyTaskDetailBean>> emptyLeave(RequestBody body) {
        return dataRepository.emptyLeave(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }

    public Flowable<Response<EmptyTaskDetailBean>> emptyArrive(RequestBody body) {
        return dataRepository.emptyArrive(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }
}
