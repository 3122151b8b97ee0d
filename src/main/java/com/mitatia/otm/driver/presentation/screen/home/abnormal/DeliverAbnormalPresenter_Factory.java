/*
 * Builds DeliverAbnormalPresenter instances for Dagger from an AbnormalInteractor provider and a
 * Preferences provider. get() calls the constructor and then sets the preferences field inherited
 * from BasePresenter, so each get() reads the preferences provider twice. The static helpers
 * return either a new factory or a bare presenter.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverAbnormalPresenter_Factory implements Factory<DeliverAbnormalPresenter> {
  private final Provider<AbnormalInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public DeliverAbnormalPresenter_Factory(Provider<AbnormalInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {  
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeliverAbnormalPresenter get() {  
    DeliverAbnormalPresenter instance = new DeliverAbnormalPresenter(interactorProvider.get(), preferencesProvider.get());
    // This runs on the finished instance, so the base-class field is filled even though the
    // constructor already received a Preferences value.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static DeliverAbnormalPresenter_Factory create(Provider<AbnormalInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {  
    return new DeliverAbnormalPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * This only calls the constructor and skips the BasePresenter member-injection step that get()
   * performs.
   */
  public static DeliverAbnormalPresenter newDeliverAbnormalPresenter(AbnormalInteractor interactor, Preferences preferences) {
    return new DeliverAbnormalPresenter(interactor, preferences);
  }
}
