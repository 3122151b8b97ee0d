/*
 * Fills the activity's injected members: first the base class's Preferences through
 * BaseActivity_MembersInjector, then the presenter field. Both values come from providers held by
 * the injector, and each injectMembers call gets them anew.
 */
package com.mitatia.otm.driver.presentation.screen.empty;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyArriveActivity_MembersInjector implements MembersInjector<EmptyArriveActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<EmptyArrivePresenter> mEmptyArrivePresenterProvider;

  public EmptyArriveActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<EmptyArrivePresenter> mEmptyArrivePresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mEmptyArrivePresenterProvider = mEmptyArrivePresenterProvider;
  }

  public static MembersInjector<EmptyArriveActivity> create(Provider<Preferences> preferencesProvider,
      Provider<EmptyArrivePresenter> mEmptyArrivePresenterProvider) {
    return new EmptyArriveActivity_MembersInjector(preferencesProvider, mEmptyArrivePresenterProvider);
  }

  @Override
  public void injectMembers(EmptyArriveActivity instance) {
    // The base class member is set first, then this screen's presenter.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMEmptyArrivePresenter(instance, mEmptyArrivePresenterProvider.get());
  }

  public static void injectMEmptyArrivePresenter(
      EmptyArriveActivity instance, EmptyArrivePresenter mEmptyArrivePresenter) {
    // The field is written directly, so it must stay visible within this package and not become
    // private.
    instance.mEmptyArrivePresenter = mEmptyArrivePresenter;
  }
}
