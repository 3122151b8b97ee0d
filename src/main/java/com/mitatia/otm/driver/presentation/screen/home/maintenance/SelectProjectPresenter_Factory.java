/*
 * Creates SelectProjectPresenter objects for Dagger. get() pulls the interactor and preferences
 * from its providers, constructs the presenter through newSelectProjectPresenter, and then fills
 * the base-class preferences field. create is the static entry point that wraps the two providers.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MaintenanceInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectProjectPresenter_Factory implements Factory<SelectProjectPresenter> {
  private final Provider<MaintenanceInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public SelectProjectPresenter_Factory(Provider<MaintenanceInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SelectProjectPresenter get() {
    SelectProjectPresenter instance = newSelectProjectPresenter(interactorProvider.get(), preferencesProvider.get());
    // This is a second preferencesProvider.get() call, separate from the constructor argument.
    // With an unscoped provider, the base field and the constructor may therefore receive
    // different objects.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static SelectProjectPresenter_Factory create(
      Provider<MaintenanceInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new SelectProjectPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static SelectProjectPresenter newSelectProjectPresenter(MaintenanceInteractor interactor,
      Preferences preferences) {
    return new SelectProjectPresenter(interactor, preferences);
  }
}
