/*
 * Fills the Preferences field that CommodityCarInfoPresenter inherits from its base presenter.
 * injectMembers reads the provider once per call and hands the value to
 * BasePresenter_MembersInjector. It sets nothing declared on CommodityCarInfoPresenter itself.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityCarInfoPresenter_MembersInjector implements MembersInjector<CommodityCarInfoPresenter> {
    private final Provider<Preferences> preferencesProvider;

    public CommodityCarInfoPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<CommodityCarInfoPresenter> create(Provider<Preferences> preferencesProvider) {
        return new CommodityCarInfoPresenter_MembersInjector(preferencesProvider);
    }

    @Override
    public void injectMembers(CommodityCarInfoPresenter instance) {
        BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    }
}
