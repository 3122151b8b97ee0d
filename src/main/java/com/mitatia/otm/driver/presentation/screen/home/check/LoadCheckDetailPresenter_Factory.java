/*
 * Creates LoadCheckDetailPresenter instances for Dagger. get() takes an interactor and preferences
 * from the stored providers, calls the constructor, and then sets the base presenter's preferences
 * field through BasePresenter_MembersInjector. newLoadCheckDetailPresenter only runs the
 * constructor and leaves that base field unset.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.SiteCheckInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCheckDetailPresenter_Factory implements Factory<LoadCheckDetailPresenter> {
  private final Provider<SiteCheckInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public LoadCheckDetailPresenter_Factory(Provider<SiteCheckInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoadCheckDetailPresenter get() {
    LoadCheckDetailPresenter instance = new LoadCheckDetailPresenter(interactorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() is called a second time here for the base field. Whether it
    // matches the constructor's preferences depends on how the provider is scoped.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static LoadCheckDetailPresenter_Factory create(
      Provider<SiteCheckInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new LoadCheckDetailPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static LoadCheckDetailPresenter newLoadCheckDetailPresenter(SiteCheckInteractor interactor,
      Preferences preferences) {
    return new LoadCheckDetailPresenter(interactor, preferences);
  }
}
