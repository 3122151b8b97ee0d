/*
 * Supplies a DayInspectRecordActivity with its dependencies through Dagger's MembersInjector
 * interface. The constructor keeps two providers. injectMembers takes a Preferences from one and
 * passes it to the base activity's injector, then takes a presenter from the other and stores it
 * through injectPresenter.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayInspectRecordActivity_MembersInjector implements MembersInjector<DayInspectRecordActivity> {
    private final Provider<Preferences> preferencesProvider;
    private final Provider<DayInspectRecordPresenter> presenterProvider;

    public DayInspectRecordActivity_MembersInjector(Provider<Preferences> preferencesProvider, Provider<DayInspectRecordPresenter> presenterProvider) {
        this.preferencesProvider = preferencesProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DayInspectRecordActivity> create(Provider<Preferences> preferencesProvider, Provider<DayInspectRecordPresenter> presenterProvider) {
        return new DayInspectRecordActivity_MembersInjector(preferencesProvider, presenterProvider);
    }

    @Override
    public void injectMembers(DayInspectRecordActivity instance) {
        // The base-class Preferences field is set before the presenter field. Each provider is
        // read once per injectMembers call, so injecting twice asks each provider twice.
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Being static, it can set the presenter without an injector instance. It only assigns the
     * field and overwrites any presenter already there.
     */
    public static void injectPresenter(DayInspectRecordActivity instance, DayInspectRecordPresenter presenter) {
        instance.presenter = presenter;
    }
}
