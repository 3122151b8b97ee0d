/*
 * Wraps DataRepository calls for uploads, storage-place lookup, base codes, sign-in and warning
 * info, and adds one shared check to each stream. Every method returns the repository's Flowable
 * with a doOnNext that reads each response's code. Any code other than the exact string 00000 is
 * thrown as an ApiException, which RxJava turns into onError, and the stream ends there.
 * Subscribers see only passing responses in onNext and must handle ApiException in onError.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.BaseCodeBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.StoragePlaceBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.data.response.WarnInfoBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SignInInteractor {

    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public SignInInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    /**
     * Sends the form fields and every file part in one repository upload. A null response code
     * also fails the check, because equals is called on the constant and not on the code.
     */
    public Flowable<Response<UploadFileBean>> upload(HashMap<String, RequestBody> requestBodyMap, List<MultipartBody.Part> parts) {
        return dataRepository.upload(requestBodyMap, parts)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * Same check as upload, but the repository call carries a single file part instead of a list.
     */
    public Flowable<Response<UploadFileBean>> uploadSingle(HashMap<String, RequestBody> requestBodyMap, MultipartBody.Part part) {
        return dataRepository.uploadSingle(requestBodyMap, part)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * Passes the request body through unchanged. The check throws on the first failing emission,
     * so later emissions from the same stream are never delivered.
     */
    public Flowable<Response<StoragePlaceBean>> getStoragePlace(RequestBody requestBody) {
        return dataRepository.getStoragePlace(requestBody)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * The payload is a list inside the Response. The check looks only at the code, so an empty or
     * null list with a passing code still reaches onNext.
     */
    public Flowable<Response<List<BaseCodeBean>>> getBaseCode(RequestBody requestBody) {
        return dataRepository.getBaseCode(requestBody)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }


    /**
     * Uses the raw Response type, so subscribers get no typed payload. Only the code, and the
     * message on failure, are inspected here.
     */
    public Flowable<Response> signIn(RequestBody requestBody) {
        return dataRepository.signIn(requestBody)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * The failing code and message go into the ApiException unchanged, so onError handlers can
     * read the server's own values.
     */
    public Flowable<Response<WarnInfoBean>> getWarnInfo(RequestBody requestBody) {
        return dataRepository.getWarnInfo(requestBody)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }
}
