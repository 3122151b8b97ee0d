/*
 * Sets the injectable fields of an ArriveUploadActivity that already exists. The providers come in
 * through the constructor or create. injectMembers first passes a Preferences to
 * BaseActivity_MembersInjector for the base activity field. It then stores an
 * ArriveUploadPresenter in the activity's mArriveUploadPresenter field.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArriveUploadActivity_MembersInjector implements MembersInjector<ArriveUploadActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ArriveUploadPresenter> mArriveUploadPresenterProvider;

  public ArriveUploadActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<ArriveUploadPresenter> mArriveUploadPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mArriveUploadPresenterProvider = mArriveUploadPresenterProvider;
  }

  public static MembersInjector<ArriveUploadActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<ArriveUploadPresenter> mArriveUploadPresenterProvider) {
    return new ArriveUploadActivity_MembersInjector(preferencesProvider, mArriveUploadPresenterProvider);
  }

  @Override
  public void injectMembers(ArriveUploadActivity instance) {
    // The base class field is filled before the subclass presenter field. Each provider's get()
    // runs once per injectMembers call, so an unscoped presenter provider gives every injected
    // activity its own presenter.
    BaseActivity_MembersInjector.injectPreferences(
        instance,
        preferencesProvider.get());
    injectMArriveUploadPresenter(instance, mArriveUploadPresenterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the activity without a
   * presenter.
   */
  public static void injectMArriveUploadPresenter(
      ArriveUploadActivity instance, ArriveUploadPresenter mArriveUploadPresenter) {
    instance.mArriveUploadPresenter = mArriveUploadPresenter;
  }
}
