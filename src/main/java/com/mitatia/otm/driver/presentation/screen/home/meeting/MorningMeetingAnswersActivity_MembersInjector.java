/*
 * Injector for MorningMeetingAnswersActivity. It holds providers for Preferences and for the
 * presenter, and each injectMembers call takes one value from each: preferences goes through
 * BaseActivity_MembersInjector and presenter is set directly on the field. initPresenter returns
 * that field, so it yields null if it is read before injection.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MorningMeetingAnswersActivity_MembersInjector implements MembersInjector<MorningMeetingAnswersActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MorningMeetingAnswersPresenter> presenterProvider;

  public MorningMeetingAnswersActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MorningMeetingAnswersPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MorningMeetingAnswersActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MorningMeetingAnswersPresenter> presenterProvider) {
    return new MorningMeetingAnswersActivity_MembersInjector(
        preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MorningMeetingAnswersActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, leaving preferences untouched, for callers that already hold a
   * presenter instance.
   */
  public static void injectPresenter(
      MorningMeetingAnswersActivity instance,
      MorningMeetingAnswersPresenter presenter) {
    instance.presenter = presenter;
  }
}
