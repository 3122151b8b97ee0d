/*
 * Sets BasePresenter's preferences field on an existing ModifyPasswordPresenter. This is the same
 * step the factory's get performs after construction, and nothing else; the interactor and the
 * presenter's own preferences field are left untouched. The provider is stored on construction and
 * queried once per injectMembers call.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_MembersInjector implements MembersInjector<ModifyPasswordPresenter> {

  private final Provider<Preferences> preferencesProvider;

  public ModifyPasswordPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(ModifyPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }

  public static MembersInjector<ModifyPasswordPresenter> create(Provider<Preferences> preferencesProvider) {
    return new ModifyPasswordPresenter_MembersInjector(preferencesProvider);
  }
}
