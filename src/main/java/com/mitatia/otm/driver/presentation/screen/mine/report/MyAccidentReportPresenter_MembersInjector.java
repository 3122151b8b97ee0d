/*
 * Sets the injected fields of an already built MyAccidentReportPresenter. The only such field is
 * the preferences held by BasePresenter, and it is taken from the provider on every injectMembers
 * call.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccidentReportPresenter_MembersInjector implements MembersInjector<MyAccidentReportPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MyAccidentReportPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MyAccidentReportPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new MyAccidentReportPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MyAccidentReportPresenter instance) {
    // Delegates to the base presenter's injector, so a presenter made with
    // newMyAccidentReportPresenter needs this call to get its base preferences.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
