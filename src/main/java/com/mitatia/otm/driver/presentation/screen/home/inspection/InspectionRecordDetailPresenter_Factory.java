/*
 * Builds the detail presenter for injection. Each get pulls an interactor and a preferences value
 * from their providers and constructs the presenter. It then also sets the preferences member
 * through the base presenter's injector. The static helpers create the factory, or create a
 * presenter directly without going through get.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionRecordDetailPresenter_Factory
        implements Factory<InspectionRecordDetailPresenter> {
    private final Provider<AbnormalInteractor> interactorProvider;

    private final Provider<Preferences> preferencesProvider;

    public InspectionRecordDetailPresenter_Factory(
            Provider<AbnormalInteractor> interactorProvider,
            Provider<Preferences> preferencesProvider) {
        this.interactorProvider = interactorProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public InspectionRecordDetailPresenter get() {
        // The constructor receives one preferences value from the provider.
        InspectionRecordDetailPresenter instance =
                new InspectionRecordDetailPresenter(interactorProvider.get(), preferencesProvider.get());
        // A second provider call supplies the base class member, so with an unscoped provider it
        // can be a different object from the one the constructor received.
        BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        return instance;
    }

    public static InspectionRecordDetailPresenter_Factory create(
            Provider<AbnormalInteractor> interactorProvider,
            Provider<Preferences> preferencesProvider) {

        return new InspectionRecordDetailPresenter_Factory(interactorProvider, preferencesProvider);
    }

    /**
     * A plain constructor call; unlike get, it does not set the preferences member through the
     * base presenter's injector.
     */
    public static InspectionRecordDetailPresenter newInspectionRecordDetailPresenter(AbnormalInteractor interactor, Preferences preferences) {
        return new InspectionRecordDetailPresenter(interactor, preferences);
    }
}
