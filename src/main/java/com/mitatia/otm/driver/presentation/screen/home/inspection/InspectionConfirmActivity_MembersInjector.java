/*
 * Fills the injected fields of an InspectionConfirmActivity from two providers. injectMembers
 * first sets the Preferences field through the base activity's injector, then stores an
 * InspectionLoadingPresenter in the activity's mInspectionLoadingPresenter field. Each injection
 * asks both providers for a value, so whether instances are shared depends on how those providers
 * are scoped.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionConfirmActivity_MembersInjector implements MembersInjector<InspectionConfirmActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<InspectionLoadingPresenter> mInspectionLoadingPresenterProvider;

  public InspectionConfirmActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<InspectionLoadingPresenter> mInspectionLoadingPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mInspectionLoadingPresenterProvider = mInspectionLoadingPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that hold only the two
   * providers.
   */
  public static MembersInjector<InspectionConfirmActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<InspectionLoadingPresenter> mInspectionLoadingPresenterProvider) {
    return new InspectionConfirmActivity_MembersInjector(preferencesProvider, mInspectionLoadingPresenterProvider);
  }

  @Override
  public void injectMembers(InspectionConfirmActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMInspectionLoadingPresenter(instance, mInspectionLoadingPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mInspectionLoadingPresenter must stay non-private and visible
   * from this package.
   */
  public static void injectMInspectionLoadingPresenter(InspectionConfirmActivity instance,
      InspectionLoadingPresenter mInspectionLoadingPresenter) {
    instance.mInspectionLoadingPresenter = mInspectionLoadingPresenter;
  }
}
