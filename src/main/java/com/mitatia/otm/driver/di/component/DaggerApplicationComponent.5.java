package com.mitatia.otm.driver.di.component;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.WelcomeActivity;
import com.mitatia.otm.driver.presentation.screen.home.HomeFragment;
import com.mitatia.otm.driver.presentation.screen.home.HomeFragment_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.HomePresenter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.AllPictureActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeavePresenter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.ScanLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadStep2Activity;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadStep3Activity;
import com.mitatia.otm.driver.presentation.screen.home.accident.PictureVideoEditActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveUploadActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ScanArriveActivity;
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
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionConfirmActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionConfirmActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionLoadingPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.MassLossInspectionActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteReplenishMaintenanceInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectFittingActivity;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersActivity;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingStudyActivity;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NewNoDispatchScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.home.shenda.NewSDScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.WaybillUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.MailOrderActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.ReceiptMailActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.SelectProvinceCityCountyActivity;
import com.mitatia.otm.driver.presentation.screen.login.LoginActivity;
import com.mitatia.otm.driver.presentation.screen.login.LoginActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.login.LoginPresenter;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.main.MainPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.LogoutActivity;
import com.mitatia.otm.driver.presentation.screen.mine.MineFragment;
import com.mitatia.otm.driver.presentation.screen.mine.MineFragment_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.MinePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.VehicleEnvironmentalActivity;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateResultActivity;
import com.mitatia.otm.driver.presentation.screen.mine.info.DrivingLicensePointsActivity;
import com.mitatia.otm.driver.presentation.screen.mine.info.MyInformationActivity;
import com.mitatia.otm.driver.presentation.screen.mine.info.QualificationCertificateActivity;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailRecordActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.ReplenishMaintenanceActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyReportActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyReportActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyReportPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.PictureVideoDetailActivity;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindActivity;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindDetailActivity;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentManageFragment;
import com.mitatia.otm.driver.presentation.screen.obd.mine.OBDMyInformationActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.NewMassLossScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.NewScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.web.Html5NoTitleActivity;

import javax.inject.Provider;

/**
 * Application-wide Dagger component. It holds the provider of Preferences that every activity and
 * presenter member injector below draws from.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Shared by every ActivityComponentImpl. The inner class is non-static, so all its inject
   * methods read this same field through the enclosing instance.
   */
  private Provider<Preferences> preferencesProvider;

  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * The overloads differ only by parameter type. Two screens that share a supertype need
     * separate overloads, or the call with the supertype may be ambiguous or bind to the wrong
     * helper.
     */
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

    @Override
    public void inject(SearchHistoryCheckActivity activity) {
      injectSearchHistoryCheckActivity(activity);
    }

    @Override
    public void inject(LoadCheckDetailActivity activity) {
      injectLoadCheckDetailActivity(activity);
    }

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

    @Override
    public void inject(SelectBusinessActivity activity) {
      injectSelectBusinessActivity(activity);
    }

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

    @Override
    public void inject(OBDMyInformationActivity activity) {
      injectOBDMyInformationActivity(activity);
    }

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

    @Override
    public void inject(NewMassLossScanVinActivity activity) {
      injectNewMassLossScanVinActivity(activity);
    }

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

    @Override
    public void inject(AccidentUploadStep3Activity activity) {
      injectAccidentUploadStep3Activity(activity);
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

    @Override
    public void inject(SelectCheckItemActivity activity) {
      injectSelectCheckItemActivity(activity);
    }

    @Override
    public void inject(Html5NoTitleActivity activity) {
      injectHtml5NoTitleActivity(activity);
    }

    @Override
    public void inject(VehicleEnvironmentalActivity activity) {
      injectVehicleEnvironmentalActivity(activity);
    }

    /**
     * Welcome screen: only the Preferences member from the base activity is set; there is no
     * presenter to inject. The instance is returned so a caller can inject and use it in one
     * expression.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      // Each call asks the provider again. Whether repeated injections share one Preferences
      // object depends on how the provider is bound, not on this code.
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    /**
     * Presenter helpers set only the Preferences member declared on the base presenter. Each
     * presenter reads preferences from that member, independent of the activity that holds it.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    /**
     * Base-class members are set before subclass members. The Preferences field is already in
     * place when the login presenter is assigned, so nothing in the activity ever sees a presenter
     * without its Preferences.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      // The presenter comes from getLoginPresenter() on every injection. Injecting the same
      // activity twice replaces the presenter field rather than keeping the old one.
      LoginActivity_MembersInjector.injectMLoginPresenter(instance, getLoginPresenter());
      return instance;
    }

    private MainPresenter injectMainPresenter(MainPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    /**
     * Same two-step order as the login screen: the base Preferences first, then the main presenter
     * into the field declared on MainActivity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      return instance;
    }

    private HomePresenter injectHomePresenter(HomePresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    /**
     * The fragment receives no Preferences of its own here, only its presenter. Code in
     * HomeFragment cannot rely on a base-activity Preferences field being set.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectMHomePresenter(instance, getHomePresenter());
      return instance;
    }

    private MinePresenter injectMinePresenter(MinePresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    /**
     * As with the home fragment, only the presenter is assigned. MineFragment is not passed
     * through the base-activity injector.
     */
    private MineFragment injectMineFragment(MineFragment instance) {
      MineFragment_MembersInjector.injectMMinePresenter(instance, getMinePresenter());
      return instance;
    }

    private InspectionPresenter injectInspectionPresenter(InspectionPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    /**
     * Preferences first, then the inspection presenter. Dropping the first line would leave the
     * base activity's Preferences unset even though the presenter is present.
     */
    private InspectionActivity injectInspectionActivity(InspectionActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      InspectionActivity_MembersInjector.injectMInspectionPresenter(instance, getInspectionPresenter());
      return instance;
    }

    private ArriveUploadPresenter injectArriveUploadPresenter(ArriveUploadPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    /**
     * Arrival upload screen: base Preferences, then its own presenter. Keep this order if more
     * members are added, so base state is always set before subclass state.
     */
    private ArriveUploadActivity injectArriveUploadActivity(ArriveUploadActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      ArriveUploadActivity_MembersInjector.injectMArriveUploadPresenter(instance, getArriveUploadPresenter());
      return instance;
    }

    /**
     * This screen has no presenter member to fill, so only the base Preferences is injected.
     */
    private MyInformationActivity injectMyInformationActivity(MyInformationActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private MyReportPresenter injectMyReportPresenter(MyReportPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    /**
     * Report screen: the presenter returned by getMyReportPresenter() is placed in the field
     * declared on MyReportActivity, after the base Preferences.
     */
    private MyReportActivity injectMyReportActivity(MyReportActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      MyReportActivity_MembersInjector.injectMMyReportPresenter(instance, getMyReportPresenter());
      return instance;
    }

    private InspectionLoadingPresenter injectInspectionLoadingPresenter(InspectionLoadingPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    /**
     * The confirm screen takes the loading presenter, not InspectionPresenter. The two inspection
     * screens do not share a presenter through this component.
     */
    private InspectionConfirmActivity injectInspectionConfirmActivity(InspectionConfirmActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      InspectionConfirmActivity_MembersInjector.injectMInspectionLoadingPresenter(instance, getInspectionLoadingPresenter());
      return instance;
    }

    /**
     * Like the other presenter helpers, only the base Preferences member is filled, and the same
     * instance is returned for chaining.
     */
    private LeavePresenter injectLeavePresenter(LeavePresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }
  }
}
