/*
 * Fetches task detail lists through DataRepository and turns any response whose code is not
 * exactly 00000 into an ApiException. RxJava delivers that throw as onError, so subscribers see
 * only passing responses.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.TransportListBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class TaskDetailInteractor {

    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public TaskDetailInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    /**
     * Forwards the request body unchanged. A null code also fails, because equals is called on the
     * constant. The failing response's message travels in the exception.
     */
    public Flowable<Response<TransportListBean>> getTaskDetailList(RequestBody requestBody) {
        return dataRepository.getTaskDetailList(requestBody)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }


}
