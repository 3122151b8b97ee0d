/*
 * Fetches task-application data for the driver: approved businesses and sites, recent posting
 * times, and the business centres a company belongs to. Each method forwards its RequestBody to
 * DataRepository and adds a doOnNext guard. The guard throws ApiException with the response's code
 * and message whenever the code is anything other than "00000". Failures therefore arrive through
 * onError, and only successful responses through onNext.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.CheckAllBusinessCenterBean;
import com.mitatia.otm.driver.data.response.CheckTaskBean;
import com.mitatia.otm.driver.data.response.GetDateByPhoneBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 需要登录信息的接口
 */
public class PublicTaskInteractor {
    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public PublicTaskInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    //申请任务-查询司机审核通过的业务及网点
    public Flowable<Response<CheckTaskBean>> getTaskDetailListNew(RequestBody body) {
        // The guard runs for each emitted item; if the repository emitted several responses, the
        // first failing one would end the stream.
        return dataRepository.getTaskDetailListNew(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //获取最后三次定岗的时间
    public Flowable<Response<GetDateByPhoneBean>> getDriverThirtyDayTime(RequestBody body) {
        return dataRepository.getDriverThirtyDayTime(body)
                .doOnNext(response -> {
                    // Null codes fail too, because equals is called on the constant string.
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    //根据所在公司编码查询该公司归属的业务中心列表
    public Flowable<Response<CheckAllBusinessCenterBean>> getAllBusinessCenter(RequestBody body) {
        return dataRepository.getAllBusinessCenter(body)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }
}
