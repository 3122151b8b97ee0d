/*
 * Builds SignInPresenter instances. get() calls the constructor with an interactor and
 * Preferences, then also sets the BasePresenter Preferences field through
 * BasePresenter_MembersInjector, so the presenter holds preferences both in its own field and in
 * its base class.
 */
package com.mitatia.otm.driver.presentation.screen.home.sign;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.SignInInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<SignInInteractor> oilInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public SignInPresenter_Factory(Provider<SignInInteractor> oilInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.oilInteractorProvider = oilInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SignInPresenter get() {
    SignInPresenter instance = newSignInPresenter(oilInteractorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() is called a second time here. The constructor field and the base
    // field hold the same object only if the provider returns the same instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static SignInPresenter_Factory create(Provider<SignInInteractor> oilInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new SignInPresenter_Factory(oilInteractorProvider, preferencesProvider);
  }

  /**
   * A plain constructor call with no base-field injection; a caller using it directly must set the
   * base preferences itself.
   */
  public static SignInPresenter newSignInPresenter(SignInInteractor interactor,
      Preferences mPreferences) {
    return new SignInPresenter(interactor, mPreferences);
  }
}
