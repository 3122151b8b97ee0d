/*
 * Builds CapturePresenter instances for dependency injection. get() pulls an interactor and
 * preferences from the providers and calls the constructor. It then writes preferences again into
 * the field the presenter inherits from BasePresenter. newCapturePresenter only calls the
 * constructor and skips that base-field write.
 */
package com.mitatia.otm.driver.presentation.screen.scanning;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.InspectionLoadingInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapturePresenter_Factory implements Factory<CapturePresenter> {
  private final Provider<InspectionLoadingInteractor> inspectionLoadingInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public CapturePresenter_Factory(
      Provider<InspectionLoadingInteractor> inspectionLoadingInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.inspectionLoadingInteractorProvider = inspectionLoadingInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * This is the path the injector uses, so presenters it supplies have both the constructor's
   * preferences and the inherited field set.
   */
  @Override
  public CapturePresenter get() {
    CapturePresenter instance =
        new CapturePresenter(
            inspectionLoadingInteractorProvider.get(), preferencesProvider.get());
    // This calls preferencesProvider.get() a second time. Whether the base field holds the same
    // Preferences object as the constructor argument depends on how that binding is scoped.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static CapturePresenter_Factory create(
      Provider<InspectionLoadingInteractor> inspectionLoadingInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new CapturePresenter_Factory(inspectionLoadingInteractorProvider, preferencesProvider);
  }

  /** Proxies {@link CapturePresenter#CapturePresenter(InspectionLoadingInteractor, Preferences)} */
  public static CapturePresenter newCapturePresenter(
      InspectionLoadingInteractor inspectionLoadingInteractor, Preferences preferences) {
    return new CapturePresenter(inspectionLoadingInteractor, preferences);
  }
}
