/*
 * Declares the driver app's JSON endpoints for Retrofit. Each method POSTs a caller-built
 * RequestBody to a path under otm-driver/ and sends JSON Content-Type and Accept headers. Each
 * returns a Flowable of the Response envelope. Lookups carry typed data, such as car info,
 * destinations or task types. Actions like inspecting, deleting or changing a destination return a
 * bare Response, so callers get only the envelope.
 */
package com.mitatia.otm.driver.data.network;

import com.mitatia.otm.driver.data.response.CarBrandBean;
import com.mitatia.otm.driver.data.response.CarInfoBean;
import com.mitatia.otm.driver.data.response.DestinationBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.TaskTypeBean;
import com.mitatia.otm.driver.data.response.TransportListBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Returns the car series list as a list of CarBrandBean inside the envelope. The caller builds
     * the JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/appCarSeries/listCarSeries")
    Flowable<Response<List<CarBrandBean>>> getCarBrand(@Body RequestBody params);

    /**
     * 接口名称：无任务车查验列表接口
     * 接口描述：无任务车查验列表接口
     * 接口路径1：otm-driver/appNoPlanCheck/listCheckVinNoPlanByVin
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/appNoPlanCheck/listCheckVinNoPlanByVin")
    Flowable<Response<CarInfoBean>> getNoTaskCarInfoByVin(@Body RequestBody params);

    /**
     * 接口名称：无任务车查验接口
     * 接口描述：无任务车查验接口
     * 接口路径2：otm-driver/appNoPlanCheck/noPlanCheckCar
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/appNoPlanCheck/noPlanCheckCar")
    Flowable<Response> noTaskInspection(@Body RequestBody params);

    /**
     * 接口名称：删除无任务车查验车辆接口
     * 接口描述：删除无任务车查验车辆接口
     * 接口路径3：otm-driver/appNoPlanCheck/delNoPlanCheckInfo
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/appNoPlanCheck/delNoPlanCheckInfo")
    Flowable<Response> deleteNoTaskCar(@Body RequestBody params);

    /**
     * 接口名称：无监管码车查验列表接口
     * 接口描述：无监管码车查验列表接口
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/appDriverCheckCar/listCheckVinNoPlanByVin")
    Flowable<Response<CarInfoBean>> getNoVinCarInfoByVin(@Body RequestBody params);

    /**
     * 接口名称：无监管码车查验接口
     * 接口描述：无监管码车查验接口
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/appDriverCheckCar/noVinCheckCar")
    Flowable<Response> noVinInspection(@Body RequestBody params);

    /**
     * 接口名称：删除查验车辆接口
     * 接口描述：删除查验车辆接口
     * 接口路径："otm-driver/appDriverCheckCar/delCheckInfo"
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/appDriverCheckCar/delCheckInfo")
    Flowable<Response> deleteCar(@Body RequestBody params);

    /**
     * 实验任务单详情接口
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/appTaskOrder/listTaskDetails")
    Flowable<Response<TransportListBean>> getTaskDetailList(@Body RequestBody params);

    /**
     * 接口名称：查询目的地
     * 接口描述：查询目的地
     * 接口路径：otm-driver/appFindDestination/findDestination
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/appFindDestination/findDestination")
    Flowable<Response<List<DestinationBean>>> getDestination(@Body RequestBody params);

    /**
     * 接口名称：修改目的地
     * 接口描述：修改目的地
     * 接口路径：otm-driver/appDriverCheckCar/changeDestination
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/appDriverCheckCar/changeDestination")
    Flowable<Response> modifyDestination(@Body RequestBody params);

    /**
     * 接口名称：查询初检车依据
     * 接口描述：查询初检车依据
     * 接口路径：otm-driver/appInitialIdentification/listIdentification
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/appInitialIdentification/listIdentification")
    Flowable<Response<TaskTypeBean>> getTaskType(@Body RequestBody params);

    /**
     * 接口名称：根据Vin₩监管码查询车辆信息
     * 接口描述：根据Vin₩监管码查询车辆信息
     * 接口路径：otm-driver/appDriverCheckCar/listCheckVinDetailsByVin
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/appDriverCheckCar/listCheckVinDetailsByVin")
    Flowable<Response<CarInfoBean>> getCarInfoByVin(@Body RequestBody params);

}
