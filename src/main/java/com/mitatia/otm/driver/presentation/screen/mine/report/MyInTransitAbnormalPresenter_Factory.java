/*
 * Builds a new presenter on each get call from the interactor and preferences providers, then also
 * sets the preferences field inherited from BasePresenter. create wraps the providers once, and
 * newMyInTransitAbnormalPresenter is the plain constructor path used by get.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInTransitAbnormalPresenter_Factory implements Factory<MyInTransitAbnormalPresenter> {
  private final Provider<AbnormalInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MyInTransitAbnormalPresenter_Factory(Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyInTransitAbnormalPresenter get() {
    MyInTransitAbnormalPresenter instance = newMyInTransitAbnormalPresenter(interactorProvider.get(), preferencesProvider.get());
    // The provider is asked again here, so with an unscoped binding the inherited field can hold a
    // different Preferences instance than the one passed to the constructor.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MyInTransitAbnormalPresenter_Factory create(
      Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new MyInTransitAbnormalPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Calls only the constructor; the inherited preferences field stays unset unless the caller
   * injects it.
   */
  public static MyInTransitAbnormalPresenter newMyInTransitAbnormalPresenter(
      AbnormalInteractor interactor, Preferences preferences) {
    return new MyInTransitAbnormalPresenter(interactor, preferences);
  }
}
