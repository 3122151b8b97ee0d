/*
 * Uploads multipart form fields and file parts through DataRepository.upload. The single method
 * forwards the field map and part list unchanged. It adds a doOnNext check that throws
 * ApiException with the server code and message when the code is not "00000", so a failed upload
 * reaches the subscriber as an error rather than as a response.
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

public class InTransitAbnormalInteractor {

    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public InTransitAbnormalInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    public Flowable<Response<UploadFileBean>> upload(HashMap<String, RequestBody> stringRequestBodyHashMap,
                                                     List<MultipartBody.Part> parts) {
        return dataRepository.upload(stringRequestBodyHashMap, parts)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }
}
