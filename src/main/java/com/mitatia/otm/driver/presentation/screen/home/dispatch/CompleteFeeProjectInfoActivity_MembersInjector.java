/*
 * Completes injection of a created CompleteFeeProjectInfoActivity. injectMembers first sets the
 * base activity's preferences through BaseActivity_MembersInjector, then stores a presenter from
 * presenterProvider in the activity's presenter field.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteFeeProjectInfoActivity_MembersInjector implements MembersInjector<CompleteFeeProjectInfoActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompleteFeeProjectInfoPresenter> presenterProvider;

  public CompleteFeeProjectInfoActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<CompleteFeeProjectInfoPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteFeeProjectInfoActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<CompleteFeeProjectInfoPresenter> presenterProvider) {
    return new CompleteFeeProjectInfoActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  /**
   * Each call takes a new value from both providers, so running it again can swap the activity's
   * presenter for another instance, depending on how the provider is scoped.
   */
  @Override
  public void injectMembers(CompleteFeeProjectInfoActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write; it is static so other injection code can set the presenter without building
   * this injector.
   */
  public static void injectPresenter(CompleteFeeProjectInfoActivity instance,
      CompleteFeeProjectInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
