package com.mitatia.otm.driver.di.component;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.domin.interactor.DriverInteractor;
import com.mitatia.otm.driver.domin.interactor.EvaluateInteractor;
import com.mitatia.otm.driver.domin.interactor.InspectionFormInteractor;
import com.mitatia.otm.driver.domin.interactor.MorningMeetingInteractor;
import com.mitatia.otm.driver.domin.interactor.OBDInteractor;
import com.mitatia.otm.driver.domin.interactor.ReceiptMailInteractor;
import com.mitatia.otm.driver.domin.interactor.ScanInteractor;
import com.mitatia.otm.driver.presentation.screen.home.Leave.AllPicturePresenter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.AllPicturePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveRecordPresenter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveRecordPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.Leave.ScanLeavePresenter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.ScanLeavePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArrivePresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArrivePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveRecordPresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveRecordPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ScanArrivePresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ScanArrivePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.check.CreateCheckPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.CreateCheckPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.check.HistoryCheckPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.HistoryCheckPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckStepPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckStepPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchPresenter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectRecordPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectRecordPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspection.MassLossInspectionPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.MassLossInspectionPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormUploadPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersPresenter;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingStudyPresenter;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingStudyPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchScanVinPresenter;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchScanVinPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.MailOrderPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.MailOrderPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.ReceiptMailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.ReceiptMailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.SelectProvinceCityCountyPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.SelectProvinceCityCountyPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.LogoutPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.LogoutPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateResultPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateResultPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.info.DrivingLicensePointsPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.info.DrivingLicensePointsPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.info.QualificationCertificatePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.info.QualificationCertificatePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailRecordPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailRecordPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindPresenter;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentManagePresenter;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentManagePresenter_Factory;

import javax.inject.Provider;

/**
 * Every interactor and presenter built below draws only on the two providers declared here: the
 * data repository and the preferences.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This field is not final and is not set anywhere in this class body. It must be assigned before
   * any getter in ActivityComponentImpl runs, because calling get() on a null field throws
   * NullPointerException.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  /**
   * The same assignment rule as dataRepositoryProvider applies. get() is called again for each
   * interactor and each presenter, so a presenter and its interactor receive the same Preferences
   * object only if this provider returns one instance on every call.
   */
  private Provider<Preferences> preferencesProvider;

  /**
   * This is a non-static inner class, so each instance reads the provider fields of the
   * DaggerApplicationComponent that created it. If those fields are reassigned after creation,
   * later getters use the new providers.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Every presenter getter takes the same two steps. It builds the presenter through its factory
     * with an interactor and the preferences, then passes the new object through the matching
     * inject method and returns the result. Java evaluates the interactor argument before
     * preferencesProvider.get(). The inject step runs only after the constructor has returned, so
     * nothing that step does is visible inside the presenter's constructor.
     */
    private SiteCheckStepPresenter getSiteCheckStepPresenter() {
      return injectSiteCheckStepPresenter(
          SiteCheckStepPresenter_Factory.newSiteCheckStepPresenter(
              getSiteCheckInteractor(), preferencesProvider.get()));
    }

    /**
     * The check-screen presenters (step, create, history and load detail) all go through
     * getSiteCheckInteractor. Whether they share one interactor depends on that method, not on
     * these getters.
     */
    private CreateCheckPresenter getCreateCheckPresenter() {
      return injectCreateCheckPresenter(
          CreateCheckPresenter_Factory.newCreateCheckPresenter(
              getSiteCheckInteractor(), preferencesProvider.get()));
    }

    private DayInspectRecordPresenter getDayInspectRecordPresenter() {
      return injectDayInspectRecordPresenter(
          DayInspectRecordPresenter_Factory.newDayInspectRecordPresenter(
              getDayInspectInteractor(), preferencesProvider.get()));
    }

    private DayInspectDetailPresenter getDayInspectDetailPresenter() {
      return injectDayInspectDetailPresenter(
          DayInspectDetailPresenter_Factory.newDayInspectDetailPresenter(
              getDayInspectInteractor(), preferencesProvider.get()));
    }

    private HistoryCheckPresenter getHistoryCheckPresenter() {
      return injectHistoryCheckPresenter(
          HistoryCheckPresenter_Factory.newHistoryCheckPresenter(
              getSiteCheckInteractor(), preferencesProvider.get()));
    }

    private LoadCheckDetailPresenter getLoadCheckDetailPresenter() {
      return injectLoadCheckDetailPresenter(
          LoadCheckDetailPresenter_Factory.newLoadCheckDetailPresenter(
              getSiteCheckInteractor(), preferencesProvider.get()));
    }

    /**
     * LogoutPresenter is the only presenter here built on getLoginInteractor.
     */
    private LogoutPresenter getLogoutPresenter() {
      return injectLogoutPresenter(
          LogoutPresenter_Factory.newLogoutPresenter(
              getLoginInteractor(), preferencesProvider.get()));
    }

    private DispatchDetailPresenter getDispatchDetailPresenter() {
      return injectDispatchDetailPresenter(
          DispatchDetailPresenter_Factory.newDispatchDetailPresenter(
              getDispatchInteractor(), preferencesProvider.get()));
    }

    private DispatchPresenter getDispatchPresenter() {
      return injectDispatchPresenter(
          DispatchPresenter_Factory.newDispatchPresenter(
              getDispatchInteractor(), preferencesProvider.get()));
    }

    private ArrivePresenter getArrivePresenter() {
      return injectArrivePresenter(
          ArrivePresenter_Factory.newArrivePresenter(
              getDispatchInteractor(), preferencesProvider.get()));
    }

    private TransportListUploadPresenter getTransportListUploadPresenter() {
      return injectTransportListUploadPresenter(
          TransportListUploadPresenter_Factory.newTransportListUploadPresenter(
              getDispatchInteractor(), preferencesProvider.get()));
    }

    private MassLossInspectionPresenter getMassLossInspectionPresenter() {
      return injectMassLossInspectionPresenter(
          MassLossInspectionPresenter_Factory.newMassLossInspectionPresenter(
              getAbnormalInteractor(), preferencesProvider.get()));
    }

    private InspectionRecordPresenter getInspectionRecordPresenter() {
      return injectInspectionRecordPresenter(
          InspectionRecordPresenter_Factory.newInspectionRecordPresenter(
              getAbnormalInteractor(), preferencesProvider.get()));
    }

    private InspectionRecordDetailPresenter getInspectionRecordDetailPresenter() {
      return injectInspectionRecordDetailPresenter(
          InspectionRecordDetailPresenter_Factory.newInspectionRecordDetailPresenter(
              getAbnormalInteractor(), preferencesProvider.get()));
    }

    /**
     * This returns a new ScanInteractor on every call, so the six leave and arrive presenters each
     * get their own instance and share no state through it. Each such presenter costs one
     * dataRepositoryProvider.get() and two preferencesProvider.get() calls. For example, building
     * ScanLeavePresenter and LeaveRecordPresenter creates two ScanInteractor objects and makes two
     * repository calls and four preferences calls.
     */
    private ScanInteractor getScanInteractor() {
      return new ScanInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
    }

    /**
     * The leave side uses three presenters (scan, record and detail), and the arrive side mirrors
     * them at ScanArrivePresenter, ArriveRecordPresenter and ArriveDetailPresenter. All six are
     * wired identically.
     */
    private ScanLeavePresenter getScanLeavePresenter() {
      return injectScanLeavePresenter(
          ScanLeavePresenter_Factory.newScanLeavePresenter(
              getScanInteractor(), preferencesProvider.get()));
    }

    private LeaveRecordPresenter getLeaveRecordPresenter() {
      return injectLeaveRecordPresenter(
          LeaveRecordPresenter_Factory.newLeaveRecordPresenter(
              getScanInteractor(), preferencesProvider.get()));
    }

    private LeaveDetailPresenter getLeaveDetailPresenter() {
      return injectLeaveDetailPresenter(
          LeaveDetailPresenter_Factory.newLeaveDetailPresenter(
              getScanInteractor(), preferencesProvider.get()));
    }

    private ScanArrivePresenter getScanArrivePresenter() {
      return injectScanArrivePresenter(
          ScanArrivePresenter_Factory.newScanArrivePresenter(
              getScanInteractor(), preferencesProvider.get()));
    }

    private ArriveRecordPresenter getArriveRecordPresenter() {
      return injectArriveRecordPresenter(
          ArriveRecordPresenter_Factory.newArriveRecordPresenter(
              getScanInteractor(), preferencesProvider.get()));
    }

    private ArriveDetailPresenter getArriveDetailPresenter() {
      return injectArriveDetailPresenter(
          ArriveDetailPresenter_Factory.newArriveDetailPresenter(
              getScanInteractor(), preferencesProvider.get()));
    }

    /**
     * This presenter lives in the Leave package but takes getAbnormalInteractor, not
     * getScanInteractor. Changes to getScanInteractor do not reach it.
     */
    private AllPicturePresenter getAllPicturePresenter() {
      return injectAllPicturePresenter(
          AllPicturePresenter_Factory.newAllPicturePresenter(
              getAbnormalInteractor(), preferencesProvider.get()));
    }

    /**
     * Like getScanInteractor, this builds a new interactor on each call. The five receipt-mail
     * presenters, including the province/city/county picker, never share a ReceiptMailInteractor.
     */
    private ReceiptMailInteractor getReceiptMailInteractor() {
      return new ReceiptMailInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
    }

    private ReceiptMailPresenter getReceiptMailPresenter() {
      return injectReceiptMailPresenter(
          ReceiptMailPresenter_Factory.newReceiptMailPresenter(
              getReceiptMailInteractor(), preferencesProvider.get()));
    }

    private MailOrderPresenter getMailOrderPresenter() {
      return injectMailOrderPresenter(
          MailOrderPresenter_Factory.newMailOrderPresenter(
              getReceiptMailInteractor(), preferencesProvider.get()));
    }

    private ReceiptMailRecordPresenter getReceiptMailRecordPresenter() {
      return injectReceiptMailRecordPresenter(
          ReceiptMailRecordPresenter_Factory.newReceiptMailRecordPresenter(
              getReceiptMailInteractor(), preferencesProvider.get()));
    }

    private ReceiptMailDetailPresenter getReceiptMailDetailPresenter() {
      return injectReceiptMailDetailPresenter(
          ReceiptMailDetailPresenter_Factory.newReceiptMailDetailPresenter(
              getReceiptMailInteractor(), preferencesProvider.get()));
    }

    private SelectProvinceCityCountyPresenter getSelectProvinceCityCountyPresenter() {
      return injectSelectProvinceCityCountyPresenter(
          SelectProvinceCityCountyPresenter_Factory.newSelectProvinceCityCountyPresenter(
              getReceiptMailInteractor(), preferencesProvider.get()));
    }

    /**
     * This creates a new OBDInteractor per call, so the manage, bind-detail and bind presenters
     * each hold a separate one.
     */
    private OBDInteractor getOBDInteractor() {
      return new OBDInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
    }

    private EquipmentManagePresenter getEquipmentManagePresenter() {
      return injectEquipmentManagePresenter(
          EquipmentManagePresenter_Factory.newEquipmentManagePresenter(
              getOBDInteractor(), preferencesProvider.get()));
    }

    private EquipmentBindDetailPresenter getEquipmentBindDetailPresenter() {
      return injectEquipmentBindDetailPresenter(
          EquipmentBindDetailPresenter_Factory.newEquipmentBindDetailPresenter(
              getOBDInteractor(), preferencesProvider.get()));
    }

    private EquipmentBindPresenter getEquipmentBindPresenter() {
      return injectEquipmentBindPresenter(
          EquipmentBindPresenter_Factory.newEquipmentBindPresenter(
              getOBDInteractor(), preferencesProvider.get()));
    }

    /**
     * This creates a new interactor per call, so the study and answers presenters do not share
     * one. Anything one of them keeps in its interactor is not seen by the other.
     */
    private MorningMeetingInteractor getMorningMeetingInteractor() {
      return new MorningMeetingInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
    }

    private MorningMeetingStudyPresenter getMorningMeetingStudyPresenter() {
      return injectMorningMeetingStudyPresenter(
          MorningMeetingStudyPresenter_Factory.newMorningMeetingStudyPresenter(
              getMorningMeetingInteractor(), preferencesProvider.get()));
    }

    private MorningMeetingAnswersPresenter getMorningMeetingAnswersPresenter() {
      return injectMorningMeetingAnswersPresenter(
          MorningMeetingAnswersPresenter_Factory.newMorningMeetingAnswersPresenter(
              getMorningMeetingInteractor(), preferencesProvider.get()));
    }

    /**
     * This creates a new interactor per call, so the upload and form presenters each get their own
     * InspectionFormInteractor.
     */
    private InspectionFormInteractor getInspectionFormInteractor() {
      return new InspectionFormInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
    }

    private InspectionFormUploadPresenter getInspectionFormUploadPresenter() {
      return injectInspectionFormUploadPresenter(
          InspectionFormUploadPresenter_Factory.newInspectionFormUploadPresenter(
              getInspectionFormInteractor(), preferencesProvider.get()));
    }

    private InspectionFormPresenter getInspectionFormPresenter() {
      return injectInspectionFormPresenter(
          InspectionFormPresenter_Factory.newInspectionFormPresenter(
              getInspectionFormInteractor(), preferencesProvider.get()));
    }

    /**
     * This creates a new interactor per call, so the licence-points and qualification-certificate
     * presenters hold separate DriverInteractor objects.
     */
    private DriverInteractor getDriverInteractor() {
      return new DriverInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
    }

    private DrivingLicensePointsPresenter getDrivingLicensePointsPresenter() {
      return injectDrivingLicensePointsPresenter(
          DrivingLicensePointsPresenter_Factory.newDrivingLicensePointsPresenter(
              getDriverInteractor(), preferencesProvider.get()));
    }

    private QualificationCertificatePresenter getQualificationCertificatePresenter() {
      return injectQualificationCertificatePresenter(
          QualificationCertificatePresenter_Factory.newQualificationCertificatePresenter(
              getDriverInteractor(), preferencesProvider.get()));
    }

    /**
     * This creates a new interactor per call, so the result and detail presenters hold separate
     * EvaluateInteractor objects.
     */
    private EvaluateInteractor getEvaluateInteractor() {
      return new EvaluateInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
    }

    private EvaluateResultPresenter getEvaluateResultPresenter() {
      return injectEvaluateResultPresenter(
          EvaluateResultPresenter_Factory.newEvaluateResultPresenter(
              getEvaluateInteractor(), preferencesProvider.get()));
    }

    private EvaluateDetailPresenter getEvaluateDetailPresenter() {
      return injectEvaluateDetailPresenter(
          EvaluateDetailPresenter_Factory.newEvaluateDetailPresenter(
              getEvaluateInteractor(), preferencesProvider.get()));
    }

    /**
     * Despite the scan in its name, this presenter is built on getNoDispatchInteractor rather than
     * getScanInteractor. Changes to the scan interactor wiring do not affect it.
     */
    private NoDispatchScanVinPresenter getNoDispatchScanVinPresenter() {
      return injectNoDispatchScanVinPresenter(
          NoDispatchScanVinPresenter_Factory.newNoDispatchScanVinPresenter(
              getNoDispatchInteractor(), preferencesProvider.get()));
    }
  }
}
