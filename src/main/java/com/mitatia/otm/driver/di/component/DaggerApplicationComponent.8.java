package com.mitatia.otm.driver.di.component;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArrivePresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.HistoryCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.HistoryCheckActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.HistoryCheckPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailEditActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailEditActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.LoadCheckDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.SearchHistoryCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SearchHistoryCheckActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckPresenter;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckStepActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckStepActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckStepPresenter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectRecordActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectRecordPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.MassLossInspectionActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.MassLossInspectionActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.inspection.MassLossInspectionPresenter;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectFittingActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectFittingActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectFittingPresenter;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchLeaveActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NoDispatchLeavePresenter;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilActivity;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilPresenter;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilStatusActivity;
import com.mitatia.otm.driver.presentation.screen.home.shenda.SDLeaveArriveActivity;
import com.mitatia.otm.driver.presentation.screen.home.shenda.SDLeaveArriveActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.shenda.SDLeaveArrivePresenter;
import com.mitatia.otm.driver.presentation.screen.home.sign.SignInActivity;
import com.mitatia.otm.driver.presentation.screen.home.sign.SignInActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.sign.SignInPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.LogoutActivity;
import com.mitatia.otm.driver.presentation.screen.mine.LogoutActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.LogoutPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.card.MyCardPackageActivity;
import com.mitatia.otm.driver.presentation.screen.mine.card.MyCardPackageActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.card.MyCardPackagePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.card.TransactionDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.card.TransactionDetailActivity_MembersInjector;
import com.mitatia.otm.driver.presentation.screen.mine.card.TransactionDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDetailActivity;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDetailActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Component that supplies Preferences and screen presenters to the activities and presenters of
 * the home and mine screens. All per-screen wiring goes through ActivityComponentImpl below.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * One provider shared by every inject method in this file. It is not final and none of these
     * methods assign it, so it has to be set before any injection runs; otherwise every
     * preferencesProvider.get() call fails with a NullPointerException.
     */
    private Provider<Preferences> preferencesProvider;

    /**
     * Inner, non-static class, so each inject method reads the enclosing component's
     * preferencesProvider directly. Activity methods run two steps, base-class preferences first
     * and the screen presenter second. Presenter methods run only the preferences step. Keep that
     * order when adding a screen so every method reads the same way.
     */
    private final class ActivityComponentImpl implements ActivityComponent {

        private DriverFeeDetailActivity injectDriverFeeDetailActivity(DriverFeeDetailActivity instance) {
            // The provider is asked again on every injection. Whether an activity and its
            // presenter end up holding the same Preferences object depends on how the provider was
            // built, not on anything in these methods.
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            // The presenter comes from a getter call made during this injection, so each activity
            // instance gets whatever that getter returns at that moment.
            DriverFeeDetailActivity_MembersInjector.injectPresenter(instance, getDriverFeeDetailPresenter());
            // The argument is changed in place and returned, not copied, so callers can inject and
            // use the object in one expression.
            return instance;
        }

        /**
         * Only the preferences field from the base presenter is set here. No other member of the
         * presenter is touched by this method, and the same holds for every presenter method
         * below.
         */
        private AllotOilPresenter injectAllotOilPresenter(AllotOilPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * The oil allotment screen gets a presenter. The status screen at 123 gets preferences
         * only.
         */
        private AllotOilActivity injectAllotOilActivity(AllotOilActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            AllotOilActivity_MembersInjector.injectPresenter(instance, getAllotOilPresenter());
            return instance;
        }

        private MyCardPackagePresenter injectMyCardPackagePresenter(MyCardPackagePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private MyCardPackageActivity injectMyCardPackageActivity(MyCardPackageActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            MyCardPackageActivity_MembersInjector.injectPresenter(instance, getMyCardPackagePresenter());
            return instance;
        }

        private TransactionDetailPresenter injectTransactionDetailPresenter(TransactionDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private TransactionDetailActivity injectTransactionDetailActivity(TransactionDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            TransactionDetailActivity_MembersInjector.injectPresenter(instance, getTransactionDetailPresenter());
            return instance;
        }

        /**
         * This is the only activity here with no presenter step. A presenter field on
         * AllotOilStatusActivity stays unset unless a matching injectPresenter call is added to
         * this method.
         */
        private AllotOilStatusActivity injectAllotOilStatusActivity(AllotOilStatusActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private SignInPresenter injectSignInPresenter(SignInPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private SignInActivity injectSignInActivity(SignInActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            SignInActivity_MembersInjector.injectPresenter(instance, getSignInPresenter());
            return instance;
        }

        private SDLeaveArrivePresenter injectSDLeaveArrivePresenter(SDLeaveArrivePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private SDLeaveArriveActivity injectSDLeaveArriveActivity(SDLeaveArriveActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            SDLeaveArriveActivity_MembersInjector.injectPresenter(instance, getSDLeaveArrivePresenter());
            return instance;
        }

        private NoDispatchLeavePresenter injectNoDispatchLeavePresenter(NoDispatchLeavePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private NoDispatchLeaveActivity injectNoDispatchLeaveActivity(NoDispatchLeaveActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            NoDispatchLeaveActivity_MembersInjector.injectPresenter(instance, getNoDispatchLeavePresenter());
            return instance;
        }

        private SelectFittingPresenter injectSelectFittingPresenter(SelectFittingPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private SelectFittingActivity injectSelectFittingActivity(SelectFittingActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            SelectFittingActivity_MembersInjector.injectPresenter(instance, getSelectFittingPresenter());
            return instance;
        }

        private DayInspectPresenter injectDayInspectPresenter(DayInspectPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private DayInspectActivity injectDayInspectActivity(DayInspectActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            DayInspectActivity_MembersInjector.injectPresenter(instance, getDayInspectPresenter());
            return instance;
        }

        private SiteCheckPresenter injectSiteCheckPresenter(SiteCheckPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private SiteCheckActivity injectSiteCheckActivity(SiteCheckActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            SiteCheckActivity_MembersInjector.injectPresenter(instance, getSiteCheckPresenter());
            return instance;
        }

        private SiteCheckStepPresenter injectSiteCheckStepPresenter(SiteCheckStepPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private SiteCheckStepActivity injectSiteCheckStepActivity(SiteCheckStepActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            SiteCheckStepActivity_MembersInjector.injectPresenter(instance, getSiteCheckStepPresenter());
            return instance;
        }

        private DayInspectRecordPresenter injectDayInspectRecordPresenter(DayInspectRecordPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private DayInspectRecordActivity injectDayInspectRecordActivity(DayInspectRecordActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            DayInspectRecordActivity_MembersInjector.injectPresenter(instance, getDayInspectRecordPresenter());
            return instance;
        }

        private DayInspectDetailPresenter injectDayInspectDetailPresenter(DayInspectDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private DayInspectDetailActivity injectDayInspectDetailActivity(DayInspectDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            DayInspectDetailActivity_MembersInjector.injectPresenter(instance, getDayInspectDetailPresenter());
            return instance;
        }

        private HistoryCheckPresenter injectHistoryCheckPresenter(HistoryCheckPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private HistoryCheckActivity injectHistoryCheckActivity(HistoryCheckActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            HistoryCheckActivity_MembersInjector.injectPresenter(instance, getHistoryCheckPresenter());
            return instance;
        }

        /**
         * The search screen has its own members injector but no presenter type of its own.
         */
        private SearchHistoryCheckActivity injectSearchHistoryCheckActivity(SearchHistoryCheckActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            // The presenter comes from getHistoryCheckPresenter, the same getter used for
            // HistoryCheckActivity at 234. Changing what that getter builds affects both the
            // history list and its search screen.
            SearchHistoryCheckActivity_MembersInjector.injectPresenter(instance, getHistoryCheckPresenter());
            return instance;
        }

        private LoadCheckDetailPresenter injectLoadCheckDetailPresenter(LoadCheckDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private LoadCheckDetailActivity injectLoadCheckDetailActivity(LoadCheckDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            LoadCheckDetailActivity_MembersInjector.injectPresenter(instance, getLoadCheckDetailPresenter());
            return instance;
        }

        /**
         * The edit screen has its own members injector but shares the presenter type of the
         * read-only detail screen.
         */
        private LoadCheckDetailEditActivity injectLoadCheckDetailEditActivity(LoadCheckDetailEditActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            // The presenter comes from getLoadCheckDetailPresenter, as it does for
            // LoadCheckDetailActivity at 251. Both screens therefore depend on one presenter
            // contract, and a change made for one shows up in the other.
            LoadCheckDetailEditActivity_MembersInjector.injectPresenter(instance, getLoadCheckDetailPresenter());
            return instance;
        }

        private LogoutPresenter injectLogoutPresenter(LogoutPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * The logout screen is wired like every other screen: preferences first, then its own
         * LogoutPresenter.
         */
        private LogoutActivity injectLogoutActivity(LogoutActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            LogoutActivity_MembersInjector.injectPresenter(instance, getLogoutPresenter());
            return instance;
        }

        private DispatchDetailPresenter injectDispatchDetailPresenter(DispatchDetailPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * The dispatch detail screen uses DispatchDetailPresenter, separate from the list screen's
         * DispatchPresenter at 290. The two screens do not share presenter state through these
         * methods.
         */
        private DispatchDetailActivity injectDispatchDetailActivity(DispatchDetailActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            DispatchDetailActivity_MembersInjector.injectPresenter(instance, getDispatchDetailPresenter());
            return instance;
        }

        private DispatchPresenter injectDispatchPresenter(DispatchPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private DispatchActivity injectDispatchActivity(DispatchActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            DispatchActivity_MembersInjector.injectPresenter(instance, getDispatchPresenter());
            return instance;
        }

        private ArrivePresenter injectArrivePresenter(ArrivePresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private ArriveActivity injectArriveActivity(ArriveActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            ArriveActivity_MembersInjector.injectPresenter(instance, getArrivePresenter());
            return instance;
        }

        private TransportListUploadPresenter injectTransportListUploadPresenter(TransportListUploadPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private TransportListUploadActivity injectTransportListUploadActivity(TransportListUploadActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            TransportListUploadActivity_MembersInjector.injectPresenter(instance, getTransportListUploadPresenter());
            return instance;
        }

        private MassLossInspectionPresenter injectMassLossInspectionPresenter(MassLossInspectionPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        /**
         * The mass-loss inspection and inspection record screens at 332 each get a presenter of
         * their own type. Neither reuses the other's getter.
         */
        private MassLossInspectionActivity injectMassLossInspectionActivity(MassLossInspectionActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            MassLossInspectionActivity_MembersInjector.injectPresenter(instance, getMassLossInspectionPresenter());
            return instance;
        }

        private InspectionRecordPresenter injectInspectionRecordPresenter(InspectionRecordPresenter instance) {
            BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            return instance;
        }

        private InspectionRecordActivity injectInspectionRecordActivity(InspectionRecordActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            InspectionRecordActivity_MembersInjector.injectPresenter(instance, getInspectionRecordPresenter());
            return instance;
        }
    }
}
