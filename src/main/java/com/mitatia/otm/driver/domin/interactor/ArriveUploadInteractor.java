/*
 * Groups the calls used when goods arrive: photo upload, arrival confirmation with or without a
 * task, and trunk transfer warehousing upload. Each one passes its arguments straight to the
 * DataRepository method of the same name. Each then fails the returned stream with ApiException
 * whenever the response code is not "00000". Callers can therefore treat any item that reaches
 * onNext as a confirmed success.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.ArriveConfirmBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ArriveUploadInteractor {

    private Preferences preferences;

    private DataRepository dataRepository;

    @Inject
    public ArriveUploadInteractor(DataRepository dataRepository, Preferences preferences){
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }


    /*请求*/
    //图片上传
    public Flowable<Response<UploadFileBean>> upload(HashMap<String,RequestBody> map, List<MultipartBody.Part> partList){
        // Same shape as the other uploads: the map and the file part list go to the repository
        // unchanged, and the code check follows.
        return dataRepository.upload(map, partList).doOnNext(uploadFileBeanResponse -> {
            if (!"00000".equals(uploadFileBeanResponse.getCode())) {
                throw new ApiException(uploadFileBeanResponse.getCode(),uploadFileBeanResponse.getMsg());
            }
        });
    }

    //送货到场上传
    public Flowable<Response<ArriveConfirmBean>> arriveConfirm(RequestBody body){
        // The ArriveConfirmBean response is emitted only after its code has matched "00000";
        // otherwise the stream ends with the server's code and message.
        return dataRepository.arriveConfirm(body).doOnNext(arriveConfirmBeanResponse -> {
            if (!"00000".equals(arriveConfirmBeanResponse.getCode())) {
                throw new ApiException(arriveConfirmBeanResponse.getCode(),arriveConfirmBeanResponse.getMsg());
            }
        });
    }

    //无任务送货到场上传
    public Flowable<Response> noTaskArriveConfirm(RequestBody body){
        // Raw Response, so no payload type is carried. Success is signalled only by the item
        // arriving, failure by ApiException.
        return dataRepository.noTaskArriveConfirm(body).doOnNext(response -> {
            if (!"00000".equals(response.getCode())) {
                throw new ApiException(response.getCode(),response.getMsg());
            }
        });
    }

    //干线中转入库上传
    public Flowable<Response> transportListUpload(RequestBody body){
        // Like noTaskArriveConfirm, this returns a raw Response and applies the same success rule
        // to it.
        return dataRepository.transportListUpload(body).doOnNext(getVehicleListResponse -> {
            if (!"00000".equals(getVehicleListResponse.getCode())) {
                throw new ApiException(getVehicleListResponse.getCode(),getVehicleListResponse.getMsg());
            }
        });
    }
}
