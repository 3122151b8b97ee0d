/*
 * Fills a TaskDetailActivity's injected fields from two providers: the base-class preferences
 * first, then the task detail presenter. injectMembers asks each provider for a value on every
 * call. The static injectMTaskDetailPresenter writes the field directly, which works because that
 * field is package-private in this same package.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailActivity_MembersInjector implements MembersInjector<TaskDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<TaskDetailPresenter> mTaskDetailPresenterProvider;

  public TaskDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<TaskDetailPresenter> mTaskDetailPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mTaskDetailPresenterProvider = mTaskDetailPresenterProvider;
  }

  public static MembersInjector<TaskDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<TaskDetailPresenter> mTaskDetailPresenterProvider) {
    return new TaskDetailActivity_MembersInjector(preferencesProvider, mTaskDetailPresenterProvider);
  }

  @Override
  public void injectMembers(TaskDetailActivity instance) {
    // Preferences go in through the base activity's injector, so BaseActivity's own field is set
    // before the subclass field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMTaskDetailPresenter(instance, mTaskDetailPresenterProvider.get());
  }

  public static void injectMTaskDetailPresenter(TaskDetailActivity instance,
      TaskDetailPresenter mTaskDetailPresenter) {
    instance.mTaskDetailPresenter = mTaskDetailPresenter;
  }
}
