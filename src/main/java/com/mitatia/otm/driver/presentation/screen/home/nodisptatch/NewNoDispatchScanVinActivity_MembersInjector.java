/*
 * Fills the injectable members of a NewNoDispatchScanVinActivity, which the Android framework
 * instantiates, so its dependencies are assigned into fields. injectMembers sets the BaseActivity
 * preferences first and then the activity's presenter, with each value taken from its own
 * provider.
 */
package com.mitatia.otm.driver.presentation.screen.home.nodisptatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewNoDispatchScanVinActivity_MembersInjector implements MembersInjector<NewNoDispatchScanVinActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<NoDispatchScanVinPresenter> presenterProvider;

  public NewNoDispatchScanVinActivity_MembersInjector(Provider<Preferences> preferencesProvider, Provider<NoDispatchScanVinPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewNoDispatchScanVinActivity> create(Provider<Preferences> preferencesProvider, Provider<NoDispatchScanVinPresenter> presenterProvider) {
    return new NewNoDispatchScanVinActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewNoDispatchScanVinActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the presenter field directly, so the field must stay non-private. The method is static
   * so it can also be called without an injector instance.
   */
  public static void injectPresenter(NewNoDispatchScanVinActivity instance, NoDispatchScanVinPresenter presenter) {
    instance.presenter = presenter;
  }
}
