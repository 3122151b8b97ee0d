/*
 * Builds DispatchDetailPresenter for Dagger. The factory holds the two providers, and each get()
 * makes a new presenter from them and then sets its base-class preferences field. The static
 * helpers either wrap providers in this factory or build a presenter from plain values.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchDetailPresenter_Factory implements Factory<DispatchDetailPresenter> {
  private final Provider<DispatchInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public DispatchDetailPresenter_Factory(Provider<DispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DispatchDetailPresenter get() {
    DispatchDetailPresenter instance = new DispatchDetailPresenter(interactorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() is called a second time here, so the constructor and the base
    // field share one Preferences only if the provider returns the same object each time.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static DispatchDetailPresenter_Factory create(
      Provider<DispatchInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new DispatchDetailPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * This path goes through the constructor only, so the base-class preferences field is not set
   * here.
   */
  public static DispatchDetailPresenter newDispatchDetailPresenter(DispatchInteractor interactor,
      Preferences preferences) {
    return new DispatchDetailPresenter(interactor, preferences);
  }
}
