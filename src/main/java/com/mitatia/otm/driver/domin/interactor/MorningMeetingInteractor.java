/*
 * Checks the results of the morning meeting calls before they reach the caller: fetching meeting
 * info, submitting that it was read, and submitting answers. Each method passes its request body
 * straight to DataRepository. When the response code is not "00000", the stream fails with an
 * ApiException.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.MorningMeetingInfoBean;
import com.mitatia.otm.driver.data.response.ReadSubmitBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MorningMeetingInteractor {
     private DataRepository dataRepository;
     private Preferences preferences;

     @Inject
     public MorningMeetingInteractor(DataRepository dataRepository,Preferences preferences){
          this.dataRepository = dataRepository;
          this.preferences = preferences;
     }
    public Flowable<Response<MorningMeetingInfoBean>> getMorningMeetingInfo(RequestBody params){
         // A null or non-matching code is treated as a failure. The server's code and message go
         // into the exception so the subscriber's onError can report them.
         return dataRepository.getMorningMeetingInfo(params).doOnNext(repo -> {
             if (!"00000".equals(repo.getCode())){
                 throw new ApiException(repo.getCode(), repo.getMsg());
             }
         });
     }

     //晨会已读提交
    public Flowable<Response<ReadSubmitBean>> readSubmit(RequestBody params){
         return dataRepository.readSubmit(params)
                 .doOnNext(repo -> {
                     if (!"00000".equals(repo.getCode())){
                         throw new ApiException(repo.getCode(), repo.getMsg());
                     }
                 });
     }

    //提交答案
    public Flowable<Response<MorningMeetingInfoBean>> answerSubmit(RequestBody params){
        // Returns the same MorningMeetingInfoBean type as getMorningMeetingInfo rather than a
        // separate result type.
        return dataRepository.answerSubmit(params)
                .doOnNext(repo -> {
                    if (!"00000".equals(repo.getCode())){
                        throw new ApiException(repo.getCode(), repo.getMsg());
                    }
                });
    }
}
