/*
 * Uploads files and submits the no-dispatch leave request through DataRepository, checking each
 * response code on the way. Both methods end the stream with an ApiException when the code is not
 * "00000", so callers handle server failures in onError.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NoDispatchInteractor {
     private DataRepository dataRepository;
     private Preferences preferences;
     @Inject
     public NoDispatchInteractor(DataRepository dataRepository, Preferences preferences){
          this.dataRepository = dataRepository;
          this.preferences = preferences;
     }
     /**
      * files are the multipart file parts and params the named text fields; nothing is filtered or
      * renamed before the repository call.
      */
     public Flowable<Response<UploadFileBean>> upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> files){
          return dataRepository.upload(params,files).doOnNext(repo -> {
               // A null code also fails this test and is reported as an ApiException.
               if (!"00000".equals(repo.getCode())){
                    throw new ApiException(repo.getCode(), repo.getMsg());
               }
          });
     }
     /**
      * Success is judged from the code alone; the raw Response carries no typed payload.
      */
     public Flowable<Response> noDispatchLeave(RequestBody params){
          return dataRepository.noDispatchLeave(params).doOnNext(repo -> {
               if (!"00000".equals(repo.getCode())){
                    throw new ApiException(repo.getCode(), repo.getMsg());
               }
          });
     }
}
