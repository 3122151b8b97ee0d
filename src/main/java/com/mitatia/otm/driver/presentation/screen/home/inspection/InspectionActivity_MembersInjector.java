/*
 * Supplies an InspectionActivity with Preferences for its base activity and with an
 * InspectionPresenter through Dagger's MembersInjector. The constructor keeps the two providers.
 * injectMembers reads each provider once per call, passes Preferences to the base activity's
 * injector, then stores the presenter through injectMInspectionPresenter.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionActivity_MembersInjector implements MembersInjector<InspectionActivity> {
    private final Provider<Preferences> preferencesProvider;
    private final Provider<InspectionPresenter> mInspectionPresenterProvider;

    public InspectionActivity_MembersInjector(Provider<Preferences> preferencesProvider, Provider<InspectionPresenter> mInspectionPresenterProvider) {
        this.preferencesProvider = preferencesProvider;
        this.mInspectionPresenterProvider = mInspectionPresenterProvider;
    }

    public static MembersInjector<InspectionActivity> create(Provider<Preferences> preferencesProvider, Provider<InspectionPresenter> mInspectionPresenterProvider) {
        return new InspectionActivity_MembersInjector(preferencesProvider, mInspectionPresenterProvider);
    }

    @Override
    public void injectMembers(InspectionActivity instance) {
        // The base-class field is set before the presenter field. Injecting the same activity
        // again asks both providers again and overwrites both fields.
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        injectMInspectionPresenter(instance, mInspectionPresenterProvider.get());
    }

    /**
     * Being static, it can set the presenter without an injector instance. It only assigns
     * mInspectionPresenter and replaces any value already there.
     */
    public static void injectMInspectionPresenter(InspectionActivity instance, InspectionPresenter mInspectionPresenter) {
        instance.mInspectionPresenter = mInspectionPresenter;
    }
}
