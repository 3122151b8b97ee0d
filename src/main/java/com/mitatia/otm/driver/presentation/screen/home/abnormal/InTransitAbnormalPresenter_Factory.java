/*
 * Dagger factory that builds InTransitAbnormalPresenter from an AbnormalInteractor provider and a
 * Preferences provider, then runs the base presenter's preferences injection on the new object.
 * newInTransitAbnormalPresenter gives constructor-only creation without that second step.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InTransitAbnormalPresenter_Factory implements Factory<InTransitAbnormalPresenter> {
  private final Provider<AbnormalInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public InTransitAbnormalPresenter_Factory(Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InTransitAbnormalPresenter get() {
    InTransitAbnormalPresenter instance = new InTransitAbnormalPresenter(interactorProvider.get(), preferencesProvider.get());
    // The constructor already took a Preferences, but this sets the base presenter's member
    // separately with a second get; with an unscoped provider the two can be different objects.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static InTransitAbnormalPresenter_Factory create(
      Provider<AbnormalInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new InTransitAbnormalPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Leaves the base presenter's preferences member unset unless the caller injects it afterwards.
   */
  public static InTransitAbnormalPresenter newInTransitAbnormalPresenter(
      AbnormalInteractor interactor, Preferences preferences) {
    return new InTransitAbnormalPresenter(interactor, preferences);
  }
}
