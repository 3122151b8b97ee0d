/*
 * Builds OldAccidentUploadPresenter instances for Dagger. get() takes an interactor and
 * preferences from the providers, calls the constructor, then sets the inherited preferences
 * member. A static create method builds the factory, and a static helper wraps the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OldAccidentUploadPresenter_Factory implements Factory<OldAccidentUploadPresenter> {
  private final Provider<AbnormalInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public OldAccidentUploadPresenter_Factory(Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OldAccidentUploadPresenter get() {
    OldAccidentUploadPresenter instance =
    newOldAccidentUploadPresenter(interactorProvider.get(), preferencesProvider.get());
    // Runs after construction and calls preferencesProvider.get() a second time, so with an
    // unscoped provider the inherited field may hold a different instance from the constructor's
    // argument.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static OldAccidentUploadPresenter_Factory create(
      Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new OldAccidentUploadPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static OldAccidentUploadPresenter newOldAccidentUploadPresenter(
      AbnormalInteractor interactor, Preferences preferences) {
    return new OldAccidentUploadPresenter(interactor, preferences);
  }
}
