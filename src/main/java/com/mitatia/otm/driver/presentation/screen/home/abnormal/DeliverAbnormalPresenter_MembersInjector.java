/*
 * Fills only the Preferences field inherited from BasePresenter on a DeliverAbnormalPresenter that
 * already exists. injectMembers hands the work to BasePresenter_MembersInjector and takes a fresh
 * value from the provider on each call.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverAbnormalPresenter_MembersInjector implements MembersInjector<DeliverAbnormalPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public DeliverAbnormalPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {  
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(DeliverAbnormalPresenter instance) {  
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Each call wraps the given provider in a new injector, with no caching.
   */
  public static MembersInjector<DeliverAbnormalPresenter> create(Provider<Preferences> preferencesProvider) {  
    return new DeliverAbnormalPresenter_MembersInjector(preferencesProvider);
  }
}
