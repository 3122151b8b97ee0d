/*
 * Fills the injected members of an InspectionFormActivity for Dagger. injectMembers first sets the
 * preferences field inherited from BaseActivity through BaseActivity_MembersInjector, then sets
 * the activity's own presenter field, each taken from its provider. The activity's getData reads
 * that preferences field and initPresenter returns the presenter, so both must be set before those
 * run.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionFormActivity_MembersInjector
    implements MembersInjector<InspectionFormActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<InspectionFormPresenter> presenterProvider;

  public InspectionFormActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<InspectionFormPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InspectionFormActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<InspectionFormPresenter> presenterProvider) {
    return new InspectionFormActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InspectionFormActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the activity's presenter field cannot
   * be private.
   */
  public static void injectPresenter(
      InspectionFormActivity instance, InspectionFormPresenter presenter) {
    instance.presenter = presenter;
  }
}
