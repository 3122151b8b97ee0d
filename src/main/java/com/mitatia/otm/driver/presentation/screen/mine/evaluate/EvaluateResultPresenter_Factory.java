/*
 * Builds EvaluateResultPresenter instances for the dependency graph. get() constructs one from the
 * interactor and preferences providers, then fills BasePresenter's inherited preferences field.
 * Preferences is therefore requested twice for each instance. The two values are the same object
 * only if that provider returns a shared one. The static helpers create a factory, or a presenter,
 * without going through providers.
 */
package com.mitatia.otm.driver.presentation.screen.mine.evaluate;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.EvaluateInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateResultPresenter_Factory implements Factory<EvaluateResultPresenter> {
  private final Provider<EvaluateInteractor> evaluateInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public EvaluateResultPresenter_Factory(Provider<EvaluateInteractor> evaluateInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.evaluateInteractorProvider = evaluateInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EvaluateResultPresenter get() {
    EvaluateResultPresenter instance =
        new EvaluateResultPresenter(evaluateInteractorProvider.get(), preferencesProvider.get());
    // The constructor fills only this subclass's own field, so the inherited preferences field is
    // set separately through BasePresenter's injector.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static EvaluateResultPresenter_Factory create(
      Provider<EvaluateInteractor> evaluateInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new EvaluateResultPresenter_Factory(evaluateInteractorProvider, preferencesProvider);
  }

  /** Proxies to {@link EvaluateResultPresenter#EvaluateResultPresenter(EvaluateInteractor,Preferences)}. */
  public static EvaluateResultPresenter newEvaluateResultPresenter(
      EvaluateInteractor evaluateInteractor, Preferences preferences) {
    // Unlike get(), this skips BasePresenter's preferences injection, so a caller that needs that
    // field must set it itself.
    return new EvaluateResultPresenter(evaluateInteractor, preferences);
  }
}
