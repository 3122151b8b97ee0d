/*
 * Builds DispatchPresenter for Dagger. get() creates a new presenter from the interactor and
 * preferences providers and then sets the inherited preferences field, while the static helpers
 * build the factory or a bare presenter.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchPresenter_Factory implements Factory<DispatchPresenter> {
  private final Provider<DispatchInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public DispatchPresenter_Factory(Provider<DispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DispatchPresenter get() {
    DispatchPresenter instance = new DispatchPresenter(interactorProvider.get(), preferencesProvider.get());
    // A second preferencesProvider.get() call supplies the base field, so it matches the
    // constructor's Preferences only when the provider returns a shared object.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static DispatchPresenter_Factory create(Provider<DispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new DispatchPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Uses only the constructor, so the inherited preferences field stays unset here.
   */
  public static DispatchPresenter newDispatchPresenter(DispatchInteractor interactor,
      Preferences preferences) {
    return new DispatchPresenter(interactor, preferences);
  }
}
