/*
 * Supplies a PictureVideoEditPresenter's inherited preferences field through Dagger's
 * MembersInjector. Each injectMembers call asks the stored provider for a Preferences value and
 * hands it to the base presenter injector. No members of the presenter's own class are injected
 * here.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureVideoEditPresenter_MembersInjector implements MembersInjector<PictureVideoEditPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public PictureVideoEditPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PictureVideoEditPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new PictureVideoEditPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(PictureVideoEditPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
