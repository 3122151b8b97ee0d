/*
 * Builds SelectFeeProjectPresenter instances for Dagger. get() constructs one from the interactor
 * and preferences providers, then also sets the base presenter's preferences field.
 * newSelectFeeProjectPresenter builds one from ready values and skips that second step.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DriverFeeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectFeeProjectPresenter_Factory implements Factory<SelectFeeProjectPresenter> {
  private final Provider<DriverFeeInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public SelectFeeProjectPresenter_Factory(Provider<DriverFeeInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SelectFeeProjectPresenter get() {
    SelectFeeProjectPresenter instance = new SelectFeeProjectPresenter(interactorProvider.get(), preferencesProvider.get());
    // preferencesProvider is asked a second time here, so the constructor's preferences and the
    // base field may be different objects unless the provider returns a single shared instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static SelectFeeProjectPresenter_Factory create(
      Provider<DriverFeeInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new SelectFeeProjectPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static SelectFeeProjectPresenter newSelectFeeProjectPresenter(
      DriverFeeInteractor interactor, Preferences preferences) {
    return new SelectFeeProjectPresenter(interactor, preferences);
  }
}
