/*
 * Builds report-detail presenters for injection. `get` builds a new presenter from the interactor
 * and preferences providers. It then sets the base presenter's preferences field from a second
 * `preferencesProvider.get()` call. `create` and the static constructor helper let other injection
 * code build the factory or a presenter without going through this instance.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccidentReportDetailPresenter_Factory implements Factory<MyAccidentReportDetailPresenter> {
  private final Provider<AbnormalInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MyAccidentReportDetailPresenter_Factory(Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call returns a new presenter; the preferences provider is asked twice, once for the
   * constructor argument and once for the base field.
   */
  @Override
  public MyAccidentReportDetailPresenter get() {
    MyAccidentReportDetailPresenter instance = newMyAccidentReportDetailPresenter(interactorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MyAccidentReportDetailPresenter_Factory create(
      Provider<AbnormalInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new MyAccidentReportDetailPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static MyAccidentReportDetailPresenter newMyAccidentReportDetailPresenter(
      AbnormalInteractor interactor, Preferences preferences) {
    return new MyAccidentReportDetailPresenter(interactor, preferences);
  }
}
