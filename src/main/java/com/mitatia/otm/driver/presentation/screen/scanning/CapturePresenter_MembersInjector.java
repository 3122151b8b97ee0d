/*
 * Injects only the preferences field that CapturePresenter inherits from BasePresenter, handing
 * the write to BasePresenter_MembersInjector. It sets none of CapturePresenter's own fields,
 * because the interactor and preferences it needs arrive through the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.scanning;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapturePresenter_MembersInjector implements MembersInjector<CapturePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public CapturePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CapturePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new CapturePresenter_MembersInjector(preferencesProvider);
  }

  /**
   * Each call takes a fresh get() from the provider, so injecting twice may replace the field with
   * another instance.
   */
  @Override
  public void injectMembers(CapturePresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
