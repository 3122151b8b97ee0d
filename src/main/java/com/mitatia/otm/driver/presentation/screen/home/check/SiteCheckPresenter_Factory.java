/*
 * Builds SiteCheckPresenter instances: get() takes an interactor and preferences from the two
 * providers and calls the constructor. It then sets the base presenter's preferences through
 * BasePresenter_MembersInjector, so an instance is complete only after both steps.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.SiteCheckInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteCheckPresenter_Factory implements Factory<SiteCheckPresenter> {
  private final Provider<SiteCheckInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public SiteCheckPresenter_Factory(Provider<SiteCheckInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call creates a new presenter and reads preferencesProvider twice, once for the
   * constructor and once for the base-class field. Both reads give the same object only if that
   * provider returns a shared instance.
   */
  @Override
  public SiteCheckPresenter get() {
    SiteCheckPresenter instance = new SiteCheckPresenter(interactorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static SiteCheckPresenter_Factory create(
      Provider<SiteCheckInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new SiteCheckPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Only the constructor runs here; the injectPreferences step that get() adds is not applied.
   */
  public static SiteCheckPresenter newSiteCheckPresenter(SiteCheckInteractor interactor,
      Preferences preferences) {
    return new SiteCheckPresenter(interactor, preferences);
  }
}
