/*
 * Makes a new PictureVideoDetailPresenter on each get call, building it from the interactor and
 * preferences providers and then setting the BasePresenter preferences field from a second
 * preferencesProvider.get() call. create wraps the providers in a factory, while
 * newPictureVideoDetailPresenter builds one from given values and skips the field injection step.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureVideoDetailPresenter_Factory implements Factory<PictureVideoDetailPresenter> {
  private final Provider<AbnormalInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public PictureVideoDetailPresenter_Factory(Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PictureVideoDetailPresenter get() {
    PictureVideoDetailPresenter instance = new PictureVideoDetailPresenter(interactorProvider.get(), preferencesProvider.get());
    // The provider is asked again here; whether this matches the constructor's instance depends on
    // the provider's scope.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static PictureVideoDetailPresenter_Factory create(
      Provider<AbnormalInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new PictureVideoDetailPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static PictureVideoDetailPresenter newPictureVideoDetailPresenter(
      AbnormalInteractor interactor, Preferences preferences) {
    return new PictureVideoDetailPresenter(interactor, preferences);
  }
}
