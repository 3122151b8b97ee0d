/*
 * Dagger members injector for the accident upload activity. It holds one provider each for
 * preferences and the presenter. injectMembers takes an instance from each and sets preferences
 * through the base activity's injector before setting the presenter.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccidentUploadStep2Activity_MembersInjector implements MembersInjector<AccidentUploadStep2Activity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<AccidentUploadStep2Presenter> presenterProvider;

  public AccidentUploadStep2Activity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<AccidentUploadStep2Presenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory that builds an injector from the two providers.
   */
  public static MembersInjector<AccidentUploadStep2Activity> create(
      Provider<Preferences> preferencesProvider,
      Provider<AccidentUploadStep2Presenter> presenterProvider) {
    return new AccidentUploadStep2Activity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AccidentUploadStep2Activity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works because presenter is package-visible in the same
   * package.
   */
  public static void injectPresenter(AccidentUploadStep2Activity instance,
      AccidentUploadStep2Presenter presenter) {
    instance.presenter = presenter;
  }
}
