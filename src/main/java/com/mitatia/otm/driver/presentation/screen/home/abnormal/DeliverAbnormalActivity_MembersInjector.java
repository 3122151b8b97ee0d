/*
 * Dagger members injector for DeliverAbnormalActivity. injectMembers first sets the preferences
 * inherited from BaseActivity, then the presenter field, each from its own provider. The static
 * injectPresenter writes the field directly, which works because presenter is package-private in
 * this package. create builds an injector from the two providers.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverAbnormalActivity_MembersInjector implements MembersInjector<DeliverAbnormalActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<DeliverAbnormalPresenter> presenterProvider;

  public DeliverAbnormalActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<DeliverAbnormalPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliverAbnormalActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<DeliverAbnormalPresenter> presenterProvider) {
    return new DeliverAbnormalActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeliverAbnormalActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // Each call asks the provider again, so whether the activity gets a shared or a new presenter
    // depends on the binding's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeliverAbnormalActivity instance,
      DeliverAbnormalPresenter presenter) {
    instance.presenter = presenter;
  }
}
