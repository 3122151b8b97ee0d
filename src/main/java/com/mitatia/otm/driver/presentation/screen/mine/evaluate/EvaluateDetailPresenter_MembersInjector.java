/*
 * Sets only the Preferences field that an existing EvaluateDetailPresenter inherits from
 * BasePresenter, leaving its interactor and constructor arguments untouched. Each injectMembers
 * call takes a fresh value from the provider.
 */
package com.mitatia.otm.driver.presentation.screen.mine.evaluate;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateDetailPresenter_MembersInjector implements MembersInjector<EvaluateDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public EvaluateDetailPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EvaluateDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new EvaluateDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(EvaluateDetailPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
