/*
 * Fills the injected fields of a WaybillUploadActivity. injectMembers takes one value from each
 * provider. The preferences go in through the base activity's injector, and the presenter goes
 * into the activity's own presenter field. create is the static factory form of the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaybillUploadActivity_MembersInjector implements MembersInjector<WaybillUploadActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<WaybillUploadPresenter> presenterProvider;

  public WaybillUploadActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<WaybillUploadPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WaybillUploadActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<WaybillUploadPresenter> presenterProvider) {
    return new WaybillUploadActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WaybillUploadActivity instance) {
    // The base-class field is set before this screen's own field. Each injectMembers call asks
    // both providers anew, so whether the activity gets a shared or a fresh presenter depends on
    // how the provider was bound.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can also be set on its own; it writes the field directly, so that
   * field must be reachable from this package.
   */
  public static void injectPresenter(WaybillUploadActivity instance,
      WaybillUploadPresenter presenter) {
    instance.presenter = presenter;
  }
}
