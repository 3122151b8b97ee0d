/*
 * Declares the app's data-access contract, in which every operation returns an RxJava 2 Flowable
 * that emits a Response wrapper. The wrapper is typed with a response bean when a payload is
 * expected and left raw when none is declared. Most operations take a prebuilt OkHttp RequestBody,
 * so the caller is responsible for serialising the request content and setting its media type. A
 * few take one or two plain string keys instead, two take multipart pieces, and two take no input
 * at all. The interface itself holds no state and imposes no call order; a caller must subscribe
 * to a returned Flowable to receive its Response.
 */
package com.mitatia.otm.driver.domin.repository;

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
import com.mitatia.otm.driver.data.response.CarBrandBean;
import com.mitatia.otm.driver.data.response.CarInfoBean;
import com.mitatia.otm.driver.data.response.CardPackageBean;
import com.mitatia.otm.driver.data.response.CheckAllBusinessCenterBean;
import com.mitatia.otm.driver.data.response.CheckTaskBean;
import com.mitatia.otm.driver.data.response.CommodityCarCheckBean;
import com.mitatia.otm.driver.data.response.CommodityCarCheckContentBean;
import com.mitatia.otm.driver.data.response.CommodityCarCheckContentConfigBean;
import com.mitatia.otm.driver.data.response.DayInspectBean;
import com.mitatia.otm.driver.data.response.DayInspectDetailBean;
import com.mitatia.otm.driver.data.response.DayInspectRecordBean;
import com.mitatia.otm.driver.data.response.DestinationBean;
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
import com.mitatia.otm.driver.data.response.NoTaskTransportListBean;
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
import com.mitatia.otm.driver.data.response.SDCarInfoBean;
import com.mitatia.otm.driver.data.response.SDLeaveArriveBean;
import com.mitatia.otm.driver.data.response.SDStartEndBean;
import com.mitatia.otm.driver.data.response.SingleNoticeBean;
import com.mitatia.otm.driver.data.response.SourceLocationBean;
import com.mitatia.otm.driver.data.response.StarInfoBean;
import com.mitatia.otm.driver.data.response.StoragePlaceBean;
import com.mitatia.otm.driver.data.response.TaskListBean;
import com.mitatia.otm.driver.data.response.TaskTypeBean;
import com.mitatia.otm.driver.data.response.TotalIncomeBean;
import com.mitatia.otm.driver.data.response.TransactionRecordBean;
import com.mitatia.otm.driver.data.response.TransportListBean;
import com.mitatia.otm.driver.data.response.TransportListDetailBean;
import com.mitatia.otm.driver.data.response.UnReadCountBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.data.response.VersionUpdateBean;
import com.mitatia.otm.driver.data.response.WarnInfoBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The interface has no default methods, so adding a method here forces every implementation to add
 * it as well. Changing a bean type in a signature also changes what every subscriber of that
 * method receives.
 */
public interface Repository {
    /**
     * This returns the same bean type as getMorningMeetingInfo, so the reply to a submission is
     * read with the same model as the fetched info, and any change to MorningMeetingInfoBean
     * affects both calls.
     */
    Flowable<Response<MorningMeetingInfoBean>> answerSubmit(RequestBody answerObj);

    /**
     * Takes the arrive id as a bare string rather than a RequestBody. It yields the same
     * ArriveDetailBean as scanArrive, which builds its query from a body instead.
     */
    Flowable<Response<ArriveDetailBean>> getArriveDetail(String arriveId);

    Flowable<Response<EvaluateResultBean>> getEvaluateResult(RequestBody requestBody);

    Flowable<Response<MaterialInfoBean>> getMaterialInfo(RequestBody requestBody);

    Flowable<Response<MorningMeetingInfoBean>> getMorningMeetingInfo(RequestBody requestBody);

    Flowable<Response<ArriveRecordBean>> getArriveRecord(RequestBody requestBody);

    Flowable<Response<WarnInfoBean>> getWarnInfo(RequestBody requestBody);

    /**
     * Declared with a raw Response, so any payload read from the result comes back as its erased
     * type and needs a cast. The same holds for every other method here that returns an untyped
     * Response.
     */
    Flowable<Response> arriveSD(RequestBody requestBody);

    /**
     * Unlike noTaskArriveConfirm below, which returns a raw Response, this variant carries a typed
     * ArriveConfirmBean. Code handling the two replies therefore cannot share one typed path.
     */
    Flowable<Response<ArriveConfirmBean>> arriveConfirm(RequestBody requestBody);

    Flowable<Response> noTaskArriveConfirm(RequestBody requestBody);

    Flowable<Response<ArriveDetailBean>> scanArrive(RequestBody requestBody);

    /**
     * The credentials, like every other request here, travel inside a caller-built RequestBody;
     * the interface does not enforce any field layout, so a malformed body is only detected by
     * whatever consumes it.
     */
    Flowable<Response<LoginBean>> login(RequestBody requestBody);

    Flowable<Response<VersionUpdateBean>> getVersionUpdate(RequestBody requestBody);

    Flowable<Response> getInspectionFormHint(RequestBody requestBody);

    Flowable<Response> getVerificationCode(RequestBody requestBody);

    Flowable<Response> forgetPassword(RequestBody requestBody);

    Flowable<Response> modifyPassword(RequestBody requestBody);

    /**
     * This takes no argument, so any filter or identity it depends on has to come from the
     * implementation rather than the caller; getSDStartEnd is the only other method declared this
     * way.
     */
    Flowable<Response<BannerNewsBean>> getBannerNews();

    Flowable<Response> createCheck(RequestBody requestBody);

    /**
     * Both emptyArrive and emptyLeave reply with EmptyTaskDetailBean, the same model
     * getEmptyTaskDetail returns, so one bean describes the task state after either action and
     * after a plain fetch.
     */
    Flowable<Response<EmptyTaskDetailBean>> emptyArrive(RequestBody requestBody);

    Flowable<Response<EmptyTaskDetailBean>> emptyLeave(RequestBody requestBody);

    Flowable<Response> commodityCarBatchCheck(RequestBody requestBody);

    Flowable<Response> signIn(RequestBody requestBody);

    Flowable<Response> logout(RequestBody requestBody);

    /**
     * Keyed by a business number string. It shares DispatchBean with getTransportListUpload, which
     * is keyed by a transbill number, so both lookups produce the same model.
     */
    Flowable<Response<DispatchBean>> getDispatch(String businessNo);

    Flowable<Response<TransportListDetailBean>> getTransportListDetail(RequestBody requestBody);

    Flowable<Response> leaveConfirm(RequestBody requestBody);

    /**
     * scanLeave and getLeaveDetail both yield LeaveDetailBean, one from a RequestBody and one from
     * a business number string, so a change to that bean touches both paths.
     */
    Flowable<Response<LeaveDetailBean>> scanLeave(RequestBody requestBody);

    Flowable<Response> leaveSD(RequestBody requestBody);

    /**
     * The detail lookup is keyed by a plain string, while getSiteCheck returns the separate
     * LoadCheckBean from a RequestBody; the two models are not interchangeable.
     */
    Flowable<Response<LoadCheckDetailBean>> getLoadCheckDetail(String businessNo);

    Flowable<Response<LoadCheckBean>> getSiteCheck(RequestBody requestBody);

    Flowable<Response> modifyLoadCheck(RequestBody requestBody);

    Flowable<Response> submitLoadCheck(RequestBody requestBody);

    /**
     * The payload is a List inside the wrapper. This signature does not fix whether an empty
     * result arrives as an empty list or as null, so callers should handle both cases.
     */
    Flowable<Response<List<EvaluateDetailBean>>> getEvaluateDetail(RequestBody requestBody);

    Flowable<Response<LeaveRecordBean>> getLeaveRecord(RequestBody requestBody);

    Flowable<Response<LeaveDetailBean>> getLeaveDetail(String businessNo);

    Flowable<Response<IncomeListBean>> getIncomeList(RequestBody requestBody);

    Flowable<Response<IncomeDetailBean>> getIncomeDetail(RequestBody requestBody);

    Flowable<Response<DriverCertificateInfoBean>> getDriverCertificateInfo(RequestBody requestBody);

    Flowable<Response> modifyDriverCertificateInfo(RequestBody requestBody);

    /**
     * Combines a map of named RequestBody parts with a list of MultipartBody.Part entries. The
     * caller builds both, each part carrying its own headers and content, before the call is made.
     */
    Flowable<Response<UploadFileBean>> upload(Map<String, RequestBody> map, List<MultipartBody.Part> parts);

    /**
     * This is the single-part form of upload. It returns the same UploadFileBean, so the result
     * handling written for one form works for the other.
     */
    Flowable<Response<UploadFileBean>> uploadSingle(Map<String, RequestBody> map, MultipartBody.Part parts);

    Flowable<Response<DispatchListBean>> getDispatchList(RequestBody requestBody);

    /**
     * Returns TaskListBean, the same type as getTaskList, even though the name suggests a
     * transport model; TransportListBean is the type that getTaskDetailList returns instead.
     */
    Flowable<Response<TaskListBean>> getTransportList(RequestBody requestBody);

    Flowable<Response<DispatchDetailBean>> getDispatchDetail(RequestBody requestBody);

    Flowable<Response> shareSms(RequestBody requestBody);

    Flowable<Response> modifyDestination(RequestBody requestBody);

    Flowable<Response> transportListUpload(RequestBody requestBody);

    Flowable<Response> waybillUpload(RequestBody requestBody);

    /**
     * getTaskDetailList and getTaskDetailListNew return different beans (TransportListBean and
     * CheckTaskBean), so switching a caller from one to the other also requires changing how it
     * reads the reply.
     */
    Flowable<Response<TransportListBean>> getTaskDetailList(RequestBody requestBody);

    Flowable<Response<CheckTaskBean>> getTaskDetailListNew(RequestBody requestBody);

    /**
     * getCheckByTaskNo and getInspectByTaskNo are both keyed by a task number string and both
     * return a raw Response, so neither exposes a typed payload to its callers.
     */
    Flowable<Response> getCheckByTaskNo(String taskNo);
    Flowable<Response> getInspectByTaskNo(String taskNo);

    Flowable<Response> deleteCar(RequestBody requestBody);

    Flowable<Response<DriverInfoBean>> getDriverInfo(RequestBody requestBody);

    Flowable<Response> modifyMaintenanceOrder(RequestBody requestBody);

    /**
     * getMaintenanceList and getMaintenanceListByKey share MaintenanceBean; both take a
     * RequestBody, and only the body content can tell them apart at the call site.
     */
    Flowable<Response<MaintenanceBean>> getMaintenanceList(RequestBody requestBody);

    Flowable<Response> cancelMaintenanceOrder(RequestBody requestBody);

    Flowable<Response> completeMaintenanceOrder(RequestBody requestBody);

    Flowable<Response<MaterialRequisitionUseBean>> getMaterialRequisitionUse(RequestBody requestBody);

    /**
     * Shares MaintenanceDetailBean with getInTransitMaintenanceDetail, just as addMaintenanceOrder
     * and addInTransitMaintenanceOrder share AddMaintenanceBean, so both maintenance flows rely on
     * the same models.
     */
    Flowable<Response<MaintenanceDetailBean>> getMaintenanceDetail(RequestBody requestBody);

    Flowable<Response<MaintenanceInfoBean>> getMaintenanceInfo(RequestBody requestBody);

    Flowable<Response<MaintenanceBean>> getMaintenanceListByKey(RequestBody requestBody);

    Flowable<Response<OilBalanceBean>> getOilBalance(RequestBody requestBody);

    Flowable<Response<TransactionRecordBean>> getTransactionRecord(RequestBody requestBody);

    Flowable<Response<AddMaintenanceBean>> addMaintenanceOrder(RequestBody requestBody);

    Flowable<Response<MailOrderBean>> mailOrder(RequestBody requestBody);

    Flowable<Response<TotalIncomeBean>> getTotalIncome(RequestBody requestBody);

    Flowable<Response<NoticeListBean>> getNoticeList(RequestBody requestBody);

    Flowable<Response<SingleNoticeBean>> singleRead(RequestBody requestBody);

    Flowable<Response<ReadSubmitBean>> readSubmit(RequestBody requestBody);

    /**
     * The mode list arrives as a List payload, while allotOil, which follows it, returns a raw
     * Response carrying no typed result.
     */
    Flowable<Response<List<AllotOilModeBean>>> getAllotOilMode(RequestBody requestBody);

    Flowable<Response> allotOil(RequestBody requestBody);

    Flowable<Response<CheckAllBusinessCenterBean>> getAllBusinessCenter(RequestBody requestBody);

    Flowable<Response<StarInfoBean>> getStarInfo(RequestBody requestBody);

    Flowable<Response<OriginPlaceBean>> originPlaceMatching(RequestBody requestBody);

    Flowable<Response<OriginPlaceListBean>> getOriginPlaceList(RequestBody requestBody);

    /**
     * Keyed by an exception number string. getInspectionDetail, getMyReportDetail,
     * getMyAccidentReportDetail and getMileageFee take the same kind of key.
     */
    Flowable<Response<EnvironmentalBean>> getEnvironmental(String exceptionNo);

    Flowable<Response> cancelMaterialOrder(RequestBody requestBody);

    Flowable<Response> confirmMaterialOrder(RequestBody requestBody);

    Flowable<Response<FeeProjectListBean>> getFeeProjectList(RequestBody requestBody);

    Flowable<Response<DriverFeeDetailBean>> getDriverFeeDetail(RequestBody requestBody);

    Flowable<Response> deleteDriverFee(RequestBody requestBody);

    Flowable<Response<DriverFeeListBean>> getDriverFeeList(RequestBody requestBody);

    Flowable<Response<ProjectBean>> getProjectList(RequestBody requestBody);

    Flowable<Response<List<CarBrandBean>>> getCarBrand(RequestBody requestBody);

    Flowable<Response<GetDateByPhoneBean>> getDriverThirtyDayTime(RequestBody requestBody);

    /**
     * saveDispatchInfo and saveEmptyDispatchInfo both reply with DriverFeeDetailBean, the same
     * type that getDriverFeeDetail returns, so a save reply can be read by the fee-detail model.
     */
    Flowable<Response<DriverFeeDetailBean>> saveDispatchInfo(RequestBody requestBody);

    Flowable<Response<DispatchBean>> getTransportListUpload(String transbillNo);

    Flowable<Response<DriverFeeDetailBean>> saveEmptyDispatchInfo(RequestBody requestBody);

    Flowable<Response<List<AccidentUploadInfoBean>>> getAccidentUploadInfo(RequestBody requestBody);

    Flowable<Response<EquipmentManageBean>> getEquipmentManageList(RequestBody requestBody);

    Flowable<Response> equipmentBind(RequestBody requestBody);

    Flowable<Response> equipmentUnbind(RequestBody requestBody);

    Flowable<Response<EquipmentBindDetailBean>> getEquipmentBindDetail(String equipmentId);

    /**
     * Returns a single AbnormalReportDetailReqListBean for one exception number, whereas
     * getInspectionList returns a List of that same type from a RequestBody.
     */
    Flowable<Response<AbnormalReportDetailReqListBean>> getInspectionDetail(String exceptionNo);

    Flowable<Response<List<BusinessBean>>> getBusinessList(RequestBody requestBody);

    Flowable<Response<MaterialRequisitionDetailBean>> getMaterialRequisitionDetail(RequestBody requestBody);

    /**
     * modifyMaterialRequisition and materialRequisition both return AddMaterialRequisitionBean, so
     * creating and modifying a requisition produce the same reply model.
     */
    Flowable<Response<AddMaterialRequisitionBean>> modifyMaterialRequisition(RequestBody requestBody);

    Flowable<Response<MaterialRequisitionBean>> getMaterialRequisitionList(RequestBody requestBody);

    Flowable<Response<AddMaterialRequisitionBean>> materialRequisition(RequestBody requestBody);

    Flowable<Response<SDLeaveArriveBean>> getSDLeaveArrive(RequestBody requestBody);
    Flowable<Response<SDCarInfoBean>> getSDScanInfo(RequestBody requestBody);
    Flowable<Response<SDStartEndBean>> getSDStartEnd();
    Flowable<Response> deleteNoTaskCar(RequestBody requestBody);
    /**
     * getNoTaskCarInfoByVin, getCarInfoByVin and getNoVinCarInfoByVin all yield CarInfoBean, so
     * one model serves all three lookups despite their different names.
     */
    Flowable<Response<CarInfoBean>> getNoTaskCarInfoByVin(RequestBody requestBody);
    Flowable<Response<CarInfoBean>> getCarInfoByVin(RequestBody requestBody);
    Flowable<Response> noTaskInspection(RequestBody requestBody);
    Flowable<Response> noDispatchLeave(RequestBody requestBody);
    Flowable<Response<InspectionFormListBean>> getInspectionFormList(RequestBody requestBody);
    Flowable<Response<NoPlanPlaceBean>> getNoPlanPlace(RequestBody requestBody);
    Flowable<Response<StoragePlaceBean>> getStoragePlace(RequestBody requestBody);
    Flowable<Response> deleteSDScanInfo(RequestBody requestBody);
    Flowable<Response<List<MaterialBean>>> getMaterialList(RequestBody requestBody);
    Flowable<Response<EmptyTaskListBean>> getEmptyTaskList(RequestBody requestBody);
    Flowable<Response<EmptyTaskDetailBean>> getEmptyTaskDetail(RequestBody requestBody);
    Flowable<Response<OrderStateBean>> getOrderStateByTaskNo(RequestBody requestBody);

    /**
     * The destinations arrive as a List payload, like the other List-typed methods here, rather
     * than inside a wrapper bean of their own.
     */
    Flowable<Response<List<DestinationBean>>> getDestination(RequestBody requestBody);

    Flowable<Response<ReceiptMailListBean>> getReceiptMailList(RequestBody requestBody);

    Flowable<Response<ReceiptMailDetailBean>> getReceiptMailDetail(RequestBody requestBody);

    Flowable<Response<ReceiptMailRecordListBean>> getReceiptMailRecordList(RequestBody requestBody);

    Flowable<Response> noVinInspection(RequestBody requestBody);

    Flowable<Response<CarInfoBean>> getNoVinCarInfoByVin(RequestBody requestBody);

    Flowable<Response<MyReportBean>> getMyReport(RequestBody requestBody);

    Flowable<Response<MyReportDetailBean>> getMyReportDetail(String  exceptionNo);

    Flowable<Response<MyAccidentReportBean>> getMyAccidentReport(RequestBody requestBody);

    Flowable<Response<MyAccidentReportDetailBean>> getMyAccidentReportDetail(String exceptionNo);

    Flowable<Response> cancelMail(RequestBody requestBody);

    /**
     * Shares CommodityCarCheckBean with getCommodityCarCheckByVin. The content call returns a List
     * of content beans, and the config call returns a single config bean.
     */
    Flowable<Response<CommodityCarCheckBean>> getCommodityCarCheck(RequestBody requestBody);
    Flowable<Response<List<CommodityCarCheckContentBean>>> getCommodityCarCheckContent(RequestBody requestBody);
    Flowable<Response<CommodityCarCheckContentConfigBean>> getCommodityCarCheckContentConfig(RequestBody requestBody);
    Flowable<Response> commodityCarCheckContentSave(RequestBody requestBody);
    Flowable<Response<ExpectMailTimeBean>> getExpectMailTime(RequestBody requestBody);

    Flowable<Response> inspectionFormUpload(RequestBody requestBody);

    Flowable<Response<List<MaintenanceFittingBean>>> getFittingList(RequestBody requestBody);

    /**
     * Typed as Response of String, as is getGpsDepartureTime, so its payload is plain text rather
     * than a bean and any structure inside it has to be parsed by the caller.
     */
    Flowable<Response<String>> newAccidentUpload(RequestBody requestBody);

    Flowable<Response<ReplenishMaintenanceListBean>> getReplenishMaintenanceList(RequestBody requestBody);

    Flowable<Response> replenishMaintenanceSubmit(RequestBody requestBody);

    Flowable<Response> cancelReplenishMaintenance(RequestBody requestBody);

    Flowable<Response<InspectionRecordBean>> getInspectionRecord(RequestBody requestBody);

    Flowable<Response> commodityCarCheckInspection(RequestBody requestBody);

    Flowable<Response<DayInspectRecordBean>> getDayInspectRecord(RequestBody requestBody);

    /**
     * Keyed by a day-inspect id string, while getDayInspectRecord and getDayInspect take
     * RequestBody arguments and return their own record and inspect beans.
     */
    Flowable<Response<DayInspectDetailBean>> getDayInspectDetail(String dayInspectId);

    Flowable<Response<CommodityCarCheckBean>> getCommodityCarCheckByVin(RequestBody requestBody);

    /**
     * The card package data arrives as a List of CardPackageBean inside the wrapper, so an absent
     * or empty payload has to be checked before iterating.
     */
    Flowable<Response<List<CardPackageBean>>>getCardPackage(RequestBody requestBody);

    Flowable<Response<AddMaintenanceBean>> addInTransitMaintenanceOrder(RequestBody requestBody);

    Flowable<Response<MaintenanceDetailBean>> getInTransitMaintenanceDetail(RequestBody requestBody);

    Flowable<Response<HistoryCheckListBean>> getHistoryCheckList(RequestBody requestBody);

    Flowable<Response<DayInspectBean>> getDayInspect(RequestBody requestBody);

    Flowable<Response> submitDayInspect(RequestBody requestBody);

    Flowable<Response<List<SourceLocationBean>>> getSourceLocationList(RequestBody requestBody);

    /**
     * Returns a List of BaseCodeBean; getSourceLocationList just above follows the same
     * List-in-wrapper shape.
     */
    Flowable<Response<List<BaseCodeBean>>> getBaseCode(RequestBody requestBody);

    Flowable<Response> checkTeslaOrder(RequestBody requestBody);
    Flowable<Response<List<AbnormalReportDetailReqListBean>>> getInspectionList(RequestBody requestBody);
    Flowable<Response> allRead(RequestBody requestBody);

    Flowable<Response> abnormalReport(RequestBody requestBody);
    /**
     * Takes two String parameters, so passing repairType and repairFormNo in the wrong order still
     * compiles; only the parameter position separates them.
     */
    Flowable<Response<RepairFormBean>> getRepairForm(String repairFormNo, String repairType);
    Flowable<Response<String>> getGpsDepartureTime(RequestBody requestBody);
    Flowable<Response<TaskTypeBean>> getTaskType(RequestBody requestBody);
    /**
     * The unread count comes back as an UnReadCountBean, while allRead and singleRead update state
     * and return a raw Response and a SingleNoticeBean respectively.
     */
    Flowable<Response<UnReadCountBean>> getUnReadCount(RequestBody requestBody);
    /**
     * Returns a raw Response, so a subscriber gets no typed payload back from a GPS upload.
     */
    Flowable<Response> uploadGps(RequestBody requestBody);

    Flowable<Response<List<MileageFeeBean>>> getMileageFee(String exceptionNo);

    /**
     * Returns TaskListBean, the same type as getTransportList, so the two calls can feed one list
     * model.
     */
    Flowable<Response<TaskListBean>> getTaskList(RequestBody requestBody);

    /**
     * getInspectionConfirm and getLoadingConfirm both return TransportListBean, while their
     * no-task counterparts return NoTaskTransportListBean, so task and no-task screens need
     * separate models.
     */
    Flowable<Response<TransportListBean>> getInspectionConfirm(RequestBody requestBody);
    Flowable<Response<TransportListBean>> getLoadingConfirm(RequestBody requestBody);
    Flowable<Response<NoTaskTransportListBean>> getNoTaskInspectionConfirm(RequestBody requestBody);
    Flowable<Response<NoTaskTransportListBean>> getNoTaskLoadingConfirm(RequestBody requestBody);
    /**
     * Both confirmation submits, with and without a task, return a raw Response, unlike the typed
     * queries that fetch the data to be confirmed.
     */
    Flowable<Response> inspectionLoadingConfirm(RequestBody requestBody);
    Flowable<Response> noTaskInspectionLoadingConfirm(RequestBody requestBody);

}
