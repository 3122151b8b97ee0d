/*
 * Supplies SiteCheckStepPresenter instances: get() constructs one from the interactor and
 * preferences providers, then sets the inherited preferences field through
 * BasePresenter_MembersInjector. The presenter therefore receives preferences both in its own
 * mPreferences field and in the base class.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.SiteCheckInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteCheckStepPresenter_Factory implements Factory<SiteCheckStepPresenter> {
  private final Provider<SiteCheckInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public SiteCheckStepPresenter_Factory(Provider<SiteCheckInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Returns a fresh presenter on each call. preferencesProvider is read twice, and the two values
   * are the same object only if the provider returns a shared instance.
   */
  @Override
  public SiteCheckStepPresenter get() {
    SiteCheckStepPresenter instance = new SiteCheckStepPresenter(interactorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static SiteCheckStepPresenter_Factory create(
      Provider<SiteCheckInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new SiteCheckStepPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * The base-class injection that get() performs is not applied here.
   */
  public static SiteCheckStepPresenter newSiteCheckStepPresenter(SiteCheckInteractor interactor,
      Preferences preferences) {
    return new SiteCheckStepPresenter(interactor, preferences);
  }
}
