/*
 * Injects a LoadCheckDetailActivity that has already been created. First the base-activity
 * preferences are set through BaseActivity_MembersInjector, then the presenter field is set from
 * the presenter provider. create wraps the two providers. The static injectPresenter performs the
 * field assignment, so injectMembers and any other caller share one assignment path.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadCheckDetailActivity_MembersInjector implements MembersInjector<LoadCheckDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<LoadCheckDetailPresenter> presenterProvider;

  public LoadCheckDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<LoadCheckDetailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoadCheckDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<LoadCheckDetailPresenter> presenterProvider) {
    return new LoadCheckDetailActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoadCheckDetailActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // Each injection asks the provider again. Whether the activity receives a fresh
    // LoadCheckDetailPresenter or a shared one depends on that provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoadCheckDetailActivity instance,
      LoadCheckDetailPresenter presenter) {
    // This is a direct field write, so the presenter field must be visible from this package.
    instance.presenter = presenter;
  }
}
