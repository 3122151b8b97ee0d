/*
 * Fills the injected fields of ForgetPasswordActivity with Dagger. injectMembers first passes a
 * Preferences from its provider to the BaseActivity injector, then sets mForgetPasswordPresenter
 * from the presenter provider. Each provider is asked once per injectMembers call, so whether
 * instances are shared depends on how those providers are scoped. The static
 * injectMForgetPasswordPresenter writes the field directly, which works because the field is
 * package-private and this class shares its package.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ForgetPasswordPresenter> mForgetPasswordPresenterProvider;

  public ForgetPasswordActivity_MembersInjector(Provider<Preferences> preferencesProvider, Provider<ForgetPasswordPresenter> mForgetPasswordPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mForgetPasswordPresenterProvider = mForgetPasswordPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(Provider<Preferences> preferencesProvider, Provider<ForgetPasswordPresenter> mForgetPasswordPresenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(preferencesProvider, mForgetPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // The base-class field is filled before the subclass field, the same order in which
    // construction initializes a class hierarchy.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMForgetPasswordPresenter(instance, mForgetPasswordPresenterProvider.get());
  }

  public static void injectMForgetPasswordPresenter(ForgetPasswordActivity instance, ForgetPasswordPresenter mForgetPasswordPresenter) {
    instance.mForgetPasswordPresenter = mForgetPasswordPresenter;
  }
}
