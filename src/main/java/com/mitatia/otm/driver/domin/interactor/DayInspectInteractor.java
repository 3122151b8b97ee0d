/*
 * Covers the daily inspection calls: multi-file upload, loading the inspection form, submitting
 * it, and reading the record list and a single record's detail. Each method forwards its arguments
 * to DataRepository and attaches a doOnNext guard. The guard throws ApiException with the
 * response's code and message whenever the code differs from "00000", which ends the stream with
 * onError. Instances come from Dagger via DayInspectInteractor_Factory.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.DayInspectBean;
import com.mitatia.otm.driver.data.response.DayInspectDetailBean;
import com.mitatia.otm.driver.data.response.DayInspectRecordBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DayInspectInteractor {
    /**
     * Shared by every method as the only path to the server; it is assigned once at construction.
     */
    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public DayInspectInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    /**
     * Takes a list of parts, so several files go out in one request alongside the form fields in
     * map; an empty list is passed to the repository as is.
     */
    public Flowable<Response<UploadFileBean>> upload(HashMap<String, RequestBody> map, List<MultipartBody.Part> list) {
        return dataRepository.upload(map, list)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * A failing code stops the stream before any DayInspectBean reaches the subscriber.
     */
    public Flowable<Response<DayInspectBean>> getDayInspect(RequestBody body) {
        return dataRepository.getDayInspect(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * Raw Response result: success is signalled only by reaching onNext with code "00000".
     */
    public Flowable<Response> submitDayInspect(RequestBody body) {
        return dataRepository.submitDayInspect(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * Same guard: a matching code passes the record response through unchanged.
     */
    public Flowable<Response<DayInspectRecordBean>> getDayInspectRecord(RequestBody body) {
        return dataRepository.getDayInspectRecord(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * Takes the record id as a plain String instead of a request body; the error handling matches
     * the other methods.
     */
    public Flowable<Response<DayInspectDetailBean>> getDayInspectDetail(String id) {
        return dataRepository.getDayInspectDetail(id)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }
}
