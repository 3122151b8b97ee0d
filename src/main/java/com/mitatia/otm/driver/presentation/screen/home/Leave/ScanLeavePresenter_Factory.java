/*
 * Dagger factory that builds ScanLeavePresenter. get asks each provider for a value and calls the
 * constructor through newScanLeavePresenter. It then sets the preferences held by BasePresenter
 * through BasePresenter_MembersInjector before returning. create is the static entry point that
 * wires the two providers.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ScanInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanLeavePresenter_Factory implements Factory<ScanLeavePresenter> {
  private final Provider<ScanInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public ScanLeavePresenter_Factory(
      Provider<ScanInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ScanLeavePresenter get() {
    ScanLeavePresenter instance = newScanLeavePresenter(interactorProvider.get(), preferencesProvider.get());
    // The constructor fills only the subclass's own preferences field; this step fills the base
    // class's. It makes a second preferencesProvider.get() call, so whether both fields hold one
    // instance depends on the binding's scope.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ScanLeavePresenter_Factory create(
      Provider<ScanInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new ScanLeavePresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static ScanLeavePresenter newScanLeavePresenter(
      ScanInteractor interactor, Preferences preferences) {
    return new ScanLeavePresenter(interactor, preferences);
  }
}
