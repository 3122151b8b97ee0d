package com.mitatia.otm.driver.di.component;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.domin.interactor.CarBrandInteractor;
import com.mitatia.otm.driver.domin.interactor.DayInspectInteractor;
import com.mitatia.otm.driver.domin.interactor.DriverFeeInteractor;
import com.mitatia.otm.driver.domin.interactor.EmptyInteractor;
import com.mitatia.otm.driver.domin.interactor.MaintenanceInteractor;
import com.mitatia.otm.driver.domin.interactor.MaterialRequisitionInteractor;
import com.mitatia.otm.driver.domin.interactor.NoDispatchInteractor;
import com.mitatia.otm.driver.domin.interactor.OilInteractor;
import com.mitatia.otm.driver.domin.interactor.PublicTaskInteractor;
import com.mitatia.otm.driver.domin.interactor.SDInteractor;
import com.mitatia.otm.driver.domin.interactor.SignInInteractor;
import com.mitatia.otm.driver.domin.interactor.SiteCheckInteractor;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyArrivePresenter;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyArrivePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyLeavePresenter;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyLeavePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalPresenter;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.DeliverAbnormalUploadPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.car.CarBrandPresenter;
import com.mitatia.otm.driver.presentation.screen.home.car.CarBrandPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.CompleteFeeProjectInfoPresenter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.CompleteFeeProjectInfoPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectDispatchListPresenter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectDispatchListPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectFeeProjectPresenter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectFeeProjectPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspection.CommodityCarInfoPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.CommodityCarInfoPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteMaintenanceInfoPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteMaintenanceInfoPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.MaintenanceDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.MaintenanceDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectFittingPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectFittingPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectProjectPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectProjectPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.material.CompleteMaterialRequisitionInfoPresenter;
import com.mitatia.otm.driver.presentation.screen.home.material.CompleteMaterialRequisitionInfoPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.material.MaterialRequisitionDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.material.MaterialRequisitionDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectMaterialPresenter;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectMaterialPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchLeavePresenter;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchLeavePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilPresenter;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.shenda.SDLeaveArrivePresenter;
import com.mitatia.otm.driver.presentation.screen.home.shenda.SDLeaveArrivePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.sign.SignInPresenter;
import com.mitatia.otm.driver.presentation.screen.home.sign.SignInPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.login.ForgetPasswordPresenter;
import com.mitatia.otm.driver.presentation.screen.login.ForgetPasswordPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordPresenter;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.ModifyPasswordPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.ModifyPasswordPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.card.MyCardPackagePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.card.MyCardPackagePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.card.TransactionDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.card.TransactionDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.income.IncomeDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.income.IncomeDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.income.MyIncomePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.income.MyIncomePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.MaintenancePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.MaintenancePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.material.MaterialPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.material.MaterialPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.scanning.CapturePresenter;
import com.mitatia.otm.driver.presentation.screen.scanning.CapturePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.task.PublicTaskPresenter;
import com.mitatia.otm.driver.presentation.screen.task.PublicTaskPresenter_Factory;

import javax.inject.Provider;

/**
 * Every presenter in this component takes its interactor first and Preferences second. Changing a
 * presenter constructor's parameter order means changing the matching factory call here too.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Read through get() once for each interactor or presenter built. Whether repeated calls
     * return the same Preferences depends on how this provider is bound, so code here should not
     * rely on two presenters sharing one instance.
     */
    private Provider<Preferences> preferencesProvider;

    /**
     * Read through get() once for each interactor built. No presenter takes a DataRepository
     * directly. Presenters reach it only through their interactor.
     */
    private Provider<DataRepository> dataRepositoryProvider;

    /**
     * Non-static inner class, so each instance is tied to one DaggerApplicationComponent and reads
     * its preferencesProvider and dataRepositoryProvider through DaggerApplicationComponent.this.
     * It keeps no fields of its own, so nothing built here is cached between calls.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        /**
         * A presenter is built in two steps: the static factory call fills the constructor
         * arguments, then the result is passed through injectDeliverAbnormalPresenter before it is
         * returned. Returning the factory result directly would skip that second step.
         */
        private DeliverAbnormalPresenter getDeliverAbnormalPresenter() {
            return injectDeliverAbnormalPresenter(
                    DeliverAbnormalPresenter_Factory
                            .newDeliverAbnormalPresenter(
                                    getAbnormalInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Uses the same kind of interactor as getDeliverAbnormalPresenter, but a separate call
         * means a separate result. Any state one of these presenters keeps in its interactor is
         * not seen by the other.
         */
        private DeliverAbnormalUploadPresenter getDeliverAbnormalUploadPresenter() {
            return injectDeliverAbnormalUploadPresenter(
                    DeliverAbnormalUploadPresenter_Factory
                            .newDeliverAbnormalUploadPresenter(
                                    getAbnormalInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Built on getInspectionLoadingInteractor, not on getInspectionInteractor, which the
         * commodity car info presenter uses.
         */
        private CapturePresenter getCapturePresenter() {
            return injectCapturePresenter(
                    CapturePresenter_Factory
                            .newCapturePresenter(
                                    getInspectionLoadingInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Returns a new CarBrandInteractor on every call. Each presenter that asks for one gets
         * its own instance, and no state is shared between screens through the interactor.
         * Arguments go in the order DataRepository, then Preferences, the same as for every other
         * interactor built in this class.
         */
        private CarBrandInteractor getCarBrandInteractor() {
            return new CarBrandInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        private CarBrandPresenter getCarBrandPresenter() {
            return injectCarBrandPresenter(
                    CarBrandPresenter_Factory
                            .newCarBrandPresenter(
                                    getCarBrandInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Uses getInspectionInteractor. The capture presenter uses the loading variant instead, so
         * the two screens do not share an interactor type.
         */
        private CommodityCarInfoPresenter getCommodityCarInfoPresenter() {
            return injectCommodityCarInfoPresenter(
                    CommodityCarInfoPresenter_Factory
                            .newCommodityCarInfoPresenter(
                                    getInspectionInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * A new PublicTaskInteractor for each call. At present getPublicTaskPresenter is the only
         * caller.
         */
        private PublicTaskInteractor getPublicTaskInteractor() {
            return new PublicTaskInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        private PublicTaskPresenter getPublicTaskPresenter() {
            return injectPublicTaskPresenter(
                    PublicTaskPresenter_Factory
                            .newPublicTaskPresenter(
                                    getPublicTaskInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Called separately by four presenters: select material, complete requisition info,
         * requisition detail and material. Each call returns a fresh
         * MaterialRequisitionInteractor, so those four screens never hold the same instance.
         */
        private MaterialRequisitionInteractor getMaterialRequisitionInteractor() {
            return new MaterialRequisitionInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        private SelectMaterialPresenter getSelectMaterialPresenter() {
            return injectSelectMaterialPresenter(
                    SelectMaterialPresenter_Factory
                            .newSelectMaterialPresenter(
                                    getMaterialRequisitionInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        private CompleteMaterialRequisitionInfoPresenter getCompleteMaterialRequisitionInfoPresenter() {
            return injectCompleteMaterialRequisitionInfoPresenter(
                    CompleteMaterialRequisitionInfoPresenter_Factory
                            .newCompleteMaterialRequisitionInfoPresenter(
                                    getMaterialRequisitionInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        private MaterialRequisitionDetailPresenter getMaterialRequisitionDetailPresenter() {
            return injectMaterialRequisitionDetailPresenter(
                    MaterialRequisitionDetailPresenter_Factory
                            .newMaterialRequisitionDetailPresenter(
                                    getMaterialRequisitionInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        private MaterialPresenter getMaterialPresenter() {
            return injectMaterialPresenter(
                    MaterialPresenter_Factory
                            .newMaterialPresenter(
                                    getMaterialRequisitionInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Called by five presenters: select project, maintenance, complete maintenance info,
         * maintenance detail and select fitting. Every call constructs a new
         * MaintenanceInteractor, so two of these presenters never share one.
         */
        private MaintenanceInteractor getMaintenanceInteractor() {
            return new MaintenanceInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        private SelectProjectPresenter getSelectProjectPresenter() {
            return injectSelectProjectPresenter(
                    SelectProjectPresenter_Factory
                            .newSelectProjectPresenter(
                                    getMaintenanceInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        private MaintenancePresenter getMaintenancePresenter() {
            return injectMaintenancePresenter(
                    MaintenancePresenter_Factory
                            .newMaintenancePresenter(
                                    getMaintenanceInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        private CompleteMaintenanceInfoPresenter getCompleteMaintenanceInfoPresenter() {
            return injectCompleteMaintenanceInfoPresenter(
                    CompleteMaintenanceInfoPresenter_Factory
                            .newCompleteMaintenanceInfoPresenter(
                                    getMaintenanceInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        private MaintenanceDetailPresenter getMaintenanceDetailPresenter() {
            return injectMaintenanceDetailPresenter(
                    MaintenanceDetailPresenter_Factory
                            .newMaintenanceDetailPresenter(
                                    getMaintenanceInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * The income list and income detail presenters each call getIncomeInteractor separately.
         */
        private MyIncomePresenter getMyIncomePresenter() {
            return injectMyIncomePresenter(
                    MyIncomePresenter_Factory
                            .newMyIncomePresenter(
                                    getIncomeInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        private IncomeDetailPresenter getIncomeDetailPresenter() {
            return injectIncomeDetailPresenter(
                    IncomeDetailPresenter_Factory
                            .newIncomeDetailPresenter(
                                    getIncomeInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * The login, forgot password and modify password presenters all build on
         * getLoginInteractor, each through its own call.
         */
        private LoginPasswordPresenter getLoginPasswordPresenter() {
            return injectLoginPasswordPresenter(
                    LoginPasswordPresenter_Factory
                            .newLoginPasswordPresenter(
                                    getLoginInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        private ForgetPasswordPresenter getForgetPasswordPresenter() {
            return injectForgetPasswordPresenter(
                    ForgetPasswordPresenter_Factory
                            .newForgetPasswordPresenter(
                                    getLoginInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        private ModifyPasswordPresenter getModifyPasswordPresenter() {
            return injectModifyPasswordPresenter(
                    ModifyPasswordPresenter_Factory
                            .newModifyPasswordPresenter(
                                    getLoginInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * The leave and arrive presenters each call this, so each of them ends up with a separate
         * EmptyInteractor.
         */
        private EmptyInteractor getEmptyInteractor() {
            return new EmptyInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        private EmptyLeavePresenter getEmptyLeavePresenter() {
            return injectEmptyLeavePresenter(
                    EmptyLeavePresenter_Factory
                            .newEmptyLeavePresenter(
                                    getEmptyInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        private EmptyArrivePresenter getEmptyArrivePresenter() {
            return injectEmptyArrivePresenter(
                    EmptyArrivePresenter_Factory
                            .newEmptyArrivePresenter(
                                    getEmptyInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Shared as a type, not as an instance, by five presenters: driver fee, select dispatch
         * list, select fee project, complete fee project info and fee detail. Each of them gets
         * its own DriverFeeInteractor.
         */
        private DriverFeeInteractor getDriverFeeInteractor() {
            return new DriverFeeInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        private DriverFeePresenter getDriverFeePresenter() {
            return injectDriverFeePresenter(
                    DriverFeePresenter_Factory
                            .newDriverFeePresenter(
                                    getDriverFeeInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        private SelectDispatchListPresenter getSelectDispatchListPresenter() {
            return injectSelectDispatchListPresenter(
                    SelectDispatchListPresenter_Factory
                            .newSelectDispatchListPresenter(
                                    getDriverFeeInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        private SelectFeeProjectPresenter getSelectFeeProjectPresenter() {
            return injectSelectFeeProjectPresenter(
                    SelectFeeProjectPresenter_Factory
                            .newSelectFeeProjectPresenter(
                                    getDriverFeeInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        private CompleteFeeProjectInfoPresenter getCompleteFeeProjectInfoPresenter() {
            return injectCompleteFeeProjectInfoPresenter(
                    CompleteFeeProjectInfoPresenter_Factory
                            .newCompleteFeeProjectInfoPresenter(
                                    getDriverFeeInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        private DriverFeeDetailPresenter getDriverFeeDetailPresenter() {
            return injectDriverFeeDetailPresenter(
                    DriverFeeDetailPresenter_Factory
                            .newDriverFeeDetailPresenter(
                                    getDriverFeeInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Backs three presenters: allot oil, card package and transaction detail. A new
         * OilInteractor is created for each of them.
         */
        private OilInteractor getOilInteractor() {
            return new OilInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        private AllotOilPresenter getAllotOilPresenter() {
            return injectAllotOilPresenter(
                    AllotOilPresenter_Factory
                            .newAllotOilPresenter(
                                    getOilInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        private MyCardPackagePresenter getMyCardPackagePresenter() {
            return injectMyCardPackagePresenter(
                    MyCardPackagePresenter_Factory
                            .newMyCardPackagePresenter(
                                    getOilInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        private TransactionDetailPresenter getTransactionDetailPresenter() {
            return injectTransactionDetailPresenter(
                    TransactionDetailPresenter_Factory
                            .newTransactionDetailPresenter(
                                    getOilInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Only getSignInPresenter uses this interactor, and each call creates it again.
         */
        private SignInInteractor getSignInInteractor() {
            return new SignInInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        private SignInPresenter getSignInPresenter() {
            return injectSignInPresenter(
                    SignInPresenter_Factory
                            .newSignInPresenter(
                                    getSignInInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Only getSDLeaveArrivePresenter uses this. It is built with the same two arguments as the
         * other interactors.
         */
        private SDInteractor getSDInteractor() {
            return new SDInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        private SDLeaveArrivePresenter getSDLeaveArrivePresenter() {
            return injectSDLeaveArrivePresenter(
                    SDLeaveArrivePresenter_Factory
                            .newSDLeaveArrivePresenter(
                                    getSDInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Only getNoDispatchLeavePresenter calls this.
         */
        private NoDispatchInteractor getNoDispatchInteractor() {
            return new NoDispatchInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        private NoDispatchLeavePresenter getNoDispatchLeavePresenter() {
            return injectNoDispatchLeavePresenter(
                    NoDispatchLeavePresenter_Factory
                            .newNoDispatchLeavePresenter(
                                    getNoDispatchInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Uses MaintenanceInteractor, the same type as the other maintenance presenters above,
         * even though it sits apart from them here.
         */
        private SelectFittingPresenter getSelectFittingPresenter() {
            return injectSelectFittingPresenter(
                    SelectFittingPresenter_Factory
                            .newSelectFittingPresenter(
                                    getMaintenanceInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Only getDayInspectPresenter calls this.
         */
        private DayInspectInteractor getDayInspectInteractor() {
            return new DayInspectInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        /**
         * Same two-step build as the other presenters: factory first, then
         * injectDayInspectPresenter.
         */
        private DayInspectPresenter getDayInspectPresenter() {
            return injectDayInspectPresenter(
                    DayInspectPresenter_Factory
                            .newDayInspectPresenter(
                                    getDayInspectInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }

        /**
         * Only getSiteCheckPresenter calls this.
         */
        private SiteCheckInteractor getSiteCheckInteractor() {
            return new SiteCheckInteractor(
                    DaggerApplicationComponent.this.dataRepositoryProvider.get(),
                    DaggerApplicationComponent.this.preferencesProvider.get());
        }

        /**
         * Same two-step build: the factory call, then injectSiteCheckPresenter.
         */
        private SiteCheckPresenter getSiteCheckPresenter() {
            return injectSiteCheckPresenter(
                    SiteCheckPresenter_Factory
                            .newSiteCheckPresenter(
                                    getSiteCheckInteractor(),
                                    DaggerApplicationComponent.this.preferencesProvider.get()));
        }
    }
}
