/*
 * Builds LeavePresenter instances for dependency injection. get() takes a DispatchInteractor and a
 * Preferences from the providers, passes them to the constructor, and then sets the base
 * presenter's preferences member through BasePresenter_MembersInjector. create() only wraps the
 * two providers, while newLeavePresenter() calls the constructor directly and skips the member
 * step.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeavePresenter_Factory implements Factory<LeavePresenter> {
  private final Provider<DispatchInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public LeavePresenter_Factory(Provider<DispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LeavePresenter get() {
    // preferencesProvider.get() is called here and again on the next line, so the constructor
    // argument and the base field share one object only if the provider returns the same instance
    // each time.
    LeavePresenter instance = new LeavePresenter(interactorProvider.get(), preferencesProvider.get());
    // Member injection needs an existing object, so it can only run after the constructor returns.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static LeavePresenter_Factory create(
      Provider<DispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new LeavePresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static LeavePresenter newLeavePresenter(DispatchInteractor interactor,
      Preferences preferences) {
    // No member injection happens here, so the base presenter's preferences field stays unset
    // unless the caller sets it.
    return new LeavePresenter(interactor, preferences);
  }
}
