/*
 * Builds CommodityCarInfoPresenter instances for Dagger. get() constructs a presenter from the
 * interactor and Preferences providers, then sets the base presenter's Preferences field through
 * BasePresenter_MembersInjector. A presenter from get() therefore has both its own Preferences
 * field and the inherited one filled.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.InspectionInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityCarInfoPresenter_Factory implements Factory<CommodityCarInfoPresenter> {
    private final Provider<InspectionInteractor> interactorProvider;
    private final Provider<Preferences> preferencesProvider;

    public CommodityCarInfoPresenter_Factory(Provider<InspectionInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
        this.interactorProvider = interactorProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public CommodityCarInfoPresenter get() {
        CommodityCarInfoPresenter instance = new CommodityCarInfoPresenter(interactorProvider.get(), preferencesProvider.get());
        // preferencesProvider.get() is called a second time here, apart from the constructor
        // argument. Whether the two calls return the same object depends on the provider.
        BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        return instance;
    }

    public static CommodityCarInfoPresenter_Factory create(Provider<InspectionInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
        return new CommodityCarInfoPresenter_Factory(interactorProvider, preferencesProvider);
    }

    /**
     * This calls only the constructor, so a presenter made here lacks the base-class Preferences
     * that get() sets.
     */
    public static CommodityCarInfoPresenter newCommodityCarInfoPresenter(InspectionInteractor interactor, Preferences preferences) {
        return new CommodityCarInfoPresenter(interactor, preferences);
    }
}
