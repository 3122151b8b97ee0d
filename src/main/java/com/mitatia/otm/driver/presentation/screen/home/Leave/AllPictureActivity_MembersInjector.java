/*
 * Fills the injected fields of AllPictureActivity: injectMembers first sets the preferences field
 * declared on BaseActivity, then the activity's own presenter field, each taken from its provider.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllPictureActivity_MembersInjector implements MembersInjector<AllPictureActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<AllPicturePresenter> presenterProvider;

  public AllPictureActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<AllPicturePresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllPictureActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<AllPicturePresenter> presenterProvider) {
    return new AllPictureActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AllPictureActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which is why presenter in the activity is not private.
   */
  public static void injectPresenter(AllPictureActivity instance, AllPicturePresenter presenter) {
    instance.presenter = presenter;
  }
}
