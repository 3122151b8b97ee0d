/*
 * Fills ArriveConfirmActivity's injected fields. injectMembers passes a Preferences value to the
 * base activity injector first, then assigns the presenter field, drawing a fresh value from each
 * provider on every call. The static create and injectPresenter let callers build the injector, or
 * set the presenter on its own.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArriveConfirmActivity_MembersInjector implements MembersInjector<ArriveConfirmActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ArriveConfirmPresenter> presenterProvider;

  public ArriveConfirmActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ArriveConfirmPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArriveConfirmActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<ArriveConfirmPresenter> presenterProvider) {
    return new ArriveConfirmActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ArriveConfirmActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write; it must happen before the activity's initPresenter runs, because that
   * method returns this field.
   */
  public static void injectPresenter(ArriveConfirmActivity instance,
      ArriveConfirmPresenter presenter) {
    instance.presenter = presenter;
  }
}
