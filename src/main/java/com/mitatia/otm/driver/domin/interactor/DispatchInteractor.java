/*
 * Groups the dispatch and waybill calls: file upload, dispatch lookups and full detail, leave and
 * arrive confirmations, transport list queries and uploads, mileage fees, receipt mailboxes, GPS
 * departure time, waybill completion and dictionary codes. Every method delegates to
 * DataRepository and attaches one doOnNext guard. The guard throws ApiException(code, msg) when
 * the code is not "00000". RxJava turns that exception into onError and cancels the upstream, so
 * subscribers see either a response coded "00000" or an error. No state changes after
 * construction; Dagger supplies both dependencies through DispatchInteractor_Factory.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.ArriveConfirmBean;
import com.mitatia.otm.driver.data.response.BaseCodeBean;
import com.mitatia.otm.driver.data.response.DispatchBean;
import com.mitatia.otm.driver.data.response.DispatchDetailBean;
import com.mitatia.otm.driver.data.response.MileageFeeBean;
import com.mitatia.otm.driver.data.response.ReceiptMailListBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.TaskListBean;
import com.mitatia.otm.driver.data.response.TransportListDetailBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DispatchInteractor {
    /**
     * The only path to the server for these calls; it is set once and read by every method.
     */
    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public DispatchInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    /**
     * Sends all parts in list in one multipart request together with the fields in map; the guard
     * applies to the single upload response.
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
     * Looks up the dispatch by a String id; a non-matching code ends the stream with ApiException
     * before any DispatchBean is emitted.
     */
    public Flowable<Response<DispatchBean>> getDispatch(String id) {
        return dataRepository.getDispatch(id)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * Raw Response: callers learn the outcome only from whether onNext or onError fires.
     */
    public Flowable<Response> leaveConfirm(RequestBody body) {
        return dataRepository.leaveConfirm(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * Unlike leaveConfirm, this returns a typed ArriveConfirmBean payload, which is delivered only
     * when the code is "00000".
     */
    public Flowable<Response<ArriveConfirmBean>> arriveConfirm(RequestBody body) {
        return dataRepository.arriveConfirm(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 调度单详情-全
     */
    public Flowable<Response<DispatchDetailBean>> getDispatchDetail(RequestBody body) {
        // Sends the request body unchanged; error handling is the same as in the other methods.
        return dataRepository.getDispatchDetail(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 运单列表
     */
    public Flowable<Response<TaskListBean>> getTransportList(RequestBody body) {
        // The guard checks only the envelope code, so a TaskListBean with no entries still arrives
        // as a normal item.
        return dataRepository.getTransportList(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 提运单列表
     */
    public Flowable<Response<DispatchBean>> getTransportListUpload(String id) {
        // Keyed by a String id and returns the same DispatchBean type as getDispatch, so the two
        // results can share parsing on the caller side.
        return dataRepository.getTransportListUpload(id)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 提运单上传-司机端
     */
    public Flowable<Response> transportListUpload(RequestBody body) {
        // Raw Response result; a rejected code reaches the subscriber only as ApiException.
        return dataRepository.transportListUpload(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 提运单详情-司机端
     */
    public Flowable<Response<TransportListDetailBean>> getTransportListDetail(RequestBody body) {
        // The typed detail is emitted only after the code check passes.
        return dataRepository.getTransportListDetail(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 获取里程补贴
     */
    public Flowable<Response<List<MileageFeeBean>>> getMileageFee(String id) {
        // The payload is a list of MileageFeeBean; an empty list with code "00000" is emitted as
        // is.
        return dataRepository.getMileageFee(id)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 获取线上下单收件邮箱列表
     */
    public Flowable<Response<ReceiptMailListBean>> getReceiptMailList(RequestBody body) {
        // The same guard applies; the request body is forwarded unchanged.
        return dataRepository.getReceiptMailList(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 获取发车时间
     */
    public Flowable<Response<String>> getGpsDepartureTime(RequestBody body) {
        // The payload is a bare String inside Response; the guard does not inspect it, so an empty
        // or null value with code "00000" still passes.
        return dataRepository.getGpsDepartureTime(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 提运运单引导-运单信息完善
     */
    public Flowable<Response> waybillUpload(RequestBody body) {
        // Raw Response: only the code and message matter to the caller.
        return dataRepository.waybillUpload(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }

    /**
     * 提运单列表-获取字典值
     */
    public Flowable<Response<List<BaseCodeBean>>> getBaseCode(RequestBody body) {
        // Returns the dictionary entries as a list of BaseCodeBean once the code check passes.
        return dataRepository.getBaseCode(body)
                .doOnNext(detailStringResponse -> {
                    if (!"00000".equals(detailStringResponse.getCode())) {
                        throw new ApiException(detailStringResponse.getCode(), detailStringResponse.getMsg());
                    }
                });
    }
}
