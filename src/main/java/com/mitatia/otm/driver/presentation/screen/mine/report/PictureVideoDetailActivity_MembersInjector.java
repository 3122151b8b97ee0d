/*
 * Fills the activity's injected fields from two providers: injectMembers first sets the
 * preferences field declared by BaseActivity through that class's injector, then stores a
 * presenter from presenterProvider. create and the constructor only keep the providers, and each
 * injectMembers call asks both providers for fresh values.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureVideoDetailActivity_MembersInjector implements MembersInjector<PictureVideoDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<PictureVideoDetailPresenter> presenterProvider;

  public PictureVideoDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<PictureVideoDetailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PictureVideoDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<PictureVideoDetailPresenter> presenterProvider) {
    return new PictureVideoDetailActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PictureVideoDetailActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, so that field cannot be private while
   * this injector sits in the same package.
   */
  public static void injectPresenter(PictureVideoDetailActivity instance,
      PictureVideoDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
