/*
 * Bundles the pickup and delivery scanning calls. These are multipart file uploads, place lookup
 * for scans, order notification, leave and arrive scans with their records and details, the
 * mailable-receipt list and the waybill notice. Every method forwards its inputs to the
 * DataRepository method of the same name and attaches doOnNext. That step throws an ApiException
 * with the response's code and message whenever the code is not exactly "00000". RxJava then ends
 * the stream and hands that exception to onError.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.ArriveDetailBean;
import com.mitatia.otm.driver.data.response.ArriveRecordBean;
import com.mitatia.otm.driver.data.response.LeaveDetailBean;
import com.mitatia.otm.driver.data.response.LeaveRecordBean;
import com.mitatia.otm.driver.data.response.NoPlanPlaceBean;
import com.mitatia.otm.driver.data.response.ReceiptMailListBean;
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
 * 需要登录信息的接口
 */
public class ScanInteractor {
    /**
     * Every network call goes through this repository; this class only adds the result-code check.
     */
    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public ScanInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    //文件上传
    public Flowable<Response<UploadFileBean>> upload(HashMap<String, RequestBody> map, List<MultipartBody.Part> parts) {
        // The map supplies the named text parts and the list the file parts; both reach the
        // repository as given, and a successful response carries an UploadFileBean.
        return dataRepository.upload(map, parts)
                .doOnNext(response -> {
                    // Null or any other code, such as "00001", throws; only the exact string
                    // "00000" lets the response through.
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //单文件
    public Flowable<Response<UploadFileBean>> uploadSingle(HashMap<String, RequestBody> map, MultipartBody.Part body) {
        // Single-part form of upload: one MultipartBody.Part instead of a list, with the same
        // result type and check.
        return dataRepository.uploadSingle(map, body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //取送货扫描
    public Flowable<Response<NoPlanPlaceBean>> getNoPlanPlace(RequestBody body) {
        return dataRepository.getNoPlanPlace(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //通知大网制单,并关联网点
    public Flowable<Response> checkTeslaOrder(RequestBody body) {
        // Returns an untyped Response, so the caller learns only whether the code was "00000".
        return dataRepository.checkTeslaOrder(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //得到扫描数据返回
    public Flowable<Response<LeaveDetailBean>> scanLeave(RequestBody body) {
        // scanLeave and getLeaveDetail both yield LeaveDetailBean, so one result type serves both
        // a new leave scan and a stored one looked up by id.
        return dataRepository.scanLeave(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //获取离开记录
    public Flowable<Response<LeaveRecordBean>> getLeaveRecord(RequestBody body) {
        return dataRepository.getLeaveRecord(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //获取离开详情
    public Flowable<Response<LeaveDetailBean>> getLeaveDetail(String id) {
        // Takes a bare id string instead of a RequestBody; how the id is sent is left to the
        // repository.
        return dataRepository.getLeaveDetail(id)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //运单到达扫描
    public Flowable<Response<ArriveDetailBean>> scanArrive(RequestBody body) {
        // Arrive counterpart of scanLeave: scanArrive and getArriveDetail both return
        // ArriveDetailBean.
        return dataRepository.scanArrive(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //获取到达记录
    public Flowable<Response<ArriveRecordBean>> getArriveRecord(RequestBody body) {
        return dataRepository.getArriveRecord(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //获取运单到达详情
    public Flowable<Response<ArriveDetailBean>> getArriveDetail(String id) {
        return dataRepository.getArriveDetail(id)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //获取可寄件列表
    public Flowable<Response<ReceiptMailListBean>> getReceiptMailList(RequestBody body) {
        // This forwards to the same repository method, with the same check, as
        // ReceiptMailInteractor.getReceiptMailList.
        return dataRepository.getReceiptMailList(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }
    //运单交接上传图片后通知接口
    public Flowable<Response> waybillUpload(RequestBody body) {
        // Untyped Response; a failing code ends the stream with ApiException before any onNext.
        return dataRepository.waybillUpload(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }
}
