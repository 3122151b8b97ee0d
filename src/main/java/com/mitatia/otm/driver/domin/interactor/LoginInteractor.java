/*
 * Exposes account-related repository calls: version update check, verification code request,
 * login, forgotten and changed password, and logout. Each method passes the RequestBody to the
 * matching DataRepository method and appends doOnNext. That throws ApiException built from the
 * reply's code and msg unless the code equals the string 00000, so callers handle failures in
 * onError.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.LoginBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.VersionUpdateBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class LoginInteractor {

    private Preferences preferences;
    private DataRepository dataRepository;

    @Inject
    public LoginInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    /**
     * The typed reply carries a VersionUpdateBean; the code check runs before the subscriber sees
     * it.
     */
    public Flowable<Response<VersionUpdateBean>> getVersionUpdate(RequestBody requestBody){
        return dataRepository.getVersionUpdate(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response> getVerificationCode(RequestBody requestBody){
        return dataRepository.getVerificationCode(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * Only a reply with code 00000 reaches onNext with its LoginBean; nothing here stores login
     * data in preferences, so any saving happens outside this class.
     */
    public Flowable<Response<LoginBean>> login(RequestBody requestBody){
        return dataRepository.login(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response> forgetPassword(RequestBody requestBody){
        return dataRepository.forgetPassword(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response> modifyPassword(RequestBody requestBody){
        return dataRepository.modifyPassword(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * As with the other raw-Response methods, a failed logout surfaces only as an ApiException, so
     * a subscriber must handle onError to learn of it.
     */
    public Flowable<Response> logout(RequestBody requestBody){
        return dataRepository.logout(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

}
