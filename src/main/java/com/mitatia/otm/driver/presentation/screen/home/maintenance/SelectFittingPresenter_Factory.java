/*
 * Builds SelectFittingPresenter instances for Dagger. get() takes an interactor and preferences
 * from the two providers, calls the constructor, and then sets the base-class preferences field on
 * the new instance. create wraps the providers in a factory, and newSelectFittingPresenter is the
 * plain constructor call that get() uses.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MaintenanceInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectFittingPresenter_Factory implements Factory<SelectFittingPresenter> {
  private final Provider<MaintenanceInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public SelectFittingPresenter_Factory(Provider<MaintenanceInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SelectFittingPresenter get() {
    SelectFittingPresenter instance = newSelectFittingPresenter(interactorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() is called a second time here: once for the constructor and once
    // for the base-class field. Whether both calls return the same object depends on the
    // provider's scope.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static SelectFittingPresenter_Factory create(
      Provider<MaintenanceInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new SelectFittingPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static SelectFittingPresenter newSelectFittingPresenter(MaintenanceInteractor interactor,
      Preferences preferences) {
    return new SelectFittingPresenter(interactor, preferences);
  }
}
