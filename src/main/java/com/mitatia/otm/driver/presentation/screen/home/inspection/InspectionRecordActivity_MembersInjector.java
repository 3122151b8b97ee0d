/*
 * Injects the inspection record activity's two dependencies: the preferences object through the
 * base activity's injector, then the presenter into the activity's own field. Each injectMembers
 * call asks both providers for an instance, so whether it is shared depends on the providers.
 * create is a static factory over the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionRecordActivity_MembersInjector implements MembersInjector<InspectionRecordActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<InspectionRecordPresenter> presenterProvider;

  public InspectionRecordActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<InspectionRecordPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InspectionRecordActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<InspectionRecordPresenter> presenterProvider) {
    return new InspectionRecordActivity_MembersInjector(preferencesProvider, presenterProvider);}

  @Override
  public void injectMembers(InspectionRecordActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the activity's presenter field must be visible to this class in
   * the same package.
   */
  public static void injectPresenter(InspectionRecordActivity instance,
      InspectionRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
