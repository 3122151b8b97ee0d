/*
 * Builds DayInspectRecordPresenter instances for Dagger. get() constructs a presenter from the
 * interactor and Preferences providers, then sets the Preferences field inherited from the base
 * presenter through BasePresenter_MembersInjector. A presenter from get() therefore has both its
 * own Preferences field and the base one filled.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DayInspectInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayInspectRecordPresenter_Factory implements Factory<DayInspectRecordPresenter> {
    private final Provider<DayInspectInteractor> interactorProvider;
    private final Provider<Preferences> preferencesProvider;

    public DayInspectRecordPresenter_Factory(Provider<DayInspectInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
        this.interactorProvider = interactorProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public DayInspectRecordPresenter get() {
        DayInspectRecordPresenter instance = new DayInspectRecordPresenter(interactorProvider.get(), preferencesProvider.get());
        // preferencesProvider.get() is called again here, apart from the constructor argument.
        // Whether both calls return the same object depends on the provider.
        BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        return instance;
    }

    public static DayInspectRecordPresenter_Factory create(Provider<DayInspectInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
        return new DayInspectRecordPresenter_Factory(interactorProvider, preferencesProvider);
    }

    /**
     * This calls only the constructor, so a presenter made here lacks the base-class Preferences
     * that get() sets.
     */
    public static DayInspectRecordPresenter newDayInspectRecordPresenter(DayInspectInteractor interactor, Preferences preferences) {
        return new DayInspectRecordPresenter(interactor, preferences);
    }
}
