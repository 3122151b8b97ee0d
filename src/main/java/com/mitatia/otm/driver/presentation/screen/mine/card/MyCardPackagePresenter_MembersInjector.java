/*
 * Injects into an already-built presenter only the preferences member declared on BasePresenter,
 * through BasePresenter's own injector. It repeats the second step of
 * MyCardPackagePresenter_Factory.get and leaves the constructor's interactor and preferences
 * untouched.
 */
package com.mitatia.otm.driver.presentation.screen.mine.card;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardPackagePresenter_MembersInjector implements MembersInjector<MyCardPackagePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MyCardPackagePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MyCardPackagePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new MyCardPackagePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MyCardPackagePresenter instance) {
    // The provider is asked again on every call, so repeated injection may supply a different
    // instance unless the provider is scoped.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
