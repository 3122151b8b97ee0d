/*
 * Sets the injected fields of a DayInspectActivity. injectMembers gets a Preferences and a
 * DayInspectPresenter from its providers. It stores the preferences through the base activity's
 * injector first, then writes the presenter directly into the activity's presenter field.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayInspectActivity_MembersInjector implements MembersInjector<DayInspectActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<DayInspectPresenter> presenterProvider;

  public DayInspectActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<DayInspectPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DayInspectActivity> create(
      Provider<Preferences> preferencesProvider, Provider<DayInspectPresenter> presenterProvider) {
    return new DayInspectActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DayInspectActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being public and static, this can also set the presenter on its own, without the preferences
   * step that injectMembers performs first.
   */
  public static void injectPresenter(DayInspectActivity instance, DayInspectPresenter presenter) {
    instance.presenter = presenter;
  }
}
