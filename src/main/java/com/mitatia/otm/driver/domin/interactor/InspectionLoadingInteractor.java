/*
 * Wraps the DataRepository calls used around vehicle inspection and loading. These cover car info
 * lookup by VIN in regular, no-VIN and no-task variants, the task type, destination changes, car
 * deletion, the inspection and loading confirmation lists, and submission of those confirmations.
 * Each method forwards its RequestBody to the same-named repository method and attaches doOnNext,
 * which throws ApiException with the reply's code and msg whenever the code differs from the
 * string 00000. RxJava routes that throw to onError, so a subscriber gets either passing Response
 * items or an ApiException, never a failing Response as data.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.CarInfoBean;
import com.mitatia.otm.driver.data.response.NoTaskTransportListBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.TaskTypeBean;
import com.mitatia.otm.driver.data.response.TransportListBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class InspectionLoadingInteractor {

    private Preferences preferences;
    private DataRepository dataRepository;

    @Inject
    public InspectionLoadingInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    /**
     * Example: a reply with code 00000 passes through to onNext unchanged; a reply with any other
     * code, or with a null code since equals on the literal is false for null, becomes
     * onError(ApiException) and the stream stops.
     */
    public Flowable<Response<CarInfoBean>> getCarInfoByVin(RequestBody requestBody){
        return dataRepository.getCarInfoByVin(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * LeaveInteractor offers the same call with the same check, so both screens treat task-type
     * failures alike.
     */
    public Flowable<Response<TaskTypeBean>> getTaskType(RequestBody requestBody){
        return dataRepository.getTaskType(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response<CarInfoBean>> getNoVinCarInfoByVin(RequestBody requestBody){
        return dataRepository.getNoVinCarInfoByVin(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * Raw Response return type: only code and msg matter to the check, and the payload stays
     * untyped for the caller.
     */
    public Flowable<Response> modifyDestination(RequestBody requestBody){
        return dataRepository.modifyDestination(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response> deleteCar(RequestBody requestBody){
        return dataRepository.deleteCar(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * Mirrors deleteCar but calls deleteNoTaskCar; nothing here checks which variant a body was
     * built for, so the caller must pick the matching method.
     */
    public Flowable<Response> deleteNoTaskCar(RequestBody requestBody){
        return dataRepository.deleteNoTaskCar(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response<CarInfoBean>> getNoTaskCarInfoByVin(RequestBody requestBody){
        return dataRepository.getNoTaskCarInfoByVin(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response<TransportListBean>> getInspectionConfirm(RequestBody requestBody){
        return dataRepository.getInspectionConfirm(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response<TransportListBean>> getLoadingConfirm(RequestBody requestBody){
        return dataRepository.getLoadingConfirm(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * No-task confirmation lists come back as NoTaskTransportListBean, not TransportListBean, so a
     * consumer typed for getInspectionConfirm cannot take these results.
     */
    public Flowable<Response<NoTaskTransportListBean>> getNoTaskInspectionConfirm(RequestBody requestBody){
        return dataRepository.getNoTaskInspectionConfirm(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response<NoTaskTransportListBean>> getNoTaskLoadingConfirm(RequestBody requestBody){
        return dataRepository.getNoTaskLoadingConfirm(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response> inspectionLoadingConfirm(RequestBody requestBody){
        return dataRepository.inspectionLoadingConfirm(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * Submission counterpart of getNoTaskInspectionConfirm and getNoTaskLoadingConfirm; the check
     * runs once for each reply the repository Flowable emits.
     */
    public Flowable<Response> noTaskInspectionLoadingConfirm(RequestBody requestBody){
        return dataRepository.noTaskInspectionLoadingConfirm(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

}
