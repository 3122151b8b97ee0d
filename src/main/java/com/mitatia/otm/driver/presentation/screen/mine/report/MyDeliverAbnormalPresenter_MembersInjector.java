/*
 * Sets the one injected field of an already built MyDeliverAbnormalPresenter, the preferences held
 * by BasePresenter, taking it from the provider on each injectMembers call.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDeliverAbnormalPresenter_MembersInjector
    implements MembersInjector<MyDeliverAbnormalPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MyDeliverAbnormalPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MyDeliverAbnormalPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new MyDeliverAbnormalPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MyDeliverAbnormalPresenter instance) {
    // Delegates to the base presenter's injector; the constructor-set interactor and preferences
    // fields are not touched here.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
