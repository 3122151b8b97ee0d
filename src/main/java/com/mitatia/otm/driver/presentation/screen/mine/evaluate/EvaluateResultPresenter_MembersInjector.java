/*
 * Injects the one field EvaluateResultPresenter receives after construction: the preferences
 * inherited from BasePresenter. It delegates to the base presenter's injector, taking a value from
 * the provider on each call.
 */
package com.mitatia.otm.driver.presentation.screen.mine.evaluate;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateResultPresenter_MembersInjector implements MembersInjector<EvaluateResultPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public EvaluateResultPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EvaluateResultPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new EvaluateResultPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(EvaluateResultPresenter instance) {
    // This is the same step the factory runs after construction, for presenters built another way.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
