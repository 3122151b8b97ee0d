/*
 * Passes each Repository call on to one of the injected remote service interfaces and runs every
 * Response they emit through mapper.translate before a subscriber sees it. Most calls go to
 * carServiceApiService, a small block of vehicle, destination and no-task inspection calls goes to
 * apiService, and the two multipart uploads go to uploadApiService. Each method only builds and
 * returns the map chain, so translate runs on the thread where the service Flowable emits and only
 * for items it emits. Methods keep no state between calls; the only shared state is the set of
 * collaborators assigned once in the constructor.
 */
package com.mitatia.otm.driver.data.repository;

import com.mitatia.otm.driver.data.mapper.Mapper;
import com.mitatia.otm.driver.data.network.ApiService;
import com.mitatia.otm.driver.data.network.CarServiceApiService;
import com.mitatia.otm.driver.data.network.UploadApiService;
import com.mitatia.otm.driver.data.network.ZycApiService;
import com.mitatia.otm.driver.data.pre.Preferences;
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
import com.mitatia.otm.driver.domin.repository.Repository;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Asks the injector to share one instance, so every caller shares the same services and the same
 * mapper; since no method writes a field after construction, that sharing adds no cross-call
 * state.
 */
@Singleton
public class DataRepository implements Repository {
    /**
     * Backs only the calls from getTaskDetailList through deleteNoTaskCar, which are the VIN
     * lookups, car brand, task type, destination and the no-VIN and no-task inspection and delete
     * calls.
     */
    private ApiService apiService;
    /**
     * Used only by upload and uploadSingle, which keeps multipart traffic off the other service
     * interfaces.
     */
    private UploadApiService uploadApiService;
    /**
     * Target of most methods in this class; moving a call between this and apiService changes
     * which service interface receives the request while the mapping step stays the same.
     */
    private CarServiceApiService carServiceApiService;
    private ZycApiService zycApiService;

    /**
     * Every reply passes through its translate method, and what translate returns is exactly what
     * subscribers receive, so any status handling or rewriting of responses happens there and not
     * in this class.
     */
    private Mapper mapper;

    private Preferences preferences;

    /**
     * All six collaborators arrive through injection and are assigned only here, so an instance is
     * fully wired before any Repository method can run.
     */
    @Inject
    public DataRepository(ApiService apiService, UploadApiService uploadApiService, CarServiceApiService carServiceApiService, ZycApiService zycApiService, Mapper mapper, Preferences preferences){
        this.apiService = apiService;
        this.uploadApiService = uploadApiService;
        this.carServiceApiService = carServiceApiService;
        this.zycApiService = zycApiService;
        this.mapper = mapper;
        this.preferences = preferences;
    }


    /**
     * Sends the body to carServiceApiService; the raw Response type leaves the payload untyped, so
     * a caller reading its data must cast, and the cast is checked only at run time.
     */
    @Override
    public Flowable<Response> getVerificationCode(@NonNull RequestBody requestBody) {
        return carServiceApiService.getVerificationCode(requestBody).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response s) throws Exception {
                // If translate throws, RxJava delivers that exception as onError on the returned
                // Flowable instead of letting it escape this method, and the same holds for every
                // mapping below.
                return mapper.translate(s);
            }
        });
    }

    /**
     * Forwards the login body to carServiceApiService; because the Function maps
     * Response<LoginBean> to the same type, translate must hand back a LoginBean-typed response,
     * which keeps the payload typed for the caller.
     */
    @Override
    public Flowable<Response<LoginBean>> login(@NonNull RequestBody body) {
        return carServiceApiService.login(body).map(new Function<Response<LoginBean>, Response<LoginBean>>() {
            @Override
            public Response<LoginBean> apply(Response<LoginBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Uses uploadApiService: the map of named text parts and the list of file parts are handed
     * over unchanged, and only the UploadFileBean reply is translated.
     */
    @Override
    public Flowable<Response<UploadFileBean>> upload(@NonNull Map<String, RequestBody> map, @NonNull List<MultipartBody.Part> parts) {
        return uploadApiService.upload(map,parts).map(new Function<Response<UploadFileBean>, Response<UploadFileBean>>() {
            @Override
            public Response<UploadFileBean> apply(Response<UploadFileBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Same service and mapping as upload, but sends exactly one MultipartBody.Part instead of a
     * list, so a caller with several files needs either upload or repeated calls.
     */
    @Override
    public Flowable<Response<UploadFileBean>> uploadSingle(@NonNull Map<String, RequestBody> map, @NonNull MultipartBody.Part part) {
        return uploadApiService.uploadSingle(map,part).map(new Function<Response<UploadFileBean>, Response<UploadFileBean>>() {
            @Override
            public Response<UploadFileBean> apply(Response<UploadFileBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw Response reply from carServiceApiService; callers get no compile-time payload type and
     * usually only inspect the translated status.
     */
    @Override
    public Flowable<Response> leaveConfirm(@NonNull RequestBody body) {
        return carServiceApiService.leaveConfirm(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Unlike leaveConfirm, the reply is typed as ArriveConfirmBean, so a caller can read returned
     * confirmation data without casting.
     */
    @Override
    public Flowable<Response<ArriveConfirmBean>> arriveConfirm(@NonNull RequestBody body) {
        return carServiceApiService.arriveConfirm(body).map(new Function<Response<ArriveConfirmBean>, Response<ArriveConfirmBean>>() {
            @Override
            public Response<ArriveConfirmBean> apply(Response<ArriveConfirmBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw-typed counterpart of arriveConfirm on a separate endpoint; the ArriveConfirmBean payload
     * type is not carried here.
     */
    @Override
    public Flowable<Response> noTaskArriveConfirm(@NonNull RequestBody body) {
        return carServiceApiService.noTaskArriveConfirm(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns TaskListBean from carServiceApiService; getTransportList yields the same bean from a
     * different endpoint, so both can feed the same list handling.
     */
    @Override
    public Flowable<Response<TaskListBean>> getTaskList(@NonNull RequestBody body) {
        return carServiceApiService.getTaskList(body).map(new Function<Response<TaskListBean>, Response<TaskListBean>>() {
            @Override
            public Response<TaskListBean> apply(Response<TaskListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * One of the few calls sent to apiService; it yields TransportListBean, while the similarly
     * named getTaskDetailListNew uses carServiceApiService and yields CheckTaskBean.
     */
    @Override
    public Flowable<Response<TransportListBean>> getTaskDetailList(@NonNull RequestBody body) {
        return apiService.getTaskDetailList(body).map(new Function<Response<TransportListBean>, Response<TransportListBean>>() {
            @Override
            public Response<TransportListBean> apply(Response<TransportListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Typed UnReadCountBean reply; allRead and singleRead below use the same service, so a count
     * fetched before them may be stale afterwards.
     */
    @Override
    public Flowable<Response<UnReadCountBean>> getUnReadCount(@NonNull RequestBody body) {
        return carServiceApiService.getUnReadCount(body).map(new Function<Response<UnReadCountBean>, Response<UnReadCountBean>>() {
            @Override
            public Response<UnReadCountBean> apply(Response<UnReadCountBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Fetches NoticeListBean through carServiceApiService, with the page or filter fields coming
     * only from the body the caller builds.
     */
    @Override
    public Flowable<Response<NoticeListBean>> getNoticeList(@NonNull RequestBody body) {
        return carServiceApiService.getNoticeList(body).map(new Function<Response<NoticeListBean>, Response<NoticeListBean>>() {
            @Override
            public Response<NoticeListBean> apply(Response<NoticeListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Goes to apiService; getNoVinCarInfoByVin and getNoTaskCarInfoByVin also return CarInfoBean
     * but hit different endpoints, so the bean type alone does not tell which lookup produced it.
     */
    @Override
    public Flowable<Response<CarInfoBean>> getCarInfoByVin(@NonNull RequestBody body) {
        return apiService.getCarInfoByVin(body).map(new Function<Response<CarInfoBean>, Response<CarInfoBean>>() {
            @Override
            public Response<CarInfoBean> apply(Response<CarInfoBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Payload is a List of CarBrandBean wrapped in Response; translate keeps the list type, so
     * callers iterate without casting.
     */
    @Override
    public Flowable<Response<List<CarBrandBean>>> getCarBrand(@NonNull RequestBody body) {
        return apiService.getCarBrand(body).map(new Function<Response<List<CarBrandBean>>, Response<List<CarBrandBean>>>() {
            @Override
            public Response<List<CarBrandBean>> apply(Response<List<CarBrandBean>> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * apiService call returning a single TaskTypeBean rather than a list.
     */
    @Override
    public Flowable<Response<TaskTypeBean>> getTaskType(@NonNull RequestBody body) {
        return apiService.getTaskType(body).map(new Function<Response<TaskTypeBean>, Response<TaskTypeBean>>() {
            @Override
            public Response<TaskTypeBean> apply(Response<TaskTypeBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns a List of DestinationBean from apiService; modifyDestination below sends its change
     * to the same service.
     */
    @Override
    public Flowable<Response<List<DestinationBean>>> getDestination(@NonNull RequestBody body) {
        return apiService.getDestination(body).map(new Function<Response<List<DestinationBean>>, Response<List<DestinationBean>>>() {
            @Override
            public Response<List<DestinationBean>> apply(Response<List<DestinationBean>> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Second CarInfoBean lookup on apiService, called by a different service method than
     * getCarInfoByVin.
     */
    @Override
    public Flowable<Response<CarInfoBean>> getNoVinCarInfoByVin(@NonNull RequestBody body) {
        return apiService.getNoVinCarInfoByVin(body).map(new Function<Response<CarInfoBean>, Response<CarInfoBean>>() {
            @Override
            public Response<CarInfoBean> apply(Response<CarInfoBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw Response from apiService; any payload the server sends back reaches callers untyped.
     */
    @Override
    public Flowable<Response> noVinInspection(@NonNull RequestBody body) {
        return apiService.noVinInspection(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw apiService call; the result carries no typed payload, so a caller checks only the
     * translated response and does not read destination data from it.
     */
    @Override
    public Flowable<Response> modifyDestination(@NonNull RequestBody body) {
        return apiService.modifyDestination(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw apiService call; it has a separate endpoint from deleteNoTaskCar, so the two deletes
     * cannot stand in for each other.
     */
    @Override
    public Flowable<Response> deleteCar(@NonNull RequestBody body) {
        return apiService.deleteCar(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Third CarInfoBean lookup on apiService, paired with noTaskInspection and deleteNoTaskCar,
     * which use the same service.
     */
    @Override
    public Flowable<Response<CarInfoBean>> getNoTaskCarInfoByVin(@NonNull RequestBody body) {
        return apiService.getNoTaskCarInfoByVin(body).map(new Function<Response<CarInfoBean>, Response<CarInfoBean>>() {
            @Override
            public Response<CarInfoBean> apply(Response<CarInfoBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw apiService call, the no-task counterpart of noVinInspection on its own endpoint.
     */
    @Override
    public Flowable<Response> noTaskInspection(@NonNull RequestBody body) {
        return apiService.noTaskInspection(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Last method in this class that uses apiService; everything after it goes to
     * carServiceApiService.
     */
    @Override
    public Flowable<Response> deleteNoTaskCar(@NonNull RequestBody body) {
        return apiService.deleteNoTaskCar(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Back on carServiceApiService; raw reply, so the caller sees only the translated response and
     * no typed payload.
     */
    @Override
    public Flowable<Response> allRead(@NonNull RequestBody body) {
        return carServiceApiService.allRead(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Unlike allRead, the reply is typed as SingleNoticeBean, giving the caller the notice data in
     * the same response.
     */
    @Override
    public Flowable<Response<SingleNoticeBean>> singleRead(@NonNull RequestBody body) {
        return carServiceApiService.singleRead(body).map(new Function<Response<SingleNoticeBean>, Response<SingleNoticeBean>>() {
            @Override
            public Response<SingleNoticeBean> apply(Response<SingleNoticeBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Despite its name, it uses carServiceApiService and returns CheckTaskBean, not the apiService
     * TransportListBean of getTaskDetailList.
     */
    @Override
    public Flowable<Response<CheckTaskBean>> getTaskDetailListNew(@NonNull RequestBody body) {
        return carServiceApiService.getTaskDetailListNew(body).map(new Function<Response<CheckTaskBean>, Response<CheckTaskBean>>() {
            @Override
            public Response<CheckTaskBean> apply(Response<CheckTaskBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Typed GetDateByPhoneBean reply; the time window is fixed by the endpoint, as no date
     * argument is built here.
     */
    @Override
    public Flowable<Response<GetDateByPhoneBean>> getDriverThirtyDayTime(@NonNull RequestBody body) {
        return carServiceApiService.getDriverThirtyDayTime(body).map(new Function<Response<GetDateByPhoneBean>, Response<GetDateByPhoneBean>>() {
            @Override
            public Response<GetDateByPhoneBean> apply(Response<GetDateByPhoneBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns a single CheckAllBusinessCenterBean wrapper, while getBusinessList returns a bare
     * List of BusinessBean.
     */
    @Override
    public Flowable<Response<CheckAllBusinessCenterBean>> getAllBusinessCenter(@NonNull RequestBody body) {
        return carServiceApiService.getAllBusinessCenter(body).map(new Function<Response<CheckAllBusinessCenterBean>, Response<CheckAllBusinessCenterBean>>() {
            @Override
            public Response<CheckAllBusinessCenterBean> apply(Response<CheckAllBusinessCenterBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns MaintenanceBean; getMaintenanceListByKey yields the same bean from another endpoint,
     * so one adapter can render either.
     */
    @Override
    public Flowable<Response<MaintenanceBean>> getMaintenanceList(@NonNull RequestBody body) {
        return carServiceApiService.getMaintenanceList(body).map(new Function<Response<MaintenanceBean>, Response<MaintenanceBean>>() {
            @Override
            public Response<MaintenanceBean> apply(Response<MaintenanceBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Same MaintenanceBean result as getMaintenanceList; any search key travels inside the body,
     * not as a separate argument.
     */
    @Override
    public Flowable<Response<MaintenanceBean>> getMaintenanceListByKey(@NonNull RequestBody body) {
        return carServiceApiService.getMaintenanceListByKey(body).map(new Function<Response<MaintenanceBean>, Response<MaintenanceBean>>() {
            @Override
            public Response<MaintenanceBean> apply(Response<MaintenanceBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Typed ProjectBean reply from carServiceApiService.
     */
    @Override
    public Flowable<Response<ProjectBean>> getProjectList(@NonNull RequestBody body) {
        return carServiceApiService.getProjectList(body).map(new Function<Response<ProjectBean>, Response<ProjectBean>>() {
            @Override
            public Response<ProjectBean> apply(Response<ProjectBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns MaintenanceDetailBean; getInTransitMaintenanceDetail fills the same bean from its
     * own endpoint.
     */
    @Override
    public Flowable<Response<MaintenanceDetailBean>> getMaintenanceDetail(@NonNull RequestBody body) {
        return carServiceApiService.getMaintenanceDetail(body).map(new Function<Response<MaintenanceDetailBean>, Response<MaintenanceDetailBean>>() {
            @Override
            public Response<MaintenanceDetailBean> apply(Response<MaintenanceDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * In-transit counterpart of getMaintenanceDetail with an identical result type, so detail
     * screens can share parsing.
     */
    @Override
    public Flowable<Response<MaintenanceDetailBean>> getInTransitMaintenanceDetail(@NonNull RequestBody body) {
        return carServiceApiService.getInTransitMaintenanceDetail(body).map(new Function<Response<MaintenanceDetailBean>, Response<MaintenanceDetailBean>>() {
            @Override
            public Response<MaintenanceDetailBean> apply(Response<MaintenanceDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply; only the translated response signals the outcome of the cancel.
     */
    @Override
    public Flowable<Response> cancelMaintenanceOrder(@NonNull RequestBody body) {
        return carServiceApiService.cancelMaintenanceOrder(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Typed MaintenanceInfoBean from carServiceApiService.
     */
    @Override
    public Flowable<Response<MaintenanceInfoBean>> getMaintenanceInfo(@NonNull RequestBody body) {
        return carServiceApiService.getMaintenanceInfo(body).map(new Function<Response<MaintenanceInfoBean>, Response<MaintenanceInfoBean>>() {
            @Override
            public Response<MaintenanceInfoBean> apply(Response<MaintenanceInfoBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns AddMaintenanceBean, so data created by the server comes back with the response.
     */
    @Override
    public Flowable<Response<AddMaintenanceBean>> addMaintenanceOrder(@NonNull RequestBody body) {
        return carServiceApiService.addMaintenanceOrder(body).map(new Function<Response<AddMaintenanceBean>, Response<AddMaintenanceBean>>() {
            @Override
            public Response<AddMaintenanceBean> apply(Response<AddMaintenanceBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Same AddMaintenanceBean result as addMaintenanceOrder on a separate endpoint.
     */
    @Override
    public Flowable<Response<AddMaintenanceBean>> addInTransitMaintenanceOrder(@NonNull RequestBody body) {
        return carServiceApiService.addInTransitMaintenanceOrder(body).map(new Function<Response<AddMaintenanceBean>, Response<AddMaintenanceBean>>() {
            @Override
            public Response<AddMaintenanceBean> apply(Response<AddMaintenanceBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Unlike the add calls, this modify returns a raw Response, so no AddMaintenanceBean comes
     * back after an edit.
     */
    @Override
    public Flowable<Response> modifyMaintenanceOrder(@NonNull RequestBody body) {
        return carServiceApiService.modifyMaintenanceOrder(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply from carServiceApiService; completion carries no typed payload.
     */
    @Override
    public Flowable<Response> completeMaintenanceOrder(@NonNull RequestBody body) {
        return carServiceApiService.completeMaintenanceOrder(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Typed MaterialRequisitionBean list wrapper from carServiceApiService.
     */
    @Override
    public Flowable<Response<MaterialRequisitionBean>> getMaterialRequisitionList(@NonNull RequestBody body) {
        return carServiceApiService.getMaterialRequisitionList(body).map(new Function<Response<MaterialRequisitionBean>, Response<MaterialRequisitionBean>>() {
            @Override
            public Response<MaterialRequisitionBean> apply(Response<MaterialRequisitionBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply, the cancel side of the material order calls.
     */
    @Override
    public Flowable<Response> cancelMaterialOrder(@NonNull RequestBody body) {
        return carServiceApiService.cancelMaterialOrder(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply, the confirm side paired with cancelMaterialOrder.
     */
    @Override
    public Flowable<Response> confirmMaterialOrder(@NonNull RequestBody body) {
        return carServiceApiService.confirmMaterialOrder(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns MaterialRequisitionDetailBean for the requisition described in the body.
     */
    @Override
    public Flowable<Response<MaterialRequisitionDetailBean>> getMaterialRequisitionDetail(@NonNull RequestBody body) {
        return carServiceApiService.getMaterialRequisitionDetail(body).map(new Function<Response<MaterialRequisitionDetailBean>, Response<MaterialRequisitionDetailBean>>() {
            @Override
            public Response<MaterialRequisitionDetailBean> apply(Response<MaterialRequisitionDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Typed MaterialRequisitionUseBean reply.
     */
    @Override
    public Flowable<Response<MaterialRequisitionUseBean>> getMaterialRequisitionUse(@NonNull RequestBody body) {
        return carServiceApiService.getMaterialRequisitionUse(body).map(new Function<Response<MaterialRequisitionUseBean>, Response<MaterialRequisitionUseBean>>() {
            @Override
            public Response<MaterialRequisitionUseBean> apply(Response<MaterialRequisitionUseBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Payload is a bare List of MaterialBean rather than a paging wrapper bean.
     */
    @Override
    public Flowable<Response<List<MaterialBean>>> getMaterialList(@NonNull RequestBody body) {
        return carServiceApiService.getMaterialList(body).map(new Function<Response<List<MaterialBean>>, Response<List<MaterialBean>>>() {
            @Override
            public Response<List<MaterialBean>> apply(Response<List<MaterialBean>> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns a single MaterialInfoBean.
     */
    @Override
    public Flowable<Response<MaterialInfoBean>> getMaterialInfo(@NonNull RequestBody body) {
        return carServiceApiService.getMaterialInfo(body).map(new Function<Response<MaterialInfoBean>, Response<MaterialInfoBean>>() {
            @Override
            public Response<MaterialInfoBean> apply(Response<MaterialInfoBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns AddMaterialRequisitionBean with the server's view of the new requisition.
     */
    @Override
    public Flowable<Response<AddMaterialRequisitionBean>> materialRequisition(@NonNull RequestBody body) {
        return carServiceApiService.materialRequisition(body).map(new Function<Response<AddMaterialRequisitionBean>, Response<AddMaterialRequisitionBean>>() {
            @Override
            public Response<AddMaterialRequisitionBean> apply(Response<AddMaterialRequisitionBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Unlike modifyMaintenanceOrder, this modify keeps a typed reply, the same
     * AddMaterialRequisitionBean as materialRequisition.
     */
    @Override
    public Flowable<Response<AddMaterialRequisitionBean>> modifyMaterialRequisition(@NonNull RequestBody body) {
        return carServiceApiService.modifyMaterialRequisition(body).map(new Function<Response<AddMaterialRequisitionBean>, Response<AddMaterialRequisitionBean>>() {
            @Override
            public Response<AddMaterialRequisitionBean> apply(Response<AddMaterialRequisitionBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Typed TotalIncomeBean from carServiceApiService.
     */
    @Override
    public Flowable<Response<TotalIncomeBean>> getTotalIncome(@NonNull RequestBody body) {
        return carServiceApiService.getTotalIncome(body).map(new Function<Response<TotalIncomeBean>, Response<TotalIncomeBean>>() {
            @Override
            public Response<TotalIncomeBean> apply(Response<TotalIncomeBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns IncomeListBean; the matching detail comes from getIncomeDetail.
     */
    @Override
    public Flowable<Response<IncomeListBean>> getIncomeList(@NonNull RequestBody body) {
        return carServiceApiService.getIncomeList(body).map(new Function<Response<IncomeListBean>, Response<IncomeListBean>>() {
            @Override
            public Response<IncomeListBean> apply(Response<IncomeListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Typed IncomeDetailBean reply.
     */
    @Override
    public Flowable<Response<IncomeDetailBean>> getIncomeDetail(@NonNull RequestBody body) {
        return carServiceApiService.getIncomeDetail(body).map(new Function<Response<IncomeDetailBean>, Response<IncomeDetailBean>>() {
            @Override
            public Response<IncomeDetailBean> apply(Response<IncomeDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply; the whole request, including any verification data, is whatever the caller puts
     * in the body.
     */
    @Override
    public Flowable<Response> forgetPassword(@NonNull RequestBody body) {
        return carServiceApiService.forgetPassword(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply from carServiceApiService, sharing only the service with forgetPassword.
     */
    @Override
    public Flowable<Response> modifyPassword(@NonNull RequestBody body) {
        return carServiceApiService.modifyPassword(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns EmptyTaskListBean; detail, leave and arrive for these tasks all return
     * EmptyTaskDetailBean.
     */
    @Override
    public Flowable<Response<EmptyTaskListBean>> getEmptyTaskList(@NonNull RequestBody body) {
        return carServiceApiService.getEmptyTaskList(body).map(new Function<Response<EmptyTaskListBean>, Response<EmptyTaskListBean>>() {
            @Override
            public Response<EmptyTaskListBean> apply(Response<EmptyTaskListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Typed EmptyTaskDetailBean reply.
     */
    @Override
    public Flowable<Response<EmptyTaskDetailBean>> getEmptyTaskDetail(@NonNull RequestBody body) {
        return carServiceApiService.getEmptyTaskDetail(body).map(new Function<Response<EmptyTaskDetailBean>, Response<EmptyTaskDetailBean>>() {
            @Override
            public Response<EmptyTaskDetailBean> apply(Response<EmptyTaskDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns OrderStateBean; the task number is sent inside the body, not as a String parameter
     * as getInspectByTaskNo does.
     */
    @Override
    public Flowable<Response<OrderStateBean>> getOrderStateByTaskNo(@NonNull RequestBody body) {
        return carServiceApiService.getOrderStateByTaskNo(body).map(new Function<Response<OrderStateBean>, Response<OrderStateBean>>() {
            @Override
            public Response<OrderStateBean> apply(Response<OrderStateBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns the same EmptyTaskDetailBean as getEmptyTaskDetail, so the caller can take the
     * updated detail from the reply instead of fetching it again.
     */
    @Override
    public Flowable<Response<EmptyTaskDetailBean>> emptyLeave(@NonNull RequestBody body) {
        return carServiceApiService.emptyLeave(body).map(new Function<Response<EmptyTaskDetailBean>, Response<EmptyTaskDetailBean>>() {
            @Override
            public Response<EmptyTaskDetailBean> apply(Response<EmptyTaskDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Mirror of emptyLeave with the same EmptyTaskDetailBean result type.
     */
    @Override
    public Flowable<Response<EmptyTaskDetailBean>> emptyArrive(@NonNull RequestBody body) {
        return carServiceApiService.emptyArrive(body).map(new Function<Response<EmptyTaskDetailBean>, Response<EmptyTaskDetailBean>>() {
            @Override
            public Response<EmptyTaskDetailBean> apply(Response<EmptyTaskDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Typed DispatchListBean from carServiceApiService.
     */
    @Override
    public Flowable<Response<DispatchListBean>> getDispatchList(@NonNull RequestBody body) {
        return carServiceApiService.getDispatchList(body).map(new Function<Response<DispatchListBean>, Response<DispatchListBean>>() {
            @Override
            public Response<DispatchListBean> apply(Response<DispatchListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns FeeProjectListBean from carServiceApiService.
     */
    @Override
    public Flowable<Response<FeeProjectListBean>> getFeeProjectList(@NonNull RequestBody body) {
        return carServiceApiService.getFeeProjectList(body).map(new Function<Response<FeeProjectListBean>, Response<FeeProjectListBean>>() {
            @Override
            public Response<FeeProjectListBean> apply(Response<FeeProjectListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * A save that returns DriverFeeDetailBean, the same type as getDriverFeeDetail, so the saved
     * record can be shown straight away.
     */
    @Override
    public Flowable<Response<DriverFeeDetailBean>> saveDispatchInfo(@NonNull RequestBody body) {
        return carServiceApiService.saveDispatchInfo(body).map(new Function<Response<DriverFeeDetailBean>, Response<DriverFeeDetailBean>>() {
            @Override
            public Response<DriverFeeDetailBean> apply(Response<DriverFeeDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Typed DriverFeeDetailBean reply.
     */
    @Override
    public Flowable<Response<DriverFeeDetailBean>> getDriverFeeDetail(@NonNull RequestBody body) {
        return carServiceApiService.getDriverFeeDetail(body).map(new Function<Response<DriverFeeDetailBean>, Response<DriverFeeDetailBean>>() {
            @Override
            public Response<DriverFeeDetailBean> apply(Response<DriverFeeDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns DriverFeeListBean.
     */
    @Override
    public Flowable<Response<DriverFeeListBean>> getDriverFeeList(@NonNull RequestBody body) {
        return carServiceApiService.getDriverFeeList(body).map(new Function<Response<DriverFeeListBean>, Response<DriverFeeListBean>>() {
            @Override
            public Response<DriverFeeListBean> apply(Response<DriverFeeListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply; no typed fee record comes back after a delete.
     */
    @Override
    public Flowable<Response> deleteDriverFee(@NonNull RequestBody body) {
        return carServiceApiService.deleteDriverFee(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Same DriverFeeDetailBean result as saveDispatchInfo, sent to a separate endpoint.
     */
    @Override
    public Flowable<Response<DriverFeeDetailBean>> saveEmptyDispatchInfo(@NonNull RequestBody body) {
        return carServiceApiService.saveEmptyDispatchInfo(body).map(new Function<Response<DriverFeeDetailBean>, Response<DriverFeeDetailBean>>() {
            @Override
            public Response<DriverFeeDetailBean> apply(Response<DriverFeeDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Typed OilBalanceBean from carServiceApiService.
     */
    @Override
    public Flowable<Response<OilBalanceBean>> getOilBalance(@NonNull RequestBody body) {
        return carServiceApiService.getOilBalance(body).map(new Function<Response<OilBalanceBean>, Response<OilBalanceBean>>() {
            @Override
            public Response<OilBalanceBean> apply(Response<OilBalanceBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Payload is a List of AllotOilModeBean.
     */
    @Override
    public Flowable<Response<List<AllotOilModeBean>>> getAllotOilMode(@NonNull RequestBody body) {
        return carServiceApiService.getAllotOilMode(body).map(new Function<Response<List<AllotOilModeBean>>, Response<List<AllotOilModeBean>>>() {
            @Override
            public Response<List<AllotOilModeBean>> apply(Response<List<AllotOilModeBean>> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply, so neither OilBalanceBean nor any other typed data comes back with it.
     */
    @Override
    public Flowable<Response> allotOil(@NonNull RequestBody body) {
        return carServiceApiService.allotOil(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Payload is a List of CardPackageBean.
     */
    @Override
    public Flowable<Response<List<CardPackageBean>>> getCardPackage(@NonNull RequestBody body) {
        return carServiceApiService.getCardPackage(body).map(new Function<Response<List<CardPackageBean>>, Response<List<CardPackageBean>>>() {
            @Override
            public Response<List<CardPackageBean>> apply(Response<List<CardPackageBean>> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Typed TransactionRecordBean.
     */
    @Override
    public Flowable<Response<TransactionRecordBean>> getTransactionRecord(@NonNull RequestBody body) {
        return carServiceApiService.getTransactionRecord(body).map(new Function<Response<TransactionRecordBean>, Response<TransactionRecordBean>>() {
            @Override
            public Response<TransactionRecordBean> apply(Response<TransactionRecordBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns StoragePlaceBean.
     */
    @Override
    public Flowable<Response<StoragePlaceBean>> getStoragePlace(@NonNull RequestBody body) {
        return carServiceApiService.getStoragePlace(body).map(new Function<Response<StoragePlaceBean>, Response<StoragePlaceBean>>() {
            @Override
            public Response<StoragePlaceBean> apply(Response<StoragePlaceBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply from carServiceApiService.
     */
    @Override
    public Flowable<Response> signIn(@NonNull RequestBody body) {
        return carServiceApiService.signIn(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Typed DriverInfoBean reply.
     */
    @Override
    public Flowable<Response<DriverInfoBean>> getDriverInfo(@NonNull RequestBody body) {
        return carServiceApiService.getDriverInfo(body).map(new Function<Response<DriverInfoBean>, Response<DriverInfoBean>>() {
            @Override
            public Response<DriverInfoBean> apply(Response<DriverInfoBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns SDLeaveArriveBean for the body the caller supplies.
     */
    @Override
    public Flowable<Response<SDLeaveArriveBean>> getSDLeaveArrive(@NonNull RequestBody body) {
        return carServiceApiService.getSDLeaveArrive(body).map(new Function<Response<SDLeaveArriveBean>, Response<SDLeaveArriveBean>>() {
            @Override
            public Response<SDLeaveArriveBean> apply(Response<SDLeaveArriveBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Takes no argument, so the request cannot be shaped by the caller; only getBannerNews below
     * shares this form.
     */
    @Override
    public Flowable<Response<SDStartEndBean>> getSDStartEnd() {
        return carServiceApiService.getSDStartEnd().map(new Function<Response<SDStartEndBean>, Response<SDStartEndBean>>() {
            @Override
            public Response<SDStartEndBean> apply(Response<SDStartEndBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns SDCarInfoBean; deleteSDScanInfo below goes to the same service.
     */
    @Override
    public Flowable<Response<SDCarInfoBean>> getSDScanInfo(@NonNull RequestBody body) {
        return carServiceApiService.getSDScanInfo(body).map(new Function<Response<SDCarInfoBean>, Response<SDCarInfoBean>>() {
            @Override
            public Response<SDCarInfoBean> apply(Response<SDCarInfoBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply from carServiceApiService.
     */
    @Override
    public Flowable<Response> deleteSDScanInfo(@NonNull RequestBody body) {
        return carServiceApiService.deleteSDScanInfo(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply; leaveSD and arriveSD use separate service methods with the same result type.
     */
    @Override
    public Flowable<Response> leaveSD(@NonNull RequestBody body) {
        return carServiceApiService.leaveSD(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply, the arrive half of the pair with leaveSD.
     */
    @Override
    public Flowable<Response> arriveSD(@NonNull RequestBody body) {
        return carServiceApiService.arriveSD(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply from carServiceApiService.
     */
    @Override
    public Flowable<Response> noDispatchLeave(@NonNull RequestBody body) {
        return carServiceApiService.noDispatchLeave(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Payload is a List of MaintenanceFittingBean.
     */
    @Override
    public Flowable<Response<List<MaintenanceFittingBean>>> getFittingList(@NonNull RequestBody body) {
        return carServiceApiService.getFittingList(body).map(new Function<Response<List<MaintenanceFittingBean>>, Response<List<MaintenanceFittingBean>>>() {
            @Override
            public Response<List<MaintenanceFittingBean>> apply(Response<List<MaintenanceFittingBean>> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns DayInspectBean; results are sent back through submitDayInspect.
     */
    @Override
    public Flowable<Response<DayInspectBean>> getDayInspect(@NonNull RequestBody body) {
        return carServiceApiService.getDayInspect(body).map(new Function<Response<DayInspectBean>, Response<DayInspectBean>>() {
            @Override
            public Response<DayInspectBean> apply(Response<DayInspectBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply from carServiceApiService.
     */
    @Override
    public Flowable<Response> submitDayInspect(@NonNull RequestBody body) {
        return carServiceApiService.submitDayInspect(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns DayInspectRecordBean.
     */
    @Override
    public Flowable<Response<DayInspectRecordBean>> getDayInspectRecord(@NonNull RequestBody body) {
        return carServiceApiService.getDayInspectRecord(body).map(new Function<Response<DayInspectRecordBean>, Response<DayInspectRecordBean>>() {
            @Override
            public Response<DayInspectRecordBean> apply(Response<DayInspectRecordBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Takes the id as a String and passes it straight to the service, so the caller builds no
     * RequestBody.
     */
    @Override
    public Flowable<Response<DayInspectDetailBean>> getDayInspectDetail(@NonNull String id) {
        return carServiceApiService.getDayInspectDetail(id).map(new Function<Response<DayInspectDetailBean>, Response<DayInspectDetailBean>>() {
            @Override
            public Response<DayInspectDetailBean> apply(Response<DayInspectDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns LoadCheckBean; submitLoadCheck and modifyLoadCheck go to the same service.
     */
    @Override
    public Flowable<Response<LoadCheckBean>> getSiteCheck(@NonNull RequestBody body) {
        return carServiceApiService.getSiteCheck(body).map(new Function<Response<LoadCheckBean>, Response<LoadCheckBean>>() {
            @Override
            public Response<LoadCheckBean> apply(Response<LoadCheckBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply from carServiceApiService.
     */
    @Override
    public Flowable<Response> submitLoadCheck(@NonNull RequestBody body) {
        return carServiceApiService.submitLoadCheck(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply, separate from submitLoadCheck.
     */
    @Override
    public Flowable<Response> modifyLoadCheck(@NonNull RequestBody body) {
        return carServiceApiService.modifyLoadCheck(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns HistoryCheckListBean.
     */
    @Override
    public Flowable<Response<HistoryCheckListBean>> getHistoryCheckList(@NonNull RequestBody body) {
        return carServiceApiService.getHistoryCheckList(body).map(new Function<Response<HistoryCheckListBean>, Response<HistoryCheckListBean>>() {
            @Override
            public Response<HistoryCheckListBean> apply(Response<HistoryCheckListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * String id passed directly, with the typed LoadCheckDetailBean reply.
     */
    @Override
    public Flowable<Response<LoadCheckDetailBean>> getLoadCheckDetail(@NonNull String id) {
        return carServiceApiService.getLoadCheckDetail(id).map(new Function<Response<LoadCheckDetailBean>, Response<LoadCheckDetailBean>>() {
            @Override
            public Response<LoadCheckDetailBean> apply(Response<LoadCheckDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * String task number instead of a body, with a raw reply, so any data returned must be cast by
     * the caller.
     */
    @Override
    public Flowable<Response> getInspectByTaskNo(@NonNull String taskNum) {
        return carServiceApiService.getInspectByTaskNo(taskNum).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Same shape as getInspectByTaskNo: String task number in, raw Response out.
     */
    @Override
    public Flowable<Response> getCheckByTaskNo(@NonNull String taskNum) {
        return carServiceApiService.getCheckByTaskNo(taskNum).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply; this class clears no local data itself, because preferences is never written
     * here.
     */
    @Override
    public Flowable<Response> logout(@NonNull RequestBody body) {
        return carServiceApiService.logout(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * String order number in, DispatchBean out; getTransportListUpload has the same signature and
     * result type.
     */
    @Override
    public Flowable<Response<DispatchBean>> getDispatch(@NonNull String orderNo) {
        return carServiceApiService.getDispatch(orderNo).map(new Function<Response<DispatchBean>, Response<DispatchBean>>() {
            @Override
            public Response<DispatchBean> apply(Response<DispatchBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns DispatchDetailBean, with the key carried in the body rather than as a String.
     */
    @Override
    public Flowable<Response<DispatchDetailBean>> getDispatchDetail(@NonNull RequestBody body) {
        return carServiceApiService.getDispatchDetail(body).map(new Function<Response<DispatchDetailBean>, Response<DispatchDetailBean>>() {
            @Override
            public Response<DispatchDetailBean> apply(Response<DispatchDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns TaskListBean, the same type as getTaskList, from its own endpoint.
     */
    @Override
    public Flowable<Response<TaskListBean>> getTransportList(@NonNull RequestBody body) {
        return carServiceApiService.getTransportList(body).map(new Function<Response<TaskListBean>, Response<TaskListBean>>() {
            @Override
            public Response<TaskListBean> apply(Response<TaskListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * String order number in, DispatchBean out, which matches getDispatch on a different endpoint.
     */
    @Override
    public Flowable<Response<DispatchBean>> getTransportListUpload(@NonNull String orderNo) {
        return carServiceApiService.getTransportListUpload(orderNo).map(new Function<Response<DispatchBean>, Response<DispatchBean>>() {
            @Override
            public Response<DispatchBean> apply(Response<DispatchBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply after sending the body to carServiceApiService.
     */
    @Override
    public Flowable<Response> transportListUpload(@NonNull RequestBody body) {
        return carServiceApiService.transportListUpload(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Typed TransportListDetailBean.
     */
    @Override
    public Flowable<Response<TransportListDetailBean>> getTransportListDetail(@NonNull RequestBody body) {
        return carServiceApiService.getTransportListDetail(body).map(new Function<Response<TransportListDetailBean>, Response<TransportListDetailBean>>() {
            @Override
            public Response<TransportListDetailBean> apply(Response<TransportListDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * String order number in, List of MileageFeeBean out.
     */
    @Override
    public Flowable<Response<List<MileageFeeBean>>> getMileageFee(@NonNull String orderNo) {
        return carServiceApiService.getMileageFee(orderNo).map(new Function<Response<List<MileageFeeBean>>, Response<List<MileageFeeBean>>>() {
            @Override
            public Response<List<MileageFeeBean>> apply(Response<List<MileageFeeBean>> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply from carServiceApiService.
     */
    @Override
    public Flowable<Response> abnormalReport(@NonNull RequestBody body) {
        return carServiceApiService.abnormalReport(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns MyReportBean; the detail is fetched with getMyReportDetail by id.
     */
    @Override
    public Flowable<Response<MyReportBean>> getMyReport(@NonNull RequestBody body) {
        return carServiceApiService.getMyReport(body).map(new Function<Response<MyReportBean>, Response<MyReportBean>>() {
            @Override
            public Response<MyReportBean> apply(Response<MyReportBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * String id passed directly, with a typed MyReportDetailBean reply.
     */
    @Override
    public Flowable<Response<MyReportDetailBean>> getMyReportDetail(@NonNull String id) {
        return carServiceApiService.getMyReportDetail(id).map(new Function<Response<MyReportDetailBean>, Response<MyReportDetailBean>>() {
            @Override
            public Response<MyReportDetailBean> apply(Response<MyReportDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Typed NoPlanPlaceBean.
     */
    @Override
    public Flowable<Response<NoPlanPlaceBean>> getNoPlanPlace(@NonNull RequestBody body) {
        return carServiceApiService.getNoPlanPlace(body).map(new Function<Response<NoPlanPlaceBean>, Response<NoPlanPlaceBean>>() {
            @Override
            public Response<NoPlanPlaceBean> apply(Response<NoPlanPlaceBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply, so the check outcome is read only from the translated response.
     */
    @Override
    public Flowable<Response> checkTeslaOrder(@NonNull RequestBody body) {
        return carServiceApiService.checkTeslaOrder(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns LeaveDetailBean, the same type getLeaveDetail fetches by id.
     */
    @Override
    public Flowable<Response<LeaveDetailBean>> scanLeave(@NonNull RequestBody body) {
        return carServiceApiService.scanLeave(body).map(new Function<Response<LeaveDetailBean>, Response<LeaveDetailBean>>() {
            @Override
            public Response<LeaveDetailBean> apply(Response<LeaveDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns LeaveRecordBean.
     */
    @Override
    public Flowable<Response<LeaveRecordBean>> getLeaveRecord(@NonNull RequestBody body) {
        return carServiceApiService.getLeaveRecord(body).map(new Function<Response<LeaveRecordBean>, Response<LeaveRecordBean>>() {
            @Override
            public Response<LeaveRecordBean> apply(Response<LeaveRecordBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * String id in, LeaveDetailBean out.
     */
    @Override
    public Flowable<Response<LeaveDetailBean>> getLeaveDetail(@NonNull String id) {
        return carServiceApiService.getLeaveDetail(id).map(new Function<Response<LeaveDetailBean>, Response<LeaveDetailBean>>() {
            @Override
            public Response<LeaveDetailBean> apply(Response<LeaveDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns ArriveDetailBean, the same type as getArriveDetail.
     */
    @Override
    public Flowable<Response<ArriveDetailBean>> scanArrive(@NonNull RequestBody body) {
        return carServiceApiService.scanArrive(body).map(new Function<Response<ArriveDetailBean>, Response<ArriveDetailBean>>() {
            @Override
            public Response<ArriveDetailBean> apply(Response<ArriveDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns ArriveRecordBean.
     */
    @Override
    public Flowable<Response<ArriveRecordBean>> getArriveRecord(@NonNull RequestBody body) {
        return carServiceApiService.getArriveRecord(body).map(new Function<Response<ArriveRecordBean>, Response<ArriveRecordBean>>() {
            @Override
            public Response<ArriveRecordBean> apply(Response<ArriveRecordBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * String id in, ArriveDetailBean out.
     */
    @Override
    public Flowable<Response<ArriveDetailBean>> getArriveDetail(@NonNull String id) {
        return carServiceApiService.getArriveDetail(id).map(new Function<Response<ArriveDetailBean>, Response<ArriveDetailBean>>() {
            @Override
            public Response<ArriveDetailBean> apply(Response<ArriveDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns InspectionRecordBean.
     */
    @Override
    public Flowable<Response<InspectionRecordBean>> getInspectionRecord(@NonNull RequestBody body) {
        return carServiceApiService.getInspectionRecord(body).map(new Function<Response<InspectionRecordBean>, Response<InspectionRecordBean>>() {
            @Override
            public Response<InspectionRecordBean> apply(Response<InspectionRecordBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Payload is a List of AbnormalReportDetailReqListBean; getInspectionDetail returns one
     * element of that same type.
     */
    @Override
    public Flowable<Response<List<AbnormalReportDetailReqListBean>>> getInspectionList(@NonNull RequestBody body) {
        return carServiceApiService.getInspectionList(body).map(new Function<Response<List<AbnormalReportDetailReqListBean>>, Response<List<AbnormalReportDetailReqListBean>>>() {
            @Override
            public Response<List<AbnormalReportDetailReqListBean>> apply(Response<List<AbnormalReportDetailReqListBean>> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * String id in, one AbnormalReportDetailReqListBean out.
     */
    @Override
    public Flowable<Response<AbnormalReportDetailReqListBean>> getInspectionDetail(@NonNull String id) {
        return carServiceApiService.getInspectionDetail(id).map(new Function<Response<AbnormalReportDetailReqListBean>, Response<AbnormalReportDetailReqListBean>>() {
            @Override
            public Response<AbnormalReportDetailReqListBean> apply(Response<AbnormalReportDetailReqListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Takes no argument, like getSDStartEnd, and returns BannerNewsBean.
     */
    @Override
    public Flowable<Response<BannerNewsBean>> getBannerNews() {
        return carServiceApiService.getBannerNews().map(new Function<Response<BannerNewsBean>, Response<BannerNewsBean>>() {
            @Override
            public Response<BannerNewsBean> apply(Response<BannerNewsBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns VersionUpdateBean for whatever version details the caller puts in the body.
     */
    @Override
    public Flowable<Response<VersionUpdateBean>> getVersionUpdate(@NonNull RequestBody body) {
        return carServiceApiService.getVersionUpdate(body).map(new Function<Response<VersionUpdateBean>, Response<VersionUpdateBean>>() {
            @Override
            public Response<VersionUpdateBean> apply(Response<VersionUpdateBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply; with no typed payload, callers can only see whether the translated response
     * reports success.
     */
    @Override
    public Flowable<Response> uploadGps(@NonNull RequestBody body) {
        return carServiceApiService.uploadGps(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Payload is a List of BaseCodeBean.
     */
    @Override
    public Flowable<Response<List<BaseCodeBean>>> getBaseCode(@NonNull RequestBody body) {
        return carServiceApiService.getBaseCode(body).map(new Function<Response<List<BaseCodeBean>>, Response<List<BaseCodeBean>>>() {
            @Override
            public Response<List<BaseCodeBean>> apply(Response<List<BaseCodeBean>> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Bare List of BusinessBean, unlike the wrapper bean from getAllBusinessCenter.
     */
    @Override
    public Flowable<Response<List<BusinessBean>>> getBusinessList(@NonNull RequestBody body) {
        return carServiceApiService.getBusinessList(body).map(new Function<Response<List<BusinessBean>>, Response<List<BusinessBean>>>() {
            @Override
            public Response<List<BusinessBean>> apply(Response<List<BusinessBean>> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Payload is a List of SourceLocationBean.
     */
    @Override
    public Flowable<Response<List<SourceLocationBean>>> getSourceLocationList(@NonNull RequestBody body) {
        return carServiceApiService.getSourceLocationList(body).map(new Function<Response<List<SourceLocationBean>>, Response<List<SourceLocationBean>>>() {
            @Override
            public Response<List<SourceLocationBean>> apply(Response<List<SourceLocationBean>> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply from carServiceApiService.
     */
    @Override
    public Flowable<Response> createCheck(@NonNull RequestBody body) {
        return carServiceApiService.createCheck(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns ReceiptMailListBean.
     */
    @Override
    public Flowable<Response<ReceiptMailListBean>> getReceiptMailList(@NonNull RequestBody body) {
        return carServiceApiService.getReceiptMailList(body).map(new Function<Response<ReceiptMailListBean>, Response<ReceiptMailListBean>>() {
            @Override
            public Response<ReceiptMailListBean> apply(Response<ReceiptMailListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns ReceiptMailRecordListBean.
     */
    @Override
    public Flowable<Response<ReceiptMailRecordListBean>> getReceiptMailRecordList(@NonNull RequestBody body) {
        return carServiceApiService.getReceiptMailRecordList(body).map(new Function<Response<ReceiptMailRecordListBean>, Response<ReceiptMailRecordListBean>>() {
            @Override
            public Response<ReceiptMailRecordListBean> apply(Response<ReceiptMailRecordListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Detail keyed by the body, not by a String id as several other detail calls are.
     */
    @Override
    public Flowable<Response<ReceiptMailDetailBean>> getReceiptMailDetail(@NonNull RequestBody body) {
        return carServiceApiService.getReceiptMailDetail(body).map(new Function<Response<ReceiptMailDetailBean>, Response<ReceiptMailDetailBean>>() {
            @Override
            public Response<ReceiptMailDetailBean> apply(Response<ReceiptMailDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns ExpectMailTimeBean.
     */
    @Override
    public Flowable<Response<ExpectMailTimeBean>> getExpectMailTime(@NonNull RequestBody body) {
        return carServiceApiService.getExpectMailTime(body).map(new Function<Response<ExpectMailTimeBean>, Response<ExpectMailTimeBean>>() {
            @Override
            public Response<ExpectMailTimeBean> apply(Response<ExpectMailTimeBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns MailOrderBean.
     */
    @Override
    public Flowable<Response<MailOrderBean>> mailOrder(@NonNull RequestBody body) {
        return carServiceApiService.mailOrder(body).map(new Function<Response<MailOrderBean>, Response<MailOrderBean>>() {
            @Override
            public Response<MailOrderBean> apply(Response<MailOrderBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply from carServiceApiService.
     */
    @Override
    public Flowable<Response> shareSms(@NonNull RequestBody body) {
        return carServiceApiService.shareSms(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply, the cancel counterpart of mailOrder.
     */
    @Override
    public Flowable<Response> cancelMail(@NonNull RequestBody body) {
        return carServiceApiService.cancelMail(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns EquipmentManageBean.
     */
    @Override
    public Flowable<Response<EquipmentManageBean>> getEquipmentManageList(@NonNull RequestBody body) {
        return carServiceApiService.getEquipmentManageList(body).map(new Function<Response<EquipmentManageBean>, Response<EquipmentManageBean>>() {
            @Override
            public Response<EquipmentManageBean> apply(Response<EquipmentManageBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * String id in, EquipmentBindDetailBean out.
     */
    @Override
    public Flowable<Response<EquipmentBindDetailBean>> getEquipmentBindDetail(@NonNull String id) {
        return carServiceApiService.getEquipmentBindDetail(id).map(new Function<Response<EquipmentBindDetailBean>, Response<EquipmentBindDetailBean>>() {
            @Override
            public Response<EquipmentBindDetailBean> apply(Response<EquipmentBindDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply; bind and unbind use separate service methods.
     */
    @Override
    public Flowable<Response> equipmentBind(@NonNull RequestBody body) {
        return carServiceApiService.equipmentBind(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply, the reverse call of equipmentBind.
     */
    @Override
    public Flowable<Response> equipmentUnbind(@NonNull RequestBody body) {
        return carServiceApiService.equipmentUnbind(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns MorningMeetingInfoBean; answerSubmit returns the same type.
     */
    @Override
    public Flowable<Response<MorningMeetingInfoBean>> getMorningMeetingInfo(@NonNull RequestBody body) {
        return carServiceApiService.getMorningMeetingInfo(body).map(new Function<Response<MorningMeetingInfoBean>, Response<MorningMeetingInfoBean>>() {
            @Override
            public Response<MorningMeetingInfoBean> apply(Response<MorningMeetingInfoBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns ReadSubmitBean.
     */
    @Override
    public Flowable<Response<ReadSubmitBean>> readSubmit(@NonNull RequestBody body) {
        return carServiceApiService.readSubmit(body).map(new Function<Response<ReadSubmitBean>, Response<ReadSubmitBean>>() {
            @Override
            public Response<ReadSubmitBean> apply(Response<ReadSubmitBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Submits answers and gets back MorningMeetingInfoBean, so the caller can refresh the meeting
     * view from the reply.
     */
    @Override
    public Flowable<Response<MorningMeetingInfoBean>> answerSubmit(@NonNull RequestBody body) {
        return carServiceApiService.answerSubmit(body).map(new Function<Response<MorningMeetingInfoBean>, Response<MorningMeetingInfoBean>>() {
            @Override
            public Response<MorningMeetingInfoBean> apply(Response<MorningMeetingInfoBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns InspectionFormListBean.
     */
    @Override
    public Flowable<Response<InspectionFormListBean>> getInspectionFormList(@NonNull RequestBody body) {
        return carServiceApiService.getInspectionFormList(body).map(new Function<Response<InspectionFormListBean>, Response<InspectionFormListBean>>() {
            @Override
            public Response<InspectionFormListBean> apply(Response<InspectionFormListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply, so any hint content must be cast from the untyped payload.
     */
    @Override
    public Flowable<Response> getInspectionFormHint(@NonNull RequestBody body) {
        return carServiceApiService.getInspectionFormHint(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply from carServiceApiService.
     */
    @Override
    public Flowable<Response> inspectionFormUpload(@NonNull RequestBody body) {
        return carServiceApiService.inspectionFormUpload(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns DriverCertificateInfoBean.
     */
    @Override
    public Flowable<Response<DriverCertificateInfoBean>> getDriverCertificateInfo(@NonNull RequestBody body) {
        return carServiceApiService.getDriverCertificateInfo(body).map(new Function<Response<DriverCertificateInfoBean>, Response<DriverCertificateInfoBean>>() {
            @Override
            public Response<DriverCertificateInfoBean> apply(Response<DriverCertificateInfoBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply; no updated DriverCertificateInfoBean comes back.
     */
    @Override
    public Flowable<Response> modifyDriverCertificateInfo(@NonNull RequestBody body) {
        return carServiceApiService.modifyDriverCertificateInfo(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns StarInfoBean.
     */
    @Override
    public Flowable<Response<StarInfoBean>> getStarInfo(@NonNull RequestBody body) {
        return carServiceApiService.getStarInfo(body).map(new Function<Response<StarInfoBean>, Response<StarInfoBean>>() {
            @Override
            public Response<StarInfoBean> apply(Response<StarInfoBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns EvaluateResultBean.
     */
    @Override
    public Flowable<Response<EvaluateResultBean>> getEvaluateResult(@NonNull RequestBody body) {
        return carServiceApiService.getEvaluateResult(body).map(new Function<Response<EvaluateResultBean>, Response<EvaluateResultBean>>() {
            @Override
            public Response<EvaluateResultBean> apply(Response<EvaluateResultBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Payload is a List of EvaluateDetailBean.
     */
    @Override
    public Flowable<Response<List<EvaluateDetailBean>>> getEvaluateDetail(@NonNull RequestBody body) {
        return carServiceApiService.getEvaluateDetail(body).map(new Function<Response<List<EvaluateDetailBean>>, Response<List<EvaluateDetailBean>>>() {
            @Override
            public Response<List<EvaluateDetailBean>> apply(Response<List<EvaluateDetailBean>> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns WarnInfoBean.
     */
    @Override
    public Flowable<Response<WarnInfoBean>> getWarnInfo(@NonNull RequestBody body) {
        return carServiceApiService.getWarnInfo(body).map(new Function<Response<WarnInfoBean>, Response<WarnInfoBean>>() {
            @Override
            public Response<WarnInfoBean> apply(Response<WarnInfoBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Payload is a bare String inside Response, so no bean parsing happens for this value.
     */
    @Override
    public Flowable<Response<String>> getGpsDepartureTime(@NonNull RequestBody body) {
        return carServiceApiService.getGpsDepartureTime(body).map(new Function<Response<String>, Response<String>>() {
            @Override
            public Response<String> apply(Response<String> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Payload is a List of AccidentUploadInfoBean.
     */
    @Override
    public Flowable<Response<List<AccidentUploadInfoBean>>> getAccidentUploadInfo(@NonNull RequestBody body) {
        return carServiceApiService.getAccidentUploadInfo(body).map(new Function<Response<List<AccidentUploadInfoBean>>, Response<List<AccidentUploadInfoBean>>>() {
            @Override
            public Response<List<AccidentUploadInfoBean>> apply(Response<List<AccidentUploadInfoBean>> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Payload is a String, like getGpsDepartureTime.
     */
    @Override
    public Flowable<Response<String>> newAccidentUpload(@NonNull RequestBody body) {
        return carServiceApiService.newAccidentUpload(body).map(new Function<Response<String>, Response<String>>() {
            @Override
            public Response<String> apply(Response<String> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns MyAccidentReportBean.
     */
    @Override
    public Flowable<Response<MyAccidentReportBean>> getMyAccidentReport(@NonNull RequestBody body) {
        return carServiceApiService.getMyAccidentReport(body).map(new Function<Response<MyAccidentReportBean>, Response<MyAccidentReportBean>>() {
            @Override
            public Response<MyAccidentReportBean> apply(Response<MyAccidentReportBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * String id in, MyAccidentReportDetailBean out.
     */
    @Override
    public Flowable<Response<MyAccidentReportDetailBean>> getMyAccidentReportDetail(@NonNull String id) {
        return carServiceApiService.getMyAccidentReportDetail(id).map(new Function<Response<MyAccidentReportDetailBean>, Response<MyAccidentReportDetailBean>>() {
            @Override
            public Response<MyAccidentReportDetailBean> apply(Response<MyAccidentReportDetailBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Both strings go to the service in the same order, id then type, so swapping them at a call
     * site would not be caught by the compiler.
     */
    @Override
    public Flowable<Response<RepairFormBean>> getRepairForm(@NonNull String id, @NonNull String type) {
        return carServiceApiService.getRepairForm(id,type).map(new Function<Response<RepairFormBean>, Response<RepairFormBean>>() {
            @Override
            public Response<RepairFormBean> apply(Response<RepairFormBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply from carServiceApiService.
     */
    @Override
    public Flowable<Response> replenishMaintenanceSubmit(@NonNull RequestBody body) {
        return carServiceApiService.replenishMaintenanceSubmit(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns ReplenishMaintenanceListBean.
     */
    @Override
    public Flowable<Response<ReplenishMaintenanceListBean>> getReplenishMaintenanceList(@NonNull RequestBody body) {
        return carServiceApiService.getReplenishMaintenanceList(body).map(new Function<Response<ReplenishMaintenanceListBean>, Response<ReplenishMaintenanceListBean>>() {
            @Override
            public Response<ReplenishMaintenanceListBean> apply(Response<ReplenishMaintenanceListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply for the cancel call.
     */
    @Override
    public Flowable<Response> cancelReplenishMaintenance(@NonNull RequestBody body) {
        return carServiceApiService.cancelReplenishMaintenance(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply from carServiceApiService.
     */
    @Override
    public Flowable<Response> waybillUpload(@NonNull RequestBody body) {
        return carServiceApiService.waybillUpload(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns CommodityCarCheckBean; getCommodityCarCheckByVin yields the same type from another
     * endpoint.
     */
    @Override
    public Flowable<Response<CommodityCarCheckBean>> getCommodityCarCheck(@NonNull RequestBody body) {
        return carServiceApiService.getCommodityCarCheck(body).map(new Function<Response<CommodityCarCheckBean>, Response<CommodityCarCheckBean>>() {
            @Override
            public Response<CommodityCarCheckBean> apply(Response<CommodityCarCheckBean> response) throws Exception {
                return mapper.translate(response);
            }
        });    }

    /**
     * Same CommodityCarCheckBean result as getCommodityCarCheck, with the lookup key carried in
     * the body.
     */
    @Override
    public Flowable<Response<CommodityCarCheckBean>> getCommodityCarCheckByVin(@NonNull RequestBody body) {
        return carServiceApiService.getCommodityCarCheckByVin(body).map(new Function<Response<CommodityCarCheckBean>, Response<CommodityCarCheckBean>>() {
            @Override
            public Response<CommodityCarCheckBean> apply(Response<CommodityCarCheckBean> response) throws Exception {
                return mapper.translate(response);
            }
        });    }

    /**
     * Returns CommodityCarCheckContentConfigBean.
     */
    @Override
    public Flowable<Response<CommodityCarCheckContentConfigBean>> getCommodityCarCheckContentConfig(@NonNull RequestBody body) {
        return carServiceApiService.getCommodityCarCheckContentConfig(body).map(new Function<Response<CommodityCarCheckContentConfigBean>, Response<CommodityCarCheckContentConfigBean>>() {
            @Override
            public Response<CommodityCarCheckContentConfigBean> apply(Response<CommodityCarCheckContentConfigBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Payload is a List of CommodityCarCheckContentBean.
     */
    @Override
    public Flowable<Response<List<CommodityCarCheckContentBean>>> getCommodityCarCheckContent(@NonNull RequestBody body) {
        return carServiceApiService.getCommodityCarCheckContent(body).map(new Function<Response<List<CommodityCarCheckContentBean>>, Response<List<CommodityCarCheckContentBean>>>() {
            @Override
            public Response<List<CommodityCarCheckContentBean>> apply(Response<List<CommodityCarCheckContentBean>> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply from carServiceApiService.
     */
    @Override
    public Flowable<Response> commodityCarCheckContentSave(@NonNull RequestBody body) {
        return carServiceApiService.commodityCarCheckContentSave(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply; batch and single check results reach callers untyped.
     */
    @Override
    public Flowable<Response> commodityCarBatchCheck(@NonNull RequestBody body) {
        return carServiceApiService.commodityCarBatchCheck(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply from carServiceApiService.
     */
    @Override
    public Flowable<Response> commodityCarCheckInspection(@NonNull RequestBody body) {
        return carServiceApiService.commodityCarCheckInspection(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns OriginPlaceBean for the body's match criteria.
     */
    @Override
    public Flowable<Response<OriginPlaceBean>> originPlaceMatching(@NonNull RequestBody body) {
        return carServiceApiService.originPlaceMatching(body).map(new Function<Response<OriginPlaceBean>, Response<OriginPlaceBean>>() {
            @Override
            public Response<OriginPlaceBean> apply(Response<OriginPlaceBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns OriginPlaceListBean.
     */
    @Override
    public Flowable<Response<OriginPlaceListBean>> getOriginPlaceList(@NonNull RequestBody body) {
        return carServiceApiService.getOriginPlaceList(body).map(new Function<Response<OriginPlaceListBean>, Response<OriginPlaceListBean>>() {
            @Override
            public Response<OriginPlaceListBean> apply(Response<OriginPlaceListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Takes the source location id as a String and passes it straight to the service.
     */
    @Override
    public Flowable<Response<EnvironmentalBean>> getEnvironmental(@NonNull String sourceLocationId) {
        return carServiceApiService.getEnvironmental(sourceLocationId).map(new Function<Response<EnvironmentalBean>, Response<EnvironmentalBean>>() {
            @Override
            public Response<EnvironmentalBean> apply(Response<EnvironmentalBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Returns TransportListBean, the same type as getLoadingConfirm and getTaskDetailList.
     */
    @Override
    public Flowable<Response<TransportListBean>> getInspectionConfirm(@NonNull RequestBody body) {
        return carServiceApiService.getInspectionConfirm(body).map(new Function<Response<TransportListBean>, Response<TransportListBean>>() {
            @Override
            public Response<TransportListBean> apply(Response<TransportListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * TransportListBean reply, paired with getInspectionConfirm.
     */
    @Override
    public Flowable<Response<TransportListBean>> getLoadingConfirm(@NonNull RequestBody body) {
        return carServiceApiService.getLoadingConfirm(body).map(new Function<Response<TransportListBean>, Response<TransportListBean>>() {
            @Override
            public Response<TransportListBean> apply(Response<TransportListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * No-task variant returning NoTaskTransportListBean instead of TransportListBean.
     */
    @Override
    public Flowable<Response<NoTaskTransportListBean>> getNoTaskInspectionConfirm(@NonNull RequestBody body) {
        return carServiceApiService.getNoTaskInspectionConfirm(body).map(new Function<Response<NoTaskTransportListBean>, Response<NoTaskTransportListBean>>() {
            @Override
            public Response<NoTaskTransportListBean> apply(Response<NoTaskTransportListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * NoTaskTransportListBean reply, paired with getNoTaskInspectionConfirm.
     */
    @Override
    public Flowable<Response<NoTaskTransportListBean>> getNoTaskLoadingConfirm(@NonNull RequestBody body) {
        return carServiceApiService.getNoTaskLoadingConfirm(body).map(new Function<Response<NoTaskTransportListBean>, Response<NoTaskTransportListBean>>() {
            @Override
            public Response<NoTaskTransportListBean> apply(Response<NoTaskTransportListBean> response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * Raw reply from carServiceApiService.
     */
    @Override
    public Flowable<Response> inspectionLoadingConfirm(@NonNull RequestBody body) {
        return carServiceApiService.inspectionLoadingConfirm(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }

    /**
     * No-task counterpart of inspectionLoadingConfirm, also raw, sent to its own service method.
     */
    @Override
    public Flowable<Response> noTaskInspectionLoadingConfirm(@NonNull RequestBody body) {
        return carServiceApiService.noTaskInspectionLoadingConfirm(body).map(new Function<Response, Response>() {
            @Override
            public Response apply(Response response) throws Exception {
                return mapper.translate(response);
            }
        });
    }
}
