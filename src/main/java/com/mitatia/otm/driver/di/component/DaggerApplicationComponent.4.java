package com.mitatia.otm.driver.di.component;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.domin.interactor.CommodityCarCheckInteractor;
import com.mitatia.otm.driver.presentation.screen.SetEnvActivity;
import com.mitatia.otm.driver.presentation.screen.WelcomeActivity;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyArriveActivity;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.HomeFragment;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.InTransitAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadStep2Presenter;
import com.mitatia.otm.driver.presentation.screen.home.accident.AccidentUploadStep2Presenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.accident.OldAccidentUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.accident.PictureVideoEditPresenter;
import com.mitatia.otm.driver.presentation.screen.home.accident.PictureVideoEditPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveConfirmActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.car.CarBrandActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckContentPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckContentPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.CommodityCarCheckPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.CompleteFeeProjectInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectDispatchListActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectFeeProjectActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.CommodityCarInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionConfirmActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionListActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionNoVinActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.LoadingConfirmActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteMaintenanceInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteReplenishMaintenanceInfoPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteReplenishMaintenanceInfoPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.MaintenanceDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectProjectActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectedProjectActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.CompleteMaterialRequisitionInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.MaterialRequisitionDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectMaterialActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectedMaterialActivity;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilActivity;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilStatusActivity;
import com.mitatia.otm.driver.presentation.screen.home.shenda.SDLeaveArriveActivity;
import com.mitatia.otm.driver.presentation.screen.home.shenda.SDScanVinPresenter;
import com.mitatia.otm.driver.presentation.screen.home.shenda.SDScanVinPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.sign.SignInActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadListActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.WaybillUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.WaybillUploadPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.login.ForgetPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.login.LoginActivity;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.presentation.screen.mine.MineFragment;
import com.mitatia.otm.driver.presentation.screen.mine.ModifyPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.mine.card.MyCardPackageActivity;
import com.mitatia.otm.driver.presentation.screen.mine.card.TransactionDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDeclareActivity;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.fee.SearchDriverFeeActivity;
import com.mitatia.otm.driver.presentation.screen.mine.income.IncomeDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.income.MyIncomeActivity;
import com.mitatia.otm.driver.presentation.screen.mine.income.RemarkActivity;
import com.mitatia.otm.driver.presentation.screen.mine.info.MyInformationActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.MaintenanceActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.ReplenishMaintenancePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.ReplenishMaintenancePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.SearchMaintenanceFormActivity;
import com.mitatia.otm.driver.presentation.screen.mine.material.MaterialRequisitionActivity;
import com.mitatia.otm.driver.presentation.screen.mine.material.SearchRequisitionFormActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyDeliverAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyInTransitAbnormalActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyReportActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.PictureVideoDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.PictureVideoDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.notice.NoticeFragment;
import com.mitatia.otm.driver.presentation.screen.scanning.CaptureActivity;
import com.mitatia.otm.driver.presentation.screen.task.AllBusinessCenterActivity;
import com.mitatia.otm.driver.presentation.screen.task.ChoiceDateActivity;
import com.mitatia.otm.driver.presentation.screen.task.PublicTaskListActivity;
import com.mitatia.otm.driver.presentation.screen.task.TaskDetailActivity;
import com.mitatia.otm.driver.presentation.screen.task.TaskFragment;
import com.mitatia.otm.driver.presentation.screen.task.TaskSearchActivity;
import com.mitatia.otm.driver.presentation.screen.web.Html5NoTitlePresenter;
import com.mitatia.otm.driver.presentation.screen.web.Html5NoTitlePresenter_Factory;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by holding providers for app-wide dependencies. The inner
 * ActivityComponentImpl builds screen-level objects from these providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read with get() each time a presenter or the commodity car check interactor is built. In this
   * class every presenter takes this value as its second constructor argument, so each build makes
   * one get() call.
   */
  private Provider<Preferences> preferencesProvider;

  /**
   * In this class it is only read by getCommodityCarCheckInteractor. No presenter takes the
   * repository directly.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  /**
   * This is an inner class rather than a static one, so it can read the outer providers without
   * holding its own copies. Every get*Presenter method returns a new presenter on each call and
   * caches nothing. Two screens asking for the same presenter type therefore never share one.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * All presenter getters follow the same two steps. First the factory runs the constructor with
     * an interactor and the preferences. Then the matching inject method fills the presenter's
     * members. Members are set only after the constructor returns, so a presenter constructor must
     * not rely on its injected fields.
     */
    private SDScanVinPresenter getSDScanVinPresenter() {
      // Java evaluates arguments left to right. getSDInteractor() therefore runs before
      // preferencesProvider.get(), and an exception from it stops the call before preferences are
      // requested.
      return injectSDScanVinPresenter(SDScanVinPresenter_Factory.newSDScanVinPresenter(getSDInteractor(), preferencesProvider.get()));
    }


    /**
     * This is the first of six presenters built on getAbnormalInteractor. Each of them calls that
     * method on its own. Whether they end up with the same interactor instance depends on
     * getAbnormalInteractor, not on these getters.
     */
    private AccidentUploadPresenter getAccidentUploadPresenter() {
      return injectAccidentUploadPresenter(AccidentUploadPresenter_Factory.newAccidentUploadPresenter(getAbnormalInteractor(), preferencesProvider.get()));
    }


    /**
     * This is the second accident upload step. It uses the same interactor source and argument
     * order as the first step, (interactor, preferences).
     */
    private AccidentUploadStep2Presenter getAccidentUploadStep2Presenter() {
      return injectAccidentUploadStep2Presenter(AccidentUploadStep2Presenter_Factory.newAccidentUploadStep2Presenter(getAbnormalInteractor(), preferencesProvider.get()));
    }


    /**
     * Built the same way as the accident upload presenters. Changing the interactor type here
     * would require changing PictureVideoEditPresenter_Factory as well.
     */
    private PictureVideoEditPresenter getPictureVideoEditPresenter() {
      return injectPictureVideoEditPresenter(PictureVideoEditPresenter_Factory.newPictureVideoEditPresenter(getAbnormalInteractor(), preferencesProvider.get()));
    }


    /**
     * Report list presenter. It takes the same interactor source as the upload screens, so reading
     * and uploading go through one interactor type.
     */
    private MyAccidentReportPresenter getMyAccidentReportPresenter() {
      return injectMyAccidentReportPresenter(MyAccidentReportPresenter_Factory.newMyAccidentReportPresenter(getAbnormalInteractor(), preferencesProvider.get()));
    }


    private MyAccidentReportDetailPresenter getMyAccidentReportDetailPresenter() {
      return injectMyAccidentReportDetailPresenter(MyAccidentReportDetailPresenter_Factory.newMyAccidentReportDetailPresenter(getAbnormalInteractor(), preferencesProvider.get()));
    }


    /**
     * This detail presenter lives in the mine.report package but still uses the abnormal
     * interactor, like the accident screens.
     */
    private PictureVideoDetailPresenter getPictureVideoDetailPresenter() {
      return injectPictureVideoDetailPresenter(PictureVideoDetailPresenter_Factory.newPictureVideoDetailPresenter(getAbnormalInteractor(), preferencesProvider.get()));
    }


    /**
     * The two maintenance presenters call getMaintenanceInteractor separately, once per presenter
     * build.
     */
    private ReplenishMaintenancePresenter getReplenishMaintenancePresenter() {
      return injectReplenishMaintenancePresenter(ReplenishMaintenancePresenter_Factory.newReplenishMaintenancePresenter(getMaintenanceInteractor(), preferencesProvider.get()));
    }


    /**
     * Uses the same (interactor, preferences) argument order as ReplenishMaintenancePresenter.
     * Swapping the order would not compile unless the factory signature changed too.
     */
    private CompleteReplenishMaintenanceInfoPresenter getCompleteReplenishMaintenanceInfoPresenter() {
      return injectCompleteReplenishMaintenanceInfoPresenter(CompleteReplenishMaintenanceInfoPresenter_Factory.newCompleteReplenishMaintenanceInfoPresenter(getMaintenanceInteractor(), preferencesProvider.get()));
    }


    /**
     * The waybill upload presenter uses the dispatch interactor, not a transport list interactor.
     */
    private WaybillUploadPresenter getWaybillUploadPresenter() {
      return injectWaybillUploadPresenter(WaybillUploadPresenter_Factory.newWaybillUploadPresenter(getDispatchInteractor(), preferencesProvider.get()));
    }


    /**
     * Calls the constructor directly with new, so each call returns a separate instance. For
     * example, building one CommodityCarCheckPresenter and one CommodityCarCheckContentPresenter
     * creates two interactors. State kept inside one interactor is not seen by the other. This
     * also costs one dataRepositoryProvider.get() and one preferencesProvider.get() per build.
     * Together with the presenter's own preferences argument, that is two preferences get() calls
     * per check presenter.
     */
    private CommodityCarCheckInteractor getCommodityCarCheckInteractor() {
      return new CommodityCarCheckInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
    }


    /**
     * Each build gets a fresh interactor from getCommodityCarCheckInteractor.
     */
    private CommodityCarCheckPresenter getCommodityCarCheckPresenter() {
      return injectCommodityCarCheckPresenter(CommodityCarCheckPresenter_Factory.newCommodityCarCheckPresenter(getCommodityCarCheckInteractor(), preferencesProvider.get()));
    }


    /**
     * Takes its own interactor instance. It shares nothing with CommodityCarCheckPresenter through
     * this method.
     */
    private CommodityCarCheckContentPresenter getCommodityCarCheckContentPresenter() {
      return injectCommodityCarCheckContentPresenter(CommodityCarCheckContentPresenter_Factory.newCommodityCarCheckContentPresenter(getCommodityCarCheckInteractor(), preferencesProvider.get()));
    }


    /**
     * This is the only presenter here built on getSiteCheckInteractor.
     */
    private Html5NoTitlePresenter getHtml5NoTitlePresenter() {
      return injectHtml5NoTitlePresenter(Html5NoTitlePresenter_Factory.newHtml5NoTitlePresenter(getSiteCheckInteractor(), preferencesProvider.get()));
    }


    /**
     * Every inject overload passes the target straight to a private inject method and returns
     * nothing. Java picks the overload at compile time from the argument's declared type. A
     * subclass instance passed through a reference typed as its parent class receives the parent's
     * injection, and fields declared only in the subclass stay unset. Each screen class needs its
     * own overload here and in ActivityComponent.
     */
    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }


    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }


    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }


    /**
     * Fragments are injected through this activity-level component, the same way as activities. A
     * fragment is filled when it calls inject, and it does not depend on its host activity's
     * injection order in this class.
     */
    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }


    @Override
    public void inject(MineFragment mineFragment) {
      injectMineFragment(mineFragment);
    }


    @Override
    public void inject(InspectionActivity inspectionActivity) {
      injectInspectionActivity(inspectionActivity);
    }


    @Override
    public void inject(ArriveUploadActivity arriveUploadActivity) {
      injectArriveUploadActivity(arriveUploadActivity);
    }


    @Override
    public void inject(MyInformationActivity myInformationActivity) {
      injectMyInformationActivity(myInformationActivity);
    }


    @Override
    public void inject(MyReportActivity myReportActivity) {
      injectMyReportActivity(myReportActivity);
    }


    @Override
    public void inject(InspectionConfirmActivity inspectionConfirmActivity) {
      injectInspectionConfirmActivity(inspectionConfirmActivity);
    }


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


    @Override
    public void inject(TaskFragment taskFragment) {
      injectTaskFragment(taskFragment);
    }


    @Override
    public void inject(TaskDetailActivity taskDetailActivity) {
      injectTaskDetailActivity(taskDetailActivity);
    }


    @Override
    public void inject(NoticeFragment noticeFragment) {
      injectNoticeFragment(noticeFragment);
    }


    /**
     * Accident uploads for this screen go through this overload. The step-based accident
     * presenters above are built separately by their own getters.
     */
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


    @Override
    public void inject(CaptureActivity captureActivity) {
      injectCaptureActivity(captureActivity);
    }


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


    @Override
    public void inject(LoadingConfirmActivity loadingConfirmActivity) {
      injectLoadingConfirmActivity(loadingConfirmActivity);
    }


    @Override
    public void inject(PublicTaskListActivity publicTaskListActivity) {
      injectPublicTaskListActivity(publicTaskListActivity);
    }


    @Override
    public void inject(ChoiceDateActivity choiceDateActivity) {
      injectChoiceDateActivity(choiceDateActivity);
    }


    @Override
    public void inject(AllBusinessCenterActivity allBusinessCenterActivity) {
      injectAllBusinessCenterActivity(allBusinessCenterActivity);
    }


    /**
     * Goes through the same injection path as every other screen, with no special handling in this
     * class.
     */
    @Override
    public void inject(SetEnvActivity setEnvActivity) {
      injectSetEnvActivity(setEnvActivity);
    }


    @Override
    public void inject(SelectMaterialActivity selectMaterialActivity) {
      injectSelectMaterialActivity(selectMaterialActivity);
    }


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


    @Override
    public void inject(AllotOilStatusActivity allotOilStatusActivity) {
      injectAllotOilStatusActivity(allotOilStatusActivity);
    }


    @Override
    public void inject(SignInActivity signInActivity) {
      injectSignInActivity(signInActivity);
    }


    /**
     * This overload is for SDLeaveArriveActivity only. SDScanVinPresenter is built separately by
     * getSDScanVinPresenter.
     */
    @Override
    public void inject(SDLeaveArriveActivity sDLeaveArriveActivity) {
      injectSDLeaveArriveActivity(sDLeaveArriveActivity);
    }


    @Override
    public void inject(NoDispatchLeaveActivity noDispatchLeaveActivity) {
      injectNoDispatchLeaveActivity(noDispatchLeaveActivity);
    }
  }
}
