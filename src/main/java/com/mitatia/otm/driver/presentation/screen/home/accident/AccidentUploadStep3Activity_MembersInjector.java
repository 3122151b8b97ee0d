/*
 * Sets the inherited preferences member on an AccidentUploadStep3Activity that already exists. The
 * value comes from the provider on each injectMembers call.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccidentUploadStep3Activity_MembersInjector implements MembersInjector<AccidentUploadStep3Activity> {
  private final Provider<Preferences> preferencesProvider;

  public AccidentUploadStep3Activity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AccidentUploadStep3Activity> create(
      Provider<Preferences> preferencesProvider) {
    return new AccidentUploadStep3Activity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(AccidentUploadStep3Activity instance) {
    // Delegates to the base activity's injector, which writes the field declared in BaseActivity.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
