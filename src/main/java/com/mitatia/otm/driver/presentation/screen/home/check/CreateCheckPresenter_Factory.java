/*
 * Builds CreateCheckPresenter instances for Dagger. get() constructs one through the constructor,
 * using the interactor and preferences from their providers. It then sets the BasePresenter
 * preferences field through that class's members injector, so construction and field injection
 * both finish before the instance is returned.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.SiteCheckInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCheckPresenter_Factory implements Factory<CreateCheckPresenter> {
  private final Provider<SiteCheckInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public CreateCheckPresenter_Factory(
      Provider<SiteCheckInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CreateCheckPresenter get() {
    // Each call builds a new presenter, and the preferences provider is queried twice: once for
    // the constructor and once for the base field.
    CreateCheckPresenter instance =
        newCreateCheckPresenter(interactorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static CreateCheckPresenter_Factory create(
      Provider<SiteCheckInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new CreateCheckPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static CreateCheckPresenter newCreateCheckPresenter(
      SiteCheckInteractor interactor, Preferences preferences) {
    return new CreateCheckPresenter(interactor, preferences);
  }
}
