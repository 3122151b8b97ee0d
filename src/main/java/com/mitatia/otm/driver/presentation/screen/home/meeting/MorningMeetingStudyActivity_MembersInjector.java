/*
 * Injects MorningMeetingStudyActivity's fields: the preferences field inherited from BaseActivity,
 * through BaseActivity_MembersInjector, then the presenter field directly. Each injectMembers call
 * takes fresh values from both providers, so whether activities share a presenter depends on that
 * provider's scope.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MorningMeetingStudyActivity_MembersInjector implements MembersInjector<MorningMeetingStudyActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MorningMeetingStudyPresenter> presenterProvider;

  public MorningMeetingStudyActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<MorningMeetingStudyPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MorningMeetingStudyActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MorningMeetingStudyPresenter> presenterProvider) {
    return new MorningMeetingStudyActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MorningMeetingStudyActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // Order matters only in that both run before the activity uses them; each value is fetched per
    // call.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's presenter field must stay non-private.
   */
  public static void injectPresenter(MorningMeetingStudyActivity instance,
      MorningMeetingStudyPresenter presenter) {
    instance.presenter = presenter;
  }
}
