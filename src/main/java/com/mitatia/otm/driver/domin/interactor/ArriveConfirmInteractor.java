/*
 * Fetches the arrival task type through DataRepository and converts any response code other than
 * "00000" into an ApiException error on the returned stream, so subscribers get a TaskTypeBean
 * response only on success.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.TaskTypeBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ArriveConfirmInteractor {

    private Preferences preferences;

    private DataRepository dataRepository;

    @Inject
    public ArriveConfirmInteractor(DataRepository dataRepository, Preferences preferences){
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }


    /*请求*/
    //获取到场任务类型
    public Flowable<Response<TaskTypeBean>> getTaskType(RequestBody body){
        return dataRepository.getTaskType(body).doOnNext(getTaskTypeResponse -> {
            // The literal-first equals treats a missing code as failure; a code like 10001 becomes
            // ApiException("10001", msg) in onError.
            if (!"00000".equals(getTaskTypeResponse.getCode())) {
                throw new ApiException(getTaskTypeResponse.getCode(),getTaskTypeResponse.getMsg());
            }
        });
    }

}
