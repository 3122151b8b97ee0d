/*
 * Injects an arrive detail activity by taking a Preferences value and an ArriveDetailPresenter
 * from their providers. Each injectMembers call asks both providers again.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArriveDetailActivity_MembersInjector implements MembersInjector<ArriveDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ArriveDetailPresenter> presenterProvider;

  public ArriveDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ArriveDetailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArriveDetailActivity> create(Provider<Preferences> preferencesProvider, Provider<ArriveDetailPresenter> presenterProvider) {
    return new ArriveDetailActivity_MembersInjector(preferencesProvider, presenterProvider);}

  /**
   * Fills the base class's preferences before the activity's own presenter field.
   */
  @Override
  public void injectMembers(ArriveDetailActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the presenter directly from a given instance, without a provider.
   */
  public static void injectPresenter(ArriveDetailActivity instance, ArriveDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
