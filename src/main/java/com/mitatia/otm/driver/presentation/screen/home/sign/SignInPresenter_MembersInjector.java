/*
 * Injects only the BasePresenter Preferences field into an existing SignInPresenter. Unlike
 * SignInPresenter_Factory, it neither constructs the presenter nor supplies the interactor.
 */
package com.mitatia.otm.driver.presentation.screen.home.sign;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInPresenter_MembersInjector implements MembersInjector<SignInPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public SignInPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SignInPresenter> create(Provider<Preferences> preferencesProvider) {
    return new SignInPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SignInPresenter instance) {
    // A value is drawn from the provider on each call.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
