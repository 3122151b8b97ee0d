/*
 * Groups the scan calls for leaving and arriving at a site: scan verification, whether a dialog is
 * needed during scanning, waybill number checks, deleting rejected numbers, and the leave and
 * arrive photo submissions. Each method hands its arguments to the DataRepository method of the
 * same name. It attaches a doOnNext check that turns any response code other than "00000" into an
 * ApiException. The subscriber then gets that error through onError and no result.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.SDCarInfoBean;
import com.mitatia.otm.driver.data.response.SDLeaveArriveBean;
import com.mitatia.otm.driver.data.response.SDStartEndBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 需要用到登录信息的接口
 */
public class SDInteractor {
    /**
     * All calls go through this repository; this class adds nothing but the result-code check.
     */
    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public SDInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    //big--扫描验证
    public Flowable<Response<SDLeaveArriveBean>> getSDLeaveArrive(RequestBody body){
        return dataRepository.getSDLeaveArrive(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //big--扫描时是否需要弹窗
    public Flowable<Response<SDStartEndBean>> getSDStartEnd(){
        // No request body is sent; the repository method is called with no arguments, and the
        // result still passes the same code check.
        return dataRepository.getSDStartEnd()
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //big--验证单号信息
    public Flowable<Response<SDCarInfoBean>> getSDScanInfo(RequestBody body){
        return dataRepository.getSDScanInfo(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //big--删除非法单号
    public Flowable<Response> deleteSDScanInfo(RequestBody body){
        // Returns the bare Response; success is signalled only by reaching onNext with code
        // "00000".
        return dataRepository.deleteSDScanInfo(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //big--离开网点拍照
    public Flowable<Response> leaveSD(RequestBody body){
        // leaveSD and arriveSD share one shape: a RequestBody in, an untyped Response out, and the
        // same single success code.
        return dataRepository.leaveSD(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //big--到达网点拍照
    public Flowable<Response> arriveSD(RequestBody body){
        return dataRepository.arriveSD(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }
}
