/*
 * Sets the injected members of the detail activity: the preferences member handled by the base
 * activity's injector, and the presenter field declared on this activity. Each injectMembers call
 * takes a value from each provider, so whether two activities share instances depends on how the
 * providers are scoped.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionRecordDetailActivity_MembersInjector
        implements MembersInjector<InspectionRecordDetailActivity> {
    /**
     * Supplies the preferences value handed to the base activity's injector.
     */
    private final Provider<Preferences> preferencesProvider;

    private final Provider<InspectionRecordDetailPresenter> presenterProvider;

    public InspectionRecordDetailActivity_MembersInjector(
            Provider<Preferences> preferencesProvider,
            Provider<InspectionRecordDetailPresenter> presenterProvider) {
        this.preferencesProvider = preferencesProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InspectionRecordDetailActivity> create(
            Provider<Preferences> preferencesProvider,
            Provider<InspectionRecordDetailPresenter> presenterProvider) {

        return new InspectionRecordDetailActivity_MembersInjector(
                preferencesProvider, presenterProvider);
    }

    @Override
    public void injectMembers(InspectionRecordDetailActivity instance) {
        // The base class member is set first, then the presenter.
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so a presenter can be set directly without holding the providers; it writes the
     * activity's package-private field.
     */
    public static void injectPresenter(
            InspectionRecordDetailActivity instance,
            InspectionRecordDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
