/*
 * Creates MorningMeetingStudyPresenter instances for Dagger. get() passes the interactor and
 * preferences from its providers to the constructor, then sets the preferences member declared on
 * BasePresenter. create() only wraps the providers, while newMorningMeetingStudyPresenter()
 * constructs directly.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MorningMeetingInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorningMeetingStudyPresenter_Factory implements Factory<MorningMeetingStudyPresenter> {
  private final Provider<MorningMeetingInteractor> oilInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MorningMeetingStudyPresenter_Factory(Provider<MorningMeetingInteractor> oilInteractorProvider, Provider<Preferences> preferencesProvider) {
    this.oilInteractorProvider = oilInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MorningMeetingStudyPresenter get() {
    MorningMeetingStudyPresenter instance =
    new MorningMeetingStudyPresenter(oilInteractorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() is called a second time here. Depending on the provider's scope,
    // the constructor argument and this injected member may be the same object or two separate
    // ones.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MorningMeetingStudyPresenter_Factory create(Provider<MorningMeetingInteractor> oilInteractorProvider, Provider<Preferences> preferencesProvider) {
    return new MorningMeetingStudyPresenter_Factory(oilInteractorProvider, preferencesProvider);
  }

  /**
   * Skips injectPreferences, so the BasePresenter preferences member stays unset unless a members
   * injector is applied afterwards.
   */
  public static MorningMeetingStudyPresenter newMorningMeetingStudyPresenter(MorningMeetingInteractor oilInteractor, Preferences preferences) {
    return new MorningMeetingStudyPresenter(oilInteractor, preferences);
  }
}
