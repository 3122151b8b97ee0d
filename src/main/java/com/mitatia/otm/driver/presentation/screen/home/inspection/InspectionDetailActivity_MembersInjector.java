/*
 * Sets an InspectionDetailActivity's injected fields. injectMembers first hands a Preferences
 * value to the base activity's injector, then stores an InspectionDetailPresenter in the
 * activity's presenter field, which the activity later returns from initPresenter.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionDetailActivity_MembersInjector implements MembersInjector<InspectionDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<InspectionDetailPresenter> presenterProvider;

  public InspectionDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<InspectionDetailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InspectionDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<InspectionDetailPresenter> presenterProvider) {
    return new InspectionDetailActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InspectionDetailActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The provider is asked again on each injection, so repeated injection can yield a different
    // presenter unless the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay non-private and visible from this package.
   */
  public static void injectPresenter(InspectionDetailActivity instance,
      InspectionDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
