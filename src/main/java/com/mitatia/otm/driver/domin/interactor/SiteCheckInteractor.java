/*
 * Wraps DataRepository calls for the load-check workflow: file uploads, fetching a site check,
 * submitting, modifying and creating checks, history and detail lookups, and business and
 * source-location lists. Each method returns the repository's Flowable with a doOnNext that throws
 * ApiException, carrying the response's code and message, whenever the code is not exactly 00000.
 * RxJava delivers that throw as onError and ends the stream. Subscribers therefore get only
 * passing responses and must handle ApiException. The calls do not depend on each other here, so
 * the order they run in is left to callers.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.BusinessBean;
import com.mitatia.otm.driver.data.response.HistoryCheckListBean;
import com.mitatia.otm.driver.data.response.LoadCheckBean;
import com.mitatia.otm.driver.data.response.LoadCheckDetailBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.SourceLocationBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SiteCheckInteractor {


    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public SiteCheckInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    /**
     * Uploads the form fields and a list of file parts together. A null code fails the check as
     * well, since equals is called on the constant.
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
     * Single-part variant of upload, with the same failure rule.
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
     * Returns the site check payload only when the code passes. Otherwise the stream errors before
     * any onNext.
     */
    public Flowable<Response<LoadCheckBean>> getSiteCheck(RequestBody requestBody) {
        return dataRepository.getSiteCheck(requestBody)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });

    }

    /**
     * Raw Response type: the caller learns only success, through onNext, or failure, through an
     * ApiException in onError.
     */
    public Flowable<Response> submitLoadCheck(RequestBody requestBody) {
        return dataRepository.submitLoadCheck(requestBody)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }


    /**
     * Same success rule as submitLoadCheck, routed through the repository's modify call with the
     * body unchanged.
     */
    public Flowable<Response> modifyLoadCheck(RequestBody requestBody) {
        return dataRepository.modifyLoadCheck(requestBody)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });

    }

    /**
     * History lookup. A passing code with an empty payload still reaches onNext, because only the
     * code is checked.
     */
    public Flowable<Response<HistoryCheckListBean>> getHistoryCheckList(RequestBody requestBody) {

        return dataRepository.getHistoryCheckList(requestBody)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * Unlike the other calls, this one takes a plain id string instead of a request body. The
     * string is forwarded to the repository as given.
     */
    public Flowable<Response<LoadCheckDetailBean>> getLoadCheckDetail(String id) {
        return dataRepository.getLoadCheckDetail(id)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });

    }


    /**
     * List payload. The check looks only at the code, so an empty list is passed on as a success.
     */
    public Flowable<Response<List<BusinessBean>>> getBusinessList(RequestBody requestBody) {
        return dataRepository.getBusinessList(requestBody)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });

    }

    /**
     * Same rule as getBusinessList, applied to the source-location list.
     */
    public Flowable<Response<List<SourceLocationBean>>> getSourceLocationList(RequestBody requestBody) {
        return dataRepository.getSourceLocationList(requestBody)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });

    }

    /**
     * Raw Response type, so subscribers get no typed payload. Failure surfaces only as
     * ApiException.
     */
    public Flowable<Response> createCheck(RequestBody requestBody) {
        return dataRepository.createCheck(requestBody)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });

    }
}
