/*
 * Wraps version update, banner news, unread count, driver info and GPS upload calls in repository
 * Flowables that fail on a server error. Each method forwards its body to the matching
 * DataRepository method and chains doOnNext, where a code other than "00000" throws ApiException
 * with the code and message. RxJava then ends that stream with the exception through onError, so
 * later items are not delivered.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.BannerNewsBean;
import com.mitatia.otm.driver.data.response.DriverInfoBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UnReadCountBean;
import com.mitatia.otm.driver.data.response.VersionUpdateBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class HomeInteractor {
    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public HomeInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    public Flowable<Response<VersionUpdateBean>> getVersionUpdate(RequestBody body) {
        return dataRepository.getVersionUpdate(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }

    /**
     * The only call here without a request body; it uses the same success check as the rest.
     */
    public Flowable<Response<BannerNewsBean>> getBannerNews() {
        return dataRepository.getBannerNews().doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }

    public Flowable<Response<UnReadCountBean>> getUnReadCount(RequestBody body) {
        return dataRepository.getUnReadCount(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }

    public Flowable<Response<DriverInfoBean>> getDriverInfo(RequestBody body) {
        return dataRepository.getDriverInfo(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }

    /**
     * Returns a raw Response with no payload type; a failed GPS upload still surfaces as
     * ApiException on the stream like the others.
     */
    public Flowable<Response> uploadGps(RequestBody body) {
        return dataRepository.uploadGps(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
        });
    }
}
