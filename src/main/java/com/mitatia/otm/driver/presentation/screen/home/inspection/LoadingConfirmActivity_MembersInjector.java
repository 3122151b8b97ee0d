/*
 * Sets the two injected fields of LoadingConfirmActivity from Dagger providers. create and the
 * constructor only store the providers. injectMembers fills the preferences through the base
 * activity's injector first and then sets the presenter. It calls get on each provider at that
 * moment, so whether the presenter is shared depends on how its provider is scoped.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingConfirmActivity_MembersInjector implements MembersInjector<LoadingConfirmActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<InspectionLoadingPresenter> mInspectionLoadingPresenterProvider;

  public LoadingConfirmActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<InspectionLoadingPresenter> mInspectionLoadingPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mInspectionLoadingPresenterProvider = mInspectionLoadingPresenterProvider;
  }

  public static MembersInjector<LoadingConfirmActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<InspectionLoadingPresenter> mInspectionLoadingPresenterProvider) {
    return new LoadingConfirmActivity_MembersInjector(preferencesProvider, mInspectionLoadingPresenterProvider);
  }

  @Override
  public void injectMembers(LoadingConfirmActivity instance) {
    // Base-class fields are filled before this class's own field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMInspectionLoadingPresenter(instance, mInspectionLoadingPresenterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It writes the activity's
   * package-visible field directly.
   */
  public static void injectMInspectionLoadingPresenter(LoadingConfirmActivity instance,
      InspectionLoadingPresenter mInspectionLoadingPresenter) {
    instance.mInspectionLoadingPresenter = mInspectionLoadingPresenter;
  }
}
