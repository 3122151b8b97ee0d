/*
 * Wraps the DataRepository calls for inspection screens: file upload, destination lookup, no-VIN
 * and no-task inspection submission, and base-code lookup. Each method passes its arguments
 * straight to the repository and adds a doOnNext check. That check turns any Response whose code
 * is not the string 00000 into an ApiException carrying that code and message, so subscribers see
 * such replies as errors instead of items. No check runs until the returned Flowable emits a
 * reply.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.BaseCodeBean;
import com.mitatia.otm.driver.data.response.DestinationBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InspectionInteractor {

    private Preferences preferences;
    private DataRepository dataRepository;

    @Inject
    public InspectionInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    public Flowable<Response<UploadFileBean>> upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> files){
        return dataRepository.upload(params,files).doOnNext(bean -> {
            // A null code also fails this test, because equals on the literal returns false for
            // null; the ApiException thrown inside doOnNext reaches onError and ends the stream.
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response<List<DestinationBean>>> getDestination(RequestBody body){
        return dataRepository.getDestination(body).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * The raw Response type leaves the payload untyped, so callers get only the code check's
     * outcome from this call.
     */
    public Flowable<Response> noVinInspection(RequestBody requestBody){
        return dataRepository.noVinInspection(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response> noTaskInspection(RequestBody requestBody){
        return dataRepository.noTaskInspection(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response<List<BaseCodeBean>>> getBaseCode(RequestBody requestBody){
        return dataRepository.getBaseCode(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

}
