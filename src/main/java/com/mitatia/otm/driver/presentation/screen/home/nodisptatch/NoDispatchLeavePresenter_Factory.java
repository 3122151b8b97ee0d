/*
 * Builds NoDispatchLeavePresenter instances for Dagger. get() calls the constructor with an
 * interactor and a Preferences taken from the providers, then sets the BasePresenter Preferences
 * field through BasePresenter_MembersInjector. Because the provider is read separately for the
 * constructor and for the field, preferencesProvider.get() runs twice for each presenter. create
 * and newNoDispatchLeavePresenter are static entry points for building the factory or a presenter
 * directly.
 */
package com.mitatia.otm.driver.presentation.screen.home.nodisptatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.NoDispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoDispatchLeavePresenter_Factory implements Factory<NoDispatchLeavePresenter> {
  private final Provider<NoDispatchInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public NoDispatchLeavePresenter_Factory(Provider<NoDispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NoDispatchLeavePresenter get() {
    NoDispatchLeavePresenter instance = newNoDispatchLeavePresenter(interactorProvider.get(), preferencesProvider.get());
    // Field injection can only happen after construction, because it needs an existing object to
    // write to.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static NoDispatchLeavePresenter_Factory create(
      Provider<NoDispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new NoDispatchLeavePresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static NoDispatchLeavePresenter newNoDispatchLeavePresenter(
      NoDispatchInteractor interactor, Preferences preferences) {
    return new NoDispatchLeavePresenter(interactor, preferences);
  }
}
