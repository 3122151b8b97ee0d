package com.mitatia.otm.driver.di.component;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyArriveActivity;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyArriveActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyArrivePresenter;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyLeaveActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyLeavePresenter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.CompleteFeeProjectInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.CompleteFeeProjectInfoActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.CompleteFeeProjectInfoPresenter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectDispatchListActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectDispatchListActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectDispatchListPresenter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectFeeProjectActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectFeeProjectActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.SelectFeeProjectPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteMaintenanceInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteMaintenanceInfoActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteMaintenanceInfoPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.MaintenanceDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.MaintenanceDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.MaintenanceDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectProjectActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectProjectActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectProjectPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectedProjectActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.CompleteMaterialRequisitionInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.CompleteMaterialRequisitionInfoActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.material.CompleteMaterialRequisitionInfoPresenter;
import com.mitatia.otm.driver.presentation.screen.home.material.MaterialRequisitionDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.material.MaterialRequisitionDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.material.MaterialRequisitionDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.material.SelectedMaterialActivity;
import com.mitatia.otm.driver.presentation.screen.login.ForgetPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.login.ForgetPasswordActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.login.ForgetPasswordPresenter;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.ModifyPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.mine.ModifyPasswordActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.ModifyPasswordPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDeclareActivity;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDeclareActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.fee.SearchDriverFeeActivity;
import com.mitatia.otm.driver.presentation.screen.mine.fee.SearchDriverFeeActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.income.IncomeDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.income.IncomeDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.income.IncomeDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.income.MyIncomeActivity;
import com.mitatia.otm.driver.presentation.screen.mine.income.MyIncomeActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.income.MyIncomePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.income.RemarkActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.MaintenanceActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.MaintenanceActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.MaintenancePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.SearchMaintenanceFormActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.SearchMaintenanceFormActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.material.MaterialPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.material.MaterialRequisitionActivity;
import com.mitatia.otm.driver.presentation.screen.mine.material.MaterialRequisitionActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.material.SearchRequisitionFormActivity;
import com.mitatia.otm.driver.presentation.screen.mine.material.SearchRequisitionFormActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.task.TaskSearchActivity;
import com.mitatia.otm.driver.presentation.screen.task.TaskSearchActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Application-level component that owns the Preferences provider. Every member-injection method in
 * the nested ActivityComponentImpl reads from that provider.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Every inject method below calls get() on this field, so it must be assigned before the first
     * injection runs. While it is null, each of them throws NullPointerException. Each call asks
     * the provider again, so whether screens and presenters share one Preferences object depends
     * on the provider, not on these methods.
     */
    private Provider<Preferences> preferencesProvider;

    /**
     * Non-static inner class: it reaches preferencesProvider through
     * DaggerApplicationComponent.this, so every instance is tied to one outer component. All
     * methods follow one pattern. A presenter gets only Preferences. An activity gets Preferences
     * and, in most cases, a presenter from the matching getter. Each method returns the same
     * object it was passed, so a caller can inject and use it in one expression.
     */
    private final class ActivityComponentImpl implements ActivityComponent {

        /**
         * Sets only the base-class Preferences field; this screen gets no presenter here.
         */
        private SelectedMaterialActivity injectSelectedMaterialActivity(SelectedMaterialActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Presenters use BasePresenter_MembersInjector, while activities use
         * BaseActivity_MembersInjector. Moving a type between the two bases means switching which
         * injector its method calls.
         */
        private CompleteMaterialRequisitionInfoPresenter injectCompleteMaterialRequisitionInfoPresenter(
                CompleteMaterialRequisitionInfoPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Sets the base-class Preferences first, then the screen's own presenter from
         * getCompleteMaterialRequisitionInfoPresenter(). The injector's method name follows the
         * activity's field name (mPresenter here), so renaming that field renames this call.
         */
        private CompleteMaterialRequisitionInfoActivity injectCompleteMaterialRequisitionInfoActivity(
                CompleteMaterialRequisitionInfoActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            CompleteMaterialRequisitionInfoActivity_MembersInjector.injectMPresenter(instance, getCompleteMaterialRequisitionInfoPresenter());
            return instance;
        }

        private MaterialRequisitionDetailPresenter injectMaterialRequisitionDetailPresenter(
                MaterialRequisitionDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Same two steps as the other detail screens: base Preferences, then mPresenter from its
         * own getter.
         */
        private MaterialRequisitionDetailActivity injectMaterialRequisitionDetailActivity(
                MaterialRequisitionDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            MaterialRequisitionDetailActivity_MembersInjector.injectMPresenter(instance, getMaterialRequisitionDetailPresenter());
            return instance;
        }

        private MaterialPresenter injectMaterialPresenter(MaterialPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Takes its presenter from getMaterialPresenter(), the same getter
         * SearchRequisitionFormActivity uses. A change to that getter affects both screens.
         */
        private MaterialRequisitionActivity injectMaterialRequisitionActivity(MaterialRequisitionActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            MaterialRequisitionActivity_MembersInjector.injectMMaterialPresenter(instance, getMaterialPresenter());
            return instance;
        }

        /**
         * Shares getMaterialPresenter() with MaterialRequisitionActivity and writes it into a
         * field of the same name, mMaterialPresenter.
         */
        private SearchRequisitionFormActivity injectSearchRequisitionFormActivity(
                SearchRequisitionFormActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            SearchRequisitionFormActivity_MembersInjector.injectMMaterialPresenter(instance, getMaterialPresenter());
            return instance;
        }

        private SelectProjectPresenter injectSelectProjectPresenter(SelectProjectPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Base Preferences, then mSelectProjectPresenter from getSelectProjectPresenter().
         */
        private SelectProjectActivity injectSelectProjectActivity(SelectProjectActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            SelectProjectActivity_MembersInjector.injectMSelectProjectPresenter(instance, getSelectProjectPresenter());
            return instance;
        }

        private MaintenancePresenter injectMaintenancePresenter(MaintenancePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Takes its presenter from getMaintenancePresenter(), the same getter
         * SearchMaintenanceFormActivity uses. A change to that getter affects both screens.
         */
        private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            MaintenanceActivity_MembersInjector.injectMMaintenancePresenter(instance, getMaintenancePresenter());
            return instance;
        }

        /**
         * Shares getMaintenancePresenter() with MaintenanceActivity and writes it into a field of
         * the same name, mMaintenancePresenter.
         */
        private SearchMaintenanceFormActivity injectSearchMaintenanceFormActivity(
                SearchMaintenanceFormActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            SearchMaintenanceFormActivity_MembersInjector.injectMMaintenancePresenter(instance, getMaintenancePresenter());
            return instance;
        }

        private CompleteMaintenanceInfoPresenter injectCompleteMaintenanceInfoPresenter(
                CompleteMaintenanceInfoPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Base Preferences, then mPresenter from getCompleteMaintenanceInfoPresenter().
         */
        private CompleteMaintenanceInfoActivity injectCompleteMaintenanceInfoActivity(
                CompleteMaintenanceInfoActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            CompleteMaintenanceInfoActivity_MembersInjector.injectMPresenter(instance, getCompleteMaintenanceInfoPresenter());
            return instance;
        }

        private MaintenanceDetailPresenter injectMaintenanceDetailPresenter(
                MaintenanceDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Base Preferences, then mPresenter from getMaintenanceDetailPresenter().
         */
        private MaintenanceDetailActivity injectMaintenanceDetailActivity(
                MaintenanceDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            MaintenanceDetailActivity_MembersInjector.injectMPresenter(instance, getMaintenanceDetailPresenter());
            return instance;
        }

        /**
         * Like SelectedMaterialActivity, this screen receives only Preferences and no presenter.
         */
        private SelectedProjectActivity injectSelectedProjectActivity(SelectedProjectActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        private MyIncomePresenter injectMyIncomePresenter(MyIncomePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Base Preferences, then mMyIncomePresenter from getMyIncomePresenter().
         */
        private MyIncomeActivity injectMyIncomeActivity(MyIncomeActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            MyIncomeActivity_MembersInjector.injectMMyIncomePresenter(instance, getMyIncomePresenter());
            return instance;
        }

        private IncomeDetailPresenter injectIncomeDetailPresenter(IncomeDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Base Preferences, then mIncomeDetailPresenter from getIncomeDetailPresenter().
         */
        private IncomeDetailActivity injectIncomeDetailActivity(IncomeDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            IncomeDetailActivity_MembersInjector.injectMIncomeDetailPresenter(instance, getIncomeDetailPresenter());
            return instance;
        }

        /**
         * Receives only Preferences; there is no presenter field to fill.
         */
        private RemarkActivity injectRemarkActivity(RemarkActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        private LoginPasswordPresenter injectLoginPasswordPresenter(LoginPasswordPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * The activity's field is mLoginPresenter, but its value comes from
         * getLoginPasswordPresenter(). The injector method is named after the field, not the
         * presenter type.
         */
        private LoginPasswordActivity injectLoginPasswordActivity(LoginPasswordActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            LoginPasswordActivity_MembersInjector.injectMLoginPresenter(instance, getLoginPasswordPresenter());
            return instance;
        }

        private ForgetPasswordPresenter injectForgetPasswordPresenter(ForgetPasswordPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Base Preferences, then mForgetPasswordPresenter from getForgetPasswordPresenter().
         */
        private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            ForgetPasswordActivity_MembersInjector.injectMForgetPasswordPresenter(instance, getForgetPasswordPresenter());
            return instance;
        }

        private ModifyPasswordPresenter injectModifyPasswordPresenter(ModifyPasswordPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Base Preferences, then mModifyPasswordPresenter from getModifyPasswordPresenter().
         */
        private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            ModifyPasswordActivity_MembersInjector.injectMModifyPasswordPresenter(instance, getModifyPasswordPresenter());
            return instance;
        }

        /**
         * Base Preferences, then mTaskPresenter from getTaskPresenter().
         */
        private TaskSearchActivity injectTaskSearchActivity(TaskSearchActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            TaskSearchActivity_MembersInjector.injectMTaskPresenter(instance, getTaskPresenter());
            return instance;
        }

        private EmptyLeavePresenter injectEmptyLeavePresenter(EmptyLeavePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Base Preferences, then mEmptyLeavePresenter from getEmptyLeavePresenter().
         */
        private EmptyLeaveActivity injectEmptyLeaveActivity(EmptyLeaveActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            EmptyLeaveActivity_MembersInjector.injectMEmptyLeavePresenter(instance, getEmptyLeavePresenter());
            return instance;
        }

        private EmptyArrivePresenter injectEmptyArrivePresenter(EmptyArrivePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Base Preferences, then mEmptyArrivePresenter from getEmptyArrivePresenter().
         */
        private EmptyArriveActivity injectEmptyArriveActivity(EmptyArriveActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            EmptyArriveActivity_MembersInjector.injectMEmptyArrivePresenter(instance, getEmptyArrivePresenter());
            return instance;
        }

        private DriverFeePresenter injectDriverFeePresenter(DriverFeePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Takes its presenter from getDriverFeePresenter(), the same getter
         * SearchDriverFeeActivity uses. The target field here is named presenter, not mPresenter,
         * so the injector call is injectPresenter.
         */
        private DriverFeeDeclareActivity injectDriverFeeDeclareActivity(DriverFeeDeclareActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            DriverFeeDeclareActivity_MembersInjector.injectPresenter(instance, getDriverFeePresenter());
            return instance;
        }

        /**
         * Shares getDriverFeePresenter() with DriverFeeDeclareActivity, and writes it into a field
         * also named presenter.
         */
        private SearchDriverFeeActivity injectSearchDriverFeeActivity(SearchDriverFeeActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            SearchDriverFeeActivity_MembersInjector.injectPresenter(instance, getDriverFeePresenter());
            return instance;
        }

        private SelectDispatchListPresenter injectSelectDispatchListPresenter(
                SelectDispatchListPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Base Preferences, then presenter from getSelectDispatchListPresenter().
         */
        private SelectDispatchListActivity injectSelectDispatchListActivity(
                SelectDispatchListActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            SelectDispatchListActivity_MembersInjector.injectPresenter(instance, getSelectDispatchListPresenter());
            return instance;
        }

        private SelectFeeProjectPresenter injectSelectFeeProjectPresenter(SelectFeeProjectPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Base Preferences, then presenter from getSelectFeeProjectPresenter().
         */
        private SelectFeeProjectActivity injectSelectFeeProjectActivity(SelectFeeProjectActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            SelectFeeProjectActivity_MembersInjector.injectPresenter(instance, getSelectFeeProjectPresenter());
            return instance;
        }

        private CompleteFeeProjectInfoPresenter injectCompleteFeeProjectInfoPresenter(
                CompleteFeeProjectInfoPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }

        /**
         * Base Preferences, then presenter from getCompleteFeeProjectInfoPresenter().
         */
        private CompleteFeeProjectInfoActivity injectCompleteFeeProjectInfoActivity(
                CompleteFeeProjectInfoActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            CompleteFeeProjectInfoActivity_MembersInjector.injectPresenter(instance, getCompleteFeeProjectInfoPresenter());
            return instance;
        }

        /**
         * Like every other presenter here, it receives only Preferences through the base-presenter
         * injector.
         */
        private DriverFeeDetailPresenter injectDriverFeeDetailPresenter(DriverFeeDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, (Preferences) DaggerApplicationComponent.this.preferencesProvider.get());
            return instance;
        }
    }
}
