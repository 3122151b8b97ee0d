/*
 * Wraps the data repository's OBD-device and app-version calls for callers that use RxJava
 * streams. Each public method passes its argument straight to the DataRepository method of the
 * same name and adds a doOnNext check. When a response's code is not "00000", the check throws an
 * ApiException carrying that code and message, and RxJava sends it to the subscriber's onError
 * instead of onNext. Successful responses pass through unchanged. The injected Preferences object
 * is stored next to the repository.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.EquipmentBindDetailBean;
import com.mitatia.otm.driver.data.response.EquipmentManageBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.VersionUpdateBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 需要用到登录信息的接口
 */
public class OBDInteractor {
    /**
     * Source of every request here; each method returns the repository's Flowable with only the
     * result-code check added.
     */
    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public OBDInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    //android更新版本
    public Flowable<Response<VersionUpdateBean>> getVersionUpdate(RequestBody body) {
        return dataRepository.getVersionUpdate(body)
                .doOnNext(response -> {
                    // The comparison starts from the literal, so a null code counts as failure
                    // rather than throwing NullPointerException; for example, both "00001" and
                    // null reach the throw.
                    if (!"00000".equals(response.getCode())) {
                        // Throwing inside doOnNext ends the stream: RxJava cancels upstream and
                        // passes this ApiException to onError, so subscribers see the server's
                        // code and message there.
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //司机绑定OBD设备列表
    public Flowable<Response<EquipmentManageBean>> getEquipmentManageList(RequestBody body) {
        return dataRepository.getEquipmentManageList(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //查询OBD设备绑定详情
    public Flowable<Response<EquipmentBindDetailBean>> getEquipmentBindDetail(String equipmentId) {
        // This is the only method here that takes a plain identifier instead of a RequestBody; the
        // check that follows is the same as in the others.
        return dataRepository.getEquipmentBindDetail(equipmentId)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //设备绑定OBD
    public Flowable<Response> equipmentBind(RequestBody body) {
        // Raw Response type: callers get only the code and message, with no typed payload, so
        // success means reaching onNext.
        return dataRepository.equipmentBind(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //设备解绑OBD
    public Flowable<Response> equipmentUnbind(RequestBody body) {
        return dataRepository.equipmentUnbind(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }
}
