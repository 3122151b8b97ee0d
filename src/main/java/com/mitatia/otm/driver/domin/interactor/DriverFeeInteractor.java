/*
 * Handles the driver fee calls: file upload, dispatch and fee-item lists, saving fee details (all
 * fees or empty-run fees only), fee detail, the empty-run fleet list and deleting an empty-run
 * amount. Each method hands its request body, or the multipart map and list, to DataRepository and
 * adds a doOnNext guard. The guard throws ApiException with the server's code and message whenever
 * the code is not "00000". Both save methods return a DriverFeeDetailBean, so a caller can refresh
 * its view from the saved result without another request.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.DispatchListBean;
import com.mitatia.otm.driver.data.response.DriverFeeDetailBean;
import com.mitatia.otm.driver.data.response.DriverFeeListBean;
import com.mitatia.otm.driver.data.response.FeeProjectListBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DriverFeeInteractor {
    /**
     * Every method goes through this repository; it is assigned only in the constructor.
     */
    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public DriverFeeInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    /**
     * Uploads every part in list in one request with the fields in map; any code other than
     * "00000" turns into onError.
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
     * 调度单列表
     */
    public Flowable<Response<DispatchListBean>> getDispatchList(RequestBody body) {
        // The request body is forwarded unchanged, and a failing code stops the stream before a
        // DispatchListBean is emitted.
        return dataRepository.getDispatchList(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 司机费用列表
     */
    public Flowable<Response<FeeProjectListBean>> getFeeProjectList(RequestBody body) {
        // Same guard: only a response coded "00000" reaches the subscriber.
        return dataRepository.getFeeProjectList(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 页面点击保存按钮时候调用的接口,包一个调度单(可能有多个费用信息)(多金额)
     */
    public Flowable<Response<DriverFeeDetailBean>> saveDispatchInfo(RequestBody body) {
        // The saved detail comes back in the response, so the caller can use the returned bean
        // directly after a successful save.
        return dataRepository.saveDispatchInfo(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 司机费用详情
     */
    public Flowable<Response<DriverFeeDetailBean>> getDriverFeeDetail(RequestBody body) {
        // Returns the same DriverFeeDetailBean type as the save methods, so one rendering path can
        // serve both.
        return dataRepository.getDriverFeeDetail(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 获取空车费的车队列表
     */
    public Flowable<Response<DriverFeeListBean>> getDriverFeeList(RequestBody body) {
        // The guard checks only the envelope code; an empty fleet list still arrives as a normal
        // item.
        return dataRepository.getDriverFeeList(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 删除-空车费金额
     */
    public Flowable<Response> deleteDriverFee(RequestBody body) {
        // Raw Response: deletion is confirmed only by onNext firing, since no payload is typed.
        return dataRepository.deleteDriverFee(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 页面点击保存按钮时候调用的接口,包一个调度单(可能有多个费用信息)（只保存空车费）
     */
    public Flowable<Response<DriverFeeDetailBean>> saveEmptyDispatchInfo(RequestBody body) {
        // Mirrors saveDispatchInfo in its argument, result type and guard but calls the
        // repository's empty-run save.
        return dataRepository.saveEmptyDispatchInfo(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }
}
