/*
 * Dagger factory that builds a MassLossInspectionPresenter from providers of AbnormalInteractor
 * and Preferences. get() calls the @Inject constructor and then sets the Preferences field
 * inherited from BasePresenter, so one get() asks preferencesProvider twice. The static create
 * wraps providers in a new factory. newMassLossInspectionPresenter only calls the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MassLossInspectionPresenter_Factory implements Factory<MassLossInspectionPresenter> {
  private final Provider<AbnormalInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MassLossInspectionPresenter_Factory(
      Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MassLossInspectionPresenter get() {
    MassLossInspectionPresenter instance =
        new MassLossInspectionPresenter(interactorProvider.get(), preferencesProvider.get());
    // Whether the constructor's Preferences and this injected one are the same object depends on
    // how the provider is scoped.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MassLossInspectionPresenter_Factory create(
      Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new MassLossInspectionPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * This path skips member injection, so BasePresenter's preferences field is left unset unless it
   * is injected separately.
   */
  public static MassLossInspectionPresenter newMassLossInspectionPresenter(
      AbnormalInteractor interactor,
      Preferences preferences) {
    return new MassLossInspectionPresenter(interactor, preferences);
  }
}
