package com.mitatia.otm.driver.di.component;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.Leave.AllPictureActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.AllPictureActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.Leave.AllPicturePresenter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveRecordActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveRecordPresenter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.ScanLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.ScanLeaveActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.Leave.ScanLeavePresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveRecordActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveRecordPresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ScanArriveActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ScanArriveActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ScanArrivePresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.CreateCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.CreateCheckActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.CreateCheckPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.SelectBusinessActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SelectSourceLocationActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormUploadActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersActivity;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingAnswersPresenter;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingStudyActivity;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingStudyActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingStudyPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.MailOrderActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.MailOrderActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.MailOrderPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.ReceiptMailActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.ReceiptMailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.ReceiptMailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.SelectProvinceCityCountyActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.SelectProvinceCityCountyActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.SelectProvinceCityCountyPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailRecordActivity;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailRecordActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailRecordPresenter;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindActivity;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindDetailActivity;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindPresenter;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentManageFragment;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentManageFragment_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentManagePresenter;
import com.mitatia.otm.driver.presentation.screen.obd.mine.OBDMyInformationActivity;

import javax.inject.Provider;

/**
 * This is the application-wide component. It holds the one Preferences provider that every inner
 * injector reads, so changing how that provider is built affects every screen and presenter listed
 * below.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This field is not final and is not set anywhere in this class. It must be assigned before any
   * ActivityComponentImpl method runs, because each of them calls get() on it and a null field
   * would throw NullPointerException at the first injection.
   */
  private Provider<Preferences> preferencesProvider;

  /**
   * This is an inner, non-static class so every method can reach the outer preferencesProvider
   * through DaggerApplicationComponent.this. An instance cannot exist without an enclosing
   * DaggerApplicationComponent.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Presenter injectors work on an object that already exists. They only set the Preferences
     * member declared on BasePresenter and return the same object, so a caller can inject and use
     * it in one expression. Every presenter below follows this pattern and gets nothing else from
     * this class.
     */
    private InspectionRecordDetailPresenter injectInspectionRecordDetailPresenter(
        InspectionRecordDetailPresenter instance) {
      // Each injection asks the provider again. Whether an activity and its presenter share one
      // Preferences or hold two depends on how preferencesProvider is built, not on anything in
      // this class.
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    /**
     * Activity injectors fill two members in a fixed order: first the Preferences field declared
     * on BaseActivity, then the screen's own presenter.
     */
    private InspectionRecordDetailActivity injectInspectionRecordDetailActivity(
        InspectionRecordDetailActivity instance) {
      // Preferences is set before the presenter is fetched. If the presenter getter throws, the
      // activity is left with Preferences set and no presenter.
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      // The presenter comes from getInspectionRecordDetailPresenter() and is not built here. That
      // getter decides what state the presenter is in when it lands on the activity.
      InspectionRecordDetailActivity_MembersInjector.injectPresenter(
          instance, getInspectionRecordDetailPresenter());
      return instance;
    }

    private ScanLeavePresenter injectScanLeavePresenter(ScanLeavePresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    /**
     * A screen with a presenter needs two methods here: a presenter injector, and an activity
     * injector that sets Preferences and then stores the presenter from its getter.
     */
    private ScanLeaveActivity injectScanLeaveActivity(ScanLeaveActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      ScanLeaveActivity_MembersInjector.injectPresenter(instance, getScanLeavePresenter());
      return instance;
    }

    private LeaveRecordPresenter injectLeaveRecordPresenter(LeaveRecordPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private LeaveRecordActivity injectLeaveRecordActivity(LeaveRecordActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      LeaveRecordActivity_MembersInjector.injectPresenter(instance, getLeaveRecordPresenter());
      return instance;
    }

    private LeaveDetailPresenter injectLeaveDetailPresenter(LeaveDetailPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private LeaveDetailActivity injectLeaveDetailActivity(LeaveDetailActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      LeaveDetailActivity_MembersInjector.injectPresenter(instance, getLeaveDetailPresenter());
      return instance;
    }

    private ScanArrivePresenter injectScanArrivePresenter(ScanArrivePresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private ScanArriveActivity injectScanArriveActivity(ScanArriveActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      ScanArriveActivity_MembersInjector.injectPresenter(instance, getScanArrivePresenter());
      return instance;
    }

    private ArriveRecordPresenter injectArriveRecordPresenter(ArriveRecordPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private ArriveRecordActivity injectArriveRecordActivity(ArriveRecordActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      ArriveRecordActivity_MembersInjector.injectPresenter(instance, getArriveRecordPresenter());
      return instance;
    }

    private ArriveDetailPresenter injectArriveDetailPresenter(ArriveDetailPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private ArriveDetailActivity injectArriveDetailActivity(ArriveDetailActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      ArriveDetailActivity_MembersInjector.injectPresenter(instance, getArriveDetailPresenter());
      return instance;
    }

    private AllPicturePresenter injectAllPicturePresenter(AllPicturePresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private AllPictureActivity injectAllPictureActivity(AllPictureActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      AllPictureActivity_MembersInjector.injectPresenter(instance, getAllPicturePresenter());
      return instance;
    }

    private CreateCheckPresenter injectCreateCheckPresenter(CreateCheckPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private CreateCheckActivity injectCreateCheckActivity(CreateCheckActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      CreateCheckActivity_MembersInjector.injectPresenter(instance, getCreateCheckPresenter());
      return instance;
    }

    /**
     * No presenter is injected into this screen, only Preferences. SelectSourceLocationActivity,
     * OBDMyInformationActivity and MorningMeetingAnswersDetailActivity are handled the same way.
     */
    private SelectBusinessActivity injectSelectBusinessActivity(SelectBusinessActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private SelectSourceLocationActivity injectSelectSourceLocationActivity(
        SelectSourceLocationActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private ReceiptMailPresenter injectReceiptMailPresenter(ReceiptMailPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private ReceiptMailActivity injectReceiptMailActivity(ReceiptMailActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      ReceiptMailActivity_MembersInjector.injectPresenter(instance, getReceiptMailPresenter());
      return instance;
    }

    private MailOrderPresenter injectMailOrderPresenter(MailOrderPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private MailOrderActivity injectMailOrderActivity(MailOrderActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      MailOrderActivity_MembersInjector.injectPresenter(instance, getMailOrderPresenter());
      return instance;
    }

    private ReceiptMailRecordPresenter injectReceiptMailRecordPresenter(
        ReceiptMailRecordPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private ReceiptMailRecordActivity injectReceiptMailRecordActivity(
        ReceiptMailRecordActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      ReceiptMailRecordActivity_MembersInjector.injectPresenter(
          instance, getReceiptMailRecordPresenter());
      return instance;
    }

    private ReceiptMailDetailPresenter injectReceiptMailDetailPresenter(
        ReceiptMailDetailPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private ReceiptMailDetailActivity injectReceiptMailDetailActivity(
        ReceiptMailDetailActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      ReceiptMailDetailActivity_MembersInjector.injectPresenter(
          instance, getReceiptMailDetailPresenter());
      return instance;
    }

    private SelectProvinceCityCountyPresenter injectSelectProvinceCityCountyPresenter(
        SelectProvinceCityCountyPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private SelectProvinceCityCountyActivity injectSelectProvinceCityCountyActivity(
        SelectProvinceCityCountyActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      SelectProvinceCityCountyActivity_MembersInjector.injectPresenter(
          instance, getSelectProvinceCityCountyPresenter());
      return instance;
    }

    private OBDMyInformationActivity injectOBDMyInformationActivity(
        OBDMyInformationActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private EquipmentManagePresenter injectEquipmentManagePresenter(
        EquipmentManagePresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    /**
     * Unlike every activity here, this fragment receives no Preferences from this component. Only
     * its presenter is set, so any Preferences the fragment reads does not come from this method.
     */
    private EquipmentManageFragment injectEquipmentManageFragment(EquipmentManageFragment instance) {
      EquipmentManageFragment_MembersInjector.injectPresenter(
          instance, getEquipmentManagePresenter());
      return instance;
    }

    private EquipmentBindDetailPresenter injectEquipmentBindDetailPresenter(
        EquipmentBindDetailPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private EquipmentBindDetailActivity injectEquipmentBindDetailActivity(
        EquipmentBindDetailActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      EquipmentBindDetailActivity_MembersInjector.injectPresenter(
          instance, getEquipmentBindDetailPresenter());
      return instance;
    }

    private EquipmentBindPresenter injectEquipmentBindPresenter(EquipmentBindPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private EquipmentBindActivity injectEquipmentBindActivity(EquipmentBindActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      EquipmentBindActivity_MembersInjector.injectPresenter(instance, getEquipmentBindPresenter());
      return instance;
    }

    private MorningMeetingStudyPresenter injectMorningMeetingStudyPresenter(
        MorningMeetingStudyPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private MorningMeetingStudyActivity injectMorningMeetingStudyActivity(
        MorningMeetingStudyActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      MorningMeetingStudyActivity_MembersInjector.injectPresenter(
          instance, getMorningMeetingStudyPresenter());
      return instance;
    }

    private MorningMeetingAnswersPresenter injectMorningMeetingAnswersPresenter(
        MorningMeetingAnswersPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private MorningMeetingAnswersActivity injectMorningMeetingAnswersActivity(
        MorningMeetingAnswersActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      MorningMeetingAnswersActivity_MembersInjector.injectPresenter(
          instance, getMorningMeetingAnswersPresenter());
      return instance;
    }

    private MorningMeetingAnswersDetailActivity injectMorningMeetingAnswersDetailActivity(
        MorningMeetingAnswersDetailActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private InspectionFormUploadPresenter injectInspectionFormUploadPresenter(
        InspectionFormUploadPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }

    private InspectionFormUploadActivity injectInspectionFormUploadActivity(
        InspectionFormUploadActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      InspectionFormUploadActivity_MembersInjector.injectPresenter(
          instance, getInspectionFormUploadPresenter());
      return instance;
    }

    private InspectionFormPresenter injectInspectionFormPresenter(
        InspectionFormPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.preferencesProvider.get());
      return instance;
    }
  }
}
