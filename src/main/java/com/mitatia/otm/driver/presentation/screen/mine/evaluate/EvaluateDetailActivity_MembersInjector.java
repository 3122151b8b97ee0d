/*
 * Injects both fields of EvaluateDetailActivity. Preferences goes into the BaseActivity part
 * through BaseActivity_MembersInjector, then the EvaluateDetailPresenter goes into the activity's
 * presenter field. The activity starts this with activityComponent.inject(this) in
 * injectDependencies. initPresenter only returns that field, so it is null until injection has
 * run.
 */
package com.mitatia.otm.driver.presentation.screen.mine.evaluate;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateDetailActivity_MembersInjector implements MembersInjector<EvaluateDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<EvaluateDetailPresenter> presenterProvider;

  public EvaluateDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<EvaluateDetailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvaluateDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<EvaluateDetailPresenter> presenterProvider) {
    return new EvaluateDetailActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EvaluateDetailActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which is why the activity's presenter field cannot be private.
   */
  public static void injectPresenter(EvaluateDetailActivity instance,
      EvaluateDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
