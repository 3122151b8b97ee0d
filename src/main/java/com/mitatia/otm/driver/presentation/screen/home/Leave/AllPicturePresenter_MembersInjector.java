/*
 * Sets the preferences field that BasePresenter declares on an existing AllPicturePresenter; this
 * is the only field it injects, as the presenter's own fields come through its constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllPicturePresenter_MembersInjector implements MembersInjector<AllPicturePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public AllPicturePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AllPicturePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new AllPicturePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(AllPicturePresenter instance) {
    // Each call asks the provider again, so repeated injection can replace the field with whatever
    // instance the provider returns then.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
