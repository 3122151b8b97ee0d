/*
 * Dagger factory that builds AccidentUploadPresenter from an AbnormalInteractor provider and a
 * Preferences provider, then sets the base presenter's preferences member on it.
 * newAccidentUploadPresenter creates one through the constructor alone.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccidentUploadPresenter_Factory implements Factory<AccidentUploadPresenter> {
  private final Provider<AbnormalInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public AccidentUploadPresenter_Factory(Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccidentUploadPresenter get() {
    AccidentUploadPresenter instance = new AccidentUploadPresenter(interactorProvider.get(), preferencesProvider.get());
    // A second get on the provider sets the base-class member apart from the constructor argument;
    // an unscoped provider could yield two different Preferences objects.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static AccidentUploadPresenter_Factory create(
      Provider<AbnormalInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new AccidentUploadPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Skips the base-class injection done in get, leaving that member unset unless the caller
   * injects it.
   */
  public static AccidentUploadPresenter newAccidentUploadPresenter(AbnormalInteractor interactor,
      Preferences preferences) {
    return new AccidentUploadPresenter(interactor, preferences);
  }
}
