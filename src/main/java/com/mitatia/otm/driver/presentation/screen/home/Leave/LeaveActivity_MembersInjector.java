/*
 * Fills the injected fields of LeaveActivity: injectMembers first sets the preferences field
 * declared on BaseActivity, then mLeavePresenter, each taken from its provider.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveActivity_MembersInjector implements MembersInjector<LeaveActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<LeavePresenter> mLeavePresenterProvider;

  public LeaveActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<LeavePresenter> mLeavePresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mLeavePresenterProvider = mLeavePresenterProvider;
  }

  public static MembersInjector<LeaveActivity> create(Provider<Preferences> preferencesProvider,
      Provider<LeavePresenter> mLeavePresenterProvider) {
    return new LeaveActivity_MembersInjector(preferencesProvider, mLeavePresenterProvider);
  }

  @Override
  public void injectMembers(LeaveActivity instance) {
    // The base-class field is set before the activity's own presenter, the same order used for
    // AllPictureActivity.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMLeavePresenter(instance, mLeavePresenterProvider.get());
  }

  /**
   * Writes the field directly, so mLeavePresenter in LeaveActivity cannot be private.
   */
  public static void injectMLeavePresenter(LeaveActivity instance, LeavePresenter mLeavePresenter) {
    instance.mLeavePresenter = mLeavePresenter;
  }
}
