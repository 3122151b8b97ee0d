/*
 * Builds MorningMeetingAnswersPresenter for Dagger. get() constructs a new presenter from the
 * interactor and preferences providers, then injects preferences again into the field that
 * BasePresenter declares, so each call returns a fresh instance. create wraps the two providers,
 * and the static helper constructs a presenter without a factory.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MorningMeetingInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorningMeetingAnswersPresenter_Factory implements Factory<MorningMeetingAnswersPresenter> {
  /**
   * Supplies the interactor that is passed to the constructor on each get().
   */
  private final Provider<MorningMeetingInteractor> oilInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MorningMeetingAnswersPresenter_Factory(
      Provider<MorningMeetingInteractor> oilInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.oilInteractorProvider = oilInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MorningMeetingAnswersPresenter get() {
    MorningMeetingAnswersPresenter instance =
        newMorningMeetingAnswersPresenter(oilInteractorProvider.get(), preferencesProvider.get());
    // Member injection runs after construction, and preferencesProvider.get() is called a second
    // time; with an unscoped provider the field and the constructor argument may be different
    // objects.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MorningMeetingAnswersPresenter_Factory create(
      Provider<MorningMeetingInteractor> oilInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new MorningMeetingAnswersPresenter_Factory(oilInteractorProvider, preferencesProvider);
  }

  public static MorningMeetingAnswersPresenter newMorningMeetingAnswersPresenter(
      MorningMeetingInteractor oilInteractor, Preferences preferences) {
    return new MorningMeetingAnswersPresenter(oilInteractor, preferences);
  }
}
