/*
 * Supplies TaskFragment's presenter: each injectMembers call takes a TaskPresenter from the
 * provider and writes it into the fragment's mTaskPresenter. That field must stay non-private for
 * this write from another class to compile.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<TaskPresenter> mTaskPresenterProvider;

  public TaskFragment_MembersInjector(Provider<TaskPresenter> mTaskPresenterProvider) {
    this.mTaskPresenterProvider = mTaskPresenterProvider;
  }

  public static MembersInjector<TaskFragment> create(
      Provider<TaskPresenter> mTaskPresenterProvider) {
    return new TaskFragment_MembersInjector(mTaskPresenterProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    injectMTaskPresenter(instance, mTaskPresenterProvider.get());
  }

  public static void injectMTaskPresenter(TaskFragment instance,
      TaskPresenter mTaskPresenter) {
    instance.mTaskPresenter = mTaskPresenter;
  }
}
