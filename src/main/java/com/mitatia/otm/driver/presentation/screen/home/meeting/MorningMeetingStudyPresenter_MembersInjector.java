/*
 * Fills the injectable members of a MorningMeetingStudyPresenter that already exists. Only the
 * preferences member declared on BasePresenter is set; the interactor and the presenter's own
 * preferences arrive through its constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MorningMeetingStudyPresenter_MembersInjector implements MembersInjector<MorningMeetingStudyPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MorningMeetingStudyPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MorningMeetingStudyPresenter> create(Provider<Preferences> preferencesProvider) {
    return new MorningMeetingStudyPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MorningMeetingStudyPresenter instance) {
    // Each call fetches a fresh value from the provider, so how much is shared depends on its
    // scope.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
