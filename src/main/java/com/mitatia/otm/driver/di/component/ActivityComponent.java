/*
 * Declares the per-screen child dependency graph. Dagger generates an implementation whose inject
 * overloads fill the @Inject fields and methods of the activity or fragment passed in, drawing on
 * ActivityModule and on every binding inherited from the parent component. A screen gets an
 * instance through ApplicationComponent.plus, then calls the overload that matches its own class,
 * normally with this. Bindings marked @PerActivity live as long as that one component instance, so
 * they are shared only among objects injected through the same instance.
 */
package com.mitatia.otm.driver.di.component;

import com.mitatia.otm.driver.di.module.ActivityModule;
import com.mitatia.otm.driver.di.scope.PerActivity;
import com.mitatia.otm.driver.presentation.screen.SetEnvActivity;
import com.mitatia.otm.driver.presentation.screen.WelcomeActivity;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyArriveActivity;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.HomeFragment;
import com.mitatia.otm.driver.presentation.screen.home.Leave.AllPictureActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.ScanLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.InTransitAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadStep2Activity;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadStep3Activity;
import com.mitatia.otm.driver.presentation.screen.home.accident.OldAccidentUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.accident.PictureVideoEditActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveConfirmActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ScanArriveActivity;
import com.mitatia.otm.driver.presentation.screen.home.car.CarBrandActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckContentActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.CreateCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.HistoryCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailEditActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SearchHistoryCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SelectBusinessActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SelectCheckItemActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SelectSourceLocationActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckStepActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.CompleteFeeProjectInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectDispatchListActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectFeeProjectActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.CommodityCarInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionConfirmActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionListActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionNoVinActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.LoadingConfirmActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.MassLossInspectionActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteMaintenanceInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteReplenishMaintenanceInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.MaintenanceDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectFittingActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectProjectActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectedProjectActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.CompleteMaterialRequisitionInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.MaterialRequisitionDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectMaterialActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectedMaterialActivity;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersActivity;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingStudyActivity;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NewNoDispatchScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilActivity;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilStatusActivity;
import com.mitatia.otm.driver.presentation.screen.home.shenda.NewSDScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.home.shenda.SDLeaveArriveActivity;
import com.mitatia.otm.driver.presentation.screen.home.sign.SignInActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadListActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.WaybillUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.MailOrderActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.ReceiptMailActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.SelectProvinceCityCountyActivity;
import com.mitatia.otm.driver.presentation.screen.login.ForgetPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.login.LoginActivity;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.presentation.screen.mine.LogoutActivity;
import com.mitatia.otm.driver.presentation.screen.mine.MineFragment;
import com.mitatia.otm.driver.presentation.screen.mine.ModifyPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.mine.VehicleEnvironmentalActivity;
import com.mitatia.otm.driver.presentation.screen.mine.card.MyCardPackageActivity;
import com.mitatia.otm.driver.presentation.screen.mine.card.TransactionDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateResultActivity;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDeclareActivity;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.fee.SearchDriverFeeActivity;
import com.mitatia.otm.driver.presentation.screen.mine.income.IncomeDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.income.MyIncomeActivity;
import com.mitatia.otm.driver.presentation.screen.mine.income.RemarkActivity;
import com.mitatia.otm.driver.presentation.screen.mine.info.DrivingLicensePointsActivity;
import com.mitatia.otm.driver.presentation.screen.mine.info.MyInformationActivity;
import com.mitatia.otm.driver.presentation.screen.mine.info.QualificationCertificateActivity;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailRecordActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.MaintenanceActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.ReplenishMaintenanceActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.SearchMaintenanceFormActivity;
import com.mitatia.otm.driver.presentation.screen.mine.material.MaterialRequisitionActivity;
import com.mitatia.otm.driver.presentation.screen.mine.material.SearchRequisitionFormActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyDeliverAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyInTransitAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyReportActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.PictureVideoDetailActivity;
import com.mitatia.otm.driver.presentation.screen.notice.NoticeFragment;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindActivity;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindDetailActivity;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentManageFragment;
import com.mitatia.otm.driver.presentation.screen.obd.mine.OBDMineFragment;
import com.mitatia.otm.driver.presentation.screen.obd.mine.OBDMyInformationActivity;
import com.mitatia.otm.driver.presentation.screen.obd.OBDMainActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.CaptureActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.NewMassLossScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.NewScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.task.AllBusinessCenterActivity;
import com.mitatia.otm.driver.presentation.screen.task.ChoiceDateActivity;
import com.mitatia.otm.driver.presentation.screen.task.PublicTaskListActivity;
import com.mitatia.otm.driver.presentation.screen.task.TaskDetailActivity;
import com.mitatia.otm.driver.presentation.screen.task.TaskFragment;
import com.mitatia.otm.driver.presentation.screen.task.TaskSearchActivity;
import com.mitatia.otm.driver.presentation.screen.web.Html5NoTitleActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = {ActivityModule.class})
public abstract interface ActivityComponent {
  // The compiler picks an overload from the argument's static type, so the call has to be made
  // where this has the concrete screen type. Dagger ignores the parameter names.
  public abstract void inject(SetEnvActivity setEnvActivity);

  // A screen's @Inject fields must not be private, because the generated injector assigns them
  // from outside the class; a private one fails the build.
  public abstract void inject(WelcomeActivity welcomeActivity);

  // Each overload also makes Dagger check at compile time that every dependency the target asks
  // for is bound in ActivityModule, in the parent's modules or by an @Inject constructor.
  public abstract void inject(EmptyArriveActivity emptyArriveActivity);

  public abstract void inject(EmptyLeaveActivity emptyLeaveActivity);

  // Fragments are injected by this same activity-level graph. A fragment shares @PerActivity
  // instances with its host only if both use the one component instance; a fresh plus call yields
  // separate copies.
  public abstract void inject(HomeFragment homeFragment);

  // Calling inject twice on the same object reassigns every injected member. @PerActivity ones
  // come back as the same instance from this component, while unscoped ones come back as new
  // objects.
  public abstract void inject(AllPictureActivity allPictureActivity);

  public abstract void inject(LeaveActivity leaveActivity);

  public abstract void inject(LeaveDetailActivity leaveDetailActivity);

  public abstract void inject(LeaveRecordActivity leaveRecordActivity);

  public abstract void inject(ScanLeaveActivity scanLeaveActivity);

  // A subclass instance passed in resolves to the closest declared supertype overload and receives
  // only that type's members. Every concrete screen with its own @Inject fields therefore needs
  // its own line here.
  public abstract void inject(DeliverAbnormalActivity deliverAbnormalActivity);

  public abstract void inject(DeliverAbnormalUploadActivity deliverAbnormalUploadActivity);

  public abstract void inject(InTransitAbnormalActivity inTransitAbnormalActivity);

  // AccidentUploadActivity, AccidentUploadStep2Activity and AccidentUploadStep3Activity each get
  // their own overload, and injecting one of these screens never fills another's members.
  public abstract void inject(AccidentUploadActivity accidentUploadActivity);

  public abstract void inject(AccidentUploadStep2Activity accidentUploadStep2Activity);

  public abstract void inject(AccidentUploadStep3Activity accidentUploadStep3Activity);

  // OldAccidentUploadActivity is a separate type from AccidentUploadActivity, so it needs its own
  // overload for as long as the class exists and calls inject.
  public abstract void inject(OldAccidentUploadActivity oldAccidentUploadActivity);

  public abstract void inject(PictureVideoEditActivity pictureVideoEditActivity);

  // Following the javax.inject rules, members declared in supertypes are filled before the
  // subtype's, and within each class fields are filled before @Inject methods run.
  public abstract void inject(ArriveActivity arriveActivity);

  public abstract void inject(ArriveConfirmActivity arriveConfirmActivity);

  public abstract void inject(ArriveDetailActivity arriveDetailActivity);

  public abstract void inject(ArriveRecordActivity arriveRecordActivity);

  public abstract void inject(ArriveUploadActivity arriveUploadActivity);

  public abstract void inject(ScanArriveActivity scanArriveActivity);

  // Declaration order has no effect on behaviour. The lines follow package order, so a new screen
  // can be placed next to others from its package.
  public abstract void inject(CarBrandActivity carBrandActivity);

  // Declaring two overloads with the same parameter type is a compile error, so check the list
  // before adding a screen.
  public abstract void inject(CommodityCarCheckActivity commodityCarCheckActivity);

  public abstract void inject(CommodityCarCheckContentActivity commodityCarCheckContentActivity);

  public abstract void inject(CreateCheckActivity createCheckActivity);

  public abstract void inject(HistoryCheckActivity historyCheckActivity);

  public abstract void inject(LoadCheckDetailActivity loadCheckDetailActivity);

  public abstract void inject(LoadCheckDetailEditActivity loadCheckDetailEditActivity);

  public abstract void inject(SearchHistoryCheckActivity searchHistoryCheckActivity);

  public abstract void inject(SelectBusinessActivity selectBusinessActivity);

  public abstract void inject(SelectCheckItemActivity selectCheckItemActivity);

  public abstract void inject(SelectSourceLocationActivity selectSourceLocationActivity);

  public abstract void inject(SiteCheckActivity siteCheckActivity);

  public abstract void inject(SiteCheckStepActivity siteCheckStepActivity);

  // Nothing here forces a screen to call its overload; if it never does, its @Inject fields keep
  // their default values, null for object types.
  public abstract void inject(CompleteFeeProjectInfoActivity completeFeeProjectInfoActivity);

  public abstract void inject(DispatchActivity dispatchActivity);

  public abstract void inject(DispatchDetailActivity dispatchDetailActivity);

  public abstract void inject(SelectDispatchListActivity selectDispatchListActivity);

  public abstract void inject(SelectFeeProjectActivity selectFeeProjectActivity);

  // Singleton-scoped objects reached from here are the parent's single copies, shared by every
  // ActivityComponent instance; only @PerActivity ones are created per instance.
  public abstract void inject(DayInspectActivity dayInspectActivity);

  public abstract void inject(DayInspectDetailActivity dayInspectDetailActivity);

  public abstract void inject(DayInspectRecordActivity dayInspectRecordActivity);

  // A binding annotated with a scope other than @PerActivity or Singleton cannot be reached from
  // these screens, and Dagger rejects it at compile time.
  public abstract void inject(CommodityCarInfoActivity commodityCarInfoActivity);

  public abstract void inject(InspectionActivity inspectionActivity);

  public abstract void inject(InspectionConfirmActivity inspectionConfirmActivity);

  public abstract void inject(InspectionDetailActivity inspectionDetailActivity);

  public abstract void inject(InspectionListActivity inspectionListActivity);

  public abstract void inject(InspectionNoVinActivity inspectionNoVinActivity);

  public abstract void inject(InspectionRecordActivity inspectionRecordActivity);

  public abstract void inject(InspectionRecordDetailActivity inspectionRecordDetailActivity);

  public abstract void inject(LoadingConfirmActivity loadingConfirmActivity);

  public abstract void inject(MassLossInspectionActivity massLossInspectionActivity);

  // The object passed in is changed in place and nothing is returned, so callers go on using their
  // own reference.
  public abstract void inject(CompleteMaintenanceInfoActivity completeMaintenanceInfoActivity);

  public abstract void inject(CompleteReplenishMaintenanceInfoActivity completeReplenishMaintenanceInfoActivity);

  public abstract void inject(InspectionFormActivity inspectionFormActivity);

  public abstract void inject(InspectionFormUploadActivity inspectionFormUploadActivity);

  public abstract void inject(MaintenanceDetailActivity maintenanceDetailActivity);

  public abstract void inject(SelectFittingActivity selectFittingActivity);

  public abstract void inject(SelectProjectActivity selectProjectActivity);

  public abstract void inject(SelectedProjectActivity selectedProjectActivity);

  public abstract void inject(CompleteMaterialRequisitionInfoActivity completeMaterialRequisitionInfoActivity);

  public abstract void inject(MaterialRequisitionDetailActivity materialRequisitionDetailActivity);

  public abstract void inject(SelectMaterialActivity selectMaterialActivity);

  public abstract void inject(SelectedMaterialActivity selectedMaterialActivity);

  // One component instance may inject several objects in turn, and @PerActivity instances created
  // for the first are reused for the later ones.
  public abstract void inject(MorningMeetingAnswersActivity morningMeetingAnswersActivity);

  public abstract void inject(MorningMeetingAnswersDetailActivity morningMeetingAnswersDetailActivity);

  public abstract void inject(MorningMeetingStudyActivity morningMeetingStudyActivity);

  public abstract void inject(NewNoDispatchScanVinActivity newNoDispatchScanVinActivity);

  public abstract void inject(NoDispatchLeaveActivity noDispatchLeaveActivity);

  public abstract void inject(AllotOilActivity allotOilActivity);

  public abstract void inject(AllotOilStatusActivity allotOilStatusActivity);

  public abstract void inject(NewSDScanVinActivity newSDScanVinActivity);

  public abstract void inject(SDLeaveArriveActivity sdLeaveArriveActivity);

  // A member whose type has an @Inject constructor needs no module entry. Dagger builds it
  // directly, honouring its scope annotation if it has one.
  public abstract void inject(SignInActivity signInActivity);

  public abstract void inject(TransportListActivity transportListActivity);

  public abstract void inject(TransportListDetailActivity transportListDetailActivity);

  public abstract void inject(TransportListUploadActivity transportListUploadActivity);

  public abstract void inject(TransportListUploadListActivity transportListUploadListActivity);

  public abstract void inject(WaybillUploadActivity waybillUploadActivity);

  // A qualifier annotation on an @Inject member must match a qualified binding exactly; otherwise
  // Dagger reports a missing binding for this overload.
  public abstract void inject(MailOrderActivity mailOrderActivity);

  public abstract void inject(ReceiptMailActivity receiptMailActivity);

  public abstract void inject(SelectProvinceCityCountyActivity selectProvinceCityCountyActivity);

  public abstract void inject(ForgetPasswordActivity forgetPasswordActivity);

  // Provider or Lazy members are filled with factories from this graph, so a screen can defer
  // creation. A scoped binding still yields one instance per component.
  public abstract void inject(LoginActivity loginActivity);

  public abstract void inject(LoginPasswordActivity loginPasswordActivity);

  // Fragments such as MineFragment and NoticeFragment have their own overloads, separate from any
  // host activity, and injecting a host never injects its fragments.
  public abstract void inject(MainActivity mainActivity);

  public abstract void inject(LogoutActivity logoutActivity);

  public abstract void inject(MineFragment mineFragment);

  public abstract void inject(ModifyPasswordActivity modifyPasswordActivity);

  public abstract void inject(VehicleEnvironmentalActivity vehicleEnvironmentalActivity);

  public abstract void inject(MyCardPackageActivity myCardPackageActivity);

  public abstract void inject(TransactionDetailActivity transactionDetailActivity);

  public abstract void inject(EvaluateDetailActivity evaluateDetailActivity);

  public abstract void inject(EvaluateResultActivity evaluateResultActivity);

  // Any object built on demand for a screen is constructed during this call, on the calling
  // thread, so slow provisioning in modules delays the caller.
  public abstract void inject(DriverFeeDeclareActivity driverFeeDeclareActivity);

  public abstract void inject(DriverFeeDetailActivity driverFeeDetailActivity);

  public abstract void inject(SearchDriverFeeActivity searchDriverFeeActivity);

  public abstract void inject(IncomeDetailActivity incomeDetailActivity);

  public abstract void inject(MyIncomeActivity myIncomeActivity);

  public abstract void inject(RemarkActivity remarkActivity);

  public abstract void inject(DrivingLicensePointsActivity drivingLicensePointsActivity);

  // Interface-typed members need an explicit binding, such as a @Binds or @Provides method,
  // because Dagger cannot construct an interface on its own.
  public abstract void inject(MyInformationActivity myInformationActivity);

  public abstract void inject(QualificationCertificateActivity qualificationCertificateActivity);

  public abstract void inject(ReceiptMailDetailActivity receiptMailDetailActivity);

  public abstract void inject(ReceiptMailRecordActivity receiptMailRecordActivity);

  public abstract void inject(MaintenanceActivity maintenanceActivity);

  public abstract void inject(ReplenishMaintenanceActivity replenishMaintenanceActivity);

  public abstract void inject(SearchMaintenanceFormActivity searchMaintenanceFormActivity);

  public abstract void inject(MaterialRequisitionActivity materialRequisitionActivity);

  public abstract void inject(SearchRequisitionFormActivity searchRequisitionFormActivity);

  // @Inject members declared in a superclass are filled by the subclass's overload as well, as
  // long as they are accessible, so the superclass needs no entry of its own.
  public abstract void inject(MyAccidentReportActivity myAccidentReportActivity);

  public abstract void inject(MyAccidentReportDetailActivity myAccidentReportDetailActivity);

  public abstract void inject(MyDeliverAbnormalActivity myDeliverAbnormalActivity);

  public abstract void inject(MyInTransitAbnormalActivity myInTransitAbnormalActivity);

  public abstract void inject(MyReportActivity myReportActivity);

  public abstract void inject(PictureVideoDetailActivity pictureVideoDetailActivity);

  // A fragment the system recreates is a new object whose members stay unset until its own
  // overload runs again, so the call belongs in the fragment's own lifecycle code.
  public abstract void inject(NoticeFragment noticeFragment);

  public abstract void inject(EquipmentBindActivity equipmentBindActivity);

  public abstract void inject(EquipmentBindDetailActivity equipmentBindDetailActivity);

  public abstract void inject(EquipmentManageFragment equipmentManageFragment);

  public abstract void inject(OBDMineFragment obdMineFragment);

  public abstract void inject(OBDMyInformationActivity obdMyInformationActivity);

  public abstract void inject(OBDMainActivity obdMainActivity);

  public abstract void inject(CaptureActivity captureActivity);

  public abstract void inject(NewMassLossScanVinActivity newMassLossScanVinActivity);

  public abstract void inject(NewScanVinActivity newScanVinActivity);

  // Injected objects are held by the screen's fields, so they stay alive as long as the screen
  // references them, whatever happens to the component afterwards.
  public abstract void inject(AllBusinessCenterActivity allBusinessCenterActivity);

  public abstract void inject(ChoiceDateActivity choiceDateActivity);

  public abstract void inject(PublicTaskListActivity publicTaskListActivity);

  public abstract void inject(TaskDetailActivity taskDetailActivity);

  public abstract void inject(TaskFragment taskFragment);

  public abstract void inject(TaskSearchActivity taskSearchActivity);

  // To add a screen, declare an overload that takes its concrete class; Dagger regenerates the
  // implementation on the next build, and no other registration is needed.
  public abstract void inject(Html5NoTitleActivity html5NoTitleActivity);
}
