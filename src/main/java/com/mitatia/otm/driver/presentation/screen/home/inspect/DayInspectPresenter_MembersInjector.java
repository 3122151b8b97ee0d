/*
 * Sets the inherited BasePresenter Preferences member on an existing DayInspectPresenter from the
 * provider it holds. It neither creates the presenter nor touches the fields set by the
 * constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayInspectPresenter_MembersInjector implements MembersInjector<DayInspectPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public DayInspectPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DayInspectPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new DayInspectPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(DayInspectPresenter instance) {
    // This only delegates to BasePresenter's injector, because DayInspectPresenter declares no
    // @Inject fields of its own.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
