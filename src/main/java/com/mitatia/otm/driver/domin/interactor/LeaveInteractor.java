/*
 * Forwards two leave-flow requests, the task-type lookup and the leave confirmation, to
 * DataRepository, and turns any reply whose code is not the string 00000 into an ApiException
 * delivered through onError.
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

public class LeaveInteractor {

    private Preferences preferences;
    private DataRepository dataRepository;

    @Inject
    public LeaveInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    public Flowable<Response<TaskTypeBean>> getTaskType(RequestBody requestBody){
        return dataRepository.getTaskType(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * The confirmation reply uses a raw Response; a failing code, including null, never reaches
     * onNext, because doOnNext throws first and RxJava converts the throw into onError.
     */
    public Flowable<Response> leaveConfirm(RequestBody requestBody){
        return dataRepository.leaveConfirm(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

}
