/*
 * Builds MainPresenter for injection. get constructs it from the interactor and preferences
 * providers, then also sets the base presenter's preferences field. Because get asks the
 * preferences provider twice, the constructor argument and the base field are the same object only
 * if that provider returns one instance. newMainPresenter builds a presenter without that second
 * step.
 */
package com.mitatia.otm.driver.presentation.screen.main;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.HomeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<HomeInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MainPresenter_Factory(
      Provider<HomeInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = new MainPresenter(interactorProvider.get(), preferencesProvider.get());
    // Sets the base-class preferences field, which is separate from the copy the constructor
    // stores.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static MainPresenter_Factory create(
      Provider<HomeInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new MainPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /** Proxies {@link MainPresenter#MainPresenter(HomeInteractor, Preferences)}. */
  public static MainPresenter newMainPresenter(
      HomeInteractor interactor,
      Preferences mPreferences) {
    return new MainPresenter(interactor, mPreferences);
  }
}
