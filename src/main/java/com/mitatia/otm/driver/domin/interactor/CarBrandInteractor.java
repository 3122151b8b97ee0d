/*
 * Fetches the list of vehicle brands through DataRepository. Any response code other than "00000"
 * is turned into an ApiException, so subscribers get the list only from a successful response.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.CarBrandBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CarBrandInteractor {

    private Preferences preferences;

    private DataRepository dataRepository;

    @Inject
    public CarBrandInteractor(DataRepository dataRepository, Preferences preferences){
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }


    /*请求*/
    //获取车辆品牌
    public Flowable<Response<List<CarBrandBean>>> getCarBrand(RequestBody body){
        return dataRepository.getCarBrand(body).doOnNext(getCarBrandResponse -> {
            // Only the code decides success. An empty or null brand list with code "00000" still
            // reaches onNext.
            if (!"00000".equals(getCarBrandResponse.getCode())) {
                throw new ApiException(getCarBrandResponse.getCode(),getCarBrandResponse.getMsg());
            }
        });
    }
}
