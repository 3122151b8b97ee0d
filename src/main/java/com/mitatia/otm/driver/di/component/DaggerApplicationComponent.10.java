package com.mitatia.otm.driver.di.component;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.di.module.ApiModule;
import com.mitatia.otm.driver.di.module.ApplicationModule;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadStep2Activity;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadStep2Activity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadStep2Presenter;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadStep3Activity;
import com.mitatia.otm.driver.presentation.screen.home.accident.PictureVideoEditActivity;
import com.mitatia.otm.driver.presentation.screen.home.accident.PictureVideoEditActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.accident.PictureVideoEditPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckContentActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckContentActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckContentPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.SelectCheckItemActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteReplenishMaintenanceInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteReplenishMaintenanceInfoActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteReplenishMaintenanceInfoPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NewNoDispatchScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NewNoDispatchScanVinActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchScanVinPresenter;
import com.mitatia.otm.driver.presentation.screen.home.shenda.NewSDScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.home.shenda.NewSDScanVinActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.shenda.SDScanVinPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.WaybillUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.WaybillUploadActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.WaybillUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.VehicleEnvironmentalActivity;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateResultActivity;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateResultActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateResultPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.info.DrivingLicensePointsActivity;
import com.mitatia.otm.driver.presentation.screen.mine.info.DrivingLicensePointsActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.info.DrivingLicensePointsPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.info.QualificationCertificateActivity;
import com.mitatia.otm.driver.presentation.screen.mine.info.QualificationCertificateActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.info.QualificationCertificatePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.ReplenishMaintenanceActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.ReplenishMaintenanceActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.ReplenishMaintenancePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.PictureVideoDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.PictureVideoDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.report.PictureVideoDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.obd.mine.OBDMineFragment;
import com.mitatia.otm.driver.presentation.screen.scanning.NewMassLossScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.NewScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.NewScanVinActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.web.Html5NoTitleActivity;
import com.mitatia.otm.driver.presentation.screen.web.Html5NoTitleActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.web.Html5NoTitlePresenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// The injection helpers push the shared preferences into activities and presenters
// and attach each activity's presenter.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This field is not final and is assigned elsewhere. Every injector below calls get() on it, so
   * it must be set before any inject method runs, or that call throws NullPointerException.
   */
  private Provider<Preferences> preferencesProvider;

  /**
   * This is an inner, non-static class, so it reads the enclosing component's preferencesProvider
   * and cannot exist without a DaggerApplicationComponent. Each activity injector sets the
   * BaseActivity preferences first and then, where the screen has one, its presenter. Presenter
   * injectors set only the BasePresenter preferences. Every injector returns the same object it
   * was given, now filled in.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private InspectionFormActivity injectInspectionFormActivity(InspectionFormActivity instance) {

      // Preferences go in before the presenter, so the activity's base field is already filled by
      // the time the presenter getter on the next line runs. New activity injectors follow the
      // same two-step order.
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      InspectionFormActivity_MembersInjector.injectPresenter(
          instance, getInspectionFormPresenter());
      return instance;
    }

    private DrivingLicensePointsActivity injectDrivingLicensePointsActivity(
        DrivingLicensePointsActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      DrivingLicensePointsActivity_MembersInjector.injectPresenter(
          instance, getDrivingLicensePointsPresenter());
      return instance;
    }

    /**
     * This takes an existing presenter and adds only the preferences. It attaches no activity or
     * view.
     */
    private DrivingLicensePointsPresenter injectDrivingLicensePointsPresenter(
        DrivingLicensePointsPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private QualificationCertificateActivity injectQualificationCertificateActivity(
        QualificationCertificateActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      QualificationCertificateActivity_MembersInjector.injectPresenter(
          instance, getQualificationCertificatePresenter());
      return instance;
    }

    private QualificationCertificatePresenter injectQualificationCertificatePresenter(
        QualificationCertificatePresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private EvaluateResultActivity injectEvaluateResultActivity(EvaluateResultActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      EvaluateResultActivity_MembersInjector.injectPresenter(
          instance, getEvaluateResultPresenter());
      return instance;
    }

    private EvaluateResultPresenter injectEvaluateResultPresenter(
        EvaluateResultPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private EvaluateDetailActivity injectEvaluateDetailActivity(EvaluateDetailActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      EvaluateDetailActivity_MembersInjector.injectPresenter(instance, getEvaluateDetailPresenter());
      return instance;
    }

    private EvaluateDetailPresenter injectEvaluateDetailPresenter(EvaluateDetailPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private NewNoDispatchScanVinActivity injectNewNoDispatchScanVinActivity(
        NewNoDispatchScanVinActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      NewNoDispatchScanVinActivity_MembersInjector.injectPresenter(
          instance, getNoDispatchScanVinPresenter());
      return instance;
    }

    private NoDispatchScanVinPresenter injectNoDispatchScanVinPresenter(
        NoDispatchScanVinPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private NewSDScanVinActivity injectNewSDScanVinActivity(NewSDScanVinActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      NewSDScanVinActivity_MembersInjector.injectPresenter(instance, getSDScanVinPresenter());
      return instance;
    }

    /**
     * Only the base preferences are injected here, and this component sets no presenter on this
     * screen.
     */
    private NewMassLossScanVinActivity injectNewMassLossScanVinActivity(
        NewMassLossScanVinActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private SDScanVinPresenter injectSDScanVinPresenter(SDScanVinPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private NewScanVinActivity injectNewScanVinActivity(NewScanVinActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      // This activity's presenter comes from getCapturePresenter, not from a getter named after
      // the activity.
      NewScanVinActivity_MembersInjector.injectPresenter(
          instance, getCapturePresenter());
      return instance;
    }

    private AccidentUploadActivity injectAccidentUploadActivity(AccidentUploadActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      AccidentUploadActivity_MembersInjector.injectPresenter(
          instance, getAccidentUploadPresenter());
      return instance;
    }

    private AccidentUploadPresenter injectAccidentUploadPresenter(
        AccidentUploadPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private AccidentUploadStep2Activity injectAccidentUploadStep2Activity(
        AccidentUploadStep2Activity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      AccidentUploadStep2Activity_MembersInjector.injectPresenter(
          instance, getAccidentUploadStep2Presenter());
      return instance;
    }

    private AccidentUploadStep2Presenter injectAccidentUploadStep2Presenter(
        AccidentUploadStep2Presenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private AccidentUploadStep3Activity injectAccidentUploadStep3Activity(
        AccidentUploadStep3Activity instance) {
      // Only the base preferences are injected, and this component sets no presenter on this
      // screen.
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private PictureVideoEditActivity injectPictureVideoEditActivity(
        PictureVideoEditActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      PictureVideoEditActivity_MembersInjector.injectPresenter(
          instance, getPictureVideoEditPresenter());
      return instance;
    }

    private PictureVideoEditPresenter injectPictureVideoEditPresenter(
        PictureVideoEditPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private MyAccidentReportActivity injectMyAccidentReportActivity(
        MyAccidentReportActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      MyAccidentReportActivity_MembersInjector.injectPresenter(
          instance, getMyAccidentReportPresenter());
      return instance;
    }

    private MyAccidentReportPresenter injectMyAccidentReportPresenter(
        MyAccidentReportPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private MyAccidentReportDetailActivity injectMyAccidentReportDetailActivity(
        MyAccidentReportDetailActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      MyAccidentReportDetailActivity_MembersInjector.injectPresenter(
          instance, getMyAccidentReportDetailPresenter());
      return instance;
    }

    private MyAccidentReportDetailPresenter injectMyAccidentReportDetailPresenter(
        MyAccidentReportDetailPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private PictureVideoDetailActivity injectPictureVideoDetailActivity(
        PictureVideoDetailActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      PictureVideoDetailActivity_MembersInjector.injectPresenter(
          instance, getPictureVideoDetailPresenter());
      return instance;
    }

    private PictureVideoDetailPresenter injectPictureVideoDetailPresenter(
        PictureVideoDetailPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private ReplenishMaintenanceActivity injectReplenishMaintenanceActivity(
        ReplenishMaintenanceActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      ReplenishMaintenanceActivity_MembersInjector.injectPresenter(
          instance, getReplenishMaintenancePresenter());
      return instance;
    }

    private ReplenishMaintenancePresenter injectReplenishMaintenancePresenter(
        ReplenishMaintenancePresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private CompleteReplenishMaintenanceInfoActivity injectCompleteReplenishMaintenanceInfoActivity(
        CompleteReplenishMaintenanceInfoActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      CompleteReplenishMaintenanceInfoActivity_MembersInjector.injectPresenter(
          instance, getCompleteReplenishMaintenanceInfoPresenter());
      return instance;
    }

    private CompleteReplenishMaintenanceInfoPresenter injectCompleteReplenishMaintenanceInfoPresenter(
        CompleteReplenishMaintenanceInfoPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private WaybillUploadActivity injectWaybillUploadActivity(WaybillUploadActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      WaybillUploadActivity_MembersInjector.injectPresenter(
          instance, getWaybillUploadPresenter());
      return instance;
    }

    private WaybillUploadPresenter injectWaybillUploadPresenter(WaybillUploadPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private CommodityCarCheckActivity injectCommodityCarCheckActivity(
        CommodityCarCheckActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      CommodityCarCheckActivity_MembersInjector.injectPresenter(
          instance, getCommodityCarCheckPresenter());
      return instance;
    }

    private CommodityCarCheckPresenter injectCommodityCarCheckPresenter(
        CommodityCarCheckPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private CommodityCarCheckContentActivity injectCommodityCarCheckContentActivity(
        CommodityCarCheckContentActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      CommodityCarCheckContentActivity_MembersInjector.injectPresenter(
          instance, getCommodityCarCheckContentPresenter());
      return instance;
    }

    private CommodityCarCheckContentPresenter injectCommodityCarCheckContentPresenter(
        CommodityCarCheckContentPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private SelectCheckItemActivity injectSelectCheckItemActivity(SelectCheckItemActivity instance) {
      // Only the base preferences are injected, and this component sets no presenter on this
      // screen.
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private Html5NoTitleActivity injectHtml5NoTitleActivity(Html5NoTitleActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      Html5NoTitleActivity_MembersInjector.injectPresenter(instance, getHtml5NoTitlePresenter());
      return instance;
    }

    private Html5NoTitlePresenter injectHtml5NoTitlePresenter(Html5NoTitlePresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private VehicleEnvironmentalActivity injectVehicleEnvironmentalActivity(
        VehicleEnvironmentalActivity instance) {
      // Only the base preferences are injected, and this component sets no presenter on this
      // screen.
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(OBDMineFragment obdMineFragment) {
    }
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    /**
     * The constructor is private, so a Builder can only be created from within
     * DaggerApplicationComponent.
     */
    private Builder() {}

    /**
     * Module presence is checked here, not in the setters, so a missing ApplicationModule only
     * shows up when build() is called.
     */
    public ApplicationComponent build() {
      // ApplicationModule has no fallback. build() throws IllegalStateException, with the class's
      // canonical name in the message, until applicationModule(...) has been called. ApiModule is
      // optional by contrast.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        // The default is stored back into the builder's field, so a second call to build() reuses
        // this same ApiModule instead of making a new one. Two components built from one builder
        // share it, and they share the ApplicationModule too.
        this.apiModule = new ApiModule();
      }
      // By this point both module fields are non-null, and the new component reads them from this
      // builder.
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument fails here with NullPointerException rather than later at build(). Calling
      // this setter again replaces the module set earlier.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      // Null is rejected, not taken to mean "use the default". To get the default ApiModule, leave
      // this setter uncalled.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
