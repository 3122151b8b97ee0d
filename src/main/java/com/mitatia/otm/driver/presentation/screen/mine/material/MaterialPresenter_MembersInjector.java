/*
 * Injects only the Preferences member that BasePresenter declares into an existing
 * MaterialPresenter. It leaves the interactor and Preferences fields that the presenter's own
 * constructor sets untouched.
 */
package com.mitatia.otm.driver.presentation.screen.mine.material;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialPresenter_MembersInjector
    implements MembersInjector<MaterialPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MaterialPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MaterialPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new MaterialPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MaterialPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
