/*
 * Supplies EvaluateDetailPresenter to Dagger. get() builds it from the EvaluateInteractor and
 * Preferences providers, then sets the inherited BasePresenter Preferences field through
 * BasePresenter_MembersInjector. create wraps the providers in a factory, and
 * newEvaluateDetailPresenter calls the constructor directly with ready values.
 */
package com.mitatia.otm.driver.presentation.screen.mine.evaluate;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.EvaluateInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateDetailPresenter_Factory implements Factory<EvaluateDetailPresenter> {
  private final Provider<EvaluateInteractor> evaluateInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public EvaluateDetailPresenter_Factory(Provider<EvaluateInteractor> evaluateInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.evaluateInteractorProvider = evaluateInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EvaluateDetailPresenter get() {
    EvaluateDetailPresenter instance =
        new EvaluateDetailPresenter(evaluateInteractorProvider.get(), preferencesProvider.get());
    // Preferences is requested from its provider a second time for this field; an unscoped
    // provider may return a different object than the one given to the constructor.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static EvaluateDetailPresenter_Factory create(
      Provider<EvaluateInteractor> evaluateInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new EvaluateDetailPresenter_Factory(evaluateInteractorProvider, preferencesProvider);
  }

  /**
   * Builds through the constructor alone, without the field injection done in get().
   */
  public static EvaluateDetailPresenter newEvaluateDetailPresenter(
      EvaluateInteractor evaluateInteractor, Preferences preferences) {
    return new EvaluateDetailPresenter(evaluateInteractor, preferences);
  }
}
