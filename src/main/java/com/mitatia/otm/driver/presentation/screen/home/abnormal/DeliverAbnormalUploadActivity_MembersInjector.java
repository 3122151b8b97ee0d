/*
 * Injects a DeliverAbnormalUploadActivity: first the Preferences field declared on BaseActivity,
 * then the activity's presenter field. Each value is taken from its provider on every
 * injectMembers call. injectPresenter sets only the presenter, for callers that fill the base
 * field some other way.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverAbnormalUploadActivity_MembersInjector
    implements MembersInjector<DeliverAbnormalUploadActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<DeliverAbnormalUploadPresenter> presenterProvider;

  public DeliverAbnormalUploadActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<DeliverAbnormalUploadPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliverAbnormalUploadActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<DeliverAbnormalUploadPresenter> presenterProvider) {
    return new DeliverAbnormalUploadActivity_MembersInjector(
        preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeliverAbnormalUploadActivity instance) {
    // The base-class field is set before the subclass field. The activity later reads preferences
    // in showSurePop and presenter in initPresenter.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static setter leaves the preferences field untouched.
   */
  public static void injectPresenter(
      DeliverAbnormalUploadActivity instance, DeliverAbnormalUploadPresenter presenter) {
    instance.presenter = presenter;
  }
}
