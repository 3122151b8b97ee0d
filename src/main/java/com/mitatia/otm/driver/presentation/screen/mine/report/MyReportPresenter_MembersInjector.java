/*
 * Injects only the Preferences field inherited from BasePresenter into an existing
 * MyReportPresenter. The interactor and preferences passed to the constructor are handled by
 * MyReportPresenter_Factory, which makes the same base-field call after it constructs the
 * presenter.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReportPresenter_MembersInjector implements MembersInjector<MyReportPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MyReportPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MyReportPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new MyReportPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MyReportPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
