/*
 * Sets the preferences member that the record-list presenter's base class handles, on an instance
 * that already exists. The interactor and the constructor's preferences argument are left as the
 * constructor set them.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionRecordPresenter_MembersInjector
        implements MembersInjector<InspectionRecordPresenter> {
    private final Provider<Preferences> preferencesProvider;

    public InspectionRecordPresenter_MembersInjector(
            Provider<Preferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<InspectionRecordPresenter> create(
            Provider<Preferences> preferencesProvider) {
        return new InspectionRecordPresenter_MembersInjector(preferencesProvider);
    }

    @Override
    public void injectMembers(InspectionRecordPresenter instance) {
        // Each call takes a value from the provider.
        BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    }
}
