/*
 * Fills a MyAccidentReportActivity's injected fields from two providers. injectMembers first sets
 * the base class's preferences through BaseActivity_MembersInjector, then sets presenter. A value
 * is taken from each provider on every call, so whether instances are shared depends on how each
 * provider is scoped. create is a static factory equivalent to the constructor. injectPresenter is
 * static, so it can also set the field directly.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccidentReportActivity_MembersInjector
    implements MembersInjector<MyAccidentReportActivity> {

  private final Provider<Preferences> preferencesProvider;
  private final Provider<MyAccidentReportPresenter> presenterProvider;

  public MyAccidentReportActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MyAccidentReportPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAccidentReportActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MyAccidentReportPresenter> presenterProvider) {
    return new MyAccidentReportActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyAccidentReportActivity instance) {
    // The base-class field is filled first, then the subclass field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyAccidentReportActivity instance,
      MyAccidentReportPresenter presenter) {
    instance.presenter = presenter;
  }
}
