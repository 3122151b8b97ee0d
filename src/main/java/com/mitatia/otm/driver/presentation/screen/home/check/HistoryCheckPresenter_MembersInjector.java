/*
 * Fills the injectable field of a HistoryCheckPresenter that already exists. injectMembers reads
 * preferences from the provider and passes them to BasePresenter_MembersInjector, which sets the
 * field declared on the base presenter. The interactor and the presenter's own preferences come
 * through its constructor, so this class does not touch them.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryCheckPresenter_MembersInjector implements MembersInjector<HistoryCheckPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public HistoryCheckPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<HistoryCheckPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new HistoryCheckPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(HistoryCheckPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
