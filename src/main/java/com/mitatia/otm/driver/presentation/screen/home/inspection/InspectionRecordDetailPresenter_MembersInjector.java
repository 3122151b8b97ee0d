/*
 * Fills the injectable member that the detail presenter's base class handles, the preferences
 * value, on an instance that is already built. It does not touch the fields set by the
 * constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionRecordDetailPresenter_MembersInjector
        implements MembersInjector<InspectionRecordDetailPresenter> {
    private final Provider<Preferences> preferencesProvider;

    public InspectionRecordDetailPresenter_MembersInjector(
            Provider<Preferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<InspectionRecordDetailPresenter> create(
            Provider<Preferences> preferencesProvider) {
        return new InspectionRecordDetailPresenter_MembersInjector(preferencesProvider);
    }

    @Override
    public void injectMembers(InspectionRecordDetailPresenter instance) {
        // A value is taken from the provider on each call.
        BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    }
}
