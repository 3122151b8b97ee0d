/*
 * Dagger members injector that fills in the fields of SelectDispatchListActivity. Each
 * injectMembers call takes one Preferences and one SelectDispatchListPresenter from the providers.
 * It sets the Preferences through BaseActivity_MembersInjector and writes the presenter into the
 * activity's package-visible presenter field. create is a static factory for the same injector.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDispatchListActivity_MembersInjector implements MembersInjector<SelectDispatchListActivity> {
    private final Provider<Preferences> preferencesProvider;

    private final Provider<SelectDispatchListPresenter> presenterProvider;

    public SelectDispatchListActivity_MembersInjector(Provider<Preferences> preferencesProvider,
                                                      Provider<SelectDispatchListPresenter> presenterProvider) {
        this.preferencesProvider = preferencesProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SelectDispatchListActivity> create(
            Provider<Preferences> preferencesProvider,
            Provider<SelectDispatchListPresenter> presenterProvider) {
        return new SelectDispatchListActivity_MembersInjector(preferencesProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SelectDispatchListActivity instance) {
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, which is why presenter in the activity is not private.
     */
    public static void injectPresenter(
            SelectDispatchListActivity instance, SelectDispatchListPresenter presenter) {
        instance.presenter = presenter;
    }
}
