/*
 * Builds NoDispatchScanVinPresenter instances for Dagger. get() constructs the presenter with an
 * interactor and a Preferences from the providers, then sets the inherited BasePresenter
 * Preferences field through BasePresenter_MembersInjector. preferencesProvider.get() therefore
 * runs twice for each instance. The static create and newNoDispatchScanVinPresenter methods build
 * the factory or a presenter without going through an instance.
 */
package com.mitatia.otm.driver.presentation.screen.home.nodisptatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.NoDispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoDispatchScanVinPresenter_Factory implements Factory<NoDispatchScanVinPresenter> {
  private final Provider<NoDispatchInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public NoDispatchScanVinPresenter_Factory(Provider<NoDispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NoDispatchScanVinPresenter get() {
    NoDispatchScanVinPresenter instance = newNoDispatchScanVinPresenter(interactorProvider.get(), preferencesProvider.get());
    // This step must follow construction, because it writes onto the finished object.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static NoDispatchScanVinPresenter_Factory create(
      Provider<NoDispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new NoDispatchScanVinPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static NoDispatchScanVinPresenter newNoDispatchScanVinPresenter(
      NoDispatchInteractor interactor, Preferences preferences) {
    return new NoDispatchScanVinPresenter(interactor, preferences);
  }
}
