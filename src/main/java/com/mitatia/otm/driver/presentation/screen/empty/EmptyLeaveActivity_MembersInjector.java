/*
 * Supplies EmptyLeaveActivity's injected fields from two providers. injectMembers first fills the
 * base activity's preferences through BaseActivity_MembersInjector, then fills the presenter
 * through injectMEmptyLeavePresenter; every call asks each provider for a value again.
 */
package com.mitatia.otm.driver.presentation.screen.empty;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyLeaveActivity_MembersInjector implements MembersInjector<EmptyLeaveActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<EmptyLeavePresenter> mEmptyLeavePresenterProvider;

  public EmptyLeaveActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<EmptyLeavePresenter> mEmptyLeavePresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mEmptyLeavePresenterProvider = mEmptyLeavePresenterProvider;
  }

  public static MembersInjector<EmptyLeaveActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<EmptyLeavePresenter> mEmptyLeavePresenterProvider) {
    return new EmptyLeaveActivity_MembersInjector(preferencesProvider, mEmptyLeavePresenterProvider);
  }

  @Override
  public void injectMembers(EmptyLeaveActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMEmptyLeavePresenter(instance, mEmptyLeavePresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because mEmptyLeavePresenter is package-private
   * and this class is in the same package.
   */
  public static void injectMEmptyLeavePresenter(EmptyLeaveActivity instance,
      EmptyLeavePresenter mEmptyLeavePresenter) {
    instance.mEmptyLeavePresenter = mEmptyLeavePresenter;
  }
}
