/*
 * Wraps the repository's file-upload and driver-certificate calls in streams that turn a
 * server-reported failure into an error. Each method forwards its arguments unchanged to the
 * DataRepository method of the same name and attaches one doOnNext check. A response whose code is
 * anything but "00000" reaches subscribers as an ApiException through onError instead of as an
 * item. The class keeps no request state; its repository and Preferences are set once by the
 * injected constructor.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.DriverCertificateInfoBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DriverInteractor {

    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public DriverInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    /**
     * Sends the form fields and every file part in one multipart request; a successful response
     * passes through untouched.
     */
    public Flowable<Response<UploadFileBean>> upload(HashMap<String, RequestBody> stringRequestBodyHashMap,
                                                     List<MultipartBody.Part> parts) {
        return dataRepository.upload(stringRequestBodyHashMap, parts)
                .doOnNext(response -> {
                    // The constant is on the left, so a null code also counts as a failure and
                    // throws ApiException rather than a NullPointerException.
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * Same as upload, but for a single file part instead of a list, with the same error check.
     */
    public Flowable<Response<UploadFileBean>> uploadSingle(HashMap<String, RequestBody> stringRequestBodyHashMap,
                                                           MultipartBody.Part parts) {
        return dataRepository.uploadSingle(stringRequestBodyHashMap, parts)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    public Flowable<Response<DriverCertificateInfoBean>> getDriverCertificateInfo(RequestBody body) {
        return dataRepository.getDriverCertificateInfo(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }

    /**
     * Returns a raw Response with no payload type; only its code is checked before it is passed
     * on.
     */
    public Flowable<Response> modifyDriverCertificateInfo(RequestBody body) {
        return dataRepository.modifyDriverCertificateInfo(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }
}
