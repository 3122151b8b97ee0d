/*
 * Builds LeaveRecordPresenter instances for dependency injection. get() takes a ScanInteractor and
 * a Preferences from the providers, passes them to the constructor, and then sets the base
 * presenter's preferences member through BasePresenter_MembersInjector. create() only wraps the
 * two providers, while newLeaveRecordPresenter() calls the constructor directly without the member
 * step.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ScanInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveRecordPresenter_Factory implements Factory<LeaveRecordPresenter> {
  private final Provider<ScanInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public LeaveRecordPresenter_Factory(Provider<ScanInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LeaveRecordPresenter get() {
    // preferencesProvider.get() is called here and again on the next line, so the constructor and
    // the base field share an object only if the provider returns the same instance each time.
    LeaveRecordPresenter instance = new LeaveRecordPresenter(interactorProvider.get(), preferencesProvider.get());
    // This can only run after construction, since member injection needs an existing object.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static LeaveRecordPresenter_Factory create(
      Provider<ScanInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new LeaveRecordPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static LeaveRecordPresenter newLeaveRecordPresenter(ScanInteractor interactor,
      Preferences preferences) {
    // Leaves the base presenter's preferences field unset, unlike get().
    return new LeaveRecordPresenter(interactor, preferences);
  }
}
