/*
 * Fills an activity's injected fields from two providers. `injectMembers` first passes a
 * `Preferences` instance to the base activity's injector, then stores a presenter from its
 * provider in the activity's `presenter` field. The activity calls this through its component in
 * `injectDependencies`, before `initPresenter` returns that field.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccidentReportDetailActivity_MembersInjector implements MembersInjector<MyAccidentReportDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyAccidentReportDetailPresenter> presenterProvider;

  public MyAccidentReportDetailActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<MyAccidentReportDetailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAccidentReportDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MyAccidentReportDetailPresenter> presenterProvider) {
    return new MyAccidentReportDetailActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  /**
   * Each call asks both providers again, so whether the activity shares instances with others
   * depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(MyAccidentReportDetailActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class sits in the activity's
   * package.
   */
  public static void injectPresenter(MyAccidentReportDetailActivity instance,
      MyAccidentReportDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
