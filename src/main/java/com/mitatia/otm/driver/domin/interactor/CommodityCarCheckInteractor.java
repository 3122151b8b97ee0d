/*
 * Wraps the repository calls for commodity car inspection: uploading one file, fetching a check
 * record by request body or by VIN, loading content configuration and content lists, saving
 * body-check images, batch submission and waybill-guided inspection. Each method returns the
 * repository's Flowable with a single doOnNext guard attached. The guard turns any response whose
 * code is not "00000" into an ApiException, which RxJava delivers as onError. Callers therefore
 * see only responses carrying that code as items. Dagger builds instances through
 * CommodityCarCheckInteractor_Factory, which supplies both constructor arguments.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.CommodityCarCheckBean;
import com.mitatia.otm.driver.data.response.CommodityCarCheckContentBean;
import com.mitatia.otm.driver.data.response.CommodityCarCheckContentConfigBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 文件名：CommodityCarCheckInteractor
 * 文件描述：商品车验车
 */
public class CommodityCarCheckInteractor {
    /**
     * Source of every remote call in this class; it is set once by the constructor and shared by
     * all methods.
     */
    private DataRepository dataRepository;
    private Preferences preferences;

    /**
     * Dagger calls this constructor through the generated factory, passing both dependencies.
     */
    @Inject
    public CommodityCarCheckInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    /**
     * Sends the form fields in map together with one multipart file part. Throwing inside doOnNext
     * cancels the upstream, so the subscriber gets either a response coded "00000" or one
     * ApiException carrying the server's code and message, never a rejected response as an item.
     */
    public Flowable<Response<UploadFileBean>> uploadSingle(HashMap<String, RequestBody> map, MultipartBody.Part part) {
        return dataRepository.uploadSingle(map, part)
                .doOnNext(detailStringResponse -> {
                    // Putting the literal first in equals means a null code also fails the test
                    // and throws ApiException rather than a NullPointerException.
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * The request body is passed to the repository unchanged; the guard is the same as in
     * uploadSingle.
     */
    public Flowable<Response<CommodityCarCheckBean>> getCommodityCarCheck(RequestBody body) {
        return dataRepository.getCommodityCarCheck(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * Uses the repository's VIN lookup but returns the same type with the same guard as
     * getCommodityCarCheck, so one subscriber can handle either lookup.
     */
    public Flowable<Response<CommodityCarCheckBean>> getCommodityCarCheckByVin(RequestBody body) {
        return dataRepository.getCommodityCarCheckByVin(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * If the response code fails the guard, the stream ends with an error before any configuration
     * object reaches the subscriber.
     */
    public Flowable<Response<CommodityCarCheckContentConfigBean>> getCommodityCarCheckContentConfig(RequestBody body) {
        return dataRepository.getCommodityCarCheckContentConfig(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * The guard checks only the response code, so an empty list that comes with "00000" still
     * passes through as a normal item.
     */
    public Flowable<Response<List<CommodityCarCheckContentBean>>> getCommodityCarCheckContent(RequestBody body) {
        return dataRepository.getCommodityCarCheckContent(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 车身检查项多图保存
     */
    public Flowable<Response> commodityCarCheckContentSave(RequestBody body) {
        // Uses the raw Response type, so callers get no typed payload, only the guarded code and
        // message.
        return dataRepository.commodityCarCheckContentSave(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 提交验车信息
     */
    public Flowable<Response> commodityCarBatchCheck(RequestBody body) {
        // With the guard in place, reaching onNext means the server answered with "00000"; any
        // other code arrives through onError instead.
        return dataRepository.commodityCarBatchCheck(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 提运单引导-验车信息
     */
    public Flowable<Response> commodityCarCheckInspection(RequestBody body) {
        // Follows the same pattern: a non-matching code becomes ApiException(code, msg) on the
        // error channel.
        return dataRepository.commodityCarCheckInspection(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }
}
