/*
 * Handles inspection-form requests: uploading files, fetching the form list and hint, and
 * submitting a form. Every method forwards its arguments unchanged to the same-named
 * DataRepository method and appends a doOnNext check. That check throws ApiException with the
 * response code and message when the code is not "00000", and RxJava delivers it to subscribers
 * through onError. File uploads and form submission are separate calls here, so any ordering
 * between them is left to the caller.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.InspectionFormListBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InspectionFormInteractor {

    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public InspectionFormInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    /**
     * Sends all file parts in one multipart request along with the field map.
     */
    public Flowable<Response<UploadFileBean>> upload(HashMap<String, RequestBody> stringRequestBodyHashMap,
                                                     List<MultipartBody.Part> parts) {
        return dataRepository.upload(stringRequestBodyHashMap, parts)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * Takes one part instead of a list; otherwise identical to upload, including the error check.
     */
    public Flowable<Response<UploadFileBean>> uploadSingle(HashMap<String, RequestBody> stringRequestBodyHashMap,
                                                           MultipartBody.Part part) {
        return dataRepository.uploadSingle(stringRequestBodyHashMap, part)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }


    public Flowable<Response<InspectionFormListBean>> getInspectionFormList(RequestBody body) {
        return dataRepository.getInspectionFormList(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }

    /**
     * Returns a raw Response with no payload type, as inspectionFormUpload does; only the code is
     * checked before it is passed on.
     */
    public Flowable<Response> getInspectionFormHint(RequestBody body) {
        return dataRepository.getInspectionFormHint(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }

    public Flowable<Response> inspectionFormUpload(RequestBody body) {
        return dataRepository.inspectionFormUpload(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }
}
