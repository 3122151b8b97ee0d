/*
 * Dagger Factory that builds EmptyLeavePresenter in two steps. get() first calls the injected
 * constructor with an interactor and a Preferences. It then sets the Preferences field that the
 * presenter inherits from BasePresenter. Both Preferences values come from preferencesProvider,
 * through two separate get() calls.
 */
package com.mitatia.otm.driver.presentation.screen.empty;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.EmptyInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyLeavePresenter_Factory implements Factory<EmptyLeavePresenter> {
  private final Provider<EmptyInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public EmptyLeavePresenter_Factory(
      Provider<EmptyInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Field injection must come after construction, because it writes into the instance the
   * constructor returned.
   */
  @Override
  public EmptyLeavePresenter get() {
    EmptyLeavePresenter instance =
        newEmptyLeavePresenter(interactorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static EmptyLeavePresenter_Factory create(
      Provider<EmptyInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new EmptyLeavePresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Builds the presenter through its constructor alone. The inherited Preferences field stays
   * unset until injectPreferences is called.
   */
  public static EmptyLeavePresenter newEmptyLeavePresenter(
      EmptyInteractor interactor, Preferences preferences) {
    return new EmptyLeavePresenter(interactor, preferences);
  }
}
