package com.mitatia.otm.driver.di.component;

import com.mitatia.otm.driver.data.mapper.Mapper;
import com.mitatia.otm.driver.data.network.ApiService;
import com.mitatia.otm.driver.data.network.CarServiceApiService;
import com.mitatia.otm.driver.data.network.NetworkChecker;
import com.mitatia.otm.driver.data.network.NetworkChecker_Factory;
import com.mitatia.otm.driver.data.network.UploadApiService;
import com.mitatia.otm.driver.data.network.ZycApiService;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.pre.Preferences_Factory;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.repository.DataRepository_Factory;
import com.mitatia.otm.driver.di.module.ActivityModule;
import com.mitatia.otm.driver.di.module.ApiModule_CarServiceEndpointFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideCarServiceApiServiceFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideCarServiceRetrofitFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideOkHttpBuilderFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideRetrofitBuilderFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideUploadApiServiceFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideUploadRetrofitFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideWzpApiServiceFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideWzpRetrofitFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideZYCRetrofitFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ProvideZycApiServiceFactory;
import com.mitatia.otm.driver.di.module.ApiModule_UploadEndpointFactory;
import com.mitatia.otm.driver.di.module.ApiModule_WzpEndpointFactory;
import com.mitatia.otm.driver.di.module.ApiModule_ZycEndpointFactory;
import com.mitatia.otm.driver.di.module.ApplicationModule_ProvideApplicationFactory;
import com.mitatia.otm.driver.di.module.ApplicationModule_ProvideMapperFactory;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.domin.interactor.ArriveUploadInteractor;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.domin.interactor.HomeInteractor;
import com.mitatia.otm.driver.domin.interactor.IncomeInteractor;
import com.mitatia.otm.driver.domin.interactor.InspectionInteractor;
import com.mitatia.otm.driver.domin.interactor.InspectionLoadingInteractor;
import com.mitatia.otm.driver.domin.interactor.LoginInteractor;
import com.mitatia.otm.driver.domin.interactor.MyReportInteractor;
import com.mitatia.otm.driver.domin.interactor.NoticeInteractor;
import com.mitatia.otm.driver.domin.interactor.TaskDetailInteractor;
import com.mitatia.otm.driver.domin.interactor.TaskInteractor;
import com.mitatia.otm.driver.domin.interactor.TransportListDetailInteractor;
import com.mitatia.otm.driver.presentation.application.MyApplication;
import com.mitatia.otm.driver.presentation.screen.home.HomePresenter;
import com.mitatia.otm.driver.presentation.screen.home.HomePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeavePresenter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeavePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.InTransitAbnormalPresenter;
import com.mitatia.otm.driver.presentation.screen.home.abnormal.InTransitAbnormalPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.accident.OldAccidentUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.accident.OldAccidentUploadPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveConfirmPresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveConfirmPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveUploadPresenter;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveUploadPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionListPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionListPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionLoadingPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionLoadingPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionPresenter;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadListPresenter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListUploadListPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.login.LoginPresenter;
import com.mitatia.otm.driver.presentation.screen.login.LoginPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.main.MainPresenter;
import com.mitatia.otm.driver.presentation.screen.main.MainPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.MinePresenter;
import com.mitatia.otm.driver.presentation.screen.mine.MinePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyDeliverAbnormalPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyDeliverAbnormalPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyInTransitAbnormalPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyInTransitAbnormalPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyReportPresenter;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyReportPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.notice.NoticePresenter;
import com.mitatia.otm.driver.presentation.screen.notice.NoticePresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.task.TaskDetailPresenter;
import com.mitatia.otm.driver.presentation.screen.task.TaskDetailPresenter_Factory;
import com.mitatia.otm.driver.presentation.screen.task.TaskPresenter;
import com.mitatia.otm.driver.presentation.screen.task.TaskPresenter_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide object graph. Every field below holds a provider wrapped in DoubleCheck, so
 * each binding is built lazily on its first get() and then reused for the life of this component
 * instance, even across threads.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Providers are handed to later factories by reference at creation time, so each field must be
     * assigned before any line that passes it on. Leaving one null would only fail when that
     * dependency is first requested.
     */
    private Provider<MyApplication> provideApplicationProvider;
    private Provider<Preferences> preferencesProvider;
    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;
    private Provider<NetworkChecker> networkCheckerProvider;
    private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;
    private Provider<String> wzpEndpointProvider;
    private Provider<Retrofit> provideWzpRetrofitProvider;
    private Provider<ApiService> provideWzpApiServiceProvider;
    private Provider<String> uploadEndpointProvider;
    private Provider<Retrofit> provideUploadRetrofitProvider;
    private Provider<UploadApiService> provideUploadApiServiceProvider;
    private Provider<String> carServiceEndpointProvider;
    private Provider<Retrofit> provideCarServiceRetrofitProvider;
    private Provider<CarServiceApiService> provideCarServiceApiServiceProvider;
    private Provider<String> zycEndpointProvider;
    private Provider<Retrofit> provideZYCRetrofitProvider;
    private Provider<ZycApiService> provideZycApiServiceProvider;
    private Provider<Mapper> provideMapperProvider;
    private Provider<DataRepository> dataRepositoryProvider;

    /**
     * Instances come only from builder(). All wiring is done here, before the component can be
     * used.
     */
    private DaggerApplicationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The statement order follows the dependency order: application, then preferences, then the
     * shared HTTP builders, then each endpoint/Retrofit/service chain, then the mapper and finally
     * the repository that consumes them. Moving a line above one of its inputs breaks that chain.
     */
    private void initialize(final Builder builder) {
        // Reads the application module held by the builder. Every application-scoped binding is
        // created from that single module instance.
        this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
        // Preferences depend on the application provider, so this must follow the line above.
        this.preferencesProvider = DoubleCheck.provider(Preferences_Factory.create(provideApplicationProvider));
        this.provideRetrofitBuilderProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitBuilderFactory.create(builder.apiModule));
        // Created once here and handed to the OkHttp builder factory on the next line. Its only
        // consumer in this component is the HTTP client setup.
        this.networkCheckerProvider = DoubleCheck.provider(NetworkChecker_Factory.create());
        // A single OkHttpClient.Builder instance is shared by all four Retrofit chains below.
        // Anything one chain applies to that builder is visible to the others that build after it.
        this.provideOkHttpBuilderProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpBuilderFactory.create(builder.apiModule, networkCheckerProvider));
        this.wzpEndpointProvider = DoubleCheck.provider(ApiModule_WzpEndpointFactory.create(builder.apiModule));
        // The same pattern repeats for upload, car-service and zyc: the shared Retrofit builder,
        // the shared OkHttp builder and a per-chain endpoint string produce one Retrofit, which
        // produces one service. Each chain is independent of the others apart from the two shared
        // builders.
        this.provideWzpRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideWzpRetrofitFactory.create(builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpBuilderProvider, wzpEndpointProvider));
        this.provideWzpApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideWzpApiServiceFactory.create(builder.apiModule, provideWzpRetrofitProvider));
        this.uploadEndpointProvider = DoubleCheck.provider(ApiModule_UploadEndpointFactory.create(builder.apiModule));
        this.provideUploadRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideUploadRetrofitFactory.create(builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpBuilderProvider, uploadEndpointProvider));
        this.provideUploadApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideUploadApiServiceFactory.create(builder.apiModule, provideUploadRetrofitProvider));
        this.carServiceEndpointProvider = DoubleCheck.provider(ApiModule_CarServiceEndpointFactory.create(builder.apiModule));
        this.provideCarServiceRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideCarServiceRetrofitFactory.create(builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpBuilderProvider, carServiceEndpointProvider));
        this.provideCarServiceApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideCarServiceApiServiceFactory.create(builder.apiModule, provideCarServiceRetrofitProvider));
        this.zycEndpointProvider = DoubleCheck.provider(ApiModule_ZycEndpointFactory.create(builder.apiModule));
        // Keep this after zycEndpointProvider and the two builder providers, which it captures.
        this.provideZYCRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideZYCRetrofitFactory.create(builder.apiModule,
                        provideRetrofitBuilderProvider, provideOkHttpBuilderProvider, zycEndpointProvider));
        this.provideZycApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideZycApiServiceFactory.create(builder.apiModule, provideZYCRetrofitProvider));
        this.provideMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideMapperFactory.create(builder.applicationModule));
        // Must stay last because it captures all four service providers, the mapper and
        // preferences. This single DataRepository is what every interactor in the activity graph
        // receives.
        this.dataRepositoryProvider = DoubleCheck.provider(DataRepository_Factory.create(provideWzpApiServiceProvider, provideUploadApiServiceProvider, provideCarServiceApiServiceProvider, provideZycApiServiceProvider, provideMapperProvider, preferencesProvider));
    }

    /**
     * Each call returns a fresh activity graph. Application-scoped objects stay shared because the
     * inner class reads this component's provider fields.
     */
    @Override
    public ActivityComponent plus(ActivityModule activityModule) {
        return new ActivityComponentImpl(activityModule);
    }

    /**
     * Nothing here is scoped. Every call to one of these methods builds a new interactor and a new
     * presenter; only DataRepository and Preferences are reused, through the outer component's
     * providers.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        /**
         * The activity module is accepted but not stored. No binding in this graph reads from it.
         */
        private ActivityComponentImpl(ActivityModule activityModule) {
        }

        /**
         * Each interactor takes the shared repository and preferences; only the class differs
         * between these factory methods.
         */
        private LoginInteractor getLoginInteractor() {
            return new LoginInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * The new presenter is passed through injectLoginPresenter before it is returned, so field
         * injection happens after constructor injection.
         */
        private LoginPresenter getLoginPresenter() {
            return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter(getLoginInteractor(), preferencesProvider.get()));
        }

        private HomeInteractor getHomeInteractor() {
            return new HomeInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * MainPresenter and HomePresenter both use HomeInteractor, but each call to
         * getHomeInteractor() creates its own instance. The two presenters never share interactor
         * state.
         */
        private MainPresenter getMainPresenter() {
            return injectMainPresenter(MainPresenter_Factory.newMainPresenter(getHomeInteractor(), preferencesProvider.get()));
        }

        private HomePresenter getHomePresenter() {
            return injectHomePresenter(HomePresenter_Factory.newHomePresenter(getHomeInteractor(), preferencesProvider.get()));
        }

        private IncomeInteractor getIncomeInteractor() {
            return new IncomeInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Mine screen is backed by the income interactor.
         */
        private MinePresenter getMinePresenter() {
            return injectMinePresenter(MinePresenter_Factory.newMinePresenter(getIncomeInteractor(), preferencesProvider.get()));
        }

        private InspectionInteractor getInspectionInteractor() {
            return new InspectionInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        private InspectionPresenter getInspectionPresenter() {
            return injectInspectionPresenter(InspectionPresenter_Factory.newInspectionPresenter(getInspectionInteractor(), preferencesProvider.get()));
        }

        private ArriveUploadInteractor getArriveUploadInteractor() {
            return new ArriveUploadInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        private ArriveUploadPresenter getArriveUploadPresenter() {
            return injectArriveUploadPresenter(ArriveUploadPresenter_Factory.newArriveUploadPresenter(getArriveUploadInteractor(), preferencesProvider.get()));
        }

        private MyReportInteractor getMyReportInteractor() {
            return new MyReportInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        private MyReportPresenter getMyReportPresenter() {
            return injectMyReportPresenter(MyReportPresenter_Factory.newMyReportPresenter(getMyReportInteractor(), preferencesProvider.get()));
        }

        private InspectionLoadingInteractor getInspectionLoadingInteractor() {
            return new InspectionLoadingInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        private InspectionLoadingPresenter getInspectionLoadingPresenter() {
            return injectInspectionLoadingPresenter(InspectionLoadingPresenter_Factory.newInspectionLoadingPresenter(getInspectionLoadingInteractor(), preferencesProvider.get()));
        }

        /**
         * DispatchInteractor backs the leave, arrive-confirm, transport-list and
         * transport-list-upload presenters. Each of those gets a separate instance.
         */
        private DispatchInteractor getDispatchInteractor() {
            return new DispatchInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        private LeavePresenter getLeavePresenter() {
            return injectLeavePresenter(LeavePresenter_Factory.newLeavePresenter(getDispatchInteractor(), preferencesProvider.get()));
        }

        /**
         * AbnormalInteractor is likewise rebuilt per presenter: inspection detail, old accident
         * upload, deliver/in-transit abnormal reports, inspection list and in-transit abnormal.
         */
        private AbnormalInteractor getAbnormalInteractor() {
            return new AbnormalInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        /**
         * Inspection detail uses the abnormal interactor, not InspectionInteractor.
         */
        private InspectionDetailPresenter getInspectionDetailPresenter() {
            return injectInspectionDetailPresenter(InspectionDetailPresenter_Factory.newInspectionDetailPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        private ArriveConfirmPresenter getArriveConfirmPresenter() {
            return injectArriveConfirmPresenter(ArriveConfirmPresenter_Factory.newArriveConfirmPresenter(getDispatchInteractor(), preferencesProvider.get()));
        }

        private TransportListPresenter getTransportListPresenter() {
            return injectTransportListPresenter(TransportListPresenter_Factory.newTransportListPresenter(getDispatchInteractor(), preferencesProvider.get()));
        }

        private TransportListUploadListPresenter getTransportListUploadListPresenter() {
            return injectTransportListUploadListPresenter(TransportListUploadListPresenter_Factory.newTransportListUploadListPresenter(getDispatchInteractor(), preferencesProvider.get()));
        }

        private TransportListDetailInteractor getTransportListDetailInteractor() {
            return new TransportListDetailInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        private TransportListDetailPresenter getTransportListDetailPresenter() {
            return injectTransportListDetailPresenter(TransportListDetailPresenter_Factory.newTransportListDetailPresenter(getTransportListDetailInteractor(), preferencesProvider.get()));
        }

        private TaskInteractor getTaskInteractor() {
            return new TaskInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        private TaskPresenter getTaskPresenter() {
            return injectTaskPresenter(TaskPresenter_Factory.newTaskPresenter(getTaskInteractor(), preferencesProvider.get()));
        }

        private TaskDetailInteractor getTaskDetailInteractor() {
            return new TaskDetailInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        private TaskDetailPresenter getTaskDetailPresenter() {
            return injectTaskDetailPresenter(TaskDetailPresenter_Factory.newTaskDetailPresenter(getTaskDetailInteractor(), preferencesProvider.get()));
        }

        private NoticeInteractor getNoticeInteractor() {
            return new NoticeInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
        }

        private NoticePresenter getNoticePresenter() {
            return injectNoticePresenter(NoticePresenter_Factory.newNoticePresenter(getNoticeInteractor(), preferencesProvider.get()));
        }

        /**
         * A fresh AbnormalInteractor is built for this presenter too, with the same shared
         * repository and preferences underneath.
         */
        private OldAccidentUploadPresenter getOldAccidentUploadPresenter() {
            return injectOldAccidentUploadPresenter(OldAccidentUploadPresenter_Factory.newOldAccidentUploadPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        private MyDeliverAbnormalPresenter getMyDeliverAbnormalPresenter() {
            return injectMyDeliverAbnormalPresenter(MyDeliverAbnormalPresenter_Factory.newMyDeliverAbnormalPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        private MyInTransitAbnormalPresenter getMyInTransitAbnormalPresenter() {
            return injectMyInTransitAbnormalPresenter(MyInTransitAbnormalPresenter_Factory.newMyInTransitAbnormalPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        /**
         * Inspection list also takes AbnormalInteractor rather than the inspection or
         * inspection-loading interactors.
         */
        private InspectionListPresenter getInspectionListPresenter() {
            return injectInspectionListPresenter(InspectionListPresenter_Factory.newInspectionListPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

        private InTransitAbnormalPresenter getInTransitAbnormalPresenter() {
            return injectInTransitAbnormalPresenter(InTransitAbnormalPresenter_Factory.newInTransitAbnormalPresenter(getAbnormalInteractor(), preferencesProvider.get()));
        }

    }
}
