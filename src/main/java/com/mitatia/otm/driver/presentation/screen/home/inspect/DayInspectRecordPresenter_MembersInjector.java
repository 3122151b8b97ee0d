/*
 * Fills the Preferences field that DayInspectRecordPresenter inherits from its base presenter.
 * injectMembers reads the provider once per call and hands the value to
 * BasePresenter_MembersInjector. It sets nothing declared on DayInspectRecordPresenter itself.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayInspectRecordPresenter_MembersInjector implements MembersInjector<DayInspectRecordPresenter> {
    private final Provider<Preferences> preferencesProvider;

    public DayInspectRecordPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<DayInspectRecordPresenter> create(Provider<Preferences> preferencesProvider) {
        return new DayInspectRecordPresenter_MembersInjector(preferencesProvider);
    }

    @Override
    public void injectMembers(DayInspectRecordPresenter instance) {
        BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    }
}
