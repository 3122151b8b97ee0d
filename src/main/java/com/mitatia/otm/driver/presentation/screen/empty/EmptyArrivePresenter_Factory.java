/*
 * Builds EmptyArrivePresenter instances for injection from providers of its two dependencies.
 * get() creates the presenter with both dependencies and then sets the Preferences field declared
 * by BasePresenter through BasePresenter_MembersInjector.
 */
package com.mitatia.otm.driver.presentation.screen.empty;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.EmptyInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyArrivePresenter_Factory implements Factory<EmptyArrivePresenter> {
  private final Provider<EmptyInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public EmptyArrivePresenter_Factory(
      Provider<EmptyInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EmptyArrivePresenter get() {
    EmptyArrivePresenter instance = new EmptyArrivePresenter(interactorProvider.get(), preferencesProvider.get());
    // Calls preferencesProvider.get() a second time for the base-class field. Whether this returns
    // the same instance passed to the constructor depends on the provider's scope.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static EmptyArrivePresenter_Factory create(
      Provider<EmptyInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new EmptyArrivePresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Calls only the constructor and does no member injection, so BasePresenter's preferences field
   * is not set here.
   */
  public static EmptyArrivePresenter newEmptyArrivePresenter(EmptyInteractor emptyInteractor,
      Preferences preferences) {
    return new EmptyArrivePresenter(emptyInteractor, preferences);
  }
}
