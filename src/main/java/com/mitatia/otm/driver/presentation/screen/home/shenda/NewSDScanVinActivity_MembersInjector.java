/*
 * Injects the two fields of NewSDScanVinActivity from Dagger providers. injectMembers first passes
 * a Preferences instance to the base-activity injector, then stores the provider's result in the
 * activity's presenter field.
 */
package com.mitatia.otm.driver.presentation.screen.home.shenda;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSDScanVinActivity_MembersInjector implements MembersInjector<NewSDScanVinActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SDScanVinPresenter> presenterProvider;

  public NewSDScanVinActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<SDScanVinPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewSDScanVinActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<SDScanVinPresenter> presenterProvider) {
    return new NewSDScanVinActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewSDScanVinActivity instance) {
    // Each get() runs at injection time, so every injectMembers call receives whatever instance
    // the provider's binding yields at that moment.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static and writes the package-visible field directly, so other generated code can set
   * the presenter without building an injector.
   */
  public static void injectPresenter(NewSDScanVinActivity instance,
      SDScanVinPresenter presenter) {
    instance.presenter = presenter;
  }
}
