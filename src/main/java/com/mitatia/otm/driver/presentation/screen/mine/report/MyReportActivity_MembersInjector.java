/*
 * Fills the activity's injected fields from two providers: the Preferences field declared on
 * BaseActivity and the presenter field declared on MyReportActivity. injectMembers sets the
 * base-class field first and the presenter second, calling each provider's get() once per call.
 * injectMMyReportPresenter is a static setter that writes the field from outside the class, so
 * that field must not be private.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReportActivity_MembersInjector implements MembersInjector<MyReportActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyReportPresenter> mMyReportPresenterProvider;

  public MyReportActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<MyReportPresenter> mMyReportPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mMyReportPresenterProvider = mMyReportPresenterProvider;
  }

  public static MembersInjector<MyReportActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MyReportPresenter> mMyReportPresenterProvider) {
    return new MyReportActivity_MembersInjector(preferencesProvider, mMyReportPresenterProvider);
  }

  @Override
  public void injectMembers(MyReportActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMMyReportPresenter(instance, mMyReportPresenterProvider.get());
  }

  public static void injectMMyReportPresenter(
      MyReportActivity instance, MyReportPresenter mMyReportPresenter) {
    instance.mMyReportPresenter = mMyReportPresenter;
  }
}
