/*
 * Builds MyReportPresenter for dependency injection. get() constructs the presenter with an
 * interactor and Preferences, then also sets the Preferences field inherited from BasePresenter.
 * It calls preferencesProvider.get() twice, so whether both fields share one object depends on
 * that provider's scope. create and newMyReportPresenter are static entry points: the first wraps
 * the providers and the second calls the constructor directly.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MyReportInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReportPresenter_Factory implements Factory<MyReportPresenter> {
  private final Provider<MyReportInteractor> myReportInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MyReportPresenter_Factory(
      Provider<MyReportInteractor> myReportInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.myReportInteractorProvider = myReportInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyReportPresenter get() {
    MyReportPresenter instance = newMyReportPresenter(myReportInteractorProvider.get(), preferencesProvider.get());
    // Field injection runs after construction, so the base field is still unset while the
    // constructor runs.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MyReportPresenter_Factory create(
      Provider<MyReportInteractor> myReportInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new MyReportPresenter_Factory(myReportInteractorProvider, preferencesProvider);
  }

  public static MyReportPresenter newMyReportPresenter(MyReportInteractor myReportInteractor,
      Preferences preferences) {
    return new MyReportPresenter(myReportInteractor, preferences);
  }
}
