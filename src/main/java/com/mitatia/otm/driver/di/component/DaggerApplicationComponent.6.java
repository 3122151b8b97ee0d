package com.mitatia.otm.driver.di.component;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.SetEnvActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalPresenter;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalUploadActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.InTransitAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.InTransitAbnormalActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.InTransitAbnormalPresenter;
import com.mitatia.otm.driver.presentation.screen.home.accident.OldAccidentUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.accident.OldAccidentUploadActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.accident.OldAccidentUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveConfirmActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveConfirmActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveConfirmPresenter;
import com.mitatia.otm.driver.presentation.screen.home.car.CarBrandActivity;
import com.mitatia.otm.driver.presentation.screen.home.car.CarBrandActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.car.CarBrandPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.CommodityCarInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.CommodityCarInfoActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.CommodityCarInfoPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionListActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionListActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionListPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionNoVinActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionNoVinActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.LoadingConfirmActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.LoadingConfirmActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectMaterialActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectMaterialActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectMaterialPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadListActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadListActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadListPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyDeliverAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyDeliverAbnormalActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyDeliverAbnormalPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyInTransitAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyInTransitAbnormalActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyInTransitAbnormalPresenter;
import com.mitatia.otm.driver.presentation.screen.notice.NoticeFragment;
import com.mitatia.otm.driver.presentation.screen.notice.NoticeFragment_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.notice.NoticePresenter;
import com.mitatia.otm.driver.presentation.screen.scanning.CaptureActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.CaptureActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.scanning.CapturePresenter;
import com.mitatia.otm.driver.presentation.screen.task.AllBusinessCenterActivity;
import com.mitatia.otm.driver.presentation.screen.task.ChoiceDateActivity;
import com.mitatia.otm.driver.presentation.screen.task.PublicTaskListActivity;
import com.mitatia.otm.driver.presentation.screen.task.PublicTaskListActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.task.PublicTaskPresenter;
import com.mitatia.otm.driver.presentation.screen.task.TaskDetailActivity;
import com.mitatia.otm.driver.presentation.screen.task.TaskDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.task.TaskDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.task.TaskFragment;
import com.mitatia.otm.driver.presentation.screen.task.TaskFragment_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.task.TaskPresenter;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every inject method reads this field on each call rather than keeping its own copy, so it must
   * be assigned before any injection runs. While it is null, each inject method throws
   * NullPointerException on its first line.
   */
  private Provider<Preferences> preferencesProvider;

  /**
   * This is an inner, non-static class, so it reaches preferencesProvider through the enclosing
   * DaggerApplicationComponent. All instances belonging to one outer component draw Preferences
   * from the same provider.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    /**
     * Fields are filled in place and the same instance passed in is returned. A caller can use
     * either the argument or the result.
     */
    private LeaveActivity injectLeaveActivity(LeaveActivity instance) {
      // Members of the BaseActivity supertype are set before the activity's own presenter field.
      // Every activity method below keeps that supertype-first order, and a new one should follow
      // it. The provider is asked again on each injection, so whether two activities share one
      // Preferences object depends on how the provider is bound, not on this line.
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      // The presenter comes from this component's own getter. Whether each activity gets a fresh
      // presenter or a shared one is decided there, not here.
      LeaveActivity_MembersInjector.injectMLeavePresenter(instance, getLeavePresenter());
      return instance;
    }

    /**
     * Presenter inject methods set only the preferences field declared in the presenter base. The
     * instance must already be constructed. This method neither creates it nor fills any other
     * field.
     */
    private InspectionDetailPresenter injectInspectionDetailPresenter(
        InspectionDetailPresenter instance) {
      // The presenter's preferences come from the same provider as the activity's. An activity and
      // its presenter therefore share one Preferences object exactly when the provider returns the
      // same instance twice.
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private InspectionDetailActivity injectInspectionDetailActivity(
        InspectionDetailActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      // The injected presenter comes from getInspectionDetailPresenter. Only its preferences field
      // is set in injectInspectionDetailPresenter.
      InspectionDetailActivity_MembersInjector.injectPresenter(instance, getInspectionDetailPresenter());
      return instance;
    }

    private ArriveConfirmPresenter injectArriveConfirmPresenter(ArriveConfirmPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private ArriveConfirmActivity injectArriveConfirmActivity(ArriveConfirmActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      ArriveConfirmActivity_MembersInjector.injectPresenter(instance, getArriveConfirmPresenter());
      return instance;
    }

    private TransportListPresenter injectTransportListPresenter(TransportListPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private TransportListActivity injectTransportListActivity(TransportListActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      TransportListActivity_MembersInjector.injectPresenter(instance, getTransportListPresenter());
      return instance;
    }

    private TransportListUploadListPresenter injectTransportListUploadListPresenter(
        TransportListUploadListPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private TransportListUploadListActivity injectTransportListUploadListActivity(
        TransportListUploadListActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      TransportListUploadListActivity_MembersInjector.injectPresenter(instance, getTransportListUploadListPresenter());
      return instance;
    }

    private TransportListDetailPresenter injectTransportListDetailPresenter(
        TransportListDetailPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private TransportListDetailActivity injectTransportListDetailActivity(
        TransportListDetailActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      // The field here is mTransportListDetailPresenter rather than presenter. The injector method
      // name tracks the field name, so renaming the field changes which injector method is called.
      TransportListDetailActivity_MembersInjector.injectMTransportListDetailPresenter(instance, getTransportListDetailPresenter());
      return instance;
    }

    private TaskPresenter injectTaskPresenter(TaskPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private TaskFragment injectTaskFragment(TaskFragment instance) {
      // Fragments do not go through BaseActivity_MembersInjector, so no preferences field is set
      // here. Only the presenter is assigned.
      TaskFragment_MembersInjector.injectMTaskPresenter(instance, getTaskPresenter());
      return instance;
    }

    private TaskDetailPresenter injectTaskDetailPresenter(TaskDetailPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private TaskDetailActivity injectTaskDetailActivity(TaskDetailActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      TaskDetailActivity_MembersInjector.injectMTaskDetailPresenter(instance, getTaskDetailPresenter());
      return instance;
    }

    private NoticePresenter injectNoticePresenter(NoticePresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private NoticeFragment injectNoticeFragment(NoticeFragment instance) {
      // As with TaskFragment, only the presenter is injected. This fragment receives no
      // Preferences from this method.
      NoticeFragment_MembersInjector.injectMNoticePresenter(instance, getNoticePresenter());
      return instance;
    }

    private OldAccidentUploadPresenter injectOldAccidentUploadPresenter(
        OldAccidentUploadPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private OldAccidentUploadActivity injectOldAccidentUploadActivity(
        OldAccidentUploadActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      OldAccidentUploadActivity_MembersInjector.injectPresenter(instance, getOldAccidentUploadPresenter());
      return instance;
    }

    private MyDeliverAbnormalPresenter injectMyDeliverAbnormalPresenter(MyDeliverAbnormalPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private MyDeliverAbnormalActivity injectMyDeliverAbnormalActivity(
        MyDeliverAbnormalActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      MyDeliverAbnormalActivity_MembersInjector.injectPresenter(instance, getMyDeliverAbnormalPresenter());
      return instance;
    }

    private MyInTransitAbnormalPresenter injectMyInTransitAbnormalPresenter(
        MyInTransitAbnormalPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private MyInTransitAbnormalActivity injectMyInTransitAbnormalActivity(
        MyInTransitAbnormalActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      MyInTransitAbnormalActivity_MembersInjector.injectPresenter(instance, getMyInTransitAbnormalPresenter());
      return instance;
    }

    private InspectionListPresenter injectInspectionListPresenter(InspectionListPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private InspectionListActivity injectInspectionListActivity(InspectionListActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      InspectionListActivity_MembersInjector.injectPresenter(instance, getInspectionListPresenter());
      return instance;
    }

    private InTransitAbnormalPresenter injectInTransitAbnormalPresenter(
        InTransitAbnormalPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private InTransitAbnormalActivity injectInTransitAbnormalActivity(
        InTransitAbnormalActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      InTransitAbnormalActivity_MembersInjector.injectPresenter(instance, getInTransitAbnormalPresenter());
      return instance;
    }

    private DeliverAbnormalPresenter injectDeliverAbnormalPresenter(
        DeliverAbnormalPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private DeliverAbnormalActivity injectDeliverAbnormalActivity(DeliverAbnormalActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      DeliverAbnormalActivity_MembersInjector.injectPresenter(instance, getDeliverAbnormalPresenter());
      return instance;
    }

    private DeliverAbnormalUploadPresenter injectDeliverAbnormalUploadPresenter(
        DeliverAbnormalUploadPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private DeliverAbnormalUploadActivity injectDeliverAbnormalUploadActivity(
        DeliverAbnormalUploadActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      DeliverAbnormalUploadActivity_MembersInjector.injectPresenter(instance, getDeliverAbnormalUploadPresenter());
      return instance;
    }

    private CapturePresenter injectCapturePresenter(CapturePresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private CaptureActivity injectCaptureActivity(CaptureActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      // The field is mCapturePresenter. Preferences are set first, then the presenter, matching
      // the order used for every other activity.
      CaptureActivity_MembersInjector.injectMCapturePresenter(instance, getCapturePresenter());
      return instance;
    }

    private InspectionNoVinActivity injectInspectionNoVinActivity(InspectionNoVinActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      // This activity has no presenter of its own name. Its mInspectionPresenter field is filled
      // from getInspectionPresenter, so a change to that getter's type reaches this screen too.
      InspectionNoVinActivity_MembersInjector.injectMInspectionPresenter(instance, getInspectionPresenter());
      return instance;
    }

    private CarBrandPresenter injectCarBrandPresenter(CarBrandPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private CarBrandActivity injectCarBrandActivity(CarBrandActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      CarBrandActivity_MembersInjector.injectPresenter(instance, getCarBrandPresenter());
      return instance;
    }

    private CommodityCarInfoPresenter injectCommodityCarInfoPresenter(
        CommodityCarInfoPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private CommodityCarInfoActivity injectCommodityCarInfoActivity(
        CommodityCarInfoActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      // The injector method is named after the field mCommodityCarInfoPresenter. The value still
      // comes from getCommodityCarInfoPresenter.
      CommodityCarInfoActivity_MembersInjector.injectMCommodityCarInfoPresenter(instance, getCommodityCarInfoPresenter());
      return instance;
    }

    private LoadingConfirmActivity injectLoadingConfirmActivity(LoadingConfirmActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      // The mInspectionLoadingPresenter field is filled from getInspectionLoadingPresenter. No
      // LoadingConfirm-named presenter is involved.
      LoadingConfirmActivity_MembersInjector.injectMInspectionLoadingPresenter(instance, getInspectionLoadingPresenter());
      return instance;
    }

    private PublicTaskPresenter injectPublicTaskPresenter(PublicTaskPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private PublicTaskListActivity injectPublicTaskListActivity(PublicTaskListActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      // The field named mTaskDetailPresenter on this activity receives a PublicTaskPresenter, not
      // a TaskDetailPresenter. The injector method's parameter type and getPublicTaskPresenter
      // have to keep agreeing on that type.
      PublicTaskListActivity_MembersInjector.injectMTaskDetailPresenter(instance, getPublicTaskPresenter());
      return instance;
    }

    /**
     * This screen has no presenter field to fill. Injection stops after the base-class
     * preferences.
     */
    private ChoiceDateActivity injectChoiceDateActivity(ChoiceDateActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    /**
     * Only the base-class preferences are set; no presenter is injected into this activity.
     */
    private AllBusinessCenterActivity injectAllBusinessCenterActivity(
        AllBusinessCenterActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    /**
     * Only the base-class preferences are set; this activity gets no presenter from the component.
     */
    private SetEnvActivity injectSetEnvActivity(SetEnvActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private SelectMaterialPresenter injectSelectMaterialPresenter(
        SelectMaterialPresenter instance) {
      BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    private SelectMaterialActivity injectSelectMaterialActivity(SelectMaterialActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      // The presenter field is mSelectMaterialPresenter. Its value comes from
      // getSelectMaterialPresenter, whose presenter gets only preferences in
      // injectSelectMaterialPresenter.
      SelectMaterialActivity_MembersInjector.injectMSelectMaterialPresenter(instance, getSelectMaterialPresenter());
      return instance;
    }
  }
}
