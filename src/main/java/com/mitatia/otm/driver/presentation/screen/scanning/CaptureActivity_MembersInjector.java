/*
 * Fills a CaptureActivity's injected fields from two providers. injectMembers first sets the
 * preferences field declared in the base activity, through BaseActivity_MembersInjector. It then
 * sets the activity's own capture presenter field. Each injectMembers call asks both providers for
 * a new get(), so whether instances are shared depends on how the providers are bound.
 */
package com.mitatia.otm.driver.presentation.screen.scanning;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureActivity_MembersInjector implements MembersInjector<CaptureActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<CapturePresenter> mCapturePresenterProvider;

  public CaptureActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<CapturePresenter> mCapturePresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mCapturePresenterProvider = mCapturePresenterProvider;
  }

  public static MembersInjector<CaptureActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<CapturePresenter> mCapturePresenterProvider) {
    return new CaptureActivity_MembersInjector(preferencesProvider, mCapturePresenterProvider);
  }

  /**
   * Base-class fields are set before the activity's own field, so the presenter field is written
   * last.
   */
  @Override
  public void injectMembers(CaptureActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMCapturePresenter(instance, mCapturePresenterProvider.get());
  }

  /**
   * This is static so callers can use it without an injector instance. It writes the field
   * directly, so mCapturePresenter must stay visible to this package or this line stops compiling.
   */
  public static void injectMCapturePresenter(
      CaptureActivity instance, CapturePresenter mCapturePresenter) {
    instance.mCapturePresenter = mCapturePresenter;
  }
}
