/*
 * Fills ForgetPasswordPresenter's inherited fields for Dagger: injectMembers takes a Preferences
 * from its single provider and passes it to the BasePresenter injector. It sets no field declared
 * by the presenter itself, since the presenter's own dependencies arrive through its constructor.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_MembersInjector implements MembersInjector<ForgetPasswordPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public ForgetPasswordPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ForgetPasswordPresenter> create(Provider<Preferences> preferencesProvider) {
    return new ForgetPasswordPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
