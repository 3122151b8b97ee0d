/*
 * Fills the preferences and presenter fields of MassLossInspectionActivity from two Dagger
 * providers. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers sets the base activity's preferences first, then the
 * presenter, calling get on each provider at that time.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MassLossInspectionActivity_MembersInjector implements MembersInjector<MassLossInspectionActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MassLossInspectionPresenter> presenterProvider;

  public MassLossInspectionActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MassLossInspectionPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MassLossInspectionActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MassLossInspectionPresenter> presenterProvider) {
    return new MassLossInspectionActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MassLossInspectionActivity instance) {
    // The preferences of the base activity are set before this class's presenter.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MassLossInspectionActivity instance,
      MassLossInspectionPresenter presenter) {
    // Writes the activity's presenter field directly, so that field must be visible within this
    // package.
    instance.presenter = presenter;
  }
}
