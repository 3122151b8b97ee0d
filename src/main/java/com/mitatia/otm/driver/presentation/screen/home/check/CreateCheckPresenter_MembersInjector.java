/*
 * Performs field injection on an existing CreateCheckPresenter. Only the preferences field
 * declared in BasePresenter is set, because the presenter's own interactor and preferences arrive
 * through its constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCheckPresenter_MembersInjector
    implements MembersInjector<CreateCheckPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public CreateCheckPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CreateCheckPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new CreateCheckPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(CreateCheckPresenter instance) {
    // Each injectMembers call fetches the value from the provider at that moment.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
