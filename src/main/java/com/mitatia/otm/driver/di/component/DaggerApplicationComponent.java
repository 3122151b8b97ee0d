/*
 * Wires the app's object graph with Dagger. The outer component holds one cached instance each of
 * the application object, Preferences, the HTTP client and Retrofit builders, four
 * endpoint-to-Retrofit-to-API-service chains, the Mapper and the DataRepository; initialize
 * connects these once, and DoubleCheck creates each on first use. plus(ActivityModule) returns an
 * inner component whose inject overloads fill screen objects. Activities receive the shared
 * Preferences and, where they have one, a presenter; fragments receive only a presenter. Each
 * presenter is built fresh per injection from a fresh interactor over the shared DataRepository
 * and Preferences. The component can only be made through Builder.build, which requires an
 * ApplicationModule and supplies a default ApiModule.
 */
package com.mitatia.otm.driver.di.component;

import com.mitatia.otm.driver.data.mapper.Mapper;
import com.mitatia.otm.driver.data.network.ApiService;
import com.mitatia.otm.driver.data.network.CarServiceApiService;
import com.mitatia.otm.driver.data.network.NetworkChecker;
import com.mitatia.otm.driver.data.network.NetworkChecker_Factory;
import com.mitatia.otm.driver.data.network.UploadApiService;
import com.mitatia.otm.driver.data.network.ZycApiService;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.pre.Preferences_Factory;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.repository.DataRepository_Factory;
import com.mitatia.otm.driver.di.module.ActivityModule;
import com.mitatia.otm.driver.di.module.ApiModule;
import com.mitatia.otm.driver.di.module.ApiModule_CarServiceEndpointFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideCarServiceApiServiceFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideCarServiceRetrofitFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideOkHttpBuilderFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideRetrofitBuilderFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideUploadApiServiceFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideUploadRetrofitFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideWzpApiServiceFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideWzpRetrofitFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideZYCRetrofitFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideZycApiServiceFactory;
import com.mitatia.otm.driver.di.module.ApiModule_UploadEndpointFactory;
import com.mitatia.otm.driver.di.module.ApiModule_WzpEndpointFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ZycEndpointFactory;
import com.mitatia.otm.driver.di.module.ApplicationModule;
import com.mitatia.otm.driver.di.module.ApplicationModule_ProvideApplicationFactory;
import com.mitatia.otm.driver.di.module.ApplicationModule_ProvideMapperFactory;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.domin.interactor.ArriveUploadInteractor;
import com.mitatia.otm.driver.domin.interactor.CarBrandInteractor;
import com.mitatia.otm.driver.domin.interactor.CommodityCarCheckInteractor;
import com.mitatia.otm.driver.domin.interactor.DayInspectInteractor;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.domin.interactor.DriverFeeInteractor;
import com.mitatia.otm.driver.domin.interactor.DriverInteractor;
import com.mitatia.otm.driver.domin.interactor.EmptyInteractor;
import com.mitatia.otm.driver.domin.interactor.EvaluateInteractor;
import com.mitatia.otm.driver.domin.interactor.HomeInteractor;
import com.mitatia.otm.driver.domin.interactor.IncomeInteractor;
import com.mitatia.otm.driver.domin.interactor.InspectionFormInteractor;
import com.mitatia.otm.driver.domin.interactor.InspectionInteractor;
import com.mitatia.otm.driver.domin.interactor.InspectionLoadingInteractor;
import com.mitatia.otm.driver.domin.interactor.LoginInteractor;
import com.mitatia.otm.driver.domin.interactor.MaintenanceInteractor;
import com.mitatia.otm.driver.domin.interactor.MaterialRequisitionInteractor;
import com.mitatia.otm.driver.domin.interactor.MorningMeetingInteractor;
import com.mitatia.otm.driver.domin.interactor.MyReportInteractor;
import com.mitatia.otm.driver.domin.interactor.NoDispatchInteractor;
import com.mitatia.otm.driver.domin.interactor.NoticeInteractor;
import com.mitatia.otm.driver.domin.interactor.OBDInteractor;
import com.mitatia.otm.driver.domin.interactor.OilInteractor;
import com.mitatia.otm.driver.domin.interactor.PublicTaskInteractor;
import com.mitatia.otm.driver.domin.interactor.ReceiptMailInteractor;
import com.mitatia.otm.driver.domin.interactor.SDInteractor;
import com.mitatia.otm.driver.domin.interactor.ScanInteractor;
import com.mitatia.otm.driver.domin.interactor.SignInInteractor;
import com.mitatia.otm.driver.domin.interactor.SiteCheckInteractor;
import com.mitatia.otm.driver.domin.interactor.TaskDetailInteractor;
import com.mitatia.otm.driver.domin.interactor.TaskInteractor;
import com.mitatia.otm.driver.domin.interactor.TransportListDetailInteractor;
import com.mitatia.otm.driver.presentation.application.MyApplication;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.SetEnvActivity;
import com.mitatia.otm.driver.presentation.screen.WelcomeActivity;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyArriveActivity;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyArriveActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyArrivePresenter;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyArrivePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyLeaveActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyLeavePresenter;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyLeavePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.HomeFragment;
import com.mitatia.otm.driver.presentation.screen.home.HomeFragment_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.HomePresenter;
import com.mitatia.otm.driver.presentation.screen.home.HomePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.Leave.AllPictureActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.AllPictureActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.Leave.AllPicturePresenter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.AllPicturePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeavePresenter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeavePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveRecordActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveRecordPresenter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveRecordPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.Leave.ScanLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.ScanLeaveActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.Leave.ScanLeavePresenter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.ScanLeavePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalPresenter;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalUploadActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalUploadPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.InTransitAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.InTransitAbnormalActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.InTransitAbnormalPresenter;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.InTransitAbnormalPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadStep2Activity;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadStep2Activity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadStep2Presenter;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadStep2Presenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadStep3Activity;
import com.mitatia.otm.driver.presentation.screen.home.accident.OldAccidentUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.accident.OldAccidentUploadActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.accident.OldAccidentUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.accident.OldAccidentUploadPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.accident.PictureVideoEditActivity;
import com.mitatia.otm.driver.presentation.screen.home.accident.PictureVideoEditActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.accident.PictureVideoEditPresenter;
import com.mitatia.otm.driver.presentation.screen.home.accident.PictureVideoEditPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveConfirmActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveConfirmActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveConfirmPresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveConfirmPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArrivePresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArrivePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveRecordActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveRecordPresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveRecordPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveUploadActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveUploadPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ScanArriveActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ScanArriveActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ScanArrivePresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ScanArrivePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.car.CarBrandActivity;
import com.mitatia.otm.driver.presentation.screen.home.car.CarBrandActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.car.CarBrandPresenter;
import com.mitatia.otm.driver.presentation.screen.home.car.CarBrandPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckContentActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckContentActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckContentPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckContentPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.check.CreateCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.CreateCheckActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.CreateCheckPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.CreateCheckPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.check.HistoryCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.HistoryCheckActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.HistoryCheckPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.HistoryCheckPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailEditActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailEditActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.check.SearchHistoryCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SearchHistoryCheckActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.SelectBusinessActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SelectCheckItemActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SelectSourceLocationActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckStepActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckStepActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckStepPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckStepPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.CompleteFeeProjectInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.CompleteFeeProjectInfoActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.CompleteFeeProjectInfoPresenter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.CompleteFeeProjectInfoPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchPresenter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectDispatchListActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectDispatchListActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectDispatchListPresenter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectDispatchListPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectFeeProjectActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectFeeProjectActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectFeeProjectPresenter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectFeeProjectPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectRecordActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectRecordPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectRecordPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspection.CommodityCarInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.CommodityCarInfoActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.CommodityCarInfoPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.CommodityCarInfoPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionConfirmActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionConfirmActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionListActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionListActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionListPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionListPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionLoadingPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionLoadingPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionNoVinActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionNoVinActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspection.LoadingConfirmActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.LoadingConfirmActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.MassLossInspectionActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.MassLossInspectionActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.MassLossInspectionPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.MassLossInspectionPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteMaintenanceInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteMaintenanceInfoActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteMaintenanceInfoPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteMaintenanceInfoPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteReplenishMaintenanceInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteReplenishMaintenanceInfoActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteReplenishMaintenanceInfoPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteReplenishMaintenanceInfoPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormUploadActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormUploadPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.MaintenanceDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.MaintenanceDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.MaintenanceDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.MaintenanceDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectFittingActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectFittingActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectFittingPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectFittingPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectProjectActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectProjectActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectProjectPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectProjectPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectedProjectActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.CompleteMaterialRequisitionInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.CompleteMaterialRequisitionInfoActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.material.CompleteMaterialRequisitionInfoPresenter;
import com.mitatia.otm.driver.presentation.screen.home.material.CompleteMaterialRequisitionInfoPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.material.MaterialRequisitionDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.MaterialRequisitionDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.material.MaterialRequisitionDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.material.MaterialRequisitionDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectMaterialActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectMaterialActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectMaterialPresenter;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectMaterialPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectedMaterialActivity;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersActivity;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersPresenter;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingStudyActivity;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingStudyActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingStudyPresenter;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingStudyPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NewNoDispatchScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NewNoDispatchScanVinActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchLeaveActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchLeavePresenter;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchLeavePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchScanVinPresenter;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchScanVinPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilActivity;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilPresenter;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilStatusActivity;
import com.mitatia.otm.driver.presentation.screen.home.shenda.NewSDScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.home.shenda.NewSDScanVinActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.shenda.SDLeaveArriveActivity;
import com.mitatia.otm.driver.presentation.screen.home.shenda.SDLeaveArriveActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.shenda.SDLeaveArrivePresenter;
import com.mitatia.otm.driver.presentation.screen.home.shenda.SDLeaveArrivePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.shenda.SDScanVinPresenter;
import com.mitatia.otm.driver.presentation.screen.home.shenda.SDScanVinPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.sign.SignInActivity;
import com.mitatia.otm.driver.presentation.screen.home.sign.SignInActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.sign.SignInPresenter;
import com.mitatia.otm.driver.presentation.screen.home.sign.SignInPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadListActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadListActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadListPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadListPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.WaybillUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.WaybillUploadActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.WaybillUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.WaybillUploadPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.MailOrderActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.MailOrderActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.MailOrderPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.MailOrderPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.ReceiptMailActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.ReceiptMailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.ReceiptMailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.ReceiptMailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.SelectProvinceCityCountyActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.SelectProvinceCityCountyActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.SelectProvinceCityCountyPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.SelectProvinceCityCountyPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.login.ForgetPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.login.ForgetPasswordActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.login.ForgetPasswordPresenter;
import com.mitatia.otm.driver.presentation.screen.login.ForgetPasswordPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.login.LoginActivity;
import com.mitatia.otm.driver.presentation.screen.login.LoginActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordPresenter;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.login.LoginPresenter;
import com.mitatia.otm.driver.presentation.screen.login.LoginPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.main.MainPresenter;
import com.mitatia.otm.driver.presentation.screen.main.MainPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.LogoutActivity;
import com.mitatia.otm.driver.presentation.screen.mine.LogoutActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.LogoutPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.LogoutPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.MineFragment;
import com.mitatia.otm.driver.presentation.screen.mine.MineFragment_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.MinePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.MinePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.ModifyPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.mine.ModifyPasswordActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.ModifyPasswordPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.ModifyPasswordPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.VehicleEnvironmentalActivity;
import com.mitatia.otm.driver.presentation.screen.mine.card.MyCardPackageActivity;
import com.mitatia.otm.driver.presentation.screen.mine.card.MyCardPackageActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.card.MyCardPackagePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.card.MyCardPackagePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.card.TransactionDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.card.TransactionDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.card.TransactionDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.card.TransactionDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateResultActivity;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateResultActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateResultPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateResultPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDeclareActivity;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDeclareActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.fee.SearchDriverFeeActivity;
import com.mitatia.otm.driver.presentation.screen.mine.fee.SearchDriverFeeActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.income.IncomeDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.income.IncomeDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.income.IncomeDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.income.IncomeDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.income.MyIncomeActivity;
import com.mitatia.otm.driver.presentation.screen.mine.income.MyIncomeActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.income.MyIncomePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.income.MyIncomePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.income.RemarkActivity;
import com.mitatia.otm.driver.presentation.screen.mine.info.DrivingLicensePointsActivity;
import com.mitatia.otm.driver.presentation.screen.mine.info.DrivingLicensePointsActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.info.DrivingLicensePointsPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.info.DrivingLicensePointsPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.info.MyInformationActivity;
import com.mitatia.otm.driver.presentation.screen.mine.info.QualificationCertificateActivity;
import com.mitatia.otm.driver.presentation.screen.mine.info.QualificationCertificateActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.info.QualificationCertificatePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.info.QualificationCertificatePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailRecordActivity;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailRecordActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailRecordPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailRecordPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.MaintenanceActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.MaintenanceActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.MaintenancePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.MaintenancePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.ReplenishMaintenanceActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.ReplenishMaintenanceActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.ReplenishMaintenancePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.ReplenishMaintenancePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.SearchMaintenanceFormActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.SearchMaintenanceFormActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.material.MaterialPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.material.MaterialPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.material.MaterialRequisitionActivity;
import com.mitatia.otm.driver.presentation.screen.mine.material.MaterialRequisitionActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.material.SearchRequisitionFormActivity;
import com.mitatia.otm.driver.presentation.screen.mine.material.SearchRequisitionFormActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyDeliverAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyDeliverAbnormalActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyDeliverAbnormalPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyDeliverAbnormalPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyInTransitAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyInTransitAbnormalActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyInTransitAbnormalPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyInTransitAbnormalPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyReportActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyReportActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyReportPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyReportPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.report.PictureVideoDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.PictureVideoDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.report.PictureVideoDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.PictureVideoDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.notice.NoticeFragment;
import com.mitatia.otm.driver.presentation.screen.notice.NoticeFragment_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.notice.NoticePresenter;
import com.mitatia.otm.driver.presentation.screen.notice.NoticePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.obd.OBDMainActivity;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindActivity;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindDetailActivity;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindPresenter;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentManageFragment;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentManageFragment_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentManagePresenter;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentManagePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.obd.mine.OBDMineFragment;
import com.mitatia.otm.driver.presentation.screen.obd.mine.OBDMyInformationActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.CaptureActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.CaptureActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.scanning.CapturePresenter;
import com.mitatia.otm.driver.presentation.screen.scanning.CapturePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.scanning.NewMassLossScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.NewScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.NewScanVinActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.task.AllBusinessCenterActivity;
import com.mitatia.otm.driver.presentation.screen.task.ChoiceDateActivity;
import com.mitatia.otm.driver.presentation.screen.task.PublicTaskListActivity;
import com.mitatia.otm.driver.presentation.screen.task.PublicTaskListActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.task.PublicTaskPresenter;
import com.mitatia.otm.driver.presentation.screen.task.PublicTaskPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.task.TaskDetailActivity;
import com.mitatia.otm.driver.presentation.screen.task.TaskDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.task.TaskDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.task.TaskDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.task.TaskFragment;
import com.mitatia.otm.driver.presentation.screen.task.TaskFragment_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.task.TaskPresenter;
import com.mitatia.otm.driver.presentation.screen.task.TaskPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.task.TaskSearchActivity;
import com.mitatia.otm.driver.presentation.screen.task.TaskSearchActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.web.Html5NoTitleActivity;
import com.mitatia.otm.driver.presentation.screen.web.Html5NoTitleActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.web.Html5NoTitlePresenter;
import com.mitatia.otm.driver.presentation.screen.web.Html5NoTitlePresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements ApplicationComponent by holding one scoped provider per shared dependency. Each
 * component instance owns its own set of DoubleCheck providers, so two components built from two
 * Builder.build calls share no singletons: each would create its own Preferences, Retrofit objects
 * and DataRepository. Only this component's providers are read by the inner ActivityComponentImpl,
 * so a screen always draws on the component that produced its injector.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Caches the MyApplication returned by ApplicationModule. In this class its only consumer is
     * preferencesProvider, so the application object is first asked for when Preferences is first
     * needed.
     */
    private Provider<MyApplication> provideApplicationProvider;
    /**
     * Single Preferences instance for the component, built from the application object. Nearly
     * every method of ActivityComponentImpl reads it, and one injection can read it several times;
     * each read returns the same cached object.
     */
    private Provider<Preferences> preferencesProvider;
    /**
     * One Retrofit.Builder shared by all four Retrofit providers. The same builder object is
     * passed to the wzp, upload, car-service and zyc Retrofit factories rather than one builder
     * per chain.
     */
    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;
    /**
     * NetworkChecker created with no inputs. Its only consumer here is the OkHttp builder
     * provider, so it is created when the first Retrofit chain is first needed.
     */
    private Provider<NetworkChecker> networkCheckerProvider;
    /**
     * One OkHttpClient.Builder, made by ApiModule from the NetworkChecker, handed to all four
     * Retrofit factories. Because it is cached, all four chains receive the same builder instance.
     */
    private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;
    /**
     * Endpoint string for the wzp chain, read once from ApiModule. DoubleCheck keeps the first
     * value for the life of this component, so a later change in what ApiModule would return is
     * not seen through this provider.
     */
    private Provider<String> wzpEndpointProvider;
    /**
     * Retrofit for the wzp endpoint, combining the shared Retrofit and OkHttp builders with
     * wzpEndpointProvider. Built on first request, then reused.
     */
    private Provider<Retrofit> provideWzpRetrofitProvider;
    /**
     * ApiService created from the wzp Retrofit. It is the first argument given to
     * DataRepository_Factory, and nothing else in this class reads it.
     */
    private Provider<ApiService> provideWzpApiServiceProvider;
    /**
     * Endpoint string for the upload chain; like the other endpoints, the first value read from
     * ApiModule is kept for this component's lifetime.
     */
    private Provider<String> uploadEndpointProvider;
    /**
     * Retrofit for the upload endpoint, built from the same shared builders as the other three
     * chains but with the upload endpoint string.
     */
    private Provider<Retrofit> provideUploadRetrofitProvider;
    /**
     * UploadApiService from the upload Retrofit; second argument of DataRepository_Factory and
     * read nowhere else here.
     */
    private Provider<UploadApiService> provideUploadApiServiceProvider;
    /**
     * Endpoint string for the car-service chain, cached after its first read from ApiModule.
     */
    private Provider<String> carServiceEndpointProvider;
    /**
     * Retrofit for the car-service endpoint, built from the shared builders and
     * carServiceEndpointProvider.
     */
    private Provider<Retrofit> provideCarServiceRetrofitProvider;
    /**
     * CarServiceApiService from the car-service Retrofit; third argument of
     * DataRepository_Factory.
     */
    private Provider<CarServiceApiService> provideCarServiceApiServiceProvider;
    /**
     * Endpoint string for the zyc chain, cached after its first read.
     */
    private Provider<String> zycEndpointProvider;
    /**
     * Retrofit for the zyc endpoint, built from the shared builders and zycEndpointProvider.
     */
    private Provider<Retrofit> provideZYCRetrofitProvider;
    /**
     * ZycApiService from the zyc Retrofit; fourth argument of DataRepository_Factory.
     */
    private Provider<ZycApiService> provideZycApiServiceProvider;
    /**
     * Mapper supplied by ApplicationModule. Within this class its only consumer is DataRepository,
     * so it is created when the repository is first needed.
     */
    private Provider<Mapper> provideMapperProvider;
    /**
     * The single DataRepository for this component. Every interactor built in
     * ActivityComponentImpl receives it, so all screens injected through this component read and
     * write through one repository object.
     */
    private Provider<DataRepository> dataRepositoryProvider;

    /**
     * Private so that Builder.build is the only way in; by the time build validates the modules
     * and calls this, applicationModule is non-null and apiModule has been defaulted. initialize
     * runs before the constructor returns, so every provider field is set before plus can be
     * called on the new object.
     */
    private DaggerApplicationComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a new Builder with both modules unset; state is not shared between
     * builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every provider field in dependency order. Each factory's create receives the current
     * value of the provider fields it depends on, so a field must be assigned before the line that
     * passes it; passing one earlier would hand that factory null instead of a provider. Nothing
     * is built here: DoubleCheck defers each object to its first get(), and a get() that throws
     * caches nothing, so the next call tries again.
     */
    private void initialize(final Builder builder) {
        // First line because Preferences depends on it. builder.applicationModule is non-null here
        // since build refuses to proceed without it.
        this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
        // Preferences_Factory captures provideApplicationProvider, which was assigned on the line
        // above. The first preferencesProvider.get() therefore also creates the application object
        // if it has not been made yet.
        this.preferencesProvider = DoubleCheck.provider(Preferences_Factory.create(provideApplicationProvider));
        // builder.apiModule is never null here: build replaces a missing one with new ApiModule()
        // before calling the constructor.
        this.provideRetrofitBuilderProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitBuilderFactory.create(builder.apiModule));
        // Assigned before the OkHttp builder line below, which passes this provider in.
        this.networkCheckerProvider = DoubleCheck.provider(NetworkChecker_Factory.create());
        // Depends on networkCheckerProvider from the line above. The resulting builder is cached,
        // so the four Retrofit factories assigned below all draw on one OkHttpClient.Builder.
        this.provideOkHttpBuilderProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpBuilderFactory.create(builder.apiModule, networkCheckerProvider));
        // Endpoint providers come before the Retrofit provider of their chain because each
        // Retrofit factory receives its endpoint provider as an argument.
        this.wzpEndpointProvider = DoubleCheck.provider(ApiModule_WzpEndpointFactory.create(builder.apiModule));
        // Needs the Retrofit builder, OkHttp builder and wzp endpoint providers, all assigned
        // above. First get() builds the Retrofit; later gets return the same one.
        this.provideWzpRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideWzpRetrofitFactory.create(builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpBuilderProvider, wzpEndpointProvider));
        // Wraps the wzp Retrofit provider; the service is created from that Retrofit on first
        // get().
        this.provideWzpApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideWzpApiServiceFactory.create(builder.apiModule, provideWzpRetrofitProvider));
        // Upload chain starts here; it mirrors the wzp chain with its own endpoint.
        this.uploadEndpointProvider = DoubleCheck.provider(ApiModule_UploadEndpointFactory.create(builder.apiModule));
        // Same shared builder providers as the wzp chain, combined with the upload endpoint.
        this.provideUploadRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideUploadRetrofitFactory.create(builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpBuilderProvider, uploadEndpointProvider));
        // Upload service depends only on the upload Retrofit provider assigned above.
        this.provideUploadApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideUploadApiServiceFactory.create(builder.apiModule, provideUploadRetrofitProvider));
        // Car-service chain, again starting from its endpoint provider.
        this.carServiceEndpointProvider = DoubleCheck.provider(ApiModule_CarServiceEndpointFactory.create(builder.apiModule));
        // Same shared builders, combined with the car-service endpoint.
        this.provideCarServiceRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideCarServiceRetrofitFactory.create(builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpBuilderProvider, carServiceEndpointProvider));
        // Car-service API service from the car-service Retrofit provider.
        this.provideCarServiceApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideCarServiceApiServiceFactory.create(builder.apiModule, provideCarServiceRetrofitProvider));
        // Zyc chain, last of the four network chains.
        this.zycEndpointProvider = DoubleCheck.provider(ApiModule_ZycEndpointFactory.create(builder.apiModule));
        // Same shared builders again; a first get() on any of the four Retrofit providers may
        // trigger creation of the shared Retrofit and OkHttp builders if no earlier chain has.
        this.provideZYCRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideZYCRetrofitFactory.create(builder.apiModule,
                        provideRetrofitBuilderProvider, provideOkHttpBuilderProvider, zycEndpointProvider));
        // Zyc service from the zyc Retrofit provider assigned above.
        this.provideZycApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideZycApiServiceFactory.create(builder.apiModule, provideZYCRetrofitProvider));
        // Mapper from ApplicationModule; assigned before the repository line, which passes it in.
        this.provideMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideMapperFactory.create(builder.applicationModule));
        // Must stay last: it passes six providers, all assigned above. The argument order is the
        // order DataRepository_Factory.create expects: wzp, upload, car-service and zyc services,
        // then Mapper, then Preferences. Swapping two providers of compatible type would silently
        // give the repository the wrong dependency.
        this.dataRepositoryProvider = DoubleCheck.provider(DataRepository_Factory.create(provideWzpApiServiceProvider, provideUploadApiServiceProvider, provideCarServiceApiServiceProvider, provideZycApiServiceProvider, provideMapperProvider, preferencesProvider));
    }

    /**
     * Returns a new inner component on every call. The inner class has no fields of its own and
     * reads the outer providers, so any number of these can exist at once and they all share this
     * component's singletons.
     */
    @Override
    public ActivityComponent plus(ActivityModule activityModule) {
        return new ActivityComponentImpl(activityModule);
    }

    /**
     * Non-static inner class, so it reads the outer providers directly; some methods name them as
     * DaggerApplicationComponent.this.preferencesProvider, which is the same field. It holds no
     * scoped providers, so nothing is cached at this level: interactors and presenters are rebuilt
     * for each injection, while Preferences and DataRepository come from the outer cache.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        private ActivityComponentImpl(ActivityModule activityModule) {
        }

        /**
         * A new LoginInteractor per call. Five presenter getters use it (login, login-password,
         * forget-password, modify-password and logout), and each gets a separate instance.
         */
        private LoginInteractor getLoginInteractor() {
            return new LoginInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Builds the presenter through the factory, then sets Preferences again by member
         * injection. Worked count: one call reads preferencesProvider three times (interactor,
         * constructor argument, member injection) and returns the same Preferences object each
         * time.
         */
        private LoginPresenter getLoginPresenter() {
            return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter(getLoginInteractor(), preferencesProvider.get()));
        }

        /**
         * A new HomeInteractor per call. Injecting MainActivity and then HomeFragment creates two
         * HomeInteractor objects, one behind each presenter, both over the same repository.
         */
        private HomeInteractor getHomeInteractor() {
            return new HomeInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * MainPresenter is backed by HomeInteractor; there is no separate main interactor here.
         */
        private MainPresenter getMainPresenter() {
            return injectMainPresenter(MainPresenter_Factory.newMainPresenter(getHomeInteractor(), preferencesProvider.get()));
        }

        /**
         * Same interactor type as MainPresenter but a separate instance, so the two presenters
         * hold no interactor state in common.
         */
        private HomePresenter getHomePresenter() {
            return injectHomePresenter(HomePresenter_Factory.newHomePresenter(getHomeInteractor(), preferencesProvider.get()));
        }

        /**
         * A new IncomeInteractor per call; backs MinePresenter, MyIncomePresenter and
         * IncomeDetailPresenter.
         */
        private IncomeInteractor getIncomeInteractor() {
            return new IncomeInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * MinePresenter is backed by IncomeInteractor, so it has the same data access as the
         * income screens.
         */
        private MinePresenter getMinePresenter() {
            return injectMinePresenter(MinePresenter_Factory.newMinePresenter(getIncomeInteractor(), preferencesProvider.get()));
        }

        /**
         * A new InspectionInteractor per call; backs InspectionPresenter and
         * CommodityCarInfoPresenter.
         */
        private InspectionInteractor getInspectionInteractor() {
            return new InspectionInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Used for both InspectionActivity and InspectionNoVinActivity; each activity injection
         * builds its own presenter and interactor.
         */
        private InspectionPresenter getInspectionPresenter() {
            return injectInspectionPresenter(InspectionPresenter_Factory.newInspectionPresenter(getInspectionInteractor(), preferencesProvider.get()));
        }

        /**
         * A new ArriveUploadInteractor per call; only ArriveUploadPresenter uses it.
         */
        private ArriveUploadInteractor getArriveUploadInteractor() {
            return new ArriveUploadInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Fresh presenter for each ArriveUploadActivity injection, with Preferences set by both
         * the factory and the member injector.
         */
        private ArriveUploadPresenter getArriveUploadPresenter() {
            return injectArriveUploadPresenter(ArriveUploadPresenter_Factory.newArriveUploadPresenter(getArriveUploadInteractor(), preferencesProvider.get()));
        }

        /**
         * A new MyReportInteractor per call; only MyReportPresenter uses it.
         */
        private MyReportInteractor getMyReportInteractor() {
            return new MyReportInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Fresh presenter for each MyReportActivity injection.
         */
        private MyReportPresenter getMyReportPresenter() {
            return injectMyReportPresenter(MyReportPresenter_Factory.newMyReportPresenter(getMyReportInteractor(), preferencesProvider.get()));
        }

        /**
         * A new InspectionLoadingInteractor per call; backs InspectionLoadingPresenter and
         * CapturePresenter.
         */
        private InspectionLoadingInteractor getInspectionLoadingInteractor() {
            return new InspectionLoadingInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Feeds both InspectionConfirmActivity and LoadingConfirmActivity; each receives its own
         * presenter instance.
         */
        private InspectionLoadingPresenter getInspectionLoadingPresenter() {
            return injectInspectionLoadingPresenter(InspectionLoadingPresenter_Factory.newInspectionLoadingPresenter(getInspectionLoadingInteractor(), preferencesProvider.get()));
        }

        /**
         * A new DispatchInteractor per call. Nine presenter getters use it: leave, arrive-confirm,
         * transport-list, transport-list-upload-list, dispatch-detail, dispatch, arrive,
         * transport-list-upload and waybill-upload.
         */
        private DispatchInteractor getDispatchInteractor() {
            return new DispatchInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * LeavePresenter is backed by DispatchInteractor, while ScanLeavePresenter in the same
         * package uses ScanInteractor.
         */
        private LeavePresenter getLeavePresenter() {
            return injectLeavePresenter(LeavePresenter_Factory.newLeavePresenter(getDispatchInteractor(), preferencesProvider.get()));
        }

        /**
         * A new AbnormalInteractor per call. Eighteen presenter getters use it, including the
         * inspection detail, list and record screens, the abnormal and accident screens, and the
         * picture/video screens.
         */
        private AbnormalInteractor getAbnormalInteractor() {
            return new AbnormalInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Backed by AbnormalInteractor rather than InspectionInteractor, unlike
         * InspectionPresenter.
         */
        private InspectionDetailPresenter getInspectionDetailPresenter() {
            return injectInspectionDetailPresenter(InspectionDetailPresenter_Factory.newInspectionDetailPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by DispatchInteractor; ArriveDetailPresenter and ArriveRecordPresenter use
         * ScanInteractor instead.
         */
        private ArriveConfirmPresenter getArriveConfirmPresenter() {
            return injectArriveConfirmPresenter(ArriveConfirmPresenter_Factory.newArriveConfirmPresenter(getDispatchInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by DispatchInteractor; a fresh presenter per TransportListActivity injection.
         */
        private TransportListPresenter getTransportListPresenter() {
            return injectTransportListPresenter(TransportListPresenter_Factory.newTransportListPresenter(getDispatchInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by DispatchInteractor; a fresh presenter per TransportListUploadListActivity
         * injection.
         */
        private TransportListUploadListPresenter getTransportListUploadListPresenter() {
            return injectTransportListUploadListPresenter(TransportListUploadListPresenter_Factory.newTransportListUploadListPresenter(getDispatchInteractor(), preferencesProvider.get()));
        }

        /**
         * A new TransportListDetailInteractor per call; only TransportListDetailPresenter uses it,
         * while the other transport-list presenters use DispatchInteractor.
         */
        private TransportListDetailInteractor getTransportListDetailInteractor() {
            return new TransportListDetailInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Fresh presenter for each TransportListDetailActivity injection.
         */
        private TransportListDetailPresenter getTransportListDetailPresenter() {
            return injectTransportListDetailPresenter(TransportListDetailPresenter_Factory.newTransportListDetailPresenter(getTransportListDetailInteractor(), preferencesProvider.get()));
        }

        /**
         * A new TaskInteractor per call; only TaskPresenter uses it.
         */
        private TaskInteractor getTaskInteractor() {
            return new TaskInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Feeds both TaskFragment and TaskSearchActivity; the two screens get separate presenters
         * and interactors.
         */
        private TaskPresenter getTaskPresenter() {
            return injectTaskPresenter(TaskPresenter_Factory.newTaskPresenter(getTaskInteractor(), preferencesProvider.get()));
        }

        /**
         * A new TaskDetailInteractor per call; only TaskDetailPresenter uses it.
         */
        private TaskDetailInteractor getTaskDetailInteractor() {
            return new TaskDetailInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Fresh presenter for each TaskDetailActivity injection.
         */
        private TaskDetailPresenter getTaskDetailPresenter() {
            return injectTaskDetailPresenter(TaskDetailPresenter_Factory.newTaskDetailPresenter(getTaskDetailInteractor(), preferencesProvider.get()));
        }

        /**
         * A new NoticeInteractor per call; only NoticePresenter uses it.
         */
        private NoticeInteractor getNoticeInteractor() {
            return new NoticeInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Only NoticeFragment receives this presenter.
         */
        private NoticePresenter getNoticePresenter() {
            return injectNoticePresenter(NoticePresenter_Factory.newNoticePresenter(getNoticeInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by AbnormalInteractor, like the newer accident upload presenters further down.
         */
        private OldAccidentUploadPresenter getOldAccidentUploadPresenter() {
            return injectOldAccidentUploadPresenter(OldAccidentUploadPresenter_Factory.newOldAccidentUploadPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by AbnormalInteractor; a fresh instance per MyDeliverAbnormalActivity injection.
         */
        private MyDeliverAbnormalPresenter getMyDeliverAbnormalPresenter() {
            return injectMyDeliverAbnormalPresenter(MyDeliverAbnormalPresenter_Factory.newMyDeliverAbnormalPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by AbnormalInteractor; a fresh instance per MyInTransitAbnormalActivity
         * injection.
         */
        private MyInTransitAbnormalPresenter getMyInTransitAbnormalPresenter() {
            return injectMyInTransitAbnormalPresenter(MyInTransitAbnormalPresenter_Factory.newMyInTransitAbnormalPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by AbnormalInteractor; a fresh instance per InspectionListActivity injection.
         */
        private InspectionListPresenter getInspectionListPresenter() {
            return injectInspectionListPresenter(InspectionListPresenter_Factory.newInspectionListPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by AbnormalInteractor; a fresh instance per InTransitAbnormalActivity injection.
         */
        private InTransitAbnormalPresenter getInTransitAbnormalPresenter() {
            return injectInTransitAbnormalPresenter(InTransitAbnormalPresenter_Factory.newInTransitAbnormalPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * Reads preferences through the qualified outer reference; it is the same field and the
         * same cached object as the unqualified reads elsewhere.
         */
        private DeliverAbnormalPresenter getDeliverAbnormalPresenter() {
            return injectDeliverAbnormalPresenter(
                    DeliverAbnormalPresenter_Factory
                            .newDeliverAbnormalPresenter(
                                    getAbnormalInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backed by AbnormalInteractor; DeliverAbnormalActivity and DeliverAbnormalUploadActivity
         * each get their own presenter type and instance.
         */
        private DeliverAbnormalUploadPresenter getDeliverAbnormalUploadPresenter() {
            return injectDeliverAbnormalUploadPresenter(
                    DeliverAbnormalUploadPresenter_Factory
                            .newDeliverAbnormalUploadPresenter(
                                    getAbnormalInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backed by InspectionLoadingInteractor. Feeds CaptureActivity and NewScanVinActivity,
         * each with its own instance.
         */
        private CapturePresenter getCapturePresenter() {
            return injectCapturePresenter(
                    CapturePresenter_Factory
                            .newCapturePresenter(
                                    getInspectionLoadingInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * A new CarBrandInteractor per call; only CarBrandPresenter uses it.
         */
        private CarBrandInteractor getCarBrandInteractor() {
            return new CarBrandInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        /**
         * Fresh presenter for each CarBrandActivity injection.
         */
        private CarBrandPresenter getCarBrandPresenter() {
            return injectCarBrandPresenter(
                    CarBrandPresenter_Factory
                            .newCarBrandPresenter(
                                    getCarBrandInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backed by InspectionInteractor, the same interactor type as InspectionPresenter.
         */
        private CommodityCarInfoPresenter getCommodityCarInfoPresenter() {
            return injectCommodityCarInfoPresenter(
                    CommodityCarInfoPresenter_Factory
                            .newCommodityCarInfoPresenter(
                                    getInspectionInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * A new PublicTaskInteractor per call; only PublicTaskPresenter uses it.
         */
        private PublicTaskInteractor getPublicTaskInteractor() {
            return new PublicTaskInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        /**
         * Injected into PublicTaskListActivity through the injector method named
         * injectMTaskDetailPresenter, though the object is a PublicTaskPresenter.
         */
        private PublicTaskPresenter getPublicTaskPresenter() {
            return injectPublicTaskPresenter(
                    PublicTaskPresenter_Factory
                            .newPublicTaskPresenter(
                                    getPublicTaskInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * A new MaterialRequisitionInteractor per call; backs four presenters: select-material,
         * complete-requisition-info, requisition-detail and material.
         */
        private MaterialRequisitionInteractor getMaterialRequisitionInteractor() {
            return new MaterialRequisitionInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        /**
         * Fresh presenter for each SelectMaterialActivity injection.
         */
        private SelectMaterialPresenter getSelectMaterialPresenter() {
            return injectSelectMaterialPresenter(
                    SelectMaterialPresenter_Factory
                            .newSelectMaterialPresenter(
                                    getMaterialRequisitionInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Fresh presenter for each CompleteMaterialRequisitionInfoActivity injection.
         */
        private CompleteMaterialRequisitionInfoPresenter getCompleteMaterialRequisitionInfoPresenter() {
            return injectCompleteMaterialRequisitionInfoPresenter(
                    CompleteMaterialRequisitionInfoPresenter_Factory
                            .newCompleteMaterialRequisitionInfoPresenter(
                                    getMaterialRequisitionInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Fresh presenter for each MaterialRequisitionDetailActivity injection.
         */
        private MaterialRequisitionDetailPresenter getMaterialRequisitionDetailPresenter() {
            return injectMaterialRequisitionDetailPresenter(
                    MaterialRequisitionDetailPresenter_Factory
                            .newMaterialRequisitionDetailPresenter(
                                    getMaterialRequisitionInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Feeds MaterialRequisitionActivity and SearchRequisitionFormActivity, each with a
         * separate instance.
         */
        private MaterialPresenter getMaterialPresenter() {
            return injectMaterialPresenter(
                    MaterialPresenter_Factory
                            .newMaterialPresenter(
                                    getMaterialRequisitionInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * A new MaintenanceInteractor per call; backs seven presenters, including select-project,
         * select-fitting and the replenish maintenance screens.
         */
        private MaintenanceInteractor getMaintenanceInteractor() {
            return new MaintenanceInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        /**
         * Fresh presenter for each SelectProjectActivity injection.
         */
        private SelectProjectPresenter getSelectProjectPresenter() {
            return injectSelectProjectPresenter(
                    SelectProjectPresenter_Factory
                            .newSelectProjectPresenter(
                                    getMaintenanceInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Feeds MaintenanceActivity and SearchMaintenanceFormActivity, each with its own instance.
         */
        private MaintenancePresenter getMaintenancePresenter() {
            return injectMaintenancePresenter(
                    MaintenancePresenter_Factory
                            .newMaintenancePresenter(
                                    getMaintenanceInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Fresh presenter for each CompleteMaintenanceInfoActivity injection.
         */
        private CompleteMaintenanceInfoPresenter getCompleteMaintenanceInfoPresenter() {
            return injectCompleteMaintenanceInfoPresenter(
                    CompleteMaintenanceInfoPresenter_Factory
                            .newCompleteMaintenanceInfoPresenter(
                                    getMaintenanceInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Fresh presenter for each MaintenanceDetailActivity injection.
         */
        private MaintenanceDetailPresenter getMaintenanceDetailPresenter() {
            return injectMaintenanceDetailPresenter(
                    MaintenanceDetailPresenter_Factory
                            .newMaintenanceDetailPresenter(
                                    getMaintenanceInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backed by IncomeInteractor; MyIncomeActivity gets its own instance.
         */
        private MyIncomePresenter getMyIncomePresenter() {
            return injectMyIncomePresenter(
                    MyIncomePresenter_Factory
                            .newMyIncomePresenter(
                                    getIncomeInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backed by IncomeInteractor; IncomeDetailActivity gets its own instance.
         */
        private IncomeDetailPresenter getIncomeDetailPresenter() {
            return injectIncomeDetailPresenter(
                    IncomeDetailPresenter_Factory
                            .newIncomeDetailPresenter(
                                    getIncomeInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backed by LoginInteractor; LoginPasswordActivity receives it through
         * injectMLoginPresenter.
         */
        private LoginPasswordPresenter getLoginPasswordPresenter() {
            return injectLoginPasswordPresenter(
                    LoginPasswordPresenter_Factory
                            .newLoginPasswordPresenter(
                                    getLoginInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backed by LoginInteractor; a fresh instance per ForgetPasswordActivity injection.
         */
        private ForgetPasswordPresenter getForgetPasswordPresenter() {
            return injectForgetPasswordPresenter(
                    ForgetPasswordPresenter_Factory
                            .newForgetPasswordPresenter(
                                    getLoginInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backed by LoginInteractor; a fresh instance per ModifyPasswordActivity injection.
         */
        private ModifyPasswordPresenter getModifyPasswordPresenter() {
            return injectModifyPasswordPresenter(
                    ModifyPasswordPresenter_Factory
                            .newModifyPasswordPresenter(
                                    getLoginInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * A new EmptyInteractor per call; backs EmptyLeavePresenter and EmptyArrivePresenter.
         */
        private EmptyInteractor getEmptyInteractor() {
            return new EmptyInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        /**
         * Fresh presenter for each EmptyLeaveActivity injection.
         */
        private EmptyLeavePresenter getEmptyLeavePresenter() {
            return injectEmptyLeavePresenter(
                    EmptyLeavePresenter_Factory
                            .newEmptyLeavePresenter(
                                    getEmptyInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Fresh presenter for each EmptyArriveActivity injection.
         */
        private EmptyArrivePresenter getEmptyArrivePresenter() {
            return injectEmptyArrivePresenter(
                    EmptyArrivePresenter_Factory
                            .newEmptyArrivePresenter(
                                    getEmptyInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * A new DriverFeeInteractor per call; backs five presenters: driver-fee,
         * select-dispatch-list, select-fee-project, complete-fee-project-info and
         * driver-fee-detail.
         */
        private DriverFeeInteractor getDriverFeeInteractor() {
            return new DriverFeeInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        /**
         * Feeds DriverFeeDeclareActivity and SearchDriverFeeActivity, each with its own instance.
         */
        private DriverFeePresenter getDriverFeePresenter() {
            return injectDriverFeePresenter(
                    DriverFeePresenter_Factory
                            .newDriverFeePresenter(
                                    getDriverFeeInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backed by DriverFeeInteractor rather than DispatchInteractor, despite living in the
         * dispatch package.
         */
        private SelectDispatchListPresenter getSelectDispatchListPresenter() {
            return injectSelectDispatchListPresenter(
                    SelectDispatchListPresenter_Factory
                            .newSelectDispatchListPresenter(
                                    getDriverFeeInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backed by DriverFeeInteractor; a fresh instance per SelectFeeProjectActivity injection.
         */
        private SelectFeeProjectPresenter getSelectFeeProjectPresenter() {
            return injectSelectFeeProjectPresenter(
                    SelectFeeProjectPresenter_Factory
                            .newSelectFeeProjectPresenter(
                                    getDriverFeeInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backed by DriverFeeInteractor; a fresh instance per CompleteFeeProjectInfoActivity
         * injection.
         */
        private CompleteFeeProjectInfoPresenter getCompleteFeeProjectInfoPresenter() {
            return injectCompleteFeeProjectInfoPresenter(
                    CompleteFeeProjectInfoPresenter_Factory
                            .newCompleteFeeProjectInfoPresenter(
                                    getDriverFeeInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backed by DriverFeeInteractor; a fresh instance per DriverFeeDetailActivity injection.
         */
        private DriverFeeDetailPresenter getDriverFeeDetailPresenter() {
            return injectDriverFeeDetailPresenter(
                    DriverFeeDetailPresenter_Factory
                            .newDriverFeeDetailPresenter(
                                    getDriverFeeInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * A new OilInteractor per call; backs AllotOilPresenter, MyCardPackagePresenter and
         * TransactionDetailPresenter.
         */
        private OilInteractor getOilInteractor() {
            return new OilInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        /**
         * Fresh presenter for each AllotOilActivity injection; AllotOilStatusActivity receives no
         * presenter.
         */
        private AllotOilPresenter getAllotOilPresenter() {
            return injectAllotOilPresenter(
                    AllotOilPresenter_Factory
                            .newAllotOilPresenter(
                                    getOilInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backed by OilInteractor; a fresh instance per MyCardPackageActivity injection.
         */
        private MyCardPackagePresenter getMyCardPackagePresenter() {
            return injectMyCardPackagePresenter(
                    MyCardPackagePresenter_Factory
                            .newMyCardPackagePresenter(
                                    getOilInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backed by OilInteractor; a fresh instance per TransactionDetailActivity injection.
         */
        private TransactionDetailPresenter getTransactionDetailPresenter() {
            return injectTransactionDetailPresenter(
                    TransactionDetailPresenter_Factory
                            .newTransactionDetailPresenter(
                                    getOilInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * A new SignInInteractor per call; only SignInPresenter uses it.
         */
        private SignInInteractor getSignInInteractor() {
            return new SignInInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        /**
         * Fresh presenter for each SignInActivity injection.
         */
        private SignInPresenter getSignInPresenter() {
            return injectSignInPresenter(
                    SignInPresenter_Factory
                            .newSignInPresenter(
                                    getSignInInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * A new SDInteractor per call; backs SDLeaveArrivePresenter and SDScanVinPresenter.
         */
        private SDInteractor getSDInteractor() {
            return new SDInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        /**
         * Fresh presenter for each SDLeaveArriveActivity injection.
         */
        private SDLeaveArrivePresenter getSDLeaveArrivePresenter() {
            return injectSDLeaveArrivePresenter(
                    SDLeaveArrivePresenter_Factory
                            .newSDLeaveArrivePresenter(
                                    getSDInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * A new NoDispatchInteractor per call; backs NoDispatchLeavePresenter and
         * NoDispatchScanVinPresenter.
         */
        private NoDispatchInteractor getNoDispatchInteractor() {
            return new NoDispatchInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        /**
         * Fresh presenter for each NoDispatchLeaveActivity injection.
         */
        private NoDispatchLeavePresenter getNoDispatchLeavePresenter() {
            return injectNoDispatchLeavePresenter(
                    NoDispatchLeavePresenter_Factory
                            .newNoDispatchLeavePresenter(
                                    getNoDispatchInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backed by MaintenanceInteractor; a fresh instance per SelectFittingActivity injection.
         */
        private SelectFittingPresenter getSelectFittingPresenter() {
            return injectSelectFittingPresenter(
                    SelectFittingPresenter_Factory
                            .newSelectFittingPresenter(
                                    getMaintenanceInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * A new DayInspectInteractor per call; backs the day-inspect, record and detail
         * presenters.
         */
        private DayInspectInteractor getDayInspectInteractor() {
            return new DayInspectInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        /**
         * Fresh presenter for each DayInspectActivity injection.
         */
        private DayInspectPresenter getDayInspectPresenter() {
            return injectDayInspectPresenter(
                    DayInspectPresenter_Factory
                            .newDayInspectPresenter(
                                    getDayInspectInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * A new SiteCheckInteractor per call. Six presenter getters use it: site-check, step,
         * create, history, load-detail and Html5NoTitle.
         */
        private SiteCheckInteractor getSiteCheckInteractor() {
            return new SiteCheckInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        /**
         * Fresh presenter for each SiteCheckActivity injection.
         */
        private SiteCheckPresenter getSiteCheckPresenter() {
            return injectSiteCheckPresenter(
                    SiteCheckPresenter_Factory
                            .newSiteCheckPresenter(
                                    getSiteCheckInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backed by SiteCheckInteractor; a fresh instance per SiteCheckStepActivity injection.
         */
        private SiteCheckStepPresenter getSiteCheckStepPresenter() {
            return injectSiteCheckStepPresenter(
                    SiteCheckStepPresenter_Factory.newSiteCheckStepPresenter(
                            getSiteCheckInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by SiteCheckInteractor; a fresh instance per CreateCheckActivity injection.
         */
        private CreateCheckPresenter getCreateCheckPresenter() {
            return injectCreateCheckPresenter(
                    CreateCheckPresenter_Factory.newCreateCheckPresenter(
                            getSiteCheckInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by DayInspectInteractor; a fresh instance per DayInspectRecordActivity injection.
         */
        private DayInspectRecordPresenter getDayInspectRecordPresenter() {
            return injectDayInspectRecordPresenter(
                    DayInspectRecordPresenter_Factory.newDayInspectRecordPresenter(
                            getDayInspectInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by DayInspectInteractor; a fresh instance per DayInspectDetailActivity injection.
         */
        private DayInspectDetailPresenter getDayInspectDetailPresenter() {
            return injectDayInspectDetailPresenter(
                    DayInspectDetailPresenter_Factory.newDayInspectDetailPresenter(
                            getDayInspectInteractor(), preferencesProvider.get()));
        }

        /**
         * Feeds HistoryCheckActivity and SearchHistoryCheckActivity, each with its own instance.
         */
        private HistoryCheckPresenter getHistoryCheckPresenter() {
            return injectHistoryCheckPresenter(
                    HistoryCheckPresenter_Factory.newHistoryCheckPresenter(
                            getSiteCheckInteractor(), preferencesProvider.get()));
        }

        /**
         * Feeds LoadCheckDetailActivity and LoadCheckDetailEditActivity, each with its own
         * instance.
         */
        private LoadCheckDetailPresenter getLoadCheckDetailPresenter() {
            return injectLoadCheckDetailPresenter(
                    LoadCheckDetailPresenter_Factory.newLoadCheckDetailPresenter(
                            getSiteCheckInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by LoginInteractor, the same interactor type used by the login screens.
         */
        private LogoutPresenter getLogoutPresenter() {
            return injectLogoutPresenter(
                    LogoutPresenter_Factory.newLogoutPresenter(
                            getLoginInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by DispatchInteractor; a fresh instance per DispatchDetailActivity injection.
         */
        private DispatchDetailPresenter getDispatchDetailPresenter() {
            return injectDispatchDetailPresenter(
                    DispatchDetailPresenter_Factory.newDispatchDetailPresenter(
                            getDispatchInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by DispatchInteractor; a fresh instance per DispatchActivity injection.
         */
        private DispatchPresenter getDispatchPresenter() {
            return injectDispatchPresenter(
                    DispatchPresenter_Factory.newDispatchPresenter(
                            getDispatchInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by DispatchInteractor; a fresh instance per ArriveActivity injection.
         */
        private ArrivePresenter getArrivePresenter() {
            return injectArrivePresenter(
                    ArrivePresenter_Factory.newArrivePresenter(
                            getDispatchInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by DispatchInteractor; a fresh instance per TransportListUploadActivity
         * injection.
         */
        private TransportListUploadPresenter getTransportListUploadPresenter() {
            return injectTransportListUploadPresenter(
                    TransportListUploadPresenter_Factory.newTransportListUploadPresenter(
                            getDispatchInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by AbnormalInteractor; NewMassLossScanVinActivity receives no presenter, only
         * MassLossInspectionActivity does.
         */
        private MassLossInspectionPresenter getMassLossInspectionPresenter() {
            return injectMassLossInspectionPresenter(
                    MassLossInspectionPresenter_Factory.newMassLossInspectionPresenter(
                            getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by AbnormalInteractor; a fresh instance per InspectionRecordActivity injection.
         */
        private InspectionRecordPresenter getInspectionRecordPresenter() {
            return injectInspectionRecordPresenter(
                    InspectionRecordPresenter_Factory.newInspectionRecordPresenter(
                            getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by AbnormalInteractor; a fresh instance per InspectionRecordDetailActivity
         * injection.
         */
        private InspectionRecordDetailPresenter getInspectionRecordDetailPresenter() {
            return injectInspectionRecordDetailPresenter(
                    InspectionRecordDetailPresenter_Factory.newInspectionRecordDetailPresenter(
                            getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * A new ScanInteractor per call; backs six presenters: scan-leave, leave-record,
         * leave-detail, scan-arrive, arrive-record and arrive-detail.
         */
        private ScanInteractor getScanInteractor() {
            return new ScanInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Backed by ScanInteractor; a fresh instance per ScanLeaveActivity injection.
         */
        private ScanLeavePresenter getScanLeavePresenter() {
            return injectScanLeavePresenter(
                    ScanLeavePresenter_Factory.newScanLeavePresenter(
                            getScanInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by ScanInteractor; a fresh instance per LeaveRecordActivity injection.
         */
        private LeaveRecordPresenter getLeaveRecordPresenter() {
            return injectLeaveRecordPresenter(
                    LeaveRecordPresenter_Factory.newLeaveRecordPresenter(
                            getScanInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by ScanInteractor; a fresh instance per LeaveDetailActivity injection.
         */
        private LeaveDetailPresenter getLeaveDetailPresenter() {
            return injectLeaveDetailPresenter(
                    LeaveDetailPresenter_Factory.newLeaveDetailPresenter(
                            getScanInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by ScanInteractor; a fresh instance per ScanArriveActivity injection.
         */
        private ScanArrivePresenter getScanArrivePresenter() {
            return injectScanArrivePresenter(
                    ScanArrivePresenter_Factory.newScanArrivePresenter(
                            getScanInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by ScanInteractor; a fresh instance per ArriveRecordActivity injection.
         */
        private ArriveRecordPresenter getArriveRecordPresenter() {
            return injectArriveRecordPresenter(
                    ArriveRecordPresenter_Factory.newArriveRecordPresenter(
                            getScanInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by ScanInteractor; a fresh instance per ArriveDetailActivity injection.
         */
        private ArriveDetailPresenter getArriveDetailPresenter() {
            return injectArriveDetailPresenter(
                    ArriveDetailPresenter_Factory.newArriveDetailPresenter(
                            getScanInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by AbnormalInteractor even though AllPictureActivity sits in the Leave package
         * next to the ScanInteractor screens.
         */
        private AllPicturePresenter getAllPicturePresenter() {
            return injectAllPicturePresenter(
                    AllPicturePresenter_Factory.newAllPicturePresenter(
                            getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * A new ReceiptMailInteractor per call; backs five presenters, from receipt-mail through
         * province/city/county selection.
         */
        private ReceiptMailInteractor getReceiptMailInteractor() {
            return new ReceiptMailInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Fresh presenter for each ReceiptMailActivity injection.
         */
        private ReceiptMailPresenter getReceiptMailPresenter() {
            return injectReceiptMailPresenter(
                    ReceiptMailPresenter_Factory.newReceiptMailPresenter(
                            getReceiptMailInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by ReceiptMailInteractor; a fresh instance per MailOrderActivity injection.
         */
        private MailOrderPresenter getMailOrderPresenter() {
            return injectMailOrderPresenter(
                    MailOrderPresenter_Factory.newMailOrderPresenter(
                            getReceiptMailInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by ReceiptMailInteractor; a fresh instance per ReceiptMailRecordActivity
         * injection.
         */
        private ReceiptMailRecordPresenter getReceiptMailRecordPresenter() {
            return injectReceiptMailRecordPresenter(
                    ReceiptMailRecordPresenter_Factory.newReceiptMailRecordPresenter(
                            getReceiptMailInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by ReceiptMailInteractor; a fresh instance per ReceiptMailDetailActivity
         * injection.
         */
        private ReceiptMailDetailPresenter getReceiptMailDetailPresenter() {
            return injectReceiptMailDetailPresenter(
                    ReceiptMailDetailPresenter_Factory.newReceiptMailDetailPresenter(
                            getReceiptMailInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by ReceiptMailInteractor; a fresh instance per SelectProvinceCityCountyActivity
         * injection.
         */
        private SelectProvinceCityCountyPresenter getSelectProvinceCityCountyPresenter() {
            return injectSelectProvinceCityCountyPresenter(
                    SelectProvinceCityCountyPresenter_Factory.newSelectProvinceCityCountyPresenter(
                            getReceiptMailInteractor(), preferencesProvider.get()));
        }

        /**
         * A new OBDInteractor per call; backs the equipment-manage, equipment-bind-detail and
         * equipment-bind presenters.
         */
        private OBDInteractor getOBDInteractor() {
            return new OBDInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Only EquipmentManageFragment receives this presenter.
         */
        private EquipmentManagePresenter getEquipmentManagePresenter() {
            return injectEquipmentManagePresenter(
                    EquipmentManagePresenter_Factory.newEquipmentManagePresenter(
                            getOBDInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by OBDInteractor; a fresh instance per EquipmentBindDetailActivity injection.
         */
        private EquipmentBindDetailPresenter getEquipmentBindDetailPresenter() {
            return injectEquipmentBindDetailPresenter(
                    EquipmentBindDetailPresenter_Factory.newEquipmentBindDetailPresenter(
                            getOBDInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by OBDInteractor; a fresh instance per EquipmentBindActivity injection.
         */
        private EquipmentBindPresenter getEquipmentBindPresenter() {
            return injectEquipmentBindPresenter(
                    EquipmentBindPresenter_Factory.newEquipmentBindPresenter(
                            getOBDInteractor(), preferencesProvider.get()));
        }

        /**
         * A new MorningMeetingInteractor per call; backs the study and answers presenters.
         */
        private MorningMeetingInteractor getMorningMeetingInteractor() {
            return new MorningMeetingInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Fresh presenter for each MorningMeetingStudyActivity injection.
         */
        private MorningMeetingStudyPresenter getMorningMeetingStudyPresenter() {
            return injectMorningMeetingStudyPresenter(
                    MorningMeetingStudyPresenter_Factory.newMorningMeetingStudyPresenter(
                            getMorningMeetingInteractor(), preferencesProvider.get()));
        }

        /**
         * Feeds MorningMeetingAnswersActivity only; MorningMeetingAnswersDetailActivity receives
         * no presenter.
         */
        private MorningMeetingAnswersPresenter getMorningMeetingAnswersPresenter() {
            return injectMorningMeetingAnswersPresenter(
                    MorningMeetingAnswersPresenter_Factory.newMorningMeetingAnswersPresenter(
                            getMorningMeetingInteractor(), preferencesProvider.get()));
        }

        /**
         * A new InspectionFormInteractor per call; backs the inspection-form and
         * inspection-form-upload presenters.
         */
        private InspectionFormInteractor getInspectionFormInteractor() {
            return new InspectionFormInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Fresh presenter for each InspectionFormUploadActivity injection.
         */
        private InspectionFormUploadPresenter getInspectionFormUploadPresenter() {
            return injectInspectionFormUploadPresenter(
                    InspectionFormUploadPresenter_Factory.newInspectionFormUploadPresenter(
                            getInspectionFormInteractor(), preferencesProvider.get()));
        }

        /**
         * Fresh presenter for each InspectionFormActivity injection.
         */
        private InspectionFormPresenter getInspectionFormPresenter() {
            return injectInspectionFormPresenter(
                    InspectionFormPresenter_Factory.newInspectionFormPresenter(
                            getInspectionFormInteractor(), preferencesProvider.get()));
        }

        /**
         * A new DriverInteractor per call; backs the driving-licence-points and
         * qualification-certificate presenters.
         */
        private DriverInteractor getDriverInteractor() {
            return new DriverInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Fresh presenter for each DrivingLicensePointsActivity injection.
         */
        private DrivingLicensePointsPresenter getDrivingLicensePointsPresenter() {
            return injectDrivingLicensePointsPresenter(
                    DrivingLicensePointsPresenter_Factory.newDrivingLicensePointsPresenter(
                            getDriverInteractor(), preferencesProvider.get()));
        }

        /**
         * Fresh presenter for each QualificationCertificateActivity injection.
         */
        private QualificationCertificatePresenter getQualificationCertificatePresenter() {
            return injectQualificationCertificatePresenter(
                    QualificationCertificatePresenter_Factory.newQualificationCertificatePresenter(
                            getDriverInteractor(), preferencesProvider.get()));
        }

        /**
         * A new EvaluateInteractor per call; backs the evaluate-result and evaluate-detail
         * presenters.
         */
        private EvaluateInteractor getEvaluateInteractor() {
            return new EvaluateInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Fresh presenter for each EvaluateResultActivity injection.
         */
        private EvaluateResultPresenter getEvaluateResultPresenter() {
            return injectEvaluateResultPresenter(
                    EvaluateResultPresenter_Factory.newEvaluateResultPresenter(
                            getEvaluateInteractor(), preferencesProvider.get()));
        }

        /**
         * Fresh presenter for each EvaluateDetailActivity injection.
         */
        private EvaluateDetailPresenter getEvaluateDetailPresenter() {
            return injectEvaluateDetailPresenter(
                    EvaluateDetailPresenter_Factory.newEvaluateDetailPresenter(
                            getEvaluateInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by NoDispatchInteractor; received by NewNoDispatchScanVinActivity.
         */
        private NoDispatchScanVinPresenter getNoDispatchScanVinPresenter() {
            return injectNoDispatchScanVinPresenter(
                    NoDispatchScanVinPresenter_Factory.newNoDispatchScanVinPresenter(
                            getNoDispatchInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by SDInteractor; received by NewSDScanVinActivity.
         */
        private SDScanVinPresenter getSDScanVinPresenter() {
            return injectSDScanVinPresenter(SDScanVinPresenter_Factory.newSDScanVinPresenter(getSDInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by AbnormalInteractor; a fresh instance per AccidentUploadActivity injection.
         */
        private AccidentUploadPresenter getAccidentUploadPresenter() {
            return injectAccidentUploadPresenter(AccidentUploadPresenter_Factory.newAccidentUploadPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by AbnormalInteractor; AccidentUploadStep3Activity gets no presenter, unlike this
         * step.
         */
        private AccidentUploadStep2Presenter getAccidentUploadStep2Presenter() {
            return injectAccidentUploadStep2Presenter(AccidentUploadStep2Presenter_Factory.newAccidentUploadStep2Presenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by AbnormalInteractor; a fresh instance per PictureVideoEditActivity injection.
         */
        private PictureVideoEditPresenter getPictureVideoEditPresenter() {
            return injectPictureVideoEditPresenter(PictureVideoEditPresenter_Factory.newPictureVideoEditPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by AbnormalInteractor; a fresh instance per MyAccidentReportActivity injection.
         */
        private MyAccidentReportPresenter getMyAccidentReportPresenter() {
            return injectMyAccidentReportPresenter(MyAccidentReportPresenter_Factory.newMyAccidentReportPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by AbnormalInteractor; a fresh instance per MyAccidentReportDetailActivity
         * injection.
         */
        private MyAccidentReportDetailPresenter getMyAccidentReportDetailPresenter() {
            return injectMyAccidentReportDetailPresenter(MyAccidentReportDetailPresenter_Factory.newMyAccidentReportDetailPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by AbnormalInteractor; a fresh instance per PictureVideoDetailActivity injection.
         */
        private PictureVideoDetailPresenter getPictureVideoDetailPresenter() {
            return injectPictureVideoDetailPresenter(PictureVideoDetailPresenter_Factory.newPictureVideoDetailPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by MaintenanceInteractor; a fresh instance per ReplenishMaintenanceActivity
         * injection.
         */
        private ReplenishMaintenancePresenter getReplenishMaintenancePresenter() {
            return injectReplenishMaintenancePresenter(ReplenishMaintenancePresenter_Factory.newReplenishMaintenancePresenter(getMaintenanceInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by MaintenanceInteractor; a fresh instance per
         * CompleteReplenishMaintenanceInfoActivity injection.
         */
        private CompleteReplenishMaintenanceInfoPresenter getCompleteReplenishMaintenanceInfoPresenter() {
            return injectCompleteReplenishMaintenanceInfoPresenter(CompleteReplenishMaintenanceInfoPresenter_Factory.newCompleteReplenishMaintenanceInfoPresenter(getMaintenanceInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by DispatchInteractor, the ninth presenter getter to use it.
         */
        private WaybillUploadPresenter getWaybillUploadPresenter() {
            return injectWaybillUploadPresenter(WaybillUploadPresenter_Factory.newWaybillUploadPresenter(getDispatchInteractor(), preferencesProvider.get()));
        }

        /**
         * A new CommodityCarCheckInteractor per call; backs the check and check-content
         * presenters.
         */
        private CommodityCarCheckInteractor getCommodityCarCheckInteractor() {
            return new CommodityCarCheckInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Fresh presenter for each CommodityCarCheckActivity injection.
         */
        private CommodityCarCheckPresenter getCommodityCarCheckPresenter() {
            return injectCommodityCarCheckPresenter(CommodityCarCheckPresenter_Factory.newCommodityCarCheckPresenter(getCommodityCarCheckInteractor(), preferencesProvider.get()));
        }

        /**
         * Fresh presenter for each CommodityCarCheckContentActivity injection.
         */
        private CommodityCarCheckContentPresenter getCommodityCarCheckContentPresenter() {
            return injectCommodityCarCheckContentPresenter(CommodityCarCheckContentPresenter_Factory.newCommodityCarCheckContentPresenter(getCommodityCarCheckInteractor(), preferencesProvider.get()));
        }

        /**
         * Backed by SiteCheckInteractor, so the web screen has the site-check data access.
         */
        private Html5NoTitlePresenter getHtml5NoTitlePresenter() {
            return injectHtml5NoTitlePresenter(Html5NoTitlePresenter_Factory.newHtml5NoTitlePresenter(getSiteCheckInteractor(), preferencesProvider.get()));
        }

        /**
         * The inject overloads below each hand off to a private helper and drop the helper's
         * return value; the caller's own object is what gets filled. WelcomeActivity receives only
         * Preferences.
         */
        @Override
        public void inject(WelcomeActivity welcomeActivity) {
            injectWelcomeActivity(welcomeActivity);
        }

        /**
         * Fills the activity with Preferences and a newly built LoginPresenter.
         */
        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        /**
         * Fills MainActivity with Preferences and a MainPresenter over a fresh HomeInteractor.
         */
        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        /**
         * Fragments do not receive Preferences from this class; only the presenter is set.
         */
        @Override
        public void inject(HomeFragment homeFragment) {
            injectHomeFragment(homeFragment);
        }

        /**
         * Sets only the MinePresenter on the fragment, backed by IncomeInteractor.
         */
        @Override
        public void inject(MineFragment mineFragment) {
            injectMineFragment(mineFragment);
        }

        /**
         * Sets Preferences and an InspectionPresenter.
         */
        @Override
        public void inject(InspectionActivity inspectionActivity) {
            injectInspectionActivity(inspectionActivity);
        }

        /**
         * Sets Preferences and an ArriveUploadPresenter.
         */
        @Override
        public void inject(ArriveUploadActivity arriveUploadActivity) {
            injectArriveUploadActivity(arriveUploadActivity);
        }

        /**
         * Preferences only; this screen has no presenter here.
         */
        @Override
        public void inject(MyInformationActivity myInformationActivity) {
            injectMyInformationActivity(myInformationActivity);
        }

        /**
         * Sets Preferences and a MyReportPresenter.
         */
        @Override
        public void inject(MyReportActivity myReportActivity) {
            injectMyReportActivity(myReportActivity);
        }

        /**
         * Sets Preferences and an InspectionLoadingPresenter; LoadingConfirmActivity gets the same
         * presenter type.
         */
        @Override
        public void inject(InspectionConfirmActivity inspectionConfirmActivity) {
            injectInspectionConfirmActivity(inspectionConfirmActivity);
        }

        /**
         * Sets Preferences and a LeavePresenter built over DispatchInteractor.
         */
        @Override
        public void inject(LeaveActivity leaveActivity) {
            injectLeaveActivity(leaveActivity);
        }

        @Override
        public void inject(InspectionDetailActivity inspectionDetailActivity) {
            injectInspectionDetailActivity(inspectionDetailActivity);
        }

        @Override
        public void inject(ArriveConfirmActivity arriveConfirmActivity) {
            injectArriveConfirmActivity(arriveConfirmActivity);
        }

        @Override
        public void inject(TransportListActivity transportListActivity) {
            injectTransportListActivity(transportListActivity);
        }

        @Override
        public void inject(TransportListUploadListActivity transportListUploadListActivity) {
            injectTransportListUploadListActivity(transportListUploadListActivity);
        }

        @Override
        public void inject(TransportListDetailActivity transportListDetailActivity) {
            injectTransportListDetailActivity(transportListDetailActivity);
        }

        /**
         * Fragment injection: only the TaskPresenter is set.
         */
        @Override
        public void inject(TaskFragment taskFragment) {
            injectTaskFragment(taskFragment);
        }

        @Override
        public void inject(TaskDetailActivity taskDetailActivity) {
            injectTaskDetailActivity(taskDetailActivity);
        }

        /**
         * Fragment injection: only the NoticePresenter is set.
         */
        @Override
        public void inject(NoticeFragment noticeFragment) {
            injectNoticeFragment(noticeFragment);
        }

        @Override
        public void inject(OldAccidentUploadActivity oldAccidentUploadActivity) {
            injectOldAccidentUploadActivity(oldAccidentUploadActivity);
        }

        @Override
        public void inject(MyDeliverAbnormalActivity myDeliverAbnormalActivity) {
            injectMyDeliverAbnormalActivity(myDeliverAbnormalActivity);
        }

        @Override
        public void inject(MyInTransitAbnormalActivity myInTransitAbnormalActivity) {
            injectMyInTransitAbnormalActivity(myInTransitAbnormalActivity);
        }

        @Override
        public void inject(InspectionListActivity inspectionListActivity) {
            injectInspectionListActivity(inspectionListActivity);
        }

        @Override
        public void inject(InTransitAbnormalActivity inTransitAbnormalActivity) {
            injectInTransitAbnormalActivity(inTransitAbnormalActivity);
        }

        @Override
        public void inject(DeliverAbnormalActivity deliverAbnormalActivity) {
            injectDeliverAbnormalActivity(deliverAbnormalActivity);
        }

        @Override
        public void inject(DeliverAbnormalUploadActivity deliverAbnormalUploadActivity) {
            injectDeliverAbnormalUploadActivity(deliverAbnormalUploadActivity);
        }

        /**
         * Sets Preferences and a CapturePresenter; NewScanVinActivity is filled with the same
         * presenter type.
         */
        @Override
        public void inject(CaptureActivity captureActivity) {
            injectCaptureActivity(captureActivity);
        }

        /**
         * Reuses the InspectionPresenter type used by InspectionActivity, with its own instance.
         */
        @Override
        public void inject(InspectionNoVinActivity inspectionNoVinActivity) {
            injectInspectionNoVinActivity(inspectionNoVinActivity);
        }

        @Override
        public void inject(CarBrandActivity carBrandActivity) {
            injectCarBrandActivity(carBrandActivity);
        }

        @Override
        public void inject(CommodityCarInfoActivity commodityCarInfoActivity) {
            injectCommodityCarInfoActivity(commodityCarInfoActivity);
        }

        /**
         * Reuses the InspectionLoadingPresenter type used by InspectionConfirmActivity.
         */
        @Override
        public void inject(LoadingConfirmActivity loadingConfirmActivity) {
            injectLoadingConfirmActivity(loadingConfirmActivity);
        }

        @Override
        public void inject(PublicTaskListActivity publicTaskListActivity) {
            injectPublicTaskListActivity(publicTaskListActivity);
        }

        /**
         * Preferences only.
         */
        @Override
        public void inject(ChoiceDateActivity choiceDateActivity) {
            injectChoiceDateActivity(choiceDateActivity);
        }

        /**
         * Preferences only.
         */
        @Override
        public void inject(AllBusinessCenterActivity allBusinessCenterActivity) {
            injectAllBusinessCenterActivity(allBusinessCenterActivity);
        }

        /**
         * Preferences only; no network objects are created by this injection, since Preferences
         * depends only on the application object.
         */
        @Override
        public void inject(SetEnvActivity setEnvActivity) {
            injectSetEnvActivity(setEnvActivity);
        }

        @Override
        public void inject(SelectMaterialActivity selectMaterialActivity) {
            injectSelectMaterialActivity(selectMaterialActivity);
        }

        /**
         * Preferences only, unlike SelectMaterialActivity, which also gets a presenter.
         */
        @Override
        public void inject(SelectedMaterialActivity selectedMaterialActivity) {
            injectSelectedMaterialActivity(selectedMaterialActivity);
        }

        @Override
        public void inject(CompleteMaterialRequisitionInfoActivity completeMaterialRequisitionInfoActivity) {
            injectCompleteMaterialRequisitionInfoActivity(completeMaterialRequisitionInfoActivity);
        }

        @Override
        public void inject(MaterialRequisitionDetailActivity materialRequisitionDetailActivity) {
            injectMaterialRequisitionDetailActivity(materialRequisitionDetailActivity);
        }

        @Override
        public void inject(MaterialRequisitionActivity materialRequisitionActivity) {
            injectMaterialRequisitionActivity(materialRequisitionActivity);
        }

        /**
         * Filled with a MaterialPresenter, the same type as MaterialRequisitionActivity.
         */
        @Override
        public void inject(SearchRequisitionFormActivity searchRequisitionFormActivity) {
            injectSearchRequisitionFormActivity(searchRequisitionFormActivity);
        }

        @Override
        public void inject(SelectProjectActivity selectProjectActivity) {
            injectSelectProjectActivity(selectProjectActivity);
        }

        @Override
        public void inject(MaintenanceActivity maintenanceActivity) {
            injectMaintenanceActivity(maintenanceActivity);
        }

        /**
         * Filled with a MaintenancePresenter, the same type as MaintenanceActivity.
         */
        @Override
        public void inject(SearchMaintenanceFormActivity searchMaintenanceFormActivity) {
            injectSearchMaintenanceFormActivity(searchMaintenanceFormActivity);
        }

        @Override
        public void inject(CompleteMaintenanceInfoActivity completeMaintenanceInfoActivity) {
            injectCompleteMaintenanceInfoActivity(completeMaintenanceInfoActivity);
        }

        @Override
        public void inject(MaintenanceDetailActivity maintenanceDetailActivity) {
            injectMaintenanceDetailActivity(maintenanceDetailActivity);
        }

        /**
         * Preferences only.
         */
        @Override
        public void inject(SelectedProjectActivity selectedProjectActivity) {
            injectSelectedProjectActivity(selectedProjectActivity);
        }

        @Override
        public void inject(MyIncomeActivity myIncomeActivity) {
            injectMyIncomeActivity(myIncomeActivity);
        }

        @Override
        public void inject(IncomeDetailActivity incomeDetailActivity) {
            injectIncomeDetailActivity(incomeDetailActivity);
        }

        /**
         * Preferences only.
         */
        @Override
        public void inject(RemarkActivity remarkActivity) {
            injectRemarkActivity(remarkActivity);
        }

        @Override
        public void inject(LoginPasswordActivity loginPasswordActivity) {
            injectLoginPasswordActivity(loginPasswordActivity);
        }

        @Override
        public void inject(ForgetPasswordActivity forgetPasswordActivity) {
            injectForgetPasswordActivity(forgetPasswordActivity);
        }

        @Override
        public void inject(ModifyPasswordActivity modifyPasswordActivity) {
            injectModifyPasswordActivity(modifyPasswordActivity);
        }

        /**
         * Filled with a TaskPresenter, the same type TaskFragment receives.
         */
        @Override
        public void inject(TaskSearchActivity taskSearchActivity) {
            injectTaskSearchActivity(taskSearchActivity);
        }

        @Override
        public void inject(EmptyLeaveActivity emptyLeaveActivity) {
            injectEmptyLeaveActivity(emptyLeaveActivity);
        }

        @Override
        public void inject(EmptyArriveActivity emptyArriveActivity) {
            injectEmptyArriveActivity(emptyArriveActivity);
        }

        @Override
        public void inject(DriverFeeDeclareActivity driverFeeDeclareActivity) {
            injectDriverFeeDeclareActivity(driverFeeDeclareActivity);
        }

        /**
         * Filled with a DriverFeePresenter, the same type as DriverFeeDeclareActivity.
         */
        @Override
        public void inject(SearchDriverFeeActivity searchDriverFeeActivity) {
            injectSearchDriverFeeActivity(searchDriverFeeActivity);
        }

        @Override
        public void inject(SelectDispatchListActivity selectDispatchListActivity) {
            injectSelectDispatchListActivity(selectDispatchListActivity);
        }

        @Override
        public void inject(SelectFeeProjectActivity selectFeeProjectActivity) {
            injectSelectFeeProjectActivity(selectFeeProjectActivity);
        }

        @Override
        public void inject(CompleteFeeProjectInfoActivity completeFeeProjectInfoActivity) {
            injectCompleteFeeProjectInfoActivity(completeFeeProjectInfoActivity);
        }

        @Override
        public void inject(DriverFeeDetailActivity driverFeeDetailActivity) {
            injectDriverFeeDetailActivity(driverFeeDetailActivity);
        }

        @Override
        public void inject(AllotOilActivity allotOilActivity) {
            injectAllotOilActivity(allotOilActivity);
        }

        @Override
        public void inject(MyCardPackageActivity myCardPackageActivity) {
            injectMyCardPackageActivity(myCardPackageActivity);
        }

        @Override
        public void inject(TransactionDetailActivity transactionDetailActivity) {
            injectTransactionDetailActivity(transactionDetailActivity);
        }

        /**
         * Preferences only.
         */
        @Override
        public void inject(AllotOilStatusActivity allotOilStatusActivity) {
            injectAllotOilStatusActivity(allotOilStatusActivity);
        }

        @Override
        public void inject(SignInActivity signInActivity) {
            injectSignInActivity(signInActivity);
        }

        @Override
        public void inject(SDLeaveArriveActivity sDLeaveArriveActivity) {
            injectSDLeaveArriveActivity(sDLeaveArriveActivity);
        }

        @Override
        public void inject(NoDispatchLeaveActivity noDispatchLeaveActivity) {
            injectNoDispatchLeaveActivity(noDispatchLeaveActivity);
        }

        @Override
        public void inject(SelectFittingActivity activity) {
            injectSelectFittingActivity(activity);
        }

        @Override
        public void inject(DayInspectActivity activity) {
            injectDayInspectActivity(activity);
        }

        @Override
        public void inject(SiteCheckActivity activity) {
            injectSiteCheckActivity(activity);
        }

        @Override
        public void inject(SiteCheckStepActivity activity) {
            injectSiteCheckStepActivity(activity);
        }

        @Override
        public void inject(DayInspectRecordActivity activity) {
            injectDayInspectRecordActivity(activity);
        }

        @Override
        public void inject(DayInspectDetailActivity activity) {
            injectDayInspectDetailActivity(activity);
        }

        @Override
        public void inject(HistoryCheckActivity activity) {
            injectHistoryCheckActivity(activity);
        }

        /**
         * Filled with a HistoryCheckPresenter, the same type as HistoryCheckActivity.
         */
        @Override
        public void inject(SearchHistoryCheckActivity activity) {
            injectSearchHistoryCheckActivity(activity);
        }

        @Override
        public void inject(LoadCheckDetailActivity activity) {
            injectLoadCheckDetailActivity(activity);
        }

        /**
         * Filled with a LoadCheckDetailPresenter, the same type as LoadCheckDetailActivity.
         */
        @Override
        public void inject(LoadCheckDetailEditActivity activity) {
            injectLoadCheckDetailEditActivity(activity);
        }

        @Override
        public void inject(LogoutActivity activity) {
            injectLogoutActivity(activity);
        }

        @Override
        public void inject(DispatchDetailActivity activity) {
            injectDispatchDetailActivity(activity);
        }

        @Override
        public void inject(DispatchActivity activity) {
            injectDispatchActivity(activity);
        }

        @Override
        public void inject(ArriveActivity activity) {
            injectArriveActivity(activity);
        }

        @Override
        public void inject(TransportListUploadActivity activity) {
            injectTransportListUploadActivity(activity);
        }

        @Override
        public void inject(MassLossInspectionActivity activity) {
            injectMassLossInspectionActivity(activity);
        }

        @Override
        public void inject(InspectionRecordActivity activity) {
            injectInspectionRecordActivity(activity);
        }

        @Override
        public void inject(InspectionRecordDetailActivity activity) {
            injectInspectionRecordDetailActivity(activity);
        }

        @Override
        public void inject(ScanLeaveActivity activity) {
            injectScanLeaveActivity(activity);
        }

        @Override
        public void inject(LeaveRecordActivity activity) {
            injectLeaveRecordActivity(activity);
        }

        @Override
        public void inject(LeaveDetailActivity activity) {
            injectLeaveDetailActivity(activity);
        }

        @Override
        public void inject(ScanArriveActivity activity) {
            injectScanArriveActivity(activity);
        }

        @Override
        public void inject(ArriveRecordActivity activity) {
            injectArriveRecordActivity(activity);
        }

        @Override
        public void inject(ArriveDetailActivity activity) {
            injectArriveDetailActivity(activity);
        }

        @Override
        public void inject(AllPictureActivity activity) {
            injectAllPictureActivity(activity);
        }

        @Override
        public void inject(CreateCheckActivity activity) {
            injectCreateCheckActivity(activity);
        }

        /**
         * Preferences only.
         */
        @Override
        public void inject(SelectBusinessActivity activity) {
            injectSelectBusinessActivity(activity);
        }

        /**
         * Preferences only.
         */
        @Override
        public void inject(SelectSourceLocationActivity activity) {
            injectSelectSourceLocationActivity(activity);
        }

        @Override
        public void inject(ReceiptMailActivity activity) {
            injectReceiptMailActivity(activity);
        }

        @Override
        public void inject(MailOrderActivity activity) {
            injectMailOrderActivity(activity);
        }

        @Override
        public void inject(ReceiptMailRecordActivity activity) {
            injectReceiptMailRecordActivity(activity);
        }

        @Override
        public void inject(ReceiptMailDetailActivity activity) {
            injectReceiptMailDetailActivity(activity);
        }

        @Override
        public void inject(SelectProvinceCityCountyActivity activity) {
            injectSelectProvinceCityCountyActivity(activity);
        }

        /**
         * Preferences only.
         */
        @Override
        public void inject(OBDMyInformationActivity activity) {
            injectOBDMyInformationActivity(activity);
        }

        /**
         * Fragment injection: only the EquipmentManagePresenter is set.
         */
        @Override
        public void inject(EquipmentManageFragment fragment) {
            injectEquipmentManageFragment(fragment);
        }

        @Override
        public void inject(EquipmentBindDetailActivity activity) {
            injectEquipmentBindDetailActivity(activity);
        }

        @Override
        public void inject(EquipmentBindActivity activity) {
            injectEquipmentBindActivity(activity);
        }

        @Override
        public void inject(MorningMeetingStudyActivity activity) {
            injectMorningMeetingStudyActivity(activity);
        }

        @Override
        public void inject(MorningMeetingAnswersActivity activity) {
            injectMorningMeetingAnswersActivity(activity);
        }

        /**
         * Preferences only.
         */
        @Override
        public void inject(MorningMeetingAnswersDetailActivity activity) {
            injectMorningMeetingAnswersDetailActivity(activity);
        }

        @Override
        public void inject(InspectionFormUploadActivity activity) {
            injectInspectionFormUploadActivity(activity);
        }

        @Override
        public void inject(InspectionFormActivity activity) {
            injectInspectionFormActivity(activity);
        }

        @Override
        public void inject(DrivingLicensePointsActivity activity) {
            injectDrivingLicensePointsActivity(activity);
        }

        @Override
        public void inject(QualificationCertificateActivity activity) {
            injectQualificationCertificateActivity(activity);
        }

        @Override
        public void inject(EvaluateResultActivity activity) {
            injectEvaluateResultActivity(activity);
        }

        @Override
        public void inject(EvaluateDetailActivity activity) {
            injectEvaluateDetailActivity(activity);
        }

        @Override
        public void inject(NewNoDispatchScanVinActivity activity) {
            injectNewNoDispatchScanVinActivity(activity);
        }

        @Override
        public void inject(NewSDScanVinActivity activity) {
            injectNewSDScanVinActivity(activity);
        }

        /**
         * Preferences only; the mass-loss presenter goes to MassLossInspectionActivity instead.
         */
        @Override
        public void inject(NewMassLossScanVinActivity activity) {
            injectNewMassLossScanVinActivity(activity);
        }

        /**
         * Filled with a CapturePresenter, the same type CaptureActivity receives.
         */
        @Override
        public void inject(NewScanVinActivity activity) {
            injectNewScanVinActivity(activity);
        }

        @Override
        public void inject(AccidentUploadActivity activity) {
            injectAccidentUploadActivity(activity);
        }

        @Override
        public void inject(AccidentUploadStep2Activity activity) {
            injectAccidentUploadStep2Activity(activity);
        }

        /**
         * Preferences only.
         */
        @Override
        public void inject(AccidentUploadStep3Activity activity) {
            injectAccidentUploadStep3Activity(activity);
        }

        @Override
        public void inject(OBDMainActivity activity) {
            // Sets Preferences through the base-activity injector directly instead of through a
            // private helper; the effect matches the preferences-only helpers.
            BaseActivity_MembersInjector.injectPreferences(activity, preferencesProvider.get());
        }

        @Override
        public void inject(PictureVideoEditActivity activity) {
            injectPictureVideoEditActivity(activity);
        }

        @Override
        public void inject(MyAccidentReportActivity activity) {
            injectMyAccidentReportActivity(activity);
        }

        @Override
        public void inject(MyAccidentReportDetailActivity activity) {
            injectMyAccidentReportDetailActivity(activity);
        }

        @Override
        public void inject(PictureVideoDetailActivity activity) {
            injectPictureVideoDetailActivity(activity);
        }

        @Override
        public void inject(ReplenishMaintenanceActivity activity) {
            injectReplenishMaintenanceActivity(activity);
        }

        @Override
        public void inject(CompleteReplenishMaintenanceInfoActivity activity) {
            injectCompleteReplenishMaintenanceInfoActivity(activity);
        }

        @Override
        public void inject(WaybillUploadActivity activity) {
            injectWaybillUploadActivity(activity);
        }

        @Override
        public void inject(CommodityCarCheckActivity activity) {
            injectCommodityCarCheckActivity(activity);
        }

        @Override
        public void inject(CommodityCarCheckContentActivity activity) {
            injectCommodityCarCheckContentActivity(activity);
        }

        /**
         * Preferences only.
         */
        @Override
        public void inject(SelectCheckItemActivity activity) {
            injectSelectCheckItemActivity(activity);
        }

        @Override
        public void inject(Html5NoTitleActivity activity) {
            injectHtml5NoTitleActivity(activity);
        }

        /**
         * Preferences only.
         */
        @Override
        public void inject(VehicleEnvironmentalActivity activity) {
            injectVehicleEnvironmentalActivity(activity);
        }

        /**
         * The helpers below come in two shapes. Presenter helpers set Preferences on an object
         * that already received it in its constructor; activity helpers set Preferences and then
         * build and set a presenter. Each returns its argument unchanged.
         */
        private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
            // Reads the cached Preferences; if this is the first read in the component, it also
            // creates the application object.
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences through the base-presenter injector after the factory has already
         * passed the same object to the constructor.
         */
        private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Preferences is set on the activity before the presenter is built, so an exception while
         * building the presenter leaves the activity with Preferences but no presenter.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            // getLoginPresenter builds a new LoginInteractor and presenter on each call, so this
            // activity gets objects no other screen holds.
            LoginActivity_MembersInjector.injectMLoginPresenter(instance, getLoginPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the newly built MainPresenter.
         */
        private MainPresenter injectMainPresenter(MainPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Activity first receives Preferences, then a MainPresenter over a fresh HomeInteractor.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the newly built HomePresenter.
         */
        private HomePresenter injectHomePresenter(HomePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * No Preferences step for the fragment; the presenter it receives still holds Preferences
         * through its constructor and member injection.
         */
        private HomeFragment injectHomeFragment(HomeFragment instance) {
            HomeFragment_MembersInjector.injectMHomePresenter(instance, getHomePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the newly built MinePresenter.
         */
        private MinePresenter injectMinePresenter(MinePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Only the presenter is set on MineFragment.
         */
        private MineFragment injectMineFragment(MineFragment instance) {
            MineFragment_MembersInjector.injectMMinePresenter(instance, getMinePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into a newly built InspectionPresenter; used for two activity
         * types.
         */
        private InspectionPresenter injectInspectionPresenter(InspectionPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh InspectionPresenter.
         */
        private InspectionActivity injectInspectionActivity(InspectionActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            InspectionActivity_MembersInjector.injectMInspectionPresenter(instance, getInspectionPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the ArriveUploadPresenter.
         */
        private ArriveUploadPresenter injectArriveUploadPresenter(ArriveUploadPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh ArriveUploadPresenter.
         */
        private ArriveUploadActivity injectArriveUploadActivity(ArriveUploadActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            ArriveUploadActivity_MembersInjector.injectMArriveUploadPresenter(instance, getArriveUploadPresenter());
            return instance;
        }

        /**
         * Preferences only; returns the same instance it was given.
         */
        private MyInformationActivity injectMyInformationActivity(MyInformationActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Member-injects Preferences into the MyReportPresenter.
         */
        private MyReportPresenter injectMyReportPresenter(MyReportPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh MyReportPresenter.
         */
        private MyReportActivity injectMyReportActivity(MyReportActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            MyReportActivity_MembersInjector.injectMMyReportPresenter(instance, getMyReportPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into an InspectionLoadingPresenter, reached from two activity
         * helpers.
         */
        private InspectionLoadingPresenter injectInspectionLoadingPresenter(InspectionLoadingPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh InspectionLoadingPresenter.
         */
        private InspectionConfirmActivity injectInspectionConfirmActivity(InspectionConfirmActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            InspectionConfirmActivity_MembersInjector.injectMInspectionLoadingPresenter(instance, getInspectionLoadingPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the LeavePresenter.
         */
        private LeavePresenter injectLeavePresenter(LeavePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh LeavePresenter over DispatchInteractor.
         */
        private LeaveActivity injectLeaveActivity(LeaveActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            LeaveActivity_MembersInjector.injectMLeavePresenter(instance, getLeavePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the InspectionDetailPresenter.
         */
        private InspectionDetailPresenter injectInspectionDetailPresenter(
                InspectionDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then an InspectionDetailPresenter over AbnormalInteractor.
         */
        private InspectionDetailActivity injectInspectionDetailActivity(
                InspectionDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            InspectionDetailActivity_MembersInjector.injectPresenter(instance, getInspectionDetailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the ArriveConfirmPresenter.
         */
        private ArriveConfirmPresenter injectArriveConfirmPresenter(ArriveConfirmPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh ArriveConfirmPresenter.
         */
        private ArriveConfirmActivity injectArriveConfirmActivity(ArriveConfirmActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            ArriveConfirmActivity_MembersInjector.injectPresenter(instance, getArriveConfirmPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the TransportListPresenter.
         */
        private TransportListPresenter injectTransportListPresenter(TransportListPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh TransportListPresenter.
         */
        private TransportListActivity injectTransportListActivity(TransportListActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            TransportListActivity_MembersInjector.injectPresenter(instance, getTransportListPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the TransportListUploadListPresenter.
         */
        private TransportListUploadListPresenter injectTransportListUploadListPresenter(
                TransportListUploadListPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh TransportListUploadListPresenter.
         */
        private TransportListUploadListActivity injectTransportListUploadListActivity(
                TransportListUploadListActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            TransportListUploadListActivity_MembersInjector.injectPresenter(instance, getTransportListUploadListPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the TransportListDetailPresenter.
         */
        private TransportListDetailPresenter injectTransportListDetailPresenter(
                TransportListDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a presenter over TransportListDetailInteractor.
         */
        private TransportListDetailActivity injectTransportListDetailActivity(
                TransportListDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            TransportListDetailActivity_MembersInjector.injectMTransportListDetailPresenter(instance, getTransportListDetailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into a TaskPresenter, reached from both the fragment and the
         * search activity.
         */
        private TaskPresenter injectTaskPresenter(TaskPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Only the presenter is set on TaskFragment.
         */
        private TaskFragment injectTaskFragment(TaskFragment instance) {
            TaskFragment_MembersInjector.injectMTaskPresenter(instance, getTaskPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the TaskDetailPresenter.
         */
        private TaskDetailPresenter injectTaskDetailPresenter(TaskDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh TaskDetailPresenter.
         */
        private TaskDetailActivity injectTaskDetailActivity(TaskDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            TaskDetailActivity_MembersInjector.injectMTaskDetailPresenter(instance, getTaskDetailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the NoticePresenter.
         */
        private NoticePresenter injectNoticePresenter(NoticePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Only the presenter is set on NoticeFragment.
         */
        private NoticeFragment injectNoticeFragment(NoticeFragment instance) {
            NoticeFragment_MembersInjector.injectMNoticePresenter(instance, getNoticePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the OldAccidentUploadPresenter.
         */
        private OldAccidentUploadPresenter injectOldAccidentUploadPresenter(
                OldAccidentUploadPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh OldAccidentUploadPresenter.
         */
        private OldAccidentUploadActivity injectOldAccidentUploadActivity(
                OldAccidentUploadActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            OldAccidentUploadActivity_MembersInjector.injectPresenter(instance, getOldAccidentUploadPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the MyDeliverAbnormalPresenter.
         */
        private MyDeliverAbnormalPresenter injectMyDeliverAbnormalPresenter(MyDeliverAbnormalPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh MyDeliverAbnormalPresenter.
         */
        private MyDeliverAbnormalActivity injectMyDeliverAbnormalActivity(
                MyDeliverAbnormalActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            MyDeliverAbnormalActivity_MembersInjector.injectPresenter(instance, getMyDeliverAbnormalPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the MyInTransitAbnormalPresenter.
         */
        private MyInTransitAbnormalPresenter injectMyInTransitAbnormalPresenter(
                MyInTransitAbnormalPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh MyInTransitAbnormalPresenter.
         */
        private MyInTransitAbnormalActivity injectMyInTransitAbnormalActivity(
                MyInTransitAbnormalActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            MyInTransitAbnormalActivity_MembersInjector.injectPresenter(instance, getMyInTransitAbnormalPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the InspectionListPresenter.
         */
        private InspectionListPresenter injectInspectionListPresenter(InspectionListPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh InspectionListPresenter.
         */
        private InspectionListActivity injectInspectionListActivity(InspectionListActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            InspectionListActivity_MembersInjector.injectPresenter(instance, getInspectionListPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the InTransitAbnormalPresenter.
         */
        private InTransitAbnormalPresenter injectInTransitAbnormalPresenter(
                InTransitAbnormalPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh InTransitAbnormalPresenter.
         */
        private InTransitAbnormalActivity injectInTransitAbnormalActivity(
                InTransitAbnormalActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            InTransitAbnormalActivity_MembersInjector.injectPresenter(instance, getInTransitAbnormalPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the DeliverAbnormalPresenter.
         */
        private DeliverAbnormalPresenter injectDeliverAbnormalPresenter(
                DeliverAbnormalPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh DeliverAbnormalPresenter.
         */
        private DeliverAbnormalActivity injectDeliverAbnormalActivity(DeliverAbnormalActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            DeliverAbnormalActivity_MembersInjector.injectPresenter(instance, getDeliverAbnormalPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the DeliverAbnormalUploadPresenter.
         */
        private DeliverAbnormalUploadPresenter injectDeliverAbnormalUploadPresenter(
                DeliverAbnormalUploadPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh DeliverAbnormalUploadPresenter.
         */
        private DeliverAbnormalUploadActivity injectDeliverAbnormalUploadActivity(
                DeliverAbnormalUploadActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            DeliverAbnormalUploadActivity_MembersInjector.injectPresenter(instance, getDeliverAbnormalUploadPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into a CapturePresenter, reached from two activity helpers.
         */
        private CapturePresenter injectCapturePresenter(CapturePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh CapturePresenter over InspectionLoadingInteractor.
         */
        private CaptureActivity injectCaptureActivity(CaptureActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            CaptureActivity_MembersInjector.injectMCapturePresenter(instance, getCapturePresenter());
            return instance;
        }

        /**
         * Same presenter getter as InspectionActivity, so a separate InspectionPresenter and
         * InspectionInteractor are made here.
         */
        private InspectionNoVinActivity injectInspectionNoVinActivity(InspectionNoVinActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            InspectionNoVinActivity_MembersInjector.injectMInspectionPresenter(instance, getInspectionPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the CarBrandPresenter.
         */
        private CarBrandPresenter injectCarBrandPresenter(CarBrandPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh CarBrandPresenter.
         */
        private CarBrandActivity injectCarBrandActivity(CarBrandActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            CarBrandActivity_MembersInjector.injectPresenter(instance, getCarBrandPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the CommodityCarInfoPresenter.
         */
        private CommodityCarInfoPresenter injectCommodityCarInfoPresenter(
                CommodityCarInfoPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a CommodityCarInfoPresenter over InspectionInteractor.
         */
        private CommodityCarInfoActivity injectCommodityCarInfoActivity(
                CommodityCarInfoActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            CommodityCarInfoActivity_MembersInjector.injectMCommodityCarInfoPresenter(instance, getCommodityCarInfoPresenter());
            return instance;
        }

        /**
         * Same presenter getter as InspectionConfirmActivity; this activity gets its own instance.
         */
        private LoadingConfirmActivity injectLoadingConfirmActivity(LoadingConfirmActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            LoadingConfirmActivity_MembersInjector.injectMInspectionLoadingPresenter(instance, getInspectionLoadingPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the PublicTaskPresenter.
         */
        private PublicTaskPresenter injectPublicTaskPresenter(PublicTaskPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * The injector method's name refers to a task-detail presenter, but the value passed is a
         * PublicTaskPresenter.
         */
        private PublicTaskListActivity injectPublicTaskListActivity(PublicTaskListActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            PublicTaskListActivity_MembersInjector.injectMTaskDetailPresenter(instance, getPublicTaskPresenter());
            return instance;
        }

        /**
         * Preferences only.
         */
        private ChoiceDateActivity injectChoiceDateActivity(ChoiceDateActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Preferences only.
         */
        private AllBusinessCenterActivity injectAllBusinessCenterActivity(
                AllBusinessCenterActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Preferences only.
         */
        private SetEnvActivity injectSetEnvActivity(SetEnvActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Member-injects Preferences into the SelectMaterialPresenter.
         */
        private SelectMaterialPresenter injectSelectMaterialPresenter(
                SelectMaterialPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh SelectMaterialPresenter.
         */
        private SelectMaterialActivity injectSelectMaterialActivity(SelectMaterialActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            SelectMaterialActivity_MembersInjector.injectMSelectMaterialPresenter(instance, getSelectMaterialPresenter());
            return instance;
        }

        /**
         * Preferences only; the selected-material screen has no presenter here.
         */
        private SelectedMaterialActivity injectSelectedMaterialActivity(SelectedMaterialActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Member-injects Preferences into the CompleteMaterialRequisitionInfoPresenter.
         */
        private CompleteMaterialRequisitionInfoPresenter injectCompleteMaterialRequisitionInfoPresenter(
                CompleteMaterialRequisitionInfoPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh CompleteMaterialRequisitionInfoPresenter.
         */
        private CompleteMaterialRequisitionInfoActivity injectCompleteMaterialRequisitionInfoActivity(
                CompleteMaterialRequisitionInfoActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            CompleteMaterialRequisitionInfoActivity_MembersInjector.injectMPresenter(instance, getCompleteMaterialRequisitionInfoPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the MaterialRequisitionDetailPresenter.
         */
        private MaterialRequisitionDetailPresenter injectMaterialRequisitionDetailPresenter(
                MaterialRequisitionDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh MaterialRequisitionDetailPresenter.
         */
        private MaterialRequisitionDetailActivity injectMaterialRequisitionDetailActivity(
                MaterialRequisitionDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            MaterialRequisitionDetailActivity_MembersInjector.injectMPresenter(instance, getMaterialRequisitionDetailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into a MaterialPresenter, reached from two activity helpers.
         */
        private MaterialPresenter injectMaterialPresenter(MaterialPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh MaterialPresenter.
         */
        private MaterialRequisitionActivity injectMaterialRequisitionActivity(MaterialRequisitionActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            MaterialRequisitionActivity_MembersInjector.injectMMaterialPresenter(instance, getMaterialPresenter());
            return instance;
        }

        /**
         * Same presenter getter as MaterialRequisitionActivity; the search screen gets its own
         * instance.
         */
        private SearchRequisitionFormActivity injectSearchRequisitionFormActivity(
                SearchRequisitionFormActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            SearchRequisitionFormActivity_MembersInjector.injectMMaterialPresenter(instance, getMaterialPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the SelectProjectPresenter.
         */
        private SelectProjectPresenter injectSelectProjectPresenter(SelectProjectPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh SelectProjectPresenter.
         */
        private SelectProjectActivity injectSelectProjectActivity(SelectProjectActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            SelectProjectActivity_MembersInjector.injectMSelectProjectPresenter(instance, getSelectProjectPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into a MaintenancePresenter, reached from two activity
         * helpers.
         */
        private MaintenancePresenter injectMaintenancePresenter(MaintenancePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh MaintenancePresenter.
         */
        private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            MaintenanceActivity_MembersInjector.injectMMaintenancePresenter(instance, getMaintenancePresenter());
            return instance;
        }

        /**
         * Same presenter getter as MaintenanceActivity; the search screen gets its own instance.
         */
        private SearchMaintenanceFormActivity injectSearchMaintenanceFormActivity(
                SearchMaintenanceFormActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            SearchMaintenanceFormActivity_MembersInjector.injectMMaintenancePresenter(instance, getMaintenancePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the CompleteMaintenanceInfoPresenter.
         */
        private CompleteMaintenanceInfoPresenter injectCompleteMaintenanceInfoPresenter(
                CompleteMaintenanceInfoPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh CompleteMaintenanceInfoPresenter.
         */
        private CompleteMaintenanceInfoActivity injectCompleteMaintenanceInfoActivity(
                CompleteMaintenanceInfoActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            CompleteMaintenanceInfoActivity_MembersInjector.injectMPresenter(instance, getCompleteMaintenanceInfoPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the MaintenanceDetailPresenter.
         */
        private MaintenanceDetailPresenter injectMaintenanceDetailPresenter(
                MaintenanceDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh MaintenanceDetailPresenter.
         */
        private MaintenanceDetailActivity injectMaintenanceDetailActivity(
                MaintenanceDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            MaintenanceDetailActivity_MembersInjector.injectMPresenter(instance, getMaintenanceDetailPresenter());
            return instance;
        }

        /**
         * Preferences only.
         */
        private SelectedProjectActivity injectSelectedProjectActivity(SelectedProjectActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Member-injects Preferences into the MyIncomePresenter.
         */
        private MyIncomePresenter injectMyIncomePresenter(MyIncomePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a MyIncomePresenter over IncomeInteractor.
         */
        private MyIncomeActivity injectMyIncomeActivity(MyIncomeActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            MyIncomeActivity_MembersInjector.injectMMyIncomePresenter(instance, getMyIncomePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the IncomeDetailPresenter.
         */
        private IncomeDetailPresenter injectIncomeDetailPresenter(IncomeDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh IncomeDetailPresenter.
         */
        private IncomeDetailActivity injectIncomeDetailActivity(IncomeDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            IncomeDetailActivity_MembersInjector.injectMIncomeDetailPresenter(instance, getIncomeDetailPresenter());
            return instance;
        }

        /**
         * Preferences only.
         */
        private RemarkActivity injectRemarkActivity(RemarkActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Member-injects Preferences into the LoginPasswordPresenter.
         */
        private LoginPasswordPresenter injectLoginPasswordPresenter(LoginPasswordPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a LoginPasswordPresenter through the login-presenter injector
         * method.
         */
        private LoginPasswordActivity injectLoginPasswordActivity(LoginPasswordActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            LoginPasswordActivity_MembersInjector.injectMLoginPresenter(instance, getLoginPasswordPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the ForgetPasswordPresenter.
         */
        private ForgetPasswordPresenter injectForgetPasswordPresenter(ForgetPasswordPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh ForgetPasswordPresenter.
         */
        private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            ForgetPasswordActivity_MembersInjector.injectMForgetPasswordPresenter(instance, getForgetPasswordPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the ModifyPasswordPresenter.
         */
        private ModifyPasswordPresenter injectModifyPasswordPresenter(ModifyPasswordPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh ModifyPasswordPresenter.
         */
        private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            ModifyPasswordActivity_MembersInjector.injectMModifyPasswordPresenter(instance, getModifyPasswordPresenter());
            return instance;
        }

        /**
         * Uses getTaskPresenter, the same getter as TaskFragment, giving the search screen its own
         * TaskPresenter.
         */
        private TaskSearchActivity injectTaskSearchActivity(TaskSearchActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            TaskSearchActivity_MembersInjector.injectMTaskPresenter(instance, getTaskPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the EmptyLeavePresenter.
         */
        private EmptyLeavePresenter injectEmptyLeavePresenter(EmptyLeavePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh EmptyLeavePresenter.
         */
        private EmptyLeaveActivity injectEmptyLeaveActivity(EmptyLeaveActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            EmptyLeaveActivity_MembersInjector.injectMEmptyLeavePresenter(instance, getEmptyLeavePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the EmptyArrivePresenter.
         */
        private EmptyArrivePresenter injectEmptyArrivePresenter(EmptyArrivePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh EmptyArrivePresenter.
         */
        private EmptyArriveActivity injectEmptyArriveActivity(EmptyArriveActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            EmptyArriveActivity_MembersInjector.injectMEmptyArrivePresenter(instance, getEmptyArrivePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into a DriverFeePresenter, reached from two activity helpers.
         */
        private DriverFeePresenter injectDriverFeePresenter(DriverFeePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh DriverFeePresenter.
         */
        private DriverFeeDeclareActivity injectDriverFeeDeclareActivity(DriverFeeDeclareActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            DriverFeeDeclareActivity_MembersInjector.injectPresenter(instance, getDriverFeePresenter());
            return instance;
        }

        /**
         * Same presenter getter as DriverFeeDeclareActivity; the search screen gets its own
         * instance.
         */
        private SearchDriverFeeActivity injectSearchDriverFeeActivity(SearchDriverFeeActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            SearchDriverFeeActivity_MembersInjector.injectPresenter(instance, getDriverFeePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the SelectDispatchListPresenter.
         */
        private SelectDispatchListPresenter injectSelectDispatchListPresenter(
                SelectDispatchListPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a SelectDispatchListPresenter over DriverFeeInteractor.
         */
        private SelectDispatchListActivity injectSelectDispatchListActivity(
                SelectDispatchListActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            SelectDispatchListActivity_MembersInjector.injectPresenter(instance, getSelectDispatchListPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the SelectFeeProjectPresenter.
         */
        private SelectFeeProjectPresenter injectSelectFeeProjectPresenter(SelectFeeProjectPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh SelectFeeProjectPresenter.
         */
        private SelectFeeProjectActivity injectSelectFeeProjectActivity(SelectFeeProjectActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            SelectFeeProjectActivity_MembersInjector.injectPresenter(instance, getSelectFeeProjectPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the CompleteFeeProjectInfoPresenter.
         */
        private CompleteFeeProjectInfoPresenter injectCompleteFeeProjectInfoPresenter(
                CompleteFeeProjectInfoPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh CompleteFeeProjectInfoPresenter.
         */
        private CompleteFeeProjectInfoActivity injectCompleteFeeProjectInfoActivity(
                CompleteFeeProjectInfoActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            CompleteFeeProjectInfoActivity_MembersInjector.injectPresenter(instance, getCompleteFeeProjectInfoPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the DriverFeeDetailPresenter.
         */
        private DriverFeeDetailPresenter injectDriverFeeDetailPresenter(DriverFeeDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh DriverFeeDetailPresenter.
         */
        private DriverFeeDetailActivity injectDriverFeeDetailActivity(DriverFeeDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            DriverFeeDetailActivity_MembersInjector.injectPresenter(instance, getDriverFeeDetailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the AllotOilPresenter.
         */
        private AllotOilPresenter injectAllotOilPresenter(AllotOilPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then an AllotOilPresenter over OilInteractor.
         */
        private AllotOilActivity injectAllotOilActivity(AllotOilActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            AllotOilActivity_MembersInjector.injectPresenter(instance, getAllotOilPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the MyCardPackagePresenter.
         */
        private MyCardPackagePresenter injectMyCardPackagePresenter(MyCardPackagePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh MyCardPackagePresenter.
         */
        private MyCardPackageActivity injectMyCardPackageActivity(MyCardPackageActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            MyCardPackageActivity_MembersInjector.injectPresenter(instance, getMyCardPackagePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the TransactionDetailPresenter.
         */
        private TransactionDetailPresenter injectTransactionDetailPresenter(TransactionDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh TransactionDetailPresenter.
         */
        private TransactionDetailActivity injectTransactionDetailActivity(TransactionDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            TransactionDetailActivity_MembersInjector.injectPresenter(instance, getTransactionDetailPresenter());
            return instance;
        }

        /**
         * Preferences only.
         */
        private AllotOilStatusActivity injectAllotOilStatusActivity(AllotOilStatusActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Member-injects Preferences into the SignInPresenter.
         */
        private SignInPresenter injectSignInPresenter(SignInPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh SignInPresenter.
         */
        private SignInActivity injectSignInActivity(SignInActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            SignInActivity_MembersInjector.injectPresenter(instance, getSignInPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the SDLeaveArrivePresenter.
         */
        private SDLeaveArrivePresenter injectSDLeaveArrivePresenter(SDLeaveArrivePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then an SDLeaveArrivePresenter over SDInteractor.
         */
        private SDLeaveArriveActivity injectSDLeaveArriveActivity(SDLeaveArriveActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            SDLeaveArriveActivity_MembersInjector.injectPresenter(instance, getSDLeaveArrivePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the NoDispatchLeavePresenter.
         */
        private NoDispatchLeavePresenter injectNoDispatchLeavePresenter(NoDispatchLeavePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh NoDispatchLeavePresenter.
         */
        private NoDispatchLeaveActivity injectNoDispatchLeaveActivity(NoDispatchLeaveActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            NoDispatchLeaveActivity_MembersInjector.injectPresenter(instance, getNoDispatchLeavePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the SelectFittingPresenter.
         */
        private SelectFittingPresenter injectSelectFittingPresenter(SelectFittingPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a SelectFittingPresenter over MaintenanceInteractor.
         */
        private SelectFittingActivity injectSelectFittingActivity(SelectFittingActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            SelectFittingActivity_MembersInjector.injectPresenter(instance, getSelectFittingPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the DayInspectPresenter.
         */
        private DayInspectPresenter injectDayInspectPresenter(DayInspectPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh DayInspectPresenter.
         */
        private DayInspectActivity injectDayInspectActivity(DayInspectActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            DayInspectActivity_MembersInjector.injectPresenter(instance, getDayInspectPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the SiteCheckPresenter.
         */
        private SiteCheckPresenter injectSiteCheckPresenter(SiteCheckPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh SiteCheckPresenter.
         */
        private SiteCheckActivity injectSiteCheckActivity(SiteCheckActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            SiteCheckActivity_MembersInjector.injectPresenter(instance, getSiteCheckPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the SiteCheckStepPresenter.
         */
        private SiteCheckStepPresenter injectSiteCheckStepPresenter(SiteCheckStepPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh SiteCheckStepPresenter.
         */
        private SiteCheckStepActivity injectSiteCheckStepActivity(SiteCheckStepActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            SiteCheckStepActivity_MembersInjector.injectPresenter(instance, getSiteCheckStepPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the DayInspectRecordPresenter.
         */
        private DayInspectRecordPresenter injectDayInspectRecordPresenter(DayInspectRecordPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh DayInspectRecordPresenter.
         */
        private DayInspectRecordActivity injectDayInspectRecordActivity(DayInspectRecordActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            DayInspectRecordActivity_MembersInjector.injectPresenter(instance, getDayInspectRecordPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the DayInspectDetailPresenter.
         */
        private DayInspectDetailPresenter injectDayInspectDetailPresenter(DayInspectDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh DayInspectDetailPresenter.
         */
        private DayInspectDetailActivity injectDayInspectDetailActivity(DayInspectDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            DayInspectDetailActivity_MembersInjector.injectPresenter(instance, getDayInspectDetailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into a HistoryCheckPresenter, reached from two activity
         * helpers.
         */
        private HistoryCheckPresenter injectHistoryCheckPresenter(HistoryCheckPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh HistoryCheckPresenter.
         */
        private HistoryCheckActivity injectHistoryCheckActivity(HistoryCheckActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            HistoryCheckActivity_MembersInjector.injectPresenter(instance, getHistoryCheckPresenter());
            return instance;
        }

        /**
         * Same presenter getter as HistoryCheckActivity; the search screen gets its own instance.
         */
        private SearchHistoryCheckActivity injectSearchHistoryCheckActivity(SearchHistoryCheckActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            SearchHistoryCheckActivity_MembersInjector.injectPresenter(instance, getHistoryCheckPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into a LoadCheckDetailPresenter, reached from the detail and
         * edit helpers.
         */
        private LoadCheckDetailPresenter injectLoadCheckDetailPresenter(LoadCheckDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh LoadCheckDetailPresenter.
         */
        private LoadCheckDetailActivity injectLoadCheckDetailActivity(LoadCheckDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            LoadCheckDetailActivity_MembersInjector.injectPresenter(instance, getLoadCheckDetailPresenter());
            return instance;
        }

        /**
         * Same presenter getter as LoadCheckDetailActivity; the edit screen gets its own instance.
         */
        private LoadCheckDetailEditActivity injectLoadCheckDetailEditActivity(LoadCheckDetailEditActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            LoadCheckDetailEditActivity_MembersInjector.injectPresenter(instance, getLoadCheckDetailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the LogoutPresenter.
         */
        private LogoutPresenter injectLogoutPresenter(LogoutPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a LogoutPresenter over LoginInteractor.
         */
        private LogoutActivity injectLogoutActivity(LogoutActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            LogoutActivity_MembersInjector.injectPresenter(instance, getLogoutPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the DispatchDetailPresenter.
         */
        private DispatchDetailPresenter injectDispatchDetailPresenter(DispatchDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh DispatchDetailPresenter.
         */
        private DispatchDetailActivity injectDispatchDetailActivity(DispatchDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            DispatchDetailActivity_MembersInjector.injectPresenter(instance, getDispatchDetailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the DispatchPresenter.
         */
        private DispatchPresenter injectDispatchPresenter(DispatchPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh DispatchPresenter.
         */
        private DispatchActivity injectDispatchActivity(DispatchActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            DispatchActivity_MembersInjector.injectPresenter(instance, getDispatchPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the ArrivePresenter.
         */
        private ArrivePresenter injectArrivePresenter(ArrivePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh ArrivePresenter.
         */
        private ArriveActivity injectArriveActivity(ArriveActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            ArriveActivity_MembersInjector.injectPresenter(instance, getArrivePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the TransportListUploadPresenter.
         */
        private TransportListUploadPresenter injectTransportListUploadPresenter(TransportListUploadPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh TransportListUploadPresenter.
         */
        private TransportListUploadActivity injectTransportListUploadActivity(TransportListUploadActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            TransportListUploadActivity_MembersInjector.injectPresenter(instance, getTransportListUploadPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the MassLossInspectionPresenter.
         */
        private MassLossInspectionPresenter injectMassLossInspectionPresenter(MassLossInspectionPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh MassLossInspectionPresenter.
         */
        private MassLossInspectionActivity injectMassLossInspectionActivity(MassLossInspectionActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            MassLossInspectionActivity_MembersInjector.injectPresenter(instance, getMassLossInspectionPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the InspectionRecordPresenter.
         */
        private InspectionRecordPresenter injectInspectionRecordPresenter(InspectionRecordPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh InspectionRecordPresenter.
         */
        private InspectionRecordActivity injectInspectionRecordActivity(InspectionRecordActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            InspectionRecordActivity_MembersInjector.injectPresenter(instance, getInspectionRecordPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the InspectionRecordDetailPresenter.
         */
        private InspectionRecordDetailPresenter injectInspectionRecordDetailPresenter(
                InspectionRecordDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh InspectionRecordDetailPresenter.
         */
        private InspectionRecordDetailActivity injectInspectionRecordDetailActivity(
                InspectionRecordDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            InspectionRecordDetailActivity_MembersInjector.injectPresenter(
                    instance, getInspectionRecordDetailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the ScanLeavePresenter.
         */
        private ScanLeavePresenter injectScanLeavePresenter(ScanLeavePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a ScanLeavePresenter over ScanInteractor.
         */
        private ScanLeaveActivity injectScanLeaveActivity(ScanLeaveActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            ScanLeaveActivity_MembersInjector.injectPresenter(instance, getScanLeavePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the LeaveRecordPresenter.
         */
        private LeaveRecordPresenter injectLeaveRecordPresenter(LeaveRecordPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh LeaveRecordPresenter.
         */
        private LeaveRecordActivity injectLeaveRecordActivity(LeaveRecordActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            LeaveRecordActivity_MembersInjector.injectPresenter(instance, getLeaveRecordPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the LeaveDetailPresenter.
         */
        private LeaveDetailPresenter injectLeaveDetailPresenter(LeaveDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh LeaveDetailPresenter.
         */
        private LeaveDetailActivity injectLeaveDetailActivity(LeaveDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            LeaveDetailActivity_MembersInjector.injectPresenter(instance, getLeaveDetailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the ScanArrivePresenter.
         */
        private ScanArrivePresenter injectScanArrivePresenter(ScanArrivePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh ScanArrivePresenter.
         */
        private ScanArriveActivity injectScanArriveActivity(ScanArriveActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            ScanArriveActivity_MembersInjector.injectPresenter(instance, getScanArrivePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the ArriveRecordPresenter.
         */
        private ArriveRecordPresenter injectArriveRecordPresenter(ArriveRecordPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh ArriveRecordPresenter.
         */
        private ArriveRecordActivity injectArriveRecordActivity(ArriveRecordActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            ArriveRecordActivity_MembersInjector.injectPresenter(instance, getArriveRecordPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the ArriveDetailPresenter.
         */
        private ArriveDetailPresenter injectArriveDetailPresenter(ArriveDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh ArriveDetailPresenter.
         */
        private ArriveDetailActivity injectArriveDetailActivity(ArriveDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            ArriveDetailActivity_MembersInjector.injectPresenter(instance, getArriveDetailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the AllPicturePresenter.
         */
        private AllPicturePresenter injectAllPicturePresenter(AllPicturePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then an AllPicturePresenter over AbnormalInteractor.
         */
        private AllPictureActivity injectAllPictureActivity(AllPictureActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            AllPictureActivity_MembersInjector.injectPresenter(instance, getAllPicturePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the CreateCheckPresenter.
         */
        private CreateCheckPresenter injectCreateCheckPresenter(CreateCheckPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh CreateCheckPresenter.
         */
        private CreateCheckActivity injectCreateCheckActivity(CreateCheckActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            CreateCheckActivity_MembersInjector.injectPresenter(instance, getCreateCheckPresenter());
            return instance;
        }

        /**
         * Preferences only.
         */
        private SelectBusinessActivity injectSelectBusinessActivity(SelectBusinessActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Preferences only.
         */
        private SelectSourceLocationActivity injectSelectSourceLocationActivity(
                SelectSourceLocationActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Member-injects Preferences into the ReceiptMailPresenter.
         */
        private ReceiptMailPresenter injectReceiptMailPresenter(ReceiptMailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh ReceiptMailPresenter.
         */
        private ReceiptMailActivity injectReceiptMailActivity(ReceiptMailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            ReceiptMailActivity_MembersInjector.injectPresenter(instance, getReceiptMailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the MailOrderPresenter.
         */
        private MailOrderPresenter injectMailOrderPresenter(MailOrderPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh MailOrderPresenter.
         */
        private MailOrderActivity injectMailOrderActivity(MailOrderActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            MailOrderActivity_MembersInjector.injectPresenter(instance, getMailOrderPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the ReceiptMailRecordPresenter.
         */
        private ReceiptMailRecordPresenter injectReceiptMailRecordPresenter(
                ReceiptMailRecordPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh ReceiptMailRecordPresenter.
         */
        private ReceiptMailRecordActivity injectReceiptMailRecordActivity(
                ReceiptMailRecordActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            ReceiptMailRecordActivity_MembersInjector.injectPresenter(
                    instance, getReceiptMailRecordPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the ReceiptMailDetailPresenter.
         */
        private ReceiptMailDetailPresenter injectReceiptMailDetailPresenter(
                ReceiptMailDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh ReceiptMailDetailPresenter.
         */
        private ReceiptMailDetailActivity injectReceiptMailDetailActivity(
                ReceiptMailDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            ReceiptMailDetailActivity_MembersInjector.injectPresenter(
                    instance, getReceiptMailDetailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the SelectProvinceCityCountyPresenter.
         */
        private SelectProvinceCityCountyPresenter injectSelectProvinceCityCountyPresenter(
                SelectProvinceCityCountyPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh SelectProvinceCityCountyPresenter.
         */
        private SelectProvinceCityCountyActivity injectSelectProvinceCityCountyActivity(
                SelectProvinceCityCountyActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            SelectProvinceCityCountyActivity_MembersInjector.injectPresenter(
                    instance, getSelectProvinceCityCountyPresenter());
            return instance;
        }

        /**
         * Preferences only.
         */
        private OBDMyInformationActivity injectOBDMyInformationActivity(
                OBDMyInformationActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Member-injects Preferences into the EquipmentManagePresenter.
         */
        private EquipmentManagePresenter injectEquipmentManagePresenter(
                EquipmentManagePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Fragment helper: only the presenter is set, with no Preferences step.
         */
        private EquipmentManageFragment injectEquipmentManageFragment(EquipmentManageFragment instance) {
            EquipmentManageFragment_MembersInjector.injectPresenter(
                    instance, getEquipmentManagePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the EquipmentBindDetailPresenter.
         */
        private EquipmentBindDetailPresenter injectEquipmentBindDetailPresenter(
                EquipmentBindDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh EquipmentBindDetailPresenter.
         */
        private EquipmentBindDetailActivity injectEquipmentBindDetailActivity(
                EquipmentBindDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            EquipmentBindDetailActivity_MembersInjector.injectPresenter(
                    instance, getEquipmentBindDetailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the EquipmentBindPresenter.
         */
        private EquipmentBindPresenter injectEquipmentBindPresenter(EquipmentBindPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then an EquipmentBindPresenter over OBDInteractor.
         */
        private EquipmentBindActivity injectEquipmentBindActivity(EquipmentBindActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            EquipmentBindActivity_MembersInjector.injectPresenter(instance, getEquipmentBindPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the MorningMeetingStudyPresenter.
         */
        private MorningMeetingStudyPresenter injectMorningMeetingStudyPresenter(
                MorningMeetingStudyPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh MorningMeetingStudyPresenter.
         */
        private MorningMeetingStudyActivity injectMorningMeetingStudyActivity(
                MorningMeetingStudyActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            MorningMeetingStudyActivity_MembersInjector.injectPresenter(
                    instance, getMorningMeetingStudyPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the MorningMeetingAnswersPresenter.
         */
        private MorningMeetingAnswersPresenter injectMorningMeetingAnswersPresenter(
                MorningMeetingAnswersPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh MorningMeetingAnswersPresenter.
         */
        private MorningMeetingAnswersActivity injectMorningMeetingAnswersActivity(
                MorningMeetingAnswersActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            MorningMeetingAnswersActivity_MembersInjector.injectPresenter(
                    instance, getMorningMeetingAnswersPresenter());
            return instance;
        }

        /**
         * Preferences only; the answers detail screen has no presenter here.
         */
        private MorningMeetingAnswersDetailActivity injectMorningMeetingAnswersDetailActivity(
                MorningMeetingAnswersDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Member-injects Preferences into the InspectionFormUploadPresenter.
         */
        private InspectionFormUploadPresenter injectInspectionFormUploadPresenter(
                InspectionFormUploadPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh InspectionFormUploadPresenter.
         */
        private InspectionFormUploadActivity injectInspectionFormUploadActivity(
                InspectionFormUploadActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            InspectionFormUploadActivity_MembersInjector.injectPresenter(
                    instance, getInspectionFormUploadPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the InspectionFormPresenter.
         */
        private InspectionFormPresenter injectInspectionFormPresenter(
                InspectionFormPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(
                    instance, DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh InspectionFormPresenter.
         */
        private InspectionFormActivity injectInspectionFormActivity(InspectionFormActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            InspectionFormActivity_MembersInjector.injectPresenter(
                    instance, getInspectionFormPresenter());
            return instance;
        }

        /**
         * Sets Preferences, then a DrivingLicensePointsPresenter over DriverInteractor.
         */
        private DrivingLicensePointsActivity injectDrivingLicensePointsActivity(
                DrivingLicensePointsActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            DrivingLicensePointsActivity_MembersInjector.injectPresenter(
                    instance, getDrivingLicensePointsPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the DrivingLicensePointsPresenter.
         */
        private DrivingLicensePointsPresenter injectDrivingLicensePointsPresenter(
                DrivingLicensePointsPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh QualificationCertificatePresenter.
         */
        private QualificationCertificateActivity injectQualificationCertificateActivity(
                QualificationCertificateActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            QualificationCertificateActivity_MembersInjector.injectPresenter(
                    instance, getQualificationCertificatePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the QualificationCertificatePresenter.
         */
        private QualificationCertificatePresenter injectQualificationCertificatePresenter(
                QualificationCertificatePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then an EvaluateResultPresenter over EvaluateInteractor.
         */
        private EvaluateResultActivity injectEvaluateResultActivity(EvaluateResultActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            EvaluateResultActivity_MembersInjector.injectPresenter(
                    instance, getEvaluateResultPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the EvaluateResultPresenter.
         */
        private EvaluateResultPresenter injectEvaluateResultPresenter(
                EvaluateResultPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh EvaluateDetailPresenter.
         */
        private EvaluateDetailActivity injectEvaluateDetailActivity(EvaluateDetailActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            EvaluateDetailActivity_MembersInjector.injectPresenter(instance, getEvaluateDetailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the EvaluateDetailPresenter.
         */
        private EvaluateDetailPresenter injectEvaluateDetailPresenter(EvaluateDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a NoDispatchScanVinPresenter over NoDispatchInteractor.
         */
        private NewNoDispatchScanVinActivity injectNewNoDispatchScanVinActivity(
                NewNoDispatchScanVinActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            NewNoDispatchScanVinActivity_MembersInjector.injectPresenter(
                    instance, getNoDispatchScanVinPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the NoDispatchScanVinPresenter.
         */
        private NoDispatchScanVinPresenter injectNoDispatchScanVinPresenter(
                NoDispatchScanVinPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then an SDScanVinPresenter over SDInteractor.
         */
        private NewSDScanVinActivity injectNewSDScanVinActivity(NewSDScanVinActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            NewSDScanVinActivity_MembersInjector.injectPresenter(instance, getSDScanVinPresenter());
            return instance;
        }

        /**
         * Preferences only, unlike the other scan-VIN activities, which also get a presenter.
         */
        private NewMassLossScanVinActivity injectNewMassLossScanVinActivity(
                NewMassLossScanVinActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Member-injects Preferences into the SDScanVinPresenter.
         */
        private SDScanVinPresenter injectSDScanVinPresenter(SDScanVinPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Gets a CapturePresenter, so this scan screen shares its presenter type and interactor
         * type with CaptureActivity.
         */
        private NewScanVinActivity injectNewScanVinActivity(NewScanVinActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            NewScanVinActivity_MembersInjector.injectPresenter(
                    instance, getCapturePresenter());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh AccidentUploadPresenter.
         */
        private AccidentUploadActivity injectAccidentUploadActivity(AccidentUploadActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            AccidentUploadActivity_MembersInjector.injectPresenter(
                    instance, getAccidentUploadPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the AccidentUploadPresenter.
         */
        private AccidentUploadPresenter injectAccidentUploadPresenter(
                AccidentUploadPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh AccidentUploadStep2Presenter.
         */
        private AccidentUploadStep2Activity injectAccidentUploadStep2Activity(
                AccidentUploadStep2Activity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            AccidentUploadStep2Activity_MembersInjector.injectPresenter(
                    instance, getAccidentUploadStep2Presenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the AccidentUploadStep2Presenter.
         */
        private AccidentUploadStep2Presenter injectAccidentUploadStep2Presenter(
                AccidentUploadStep2Presenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Preferences only; the third accident step has no presenter here.
         */
        private AccidentUploadStep3Activity injectAccidentUploadStep3Activity(
                AccidentUploadStep3Activity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh PictureVideoEditPresenter.
         */
        private PictureVideoEditActivity injectPictureVideoEditActivity(
                PictureVideoEditActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            PictureVideoEditActivity_MembersInjector.injectPresenter(
                    instance, getPictureVideoEditPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the PictureVideoEditPresenter.
         */
        private PictureVideoEditPresenter injectPictureVideoEditPresenter(
                PictureVideoEditPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh MyAccidentReportPresenter.
         */
        private MyAccidentReportActivity injectMyAccidentReportActivity(
                MyAccidentReportActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            MyAccidentReportActivity_MembersInjector.injectPresenter(
                    instance, getMyAccidentReportPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the MyAccidentReportPresenter.
         */
        private MyAccidentReportPresenter injectMyAccidentReportPresenter(
                MyAccidentReportPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh MyAccidentReportDetailPresenter.
         */
        private MyAccidentReportDetailActivity injectMyAccidentReportDetailActivity(
                MyAccidentReportDetailActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            MyAccidentReportDetailActivity_MembersInjector.injectPresenter(
                    instance, getMyAccidentReportDetailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the MyAccidentReportDetailPresenter.
         */
        private MyAccidentReportDetailPresenter injectMyAccidentReportDetailPresenter(
                MyAccidentReportDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh PictureVideoDetailPresenter.
         */
        private PictureVideoDetailActivity injectPictureVideoDetailActivity(
                PictureVideoDetailActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            PictureVideoDetailActivity_MembersInjector.injectPresenter(
                    instance, getPictureVideoDetailPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the PictureVideoDetailPresenter.
         */
        private PictureVideoDetailPresenter injectPictureVideoDetailPresenter(
                PictureVideoDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a ReplenishMaintenancePresenter over MaintenanceInteractor.
         */
        private ReplenishMaintenanceActivity injectReplenishMaintenanceActivity(
                ReplenishMaintenanceActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            ReplenishMaintenanceActivity_MembersInjector.injectPresenter(
                    instance, getReplenishMaintenancePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the ReplenishMaintenancePresenter.
         */
        private ReplenishMaintenancePresenter injectReplenishMaintenancePresenter(
                ReplenishMaintenancePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh CompleteReplenishMaintenanceInfoPresenter.
         */
        private CompleteReplenishMaintenanceInfoActivity injectCompleteReplenishMaintenanceInfoActivity(
                CompleteReplenishMaintenanceInfoActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            CompleteReplenishMaintenanceInfoActivity_MembersInjector.injectPresenter(
                    instance, getCompleteReplenishMaintenanceInfoPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the CompleteReplenishMaintenanceInfoPresenter.
         */
        private CompleteReplenishMaintenanceInfoPresenter injectCompleteReplenishMaintenanceInfoPresenter(
                CompleteReplenishMaintenanceInfoPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a WaybillUploadPresenter over DispatchInteractor.
         */
        private WaybillUploadActivity injectWaybillUploadActivity(WaybillUploadActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            WaybillUploadActivity_MembersInjector.injectPresenter(
                    instance, getWaybillUploadPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the WaybillUploadPresenter.
         */
        private WaybillUploadPresenter injectWaybillUploadPresenter(WaybillUploadPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh CommodityCarCheckPresenter.
         */
        private CommodityCarCheckActivity injectCommodityCarCheckActivity(
                CommodityCarCheckActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            CommodityCarCheckActivity_MembersInjector.injectPresenter(
                    instance, getCommodityCarCheckPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the CommodityCarCheckPresenter.
         */
        private CommodityCarCheckPresenter injectCommodityCarCheckPresenter(
                CommodityCarCheckPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then a fresh CommodityCarCheckContentPresenter.
         */
        private CommodityCarCheckContentActivity injectCommodityCarCheckContentActivity(
                CommodityCarCheckContentActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            CommodityCarCheckContentActivity_MembersInjector.injectPresenter(
                    instance, getCommodityCarCheckContentPresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the CommodityCarCheckContentPresenter.
         */
        private CommodityCarCheckContentPresenter injectCommodityCarCheckContentPresenter(
                CommodityCarCheckContentPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Preferences only.
         */
        private SelectCheckItemActivity injectSelectCheckItemActivity(SelectCheckItemActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Sets Preferences, then an Html5NoTitlePresenter over SiteCheckInteractor.
         */
        private Html5NoTitleActivity injectHtml5NoTitleActivity(Html5NoTitleActivity instance) {

            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            Html5NoTitleActivity_MembersInjector.injectPresenter(instance, getHtml5NoTitlePresenter());
            return instance;
        }

        /**
         * Member-injects Preferences into the Html5NoTitlePresenter.
         */
        private Html5NoTitlePresenter injectHtml5NoTitlePresenter(Html5NoTitlePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * Preferences only.
         */
        private VehicleEnvironmentalActivity injectVehicleEnvironmentalActivity(
                VehicleEnvironmentalActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        @Override
        public void inject(OBDMineFragment obdMineFragment) {
        }

    }

    /**
     * Collects the two modules before the component is built. Setters may be called in any order
     * and more than once; the last non-null value wins. Building twice from one Builder gives two
     * components with separate singletons but the same module objects.
     */
    public static final class Builder {
        /**
         * Required: build throws if this is still null.
         */
        private ApplicationModule applicationModule;

        /**
         * Optional: build fills it with a default ApiModule when unset.
         */
        private ApiModule apiModule;

        /**
         * Private, so instances come only from DaggerApplicationComponent.builder().
         */
        private Builder() {}

        /**
         * Validates, then constructs. Example: builder().build() with no applicationModule throws
         * IllegalStateException with the message
         * "com.mitatia.otm.driver.di.module.ApplicationModule must be set"; with an
         * ApplicationModule but no ApiModule, it succeeds using a new ApiModule.
         */
        public ApplicationComponent build() {
            if (applicationModule == null) {
                throw new IllegalStateException(
                        ApplicationModule.class.getCanonicalName() + " must be set");
            }
            // The default is stored in this Builder's field, so a second build on the same Builder
            // reuses that ApiModule instead of making another.
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            // Passes the Builder itself; initialize reads both module fields from it while wiring
            // the providers.
            return new DaggerApplicationComponent(this);
        }

        /**
         * Dagger's Preconditions.checkNotNull rejects null at once with a NullPointerException, so
         * a null module fails here rather than later in build.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * Same null check as applicationModule; supplying a module here replaces the default build
         * would create.
         */
        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }
    }
}
