/*
 * Injects InspectionFormUploadActivity's dependencies. injectMembers first sets the preferences
 * member declared in BaseActivity, then the presenter field, taking each value fresh from its
 * provider. The static injectPresenter writes the package-visible presenter field directly, which
 * only works because that field is not private. create just stores the two providers.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionFormUploadActivity_MembersInjector implements MembersInjector<InspectionFormUploadActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<InspectionFormUploadPresenter> presenterProvider;

  public InspectionFormUploadActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<InspectionFormUploadPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InspectionFormUploadActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<InspectionFormUploadPresenter> presenterProvider) {
    return new InspectionFormUploadActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InspectionFormUploadActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The presenter comes from its provider at injection time, so whether each activity gets its
    // own instance or a shared one depends on that provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InspectionFormUploadActivity instance,
      InspectionFormUploadPresenter presenter) {
    instance.presenter = presenter;
  }
}
