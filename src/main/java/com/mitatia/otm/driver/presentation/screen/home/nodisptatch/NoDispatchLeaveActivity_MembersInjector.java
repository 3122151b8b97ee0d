/*
 * Fills a NoDispatchLeaveActivity's injected fields for Dagger. The Preferences field inherited
 * from the base activity is set first through BaseActivity_MembersInjector, and then the
 * activity's own presenter field. Each injectMembers call reads every provider with get(), so
 * whether activities share a Preferences or presenter instance depends on the providers passed to
 * the constructor or create.
 */
package com.mitatia.otm.driver.presentation.screen.home.nodisptatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoDispatchLeaveActivity_MembersInjector implements MembersInjector<NoDispatchLeaveActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<NoDispatchLeavePresenter> presenterProvider;

  public NoDispatchLeaveActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<NoDispatchLeavePresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoDispatchLeaveActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<NoDispatchLeavePresenter> presenterProvider) {
    return new NoDispatchLeaveActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NoDispatchLeaveActivity instance) {
    // The base-class field is injected before the subclass field, so the inherited Preferences is
    // already set when the presenter is assigned.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter. This works because the field is not
   * private and this class sits in the activity's package.
   */
  public static void injectPresenter(NoDispatchLeaveActivity instance,
      NoDispatchLeavePresenter presenter) {
    instance.presenter = presenter;
  }
}
