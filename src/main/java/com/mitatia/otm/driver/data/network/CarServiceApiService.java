/*
 * Declares the driver app's HTTP endpoints as Retrofit annotations, from which Retrofit builds the
 * implementation; the interface holds no state of its own. Every call returns a Flowable of the
 * imported Response type, whose type argument names the bean expected in the reply, or is left raw
 * where no bean is named. Most methods take a RequestBody the caller has already serialized and
 * send it with JSON headers. Fifteen take string values that go into the URL query instead, and
 * getSDStartEnd and getBannerNews take no arguments. The methods that send no body are also the
 * only ones without a @Headers annotation.
 */
package com.mitatia.otm.driver.data.network;

import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.data.response.AccidentUploadInfoBean;
import com.mitatia.otm.driver.data.response.AddMaintenanceBean;
import com.mitatia.otm.driver.data.response.AddMaterialRequisitionBean;
import com.mitatia.otm.driver.data.response.AllotOilModeBean;
import com.mitatia.otm.driver.data.response.ArriveConfirmBean;
import com.mitatia.otm.driver.data.response.ArriveDetailBean;
import com.mitatia.otm.driver.data.response.ArriveRecordBean;
import com.mitatia.otm.driver.data.response.BannerNewsBean;
import com.mitatia.otm.driver.data.response.BaseCodeBean;
import com.mitatia.otm.driver.data.response.BusinessBean;
import com.mitatia.otm.driver.data.response.CardPackageBean;
import com.mitatia.otm.driver.data.response.CheckAllBusinessCenterBean;
import com.mitatia.otm.driver.data.response.CheckTaskBean;
import com.mitatia.otm.driver.data.response.CommodityCarCheckBean;
import com.mitatia.otm.driver.data.response.CommodityCarCheckContentBean;
import com.mitatia.otm.driver.data.response.CommodityCarCheckContentConfigBean;
import com.mitatia.otm.driver.data.response.DayInspectBean;
import com.mitatia.otm.driver.data.response.DayInspectDetailBean;
import com.mitatia.otm.driver.data.response.DayInspectRecordBean;
import com.mitatia.otm.driver.data.response.DispatchBean;
import com.mitatia.otm.driver.data.response.DispatchDetailBean;
import com.mitatia.otm.driver.data.response.DispatchListBean;
import com.mitatia.otm.driver.data.response.DriverCertificateInfoBean;
import com.mitatia.otm.driver.data.response.DriverFeeDetailBean;
import com.mitatia.otm.driver.data.response.DriverFeeListBean;
import com.mitatia.otm.driver.data.response.DriverInfoBean;
import com.mitatia.otm.driver.data.response.EmptyTaskDetailBean;
import com.mitatia.otm.driver.data.response.EmptyTaskListBean;
import com.mitatia.otm.driver.data.response.EnvironmentalBean;
import com.mitatia.otm.driver.data.response.EquipmentBindDetailBean;
import com.mitatia.otm.driver.data.response.EquipmentManageBean;
import com.mitatia.otm.driver.data.response.EvaluateDetailBean;
import com.mitatia.otm.driver.data.response.EvaluateResultBean;
import com.mitatia.otm.driver.data.response.ExpectMailTimeBean;
import com.mitatia.otm.driver.data.response.FeeProjectListBean;
import com.mitatia.otm.driver.data.response.GetDateByPhoneBean;
import com.mitatia.otm.driver.data.response.HistoryCheckListBean;
import com.mitatia.otm.driver.data.response.IncomeDetailBean;
import com.mitatia.otm.driver.data.response.IncomeListBean;
import com.mitatia.otm.driver.data.response.InspectionFormListBean;
import com.mitatia.otm.driver.data.response.InspectionRecordBean;
import com.mitatia.otm.driver.data.response.LeaveDetailBean;
import com.mitatia.otm.driver.data.response.LeaveRecordBean;
import com.mitatia.otm.driver.data.response.LoadCheckBean;
import com.mitatia.otm.driver.data.response.LoadCheckDetailBean;
import com.mitatia.otm.driver.data.response.LoginBean;
import com.mitatia.otm.driver.data.response.MailOrderBean;
import com.mitatia.otm.driver.data.response.MaintenanceBean;
import com.mitatia.otm.driver.data.response.MaintenanceDetailBean;
import com.mitatia.otm.driver.data.response.MaintenanceFittingBean;
import com.mitatia.otm.driver.data.response.MaintenanceInfoBean;
import com.mitatia.otm.driver.data.response.MaterialBean;
import com.mitatia.otm.driver.data.response.MaterialInfoBean;
import com.mitatia.otm.driver.data.response.MaterialRequisitionBean;
import com.mitatia.otm.driver.data.response.MaterialRequisitionDetailBean;
import com.mitatia.otm.driver.data.response.MaterialRequisitionUseBean;
import com.mitatia.otm.driver.data.response.MileageFeeBean;
import com.mitatia.otm.driver.data.response.MorningMeetingInfoBean;
import com.mitatia.otm.driver.data.response.MyAccidentReportBean;
import com.mitatia.otm.driver.data.response.MyAccidentReportDetailBean;
import com.mitatia.otm.driver.data.response.MyReportBean;
import com.mitatia.otm.driver.data.response.MyReportDetailBean;
import com.mitatia.otm.driver.data.response.NoPlanPlaceBean;
import com.mitatia.otm.driver.data.response.NoticeListBean;
import com.mitatia.otm.driver.data.response.OilBalanceBean;
import com.mitatia.otm.driver.data.response.OrderStateBean;
import com.mitatia.otm.driver.data.response.OriginPlaceBean;
import com.mitatia.otm.driver.data.response.OriginPlaceListBean;
import com.mitatia.otm.driver.data.response.ProjectBean;
import com.mitatia.otm.driver.data.response.ReadSubmitBean;
import com.mitatia.otm.driver.data.response.ReceiptMailDetailBean;
import com.mitatia.otm.driver.data.response.ReceiptMailListBean;
import com.mitatia.otm.driver.data.response.ReceiptMailRecordListBean;
import com.mitatia.otm.driver.data.response.RepairFormBean;
import com.mitatia.otm.driver.data.response.ReplenishMaintenanceListBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.NoTaskTransportListBean;
import com.mitatia.otm.driver.data.response.SDCarInfoBean;
import com.mitatia.otm.driver.data.response.SDLeaveArriveBean;
import com.mitatia.otm.driver.data.response.SDStartEndBean;
import com.mitatia.otm.driver.data.response.SingleNoticeBean;
import com.mitatia.otm.driver.data.response.SourceLocationBean;
import com.mitatia.otm.driver.data.response.StarInfoBean;
import com.mitatia.otm.driver.data.response.StoragePlaceBean;
import com.mitatia.otm.driver.data.response.TaskListBean;
import com.mitatia.otm.driver.data.response.TotalIncomeBean;
import com.mitatia.otm.driver.data.response.TransactionRecordBean;
import com.mitatia.otm.driver.data.response.TransportListBean;
import com.mitatia.otm.driver.data.response.TransportListDetailBean;
import com.mitatia.otm.driver.data.response.UnReadCountBean;
import com.mitatia.otm.driver.data.response.VersionUpdateBean;
import com.mitatia.otm.driver.data.response.WarnInfoBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The car service endpoints DataRepository calls. Each is a POST under otm-driver/ named after
 * the method: a JSON body where the call passes one, else its values as query parameters.
 */
public interface CarServiceApiService {

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getVerificationCode")
    Flowable<Response> getVerificationCode(@Body RequestBody requestBody);

    /**
     * Nothing is sent until the returned Flowable is subscribed, and each new subscription sends
     * the request again, so resubscribing to a login repeats the call rather than replaying the
     * first reply.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/login")
    Flowable<Response<LoginBean>> login(@Body RequestBody body);

    /**
     * Declared with the raw Response type, so no payload bean is named for the reply; every other
     * method below returning bare Response works the same way.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/leaveConfirm")
    Flowable<Response> leaveConfirm(@Body RequestBody body);

    /**
     * Unlike leaveConfirm just above and noTaskArriveConfirm just below, this confirm call names a
     * payload bean, ArriveConfirmBean, for its reply.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/arriveConfirm")
    Flowable<Response<ArriveConfirmBean>> arriveConfirm(@Body RequestBody body);

    /**
     * Paths carry no leading slash, so they resolve beneath the base URL's path when that base
     * ends in '/', rather than replacing it; a leading '/' would drop any path the base URL has.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/noTaskArriveConfirm")
    Flowable<Response> noTaskArriveConfirm(@Body RequestBody body);

    /**
     * A non-2xx HTTP status reaches subscribers as an error instead of an item, so a failure the
     * server reports inside a 200 reply arrives as a normal Response and must be checked there.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getTaskList")
    Flowable<Response<TaskListBean>> getTaskList(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getUnReadCount")
    Flowable<Response<UnReadCountBean>> getUnReadCount(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getNoticeList")
    Flowable<Response<NoticeListBean>> getNoticeList(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/allRead")
    Flowable<Response> allRead(@Body RequestBody body);

    /**
     * singleRead names SingleNoticeBean for its reply, while allRead above names no bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/singleRead")
    Flowable<Response<SingleNoticeBean>> singleRead(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getTaskDetailListNew")
    Flowable<Response<CheckTaskBean>> getTaskDetailListNew(@Body RequestBody body);

    /**
     * The reply is parsed as GetDateByPhoneBean; the bean is chosen by type only, so a field
     * mismatch with the server shows up in that class, not here.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getDriverThirtyDayTime")
    Flowable<Response<GetDateByPhoneBean>> getDriverThirtyDayTime(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getAllBusinessCenter")
    Flowable<Response<CheckAllBusinessCenterBean>> getAllBusinessCenter(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getMaintenanceList")
    Flowable<Response<MaintenanceBean>> getMaintenanceList(@Body RequestBody body);

    /**
     * Parsed into the same MaintenanceBean as getMaintenanceList, so the keyed search and the
     * plain list share one reply shape.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getMaintenanceListByKey")
    Flowable<Response<MaintenanceBean>> getMaintenanceListByKey(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getProjectList")
    Flowable<Response<ProjectBean>> getProjectList(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getMaintenanceDetail")
    Flowable<Response<MaintenanceDetailBean>> getMaintenanceDetail(@Body RequestBody body);

    /**
     * Regular and in-transit maintenance details share MaintenanceDetailBean; only the path
     * differs.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getInTransitMaintenanceDetail")
    Flowable<Response<MaintenanceDetailBean>> getInTransitMaintenanceDetail(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/cancelMaintenanceOrder")
    Flowable<Response> cancelMaintenanceOrder(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getMaintenanceInfo")
    Flowable<Response<MaintenanceInfoBean>> getMaintenanceInfo(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/addMaintenanceOrder")
    Flowable<Response<AddMaintenanceBean>> addMaintenanceOrder(@Body RequestBody body);

    /**
     * Both add calls, regular and in-transit, reply with AddMaintenanceBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/addInTransitMaintenanceOrder")
    Flowable<Response<AddMaintenanceBean>> addInTransitMaintenanceOrder(@Body RequestBody body);

    /**
     * Modifying and completing an order name no payload bean, unlike the two add calls above.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/modifyMaintenanceOrder")
    Flowable<Response> modifyMaintenanceOrder(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/completeMaintenanceOrder")
    Flowable<Response> completeMaintenanceOrder(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getMaterialRequisitionList")
    Flowable<Response<MaterialRequisitionBean>> getMaterialRequisitionList(@Body RequestBody body);

    /**
     * Cancelling and confirming a material order both use the raw Response type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/cancelMaterialOrder")
    Flowable<Response> cancelMaterialOrder(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/confirmMaterialOrder")
    Flowable<Response> confirmMaterialOrder(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getMaterialRequisitionDetail")
    Flowable<Response<MaterialRequisitionDetailBean>> getMaterialRequisitionDetail(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getMaterialRequisitionUse")
    Flowable<Response<MaterialRequisitionUseBean>> getMaterialRequisitionUse(@Body RequestBody body);

    /**
     * The payload is declared as a list of MaterialBean rather than a wrapper bean, so the reply's
     * data has to be a JSON array for parsing to succeed.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getMaterialList")
    Flowable<Response<List<MaterialBean>>> getMaterialList(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getMaterialInfo")
    Flowable<Response<MaterialInfoBean>> getMaterialInfo(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/materialRequisition")
    Flowable<Response<AddMaterialRequisitionBean>> materialRequisition(@Body RequestBody body);

    /**
     * Creating a requisition and modifying one both reply with AddMaterialRequisitionBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/modifyMaterialRequisition")
    Flowable<Response<AddMaterialRequisitionBean>> modifyMaterialRequisition(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getTotalIncome")
    Flowable<Response<TotalIncomeBean>> getTotalIncome(@Body RequestBody body);

    /**
     * Income totals, list and detail each have their own bean: TotalIncomeBean, IncomeListBean and
     * IncomeDetailBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getIncomeList")
    Flowable<Response<IncomeListBean>> getIncomeList(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getIncomeDetail")
    Flowable<Response<IncomeDetailBean>> getIncomeDetail(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/forgetPassword")
    Flowable<Response> forgetPassword(@Body RequestBody body);

    /**
     * Both password calls, forgotten and modified, name no payload bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/modifyPassword")
    Flowable<Response> modifyPassword(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getEmptyTaskList")
    Flowable<Response<EmptyTaskListBean>> getEmptyTaskList(@Body RequestBody body);

    /**
     * Looked up from values in the JSON body, not from a query parameter, even though the lookup
     * is by task number.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getOrderStateByTaskNo")
    Flowable<Response<OrderStateBean>> getOrderStateByTaskNo(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getEmptyTaskDetail")
    Flowable<Response<EmptyTaskDetailBean>> getEmptyTaskDetail(@Body RequestBody body);

    /**
     * Leaving on an empty task replies with EmptyTaskDetailBean, the same bean getEmptyTaskDetail
     * returns.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/emptyLeave")
    Flowable<Response<EmptyTaskDetailBean>> emptyLeave(@Body RequestBody body);

    /**
     * Arriving on an empty task also replies with EmptyTaskDetailBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/emptyArrive")
    Flowable<Response<EmptyTaskDetailBean>> emptyArrive(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getDispatchList")
    Flowable<Response<DispatchListBean>> getDispatchList(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getFeeProjectList")
    Flowable<Response<FeeProjectListBean>> getFeeProjectList(@Body RequestBody body);

    /**
     * saveDispatchInfo replies with DriverFeeDetailBean, the bean getDriverFeeDetail also returns.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/saveDispatchInfo")
    Flowable<Response<DriverFeeDetailBean>> saveDispatchInfo(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getDriverFeeDetail")
    Flowable<Response<DriverFeeDetailBean>> getDriverFeeDetail(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getDriverFeeList")
    Flowable<Response<DriverFeeListBean>> getDriverFeeList(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/deleteDriverFee")
    Flowable<Response> deleteDriverFee(@Body RequestBody body);

    /**
     * The empty-task variant of saveDispatchInfo, replying with the same DriverFeeDetailBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/saveEmptyDispatchInfo")
    Flowable<Response<DriverFeeDetailBean>> saveEmptyDispatchInfo(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getOilBalance")
    Flowable<Response<OilBalanceBean>> getOilBalance(@Body RequestBody body);

    /**
     * The payload is a list of AllotOilModeBean, so the reply's data must be a JSON array.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getAllotOilMode")
    Flowable<Response<List<AllotOilModeBean>>> getAllotOilMode(@Body RequestBody body);

    /**
     * allotOil names no payload bean, unlike getOilBalance and getAllotOilMode above.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/allotOil")
    Flowable<Response> allotOil(@Body RequestBody body);

    /**
     * Another list payload: the reply's data must be a JSON array of CardPackageBean entries.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getCardPackage")
    Flowable<Response<List<CardPackageBean>>> getCardPackage(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getTransactionRecord")
    Flowable<Response<TransactionRecordBean>> getTransactionRecord(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getStoragePlace")
    Flowable<Response<StoragePlaceBean>> getStoragePlace(@Body RequestBody body);

    /**
     * signIn uses the raw Response type with no payload bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/signIn")
    Flowable<Response> signIn(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getDriverInfo")
    Flowable<Response<DriverInfoBean>> getDriverInfo(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getSDLeaveArrive")
    Flowable<Response<SDLeaveArriveBean>> getSDLeaveArrive(@Body RequestBody body);

    @POST("otm-driver/getSDStartEnd")
    Flowable<Response<SDStartEndBean>> getSDStartEnd();

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getSDScanInfo")
    Flowable<Response<SDCarInfoBean>> getSDScanInfo(@Body RequestBody body);

    /**
     * Deleting scanned info names no payload bean, unlike getSDScanInfo above, which replies with
     * SDCarInfoBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/deleteSDScanInfo")
    Flowable<Response> deleteSDScanInfo(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/leaveSD")
    Flowable<Response> leaveSD(@Body RequestBody body);

    /**
     * leaveSD and arriveSD both use the raw Response type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/arriveSD")
    Flowable<Response> arriveSD(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/noDispatchLeave")
    Flowable<Response> noDispatchLeave(@Body RequestBody body);

    /**
     * Fittings come back as a list of MaintenanceFittingBean, so the reply's data must be a JSON
     * array.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getFittingList")
    Flowable<Response<List<MaintenanceFittingBean>>> getFittingList(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getDayInspect")
    Flowable<Response<DayInspectBean>> getDayInspect(@Body RequestBody body);

    /**
     * submitDayInspect names no payload bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/submitDayInspect")
    Flowable<Response> submitDayInspect(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getDayInspectRecord")
    Flowable<Response<DayInspectRecordBean>> getDayInspectRecord(@Body RequestBody body);

    @POST("otm-driver/getDayInspectDetail")
    Flowable<Response<DayInspectDetailBean>> getDayInspectDetail(@Query("id") String id);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getSiteCheck")
    Flowable<Response<LoadCheckBean>> getSiteCheck(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/submitLoadCheck")
    Flowable<Response> submitLoadCheck(@Body RequestBody body);

    /**
     * Submitting and modifying a load check both use the raw Response type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/modifyLoadCheck")
    Flowable<Response> modifyLoadCheck(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getHistoryCheckList")
    Flowable<Response<HistoryCheckListBean>> getHistoryCheckList(@Body RequestBody body);

    /**
     * Like getDayInspectDetail, the id travels only in the query string, and the request sends no
     * JSON Content-Type.
     */
    @POST("otm-driver/getLoadCheckDetail")
    Flowable<Response<LoadCheckDetailBean>> getLoadCheckDetail(@Query("id") String id);

    /**
     * Keyed by taskNum in the URL and declared with raw Response, so no payload bean is named for
     * the reply.
     */
    @POST("otm-driver/getInspectByTaskNo")
    Flowable<Response> getInspectByTaskNo(@Query("taskNum") String taskNum);

    /**
     * Same shape as getInspectByTaskNo: a taskNum query parameter and a raw Response.
     */
    @POST("otm-driver/getCheckByTaskNo")
    Flowable<Response> getCheckByTaskNo(@Query("taskNum") String taskNum);

    /**
     * logout sends a JSON body and names no payload bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/logout")
    Flowable<Response> logout(@Body RequestBody body);

    /**
     * getDispatch and getTransportListUpload both take an orderNo query parameter and reply with
     * DispatchBean; only the path differs.
     */
    @POST("otm-driver/getDispatch")
    Flowable<Response<DispatchBean>> getDispatch(@Query("orderNo") String orderNo);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getDispatchDetail")
    Flowable<Response<DispatchDetailBean>> getDispatchDetail(@Body RequestBody body);

    /**
     * Parsed into TaskListBean, the same bean as getTaskList, so both lists share one reply shape.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getTransportList")
    Flowable<Response<TaskListBean>> getTransportList(@Body RequestBody body);

    /**
     * Same orderNo query and DispatchBean reply as getDispatch above.
     */
    @POST("otm-driver/getTransportListUpload")
    Flowable<Response<DispatchBean>> getTransportListUpload(@Query("orderNo") String orderNo);

    /**
     * The upload itself goes as a JSON body, unlike getTransportListUpload, which reads by orderNo
     * in the URL.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/transportListUpload")
    Flowable<Response> transportListUpload(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getTransportListDetail")
    Flowable<Response<TransportListDetailBean>> getTransportListDetail(@Body RequestBody body);

    /**
     * Combines a query parameter with a list payload: getMileageFee("A1") posts to
     * otm-driver/getMileageFee?orderNo=A1 and expects a JSON array of MileageFeeBean.
     */
    @POST("otm-driver/getMileageFee")
    Flowable<Response<List<MileageFeeBean>>> getMileageFee(@Query("orderNo") String orderNo);

    /**
     * abnormalReport names no payload bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/abnormalReport")
    Flowable<Response> abnormalReport(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getMyReport")
    Flowable<Response<MyReportBean>> getMyReport(@Body RequestBody body);

    /**
     * Report detail is fetched by id in the query string, with no body.
     */
    @POST("otm-driver/getMyReportDetail")
    Flowable<Response<MyReportDetailBean>> getMyReportDetail(@Query("id") String id);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getNoPlanPlace")
    Flowable<Response<NoPlanPlaceBean>> getNoPlanPlace(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/checkTeslaOrder")
    Flowable<Response> checkTeslaOrder(@Body RequestBody body);

    /**
     * scanLeave replies with LeaveDetailBean, the same bean getLeaveDetail returns for an id.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/scanLeave")
    Flowable<Response<LeaveDetailBean>> scanLeave(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getLeaveRecord")
    Flowable<Response<LeaveRecordBean>> getLeaveRecord(@Body RequestBody body);

    /**
     * The id goes in the URL; the reply is parsed as LeaveDetailBean.
     */
    @POST("otm-driver/getLeaveDetail")
    Flowable<Response<LeaveDetailBean>> getLeaveDetail(@Query("id") String id);

    /**
     * scanArrive replies with ArriveDetailBean, the same bean getArriveDetail returns for an id.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/scanArrive")
    Flowable<Response<ArriveDetailBean>> scanArrive(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getArriveRecord")
    Flowable<Response<ArriveRecordBean>> getArriveRecord(@Body RequestBody body);

    /**
     * The id goes in the URL; the reply is parsed as ArriveDetailBean.
     */
    @POST("otm-driver/getArriveDetail")
    Flowable<Response<ArriveDetailBean>> getArriveDetail(@Query("id") String id);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getInspectionRecord")
    Flowable<Response<InspectionRecordBean>> getInspectionRecord(@Body RequestBody body);

    /**
     * Returns a list of AbnormalReportDetailReqListBean; getInspectionDetail below returns a
     * single element of the same type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getInspectionList")
    Flowable<Response<List<AbnormalReportDetailReqListBean>>> getInspectionList(@Body RequestBody body);

    /**
     * One AbnormalReportDetailReqListBean, chosen by the id in the query string.
     */
    @POST("otm-driver/getInspectionDetail")
    Flowable<Response<AbnormalReportDetailReqListBean>> getInspectionDetail(@Query("id") String id);

    /**
     * Second of the two no-argument methods; the POST carries an empty body and no JSON headers.
     */
    @POST("otm-driver/getBannerNews")
    Flowable<Response<BannerNewsBean>> getBannerNews();

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getVersionUpdate")
    Flowable<Response<VersionUpdateBean>> getVersionUpdate(@Body RequestBody body);

    /**
     * uploadGps sends its JSON body and names no payload bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/uploadGps")
    Flowable<Response> uploadGps(@Body RequestBody body);

    /**
     * Base codes come back as a list of BaseCodeBean, so the reply's data must be a JSON array.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getBaseCode")
    Flowable<Response<List<BaseCodeBean>>> getBaseCode(@Body RequestBody body);

    /**
     * The business list and the source location list below both expect JSON arrays.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getBusinessList")
    Flowable<Response<List<BusinessBean>>> getBusinessList(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getSourceLocationList")
    Flowable<Response<List<SourceLocationBean>>> getSourceLocationList(@Body RequestBody body);

    /**
     * createCheck names no payload bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/createCheck")
    Flowable<Response> createCheck(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getReceiptMailList")
    Flowable<Response<ReceiptMailListBean>> getReceiptMailList(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getReceiptMailRecordList")
    Flowable<Response<ReceiptMailRecordListBean>> getReceiptMailRecordList(@Body RequestBody body);

    /**
     * Mail detail and expected mail time each use their own bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getReceiptMailDetail")
    Flowable<Response<ReceiptMailDetailBean>> getReceiptMailDetail(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getExpectMailTime")
    Flowable<Response<ExpectMailTimeBean>> getExpectMailTime(@Body RequestBody body);

    /**
     * mailOrder replies with MailOrderBean, while shareSms and cancelMail below name no bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/mailOrder")
    Flowable<Response<MailOrderBean>> mailOrder(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/shareSms")
    Flowable<Response> shareSms(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/cancelMail")
    Flowable<Response> cancelMail(@Body RequestBody body);

    /**
     * The equipment list is read from a JSON body; the bind detail below is read by id in the URL.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getEquipmentManageList")
    Flowable<Response<EquipmentManageBean>> getEquipmentManageList(@Body RequestBody body);

    /**
     * The id goes in the query string; the reply is parsed as EquipmentBindDetailBean.
     */
    @POST("otm-driver/getEquipmentBindDetail")
    Flowable<Response<EquipmentBindDetailBean>> getEquipmentBindDetail(@Query("id") String id);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/equipmentBind")
    Flowable<Response> equipmentBind(@Body RequestBody body);

    /**
     * Binding and unbinding equipment both use the raw Response type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/equipmentUnbind")
    Flowable<Response> equipmentUnbind(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getMorningMeetingInfo")
    Flowable<Response<MorningMeetingInfoBean>> getMorningMeetingInfo(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/readSubmit")
    Flowable<Response<ReadSubmitBean>> readSubmit(@Body RequestBody body);

    /**
     * answerSubmit replies with MorningMeetingInfoBean, the same bean getMorningMeetingInfo
     * returns.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/answerSubmit")
    Flowable<Response<MorningMeetingInfoBean>> answerSubmit(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getInspectionFormList")
    Flowable<Response<InspectionFormListBean>> getInspectionFormList(@Body RequestBody body);

    /**
     * The form hint and the form upload below both use the raw Response type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getInspectionFormHint")
    Flowable<Response> getInspectionFormHint(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/inspectionFormUpload")
    Flowable<Response> inspectionFormUpload(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getDriverCertificateInfo")
    Flowable<Response<DriverCertificateInfoBean>> getDriverCertificateInfo(@Body RequestBody body);

    /**
     * Modifying certificate info names no payload bean, unlike getDriverCertificateInfo above.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/modifyDriverCertificateInfo")
    Flowable<Response> modifyDriverCertificateInfo(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getStarInfo")
    Flowable<Response<StarInfoBean>> getStarInfo(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getEvaluateResult")
    Flowable<Response<EvaluateResultBean>> getEvaluateResult(@Body RequestBody body);

    /**
     * Evaluation detail is a list of EvaluateDetailBean, so the reply's data must be a JSON array.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getEvaluateDetail")
    Flowable<Response<List<EvaluateDetailBean>>> getEvaluateDetail(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getWarnInfo")
    Flowable<Response<WarnInfoBean>> getWarnInfo(@Body RequestBody body);

    /**
     * The payload is typed as String rather than a bean, so no bean mapping applies to it.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getGpsDepartureTime")
    Flowable<Response<String>> getGpsDepartureTime(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getAccidentUploadInfo")
    Flowable<Response<List<AccidentUploadInfoBean>>> getAccidentUploadInfo(@Body RequestBody body);

    /**
     * Also typed Response<String>: the upload reply's payload is read as text.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/newAccidentUpload")
    Flowable<Response<String>> newAccidentUpload(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getMyAccidentReport")
    Flowable<Response<MyAccidentReportBean>> getMyAccidentReport(@Body RequestBody body);

    /**
     * Accident report detail is fetched by id in the URL and parsed as MyAccidentReportDetailBean.
     */
    @POST("otm-driver/getMyAccidentReportDetail")
    Flowable<Response<MyAccidentReportDetailBean>> getMyAccidentReportDetail(@Query("id") String id);

    /**
     * Both values go into the query string in declaration order: getRepairForm("7", "1") posts to
     * otm-driver/getRepairForm?id=7&type=1, and a null type is left out, giving ?id=7.
     */
    @POST("otm-driver/getRepairForm")
    Flowable<Response<RepairFormBean>> getRepairForm(@Query("id") String id, @Query("type") String type);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/replenishMaintenanceSubmit")
    Flowable<Response> replenishMaintenanceSubmit(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getReplenishMaintenanceList")
    Flowable<Response<ReplenishMaintenanceListBean>> getReplenishMaintenanceList(@Body RequestBody body);

    /**
     * Submitting and cancelling a replenishment both use the raw Response type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/cancelReplenishMaintenance")
    Flowable<Response> cancelReplenishMaintenance(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/waybillUpload")
    Flowable<Response> waybillUpload(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getCommodityCarCheck")
    Flowable<Response<CommodityCarCheckBean>> getCommodityCarCheck(@Body RequestBody body);

    /**
     * The ByVin lookup is parsed into the same CommodityCarCheckBean as getCommodityCarCheck.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getCommodityCarCheckByVin")
    Flowable<Response<CommodityCarCheckBean>> getCommodityCarCheckByVin(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getCommodityCarCheckContentConfig")
    Flowable<Response<CommodityCarCheckContentConfigBean>> getCommodityCarCheckContentConfig(@Body RequestBody body);

    /**
     * Check content is a list of CommodityCarCheckContentBean, so the reply's data must be a JSON
     * array; its configuration above has its own single bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getCommodityCarCheckContent")
    Flowable<Response<List<CommodityCarCheckContentBean>>> getCommodityCarCheckContent(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/commodityCarCheckContentSave")
    Flowable<Response> commodityCarCheckContentSave(@Body RequestBody body);

    /**
     * The batch check, the save above and the inspection below all use the raw Response type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/commodityCarBatchCheck")
    Flowable<Response> commodityCarBatchCheck(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/commodityCarCheckInspection")
    Flowable<Response> commodityCarCheckInspection(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/originPlaceMatching")
    Flowable<Response<OriginPlaceBean>> originPlaceMatching(@Body RequestBody body);

    /**
     * Origin place matching replies with OriginPlaceBean; the full list below uses
     * OriginPlaceListBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getOriginPlaceList")
    Flowable<Response<OriginPlaceListBean>> getOriginPlaceList(@Body RequestBody body);

    /**
     * sourceLocationId goes in the URL; a null value drops the parameter, giving a bare
     * otm-driver/getEnvironmental.
     */
    @POST("otm-driver/getEnvironmental")
    Flowable<Response<EnvironmentalBean>> getEnvironmental(@Query("sourceLocationId") String sourceLocationId);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getInspectionConfirm")
    Flowable<Response<TransportListBean>> getInspectionConfirm(@Body RequestBody body);

    /**
     * Inspection and loading confirm lists share TransportListBean; only the path differs.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getLoadingConfirm")
    Flowable<Response<TransportListBean>> getLoadingConfirm(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getNoTaskInspectionConfirm")
    Flowable<Response<NoTaskTransportListBean>> getNoTaskInspectionConfirm(@Body RequestBody body);

    /**
     * The no-task variants share NoTaskTransportListBean, a different bean from the task-based
     * pair above.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/getNoTaskLoadingConfirm")
    Flowable<Response<NoTaskTransportListBean>> getNoTaskLoadingConfirm(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/inspectionLoadingConfirm")
    Flowable<Response> inspectionLoadingConfirm(@Body RequestBody body);

    /**
     * Both confirm submissions, task-based and no-task, use the raw Response type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("otm-driver/noTaskInspectionLoadingConfirm")
    Flowable<Response> noTaskInspectionLoadingConfirm(@Body RequestBody body);
}
