/*
 * Sets only the preferences field declared in BasePresenter on an existing
 * PictureVideoDetailPresenter, taking a fresh value from preferencesProvider on every
 * injectMembers call; create and the constructor just keep that provider, and fields set by the
 * constructor are left alone.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureVideoDetailPresenter_MembersInjector implements MembersInjector<PictureVideoDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public PictureVideoDetailPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PictureVideoDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new PictureVideoDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(PictureVideoDetailPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
