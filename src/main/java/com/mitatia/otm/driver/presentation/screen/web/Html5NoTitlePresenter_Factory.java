/*
 * Builds Html5NoTitlePresenter objects. get calls the constructor with an interactor and
 * preferences, then also sets the base presenter's preferences field, drawing from
 * preferencesProvider twice. newHtml5NoTitlePresenter calls only the constructor and skips that
 * base-field step.
 */
package com.mitatia.otm.driver.presentation.screen.web;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.SiteCheckInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Html5NoTitlePresenter_Factory implements Factory<Html5NoTitlePresenter> {
  private final Provider<SiteCheckInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public Html5NoTitlePresenter_Factory(
      Provider<SiteCheckInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Html5NoTitlePresenter get() {
    Html5NoTitlePresenter instance = new Html5NoTitlePresenter(interactorProvider.get(), preferencesProvider.get());
    // This second get may return a different Preferences object than the one the constructor
    // received, depending on the provider's scope.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static Html5NoTitlePresenter_Factory create(
      Provider<SiteCheckInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new Html5NoTitlePresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static Html5NoTitlePresenter newHtml5NoTitlePresenter(
      SiteCheckInteractor interactor, Preferences preferences) {
    return new Html5NoTitlePresenter(interactor, preferences);
  }
}
