/*
 * Fills in the activity's dependencies. injectMembers first sets the preferences declared by the
 * base activity, then the presenter, each taken from its provider at the moment of the call. The
 * static injectPresenter writes the presenter field directly, so that field must stay non-private.
 * Both values must be in place before initPresenter returns presenter.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureVideoEditActivity_MembersInjector
    implements MembersInjector<PictureVideoEditActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<PictureVideoEditPresenter> presenterProvider;

  public PictureVideoEditActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<PictureVideoEditPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PictureVideoEditActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<PictureVideoEditPresenter> presenterProvider) {
    return new PictureVideoEditActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PictureVideoEditActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PictureVideoEditActivity instance, PictureVideoEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
