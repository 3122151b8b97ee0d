/*
 * Sets the inherited preferences member on an AccidentUploadStep2Presenter that already exists. It
 * reads the value from its provider each time injectMembers is called.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccidentUploadStep2Presenter_MembersInjector implements MembersInjector<AccidentUploadStep2Presenter> {
  private final Provider<Preferences> preferencesProvider;

  public AccidentUploadStep2Presenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AccidentUploadStep2Presenter> create(
      Provider<Preferences> preferencesProvider) {
    return new AccidentUploadStep2Presenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(AccidentUploadStep2Presenter instance) {
    // The value is delegated to the base presenter's injector, which writes the field declared in
    // BasePresenter.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
