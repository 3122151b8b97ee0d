/*
 * Injects only the Preferences field that AllotOilPresenter inherits from BasePresenter, handing
 * the write to BasePresenter_MembersInjector. Constructor arguments are not touched, so this
 * applies to a presenter that already exists, such as one built through newAllotOilPresenter.
 */
package com.mitatia.otm.driver.presentation.screen.home.oil;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllotOilPresenter_MembersInjector implements MembersInjector<AllotOilPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public AllotOilPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AllotOilPresenter> create(Provider<Preferences> preferencesProvider) {
    return new AllotOilPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(AllotOilPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
