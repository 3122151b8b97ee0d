/*
 * Builds MyAccidentReportPresenter instances from two providers. On each get call it pulls the
 * interactor and the preferences, passes both to the constructor, and then sets preferences a
 * second time through the base presenter's member injector. create only stores the providers in a
 * new factory. newMyAccidentReportPresenter builds an instance directly from given values and
 * skips that second injection step.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccidentReportPresenter_Factory implements Factory<MyAccidentReportPresenter> {
  private final Provider<AbnormalInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MyAccidentReportPresenter_Factory(
      Provider<AbnormalInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyAccidentReportPresenter get() {
    // Each get call asks both providers afresh, so whether instances are shared depends on how the
    // providers are scoped.
    MyAccidentReportPresenter instance =
        new MyAccidentReportPresenter(interactorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() is called a second time here. The base-class field gets whatever
    // this call returns, which is the constructor's argument only if the provider hands back one
    // shared instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MyAccidentReportPresenter_Factory create(
      Provider<AbnormalInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new MyAccidentReportPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /** Proxies {@link MyAccidentReportPresenter#MyAccidentReportPresenter(AbnormalInteractor,
   * Preferences)}. */
  public static MyAccidentReportPresenter newMyAccidentReportPresenter(
      AbnormalInteractor interactor, Preferences preferences) {
    // Unlike get, this leaves BasePresenter's preferences field unset, so a caller relying on it
    // must run the members injector afterwards.
    return new MyAccidentReportPresenter(interactor, preferences);
  }
}
