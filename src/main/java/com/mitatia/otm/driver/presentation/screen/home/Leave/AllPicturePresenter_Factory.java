/*
 * Creates AllPicturePresenter for dependency injection: get builds it through the constructor with
 * an interactor and preferences, then also sets the preferences field declared on BasePresenter.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllPicturePresenter_Factory implements Factory<AllPicturePresenter> {
  private final Provider<AbnormalInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public AllPicturePresenter_Factory(
      Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AllPicturePresenter get() {
    // preferencesProvider.get() is called twice, once for the constructor and once for the base
    // field; the two are the same object only if the provider returns a single instance.
    AllPicturePresenter instance =
        new AllPicturePresenter(interactorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static AllPicturePresenter_Factory create(
      Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new AllPicturePresenter_Factory(interactorProvider, preferencesProvider);
  }

  /** Proxies {@link AllPicturePresenter#AllPicturePresenter(AbnormalInteractor, Preferences)}. */
  public static AllPicturePresenter newAllPicturePresenter(
      AbnormalInteractor interactor, Preferences preferences) {
    // Builds through the constructor alone, without the base-class preferences injection that get
    // performs.
    return new AllPicturePresenter(interactor, preferences);
  }
}
