/*
 * Builds a MaintenancePresenter for injection. get draws an interactor and a Preferences from the
 * providers and passes both to the constructor. It then sets the base presenter's preferences
 * field through BasePresenter_MembersInjector before returning. Each get call constructs a new
 * presenter.
 */
package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MaintenanceInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenancePresenter_Factory implements Factory<MaintenancePresenter> {
  private final Provider<MaintenanceInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MaintenancePresenter_Factory(Provider<MaintenanceInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MaintenancePresenter get() {
    MaintenancePresenter instance = newMaintenancePresenter(interactorProvider.get(), preferencesProvider.get());
    // Preferences is asked of the provider a second time here, for the base-class field. It
    // matches the constructor's argument only when the provider returns the same object each time.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MaintenancePresenter_Factory create(
      Provider<MaintenanceInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new MaintenancePresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static MaintenancePresenter newMaintenancePresenter(MaintenanceInteractor interactor,
      Preferences mPreferences) {
    return new MaintenancePresenter(interactor, mPreferences);
  }
}
