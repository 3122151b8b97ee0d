/*
 * Creates HistoryCheckPresenter instances for Dagger. get() takes an interactor and preferences
 * from the stored providers, calls the constructor, and then sets the base presenter's preferences
 * field through BasePresenter_MembersInjector before returning the instance.
 * newHistoryCheckPresenter only calls the constructor and skips that base field injection.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.SiteCheckInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryCheckPresenter_Factory implements Factory<HistoryCheckPresenter> {
  private final Provider<SiteCheckInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public HistoryCheckPresenter_Factory(Provider<SiteCheckInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HistoryCheckPresenter get() {
    HistoryCheckPresenter instance = new HistoryCheckPresenter(interactorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() is called twice, once for the constructor and once for the base
    // field. Whether both calls return the same object depends on how the provider is scoped.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static HistoryCheckPresenter_Factory create(
      Provider<SiteCheckInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new HistoryCheckPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static HistoryCheckPresenter newHistoryCheckPresenter(SiteCheckInteractor interactor,
      Preferences preferences) {
    return new HistoryCheckPresenter(interactor, preferences);
  }
}
