/*
 * Gives upload screens a multi-file upload that passes the form map and file parts to
 * DataRepository. A response code other than "00000" becomes an ApiException, so failures arrive
 * in onError and never as a normal item.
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

public class AccidentUploadInteractor {

    private Preferences preferences;

    private DataRepository dataRepository;

    @Inject
    public AccidentUploadInteractor(DataRepository dataRepository, Preferences preferences){
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }


    /*请求*/
    //图片上传
    public Flowable<Response<UploadFileBean>> upload(HashMap<String,RequestBody> map, List<MultipartBody.Part> partList){
        // doOnNext runs before downstream operators, so a failing response is turned into an error
        // before any subscriber code sees it.
        return dataRepository.upload(map, partList).doOnNext(uploadFileBeanResponse -> {
            // A null code also fails this comparison and leads to ApiException(null, msg), not a
            // NullPointerException.
            if (!"00000".equals(uploadFileBeanResponse.getCode())) {
                throw new ApiException(uploadFileBeanResponse.getCode(),uploadFileBeanResponse.getMsg());
            }
        });
    }
}
