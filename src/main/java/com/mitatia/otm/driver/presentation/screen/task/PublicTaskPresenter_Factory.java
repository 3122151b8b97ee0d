/*
 * Builds PublicTaskPresenter instances from an interactor provider and a preferences provider.
 * get() constructs a presenter with fresh values from both providers, then also sets the
 * base-class preferences field, so it calls preferencesProvider.get() twice per instance.
 * newPublicTaskPresenter calls the constructor directly and skips that second step.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.PublicTaskInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicTaskPresenter_Factory implements Factory<PublicTaskPresenter> {
  private final Provider<PublicTaskInteractor> taskDetailInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public PublicTaskPresenter_Factory(
      Provider<PublicTaskInteractor> taskDetailInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.taskDetailInteractorProvider = taskDetailInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PublicTaskPresenter get() {
    PublicTaskPresenter instance =
        new PublicTaskPresenter(
            taskDetailInteractorProvider.get(), preferencesProvider.get());
    // A second, separate provider call fills the BasePresenter field, in addition to the value
    // already passed to the constructor.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static PublicTaskPresenter_Factory create(
      Provider<PublicTaskInteractor> taskDetailInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new PublicTaskPresenter_Factory(taskDetailInteractorProvider, preferencesProvider);
  }

  /** Proxies {@link PublicTaskPresenter#PublicTaskPresenter(PublicTaskInteractor, Preferences)}. */
  public static PublicTaskPresenter newPublicTaskPresenter(
      PublicTaskInteractor taskDetailInteractor, Preferences preferences) {
    // Only the constructor runs here; unlike get(), the base-class preferences field is not set.
    return new PublicTaskPresenter(taskDetailInteractor, preferences);
  }
}
