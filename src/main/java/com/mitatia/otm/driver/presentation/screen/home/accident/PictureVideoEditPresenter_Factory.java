/*
 * Builds presenters for dependency injection. get constructs one from the interactor and
 * preferences providers, then sets the preferences field declared by the base presenter, returning
 * a fresh instance on each call. create wraps two providers. newPictureVideoEditPresenter builds
 * one from plain values and skips the base-class injection step.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureVideoEditPresenter_Factory
    implements Factory<PictureVideoEditPresenter> {
  private final Provider<AbnormalInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public PictureVideoEditPresenter_Factory(
      Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PictureVideoEditPresenter get() {
    PictureVideoEditPresenter instance = new PictureVideoEditPresenter(interactorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() runs a second time here. A provider that does not keep a single
    // instance may therefore hand the base field a different object than the constructor received.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static PictureVideoEditPresenter_Factory create(
      Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new PictureVideoEditPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static PictureVideoEditPresenter newPictureVideoEditPresenter(
      AbnormalInteractor _interactor,
      Preferences _preferences) {
    return new PictureVideoEditPresenter(_interactor, _preferences);
  }
}
