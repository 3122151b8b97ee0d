/*
 * Fills the injectable fields of an EvaluateResultActivity from two providers: the Preferences
 * declared on the base activity and this screen's presenter. Each injectMembers call asks each
 * provider for a value, so whether instances are shared depends on how those providers are scoped.
 */
package com.mitatia.otm.driver.presentation.screen.mine.evaluate;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateResultActivity_MembersInjector implements MembersInjector<EvaluateResultActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<EvaluateResultPresenter> presenterProvider;

  public EvaluateResultActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<EvaluateResultPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvaluateResultActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<EvaluateResultPresenter> presenterProvider) {
    return new EvaluateResultActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EvaluateResultActivity instance) {
    // Preferences goes through the base activity's own injector first. The presenter field is then
    // assigned directly, so it must not be private.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the presenter assignment, for callers that already hold a presenter and need no
   * provider.
   */
  public static void injectPresenter(
      EvaluateResultActivity instance, EvaluateResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
