/*
 * Fills only the preferences field declared in BasePresenter on an already constructed
 * MorningMeetingAnswersPresenter, through BasePresenter_MembersInjector. Constructor dependencies
 * are not touched, and each injectMembers call takes a new value from the provider.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MorningMeetingAnswersPresenter_MembersInjector implements MembersInjector<MorningMeetingAnswersPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MorningMeetingAnswersPresenter_MembersInjector(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MorningMeetingAnswersPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new MorningMeetingAnswersPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MorningMeetingAnswersPresenter instance) {
    // Delegates to the base class injector, so a change to how BasePresenter receives preferences
    // only needs to be made there.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
