/*
 * Injector for MorningMeetingAnswersDetailActivity. Each injectMembers call takes a Preferences
 * from the provider and sets it on the base class through BaseActivity_MembersInjector. Nothing
 * specific to this screen is injected.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MorningMeetingAnswersDetailActivity_MembersInjector implements MembersInjector<MorningMeetingAnswersDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  public MorningMeetingAnswersDetailActivity_MembersInjector(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MorningMeetingAnswersDetailActivity> create(
      Provider<Preferences> preferencesProvider) {
    return new MorningMeetingAnswersDetailActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MorningMeetingAnswersDetailActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
