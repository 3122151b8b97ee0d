/*
 * Builds LeaveDetailPresenter instances for injection. get takes an interactor and preferences
 * from the providers, calls the constructor, then also sets the base presenter's preferences from
 * a second provider call. create wraps the providers, while newLeaveDetailPresenter builds one
 * directly without the base injection.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ScanInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveDetailPresenter_Factory implements Factory<LeaveDetailPresenter> {
  private final Provider<ScanInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public LeaveDetailPresenter_Factory(
      Provider<ScanInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LeaveDetailPresenter get() {
    LeaveDetailPresenter instance =
        new LeaveDetailPresenter(interactorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() is called a second time here, so with an unscoped provider this
    // may not be the same instance passed to the constructor.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static LeaveDetailPresenter_Factory create(
      Provider<ScanInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new LeaveDetailPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static LeaveDetailPresenter newLeaveDetailPresenter(
      ScanInteractor interactor, Preferences preferences) {
    return new LeaveDetailPresenter(interactor, preferences);
  }
}
