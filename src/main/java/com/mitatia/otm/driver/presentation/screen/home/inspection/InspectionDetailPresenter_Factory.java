/*
 * Dagger factory that builds InspectionDetailPresenter. get() asks both providers for an
 * interactor and a Preferences, constructs the presenter, then injects Preferences into its
 * BasePresenter part. The static helpers build either a factory or a bare presenter.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionDetailPresenter_Factory implements Factory<InspectionDetailPresenter> {
  private final Provider<AbnormalInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public InspectionDetailPresenter_Factory(
      Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InspectionDetailPresenter get() {
    InspectionDetailPresenter instance = new InspectionDetailPresenter(interactorProvider.get(), preferencesProvider.get());
    // Fetches Preferences from the provider a second time; whether this is the same object the
    // constructor got depends on how that provider is scoped.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static InspectionDetailPresenter_Factory create(
      Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new InspectionDetailPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Skips the member injection, so only the constructor fields are set.
   */
  public static InspectionDetailPresenter newInspectionDetailPresenter(
      AbnormalInteractor interactor,
      Preferences preferences) {
    return new InspectionDetailPresenter(interactor, preferences);
  }
}
