/*
 * Supplies a TaskSearchActivity with its dependencies. injectMembers first sets the base
 * activity's preferences and then the presenter, taking a value from each Provider on every call.
 * injectMTaskPresenter writes the field directly, which needs mTaskPresenter to be non-private in
 * the activity.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskSearchActivity_MembersInjector implements MembersInjector<TaskSearchActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<TaskPresenter> mTaskPresenterProvider;

  public TaskSearchActivity_MembersInjector(
      Provider<Preferences> preferencesProvider, Provider<TaskPresenter> mTaskPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mTaskPresenterProvider = mTaskPresenterProvider;
  }

  public static MembersInjector<TaskSearchActivity> create(
      Provider<Preferences> preferencesProvider, Provider<TaskPresenter> mTaskPresenterProvider) {
    return new TaskSearchActivity_MembersInjector(preferencesProvider, mTaskPresenterProvider);
  }

  @Override
  public void injectMembers(TaskSearchActivity instance) {
    // The base class field is set before the subclass field. Whether get returns a new or a shared
    // object depends on the provider.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMTaskPresenter(instance, mTaskPresenterProvider.get());
  }

  /**
   * Static, so a ready presenter can be set without going through a Provider.
   */
  public static void injectMTaskPresenter(
      TaskSearchActivity instance, TaskPresenter mTaskPresenter) {
    instance.mTaskPresenter = mTaskPresenter;
  }
}
