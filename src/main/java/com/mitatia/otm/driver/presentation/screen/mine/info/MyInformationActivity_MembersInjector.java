/*
 * Supplies MyInformationActivity with its Preferences dependency. The provider passed in at
 * construction is asked for an instance on each injectMembers call, and the base activity's
 * injector stores that instance on the activity.
 */
package com.mitatia.otm.driver.presentation.screen.mine.info;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInformationActivity_MembersInjector implements MembersInjector<MyInformationActivity> {
  private final Provider<Preferences> preferencesProvider;

  public MyInformationActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MyInformationActivity> create(
      Provider<Preferences> preferencesProvider) {
    return new MyInformationActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MyInformationActivity instance) {
    // The preferences field belongs to BaseActivity, so storing it is left to that class's
    // injector instead of being assigned here.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
