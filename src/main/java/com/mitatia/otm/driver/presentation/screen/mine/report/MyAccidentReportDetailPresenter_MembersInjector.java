/*
 * Sets only the base presenter's preferences field on an existing report-detail presenter, using
 * one `Preferences` instance from its provider. The presenter's own interactor and preferences are
 * left to its constructor.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccidentReportDetailPresenter_MembersInjector implements MembersInjector<MyAccidentReportDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MyAccidentReportDetailPresenter_MembersInjector(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MyAccidentReportDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new MyAccidentReportDetailPresenter_MembersInjector(preferencesProvider);
  }

  /**
   * Asks the provider for a new value on each call, and leaves all other fields as the constructor
   * set them.
   */
  @Override
  public void injectMembers(MyAccidentReportDetailPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
