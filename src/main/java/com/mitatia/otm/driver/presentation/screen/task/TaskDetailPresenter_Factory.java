/*
 * Builds a TaskDetailPresenter by constructor injection with the interactor and preferences, then
 * also sets the base presenter's preferences field. get creates a new presenter on every call.
 * create and newTaskDetailPresenter are static entry points for building the factory or the
 * instance directly.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.TaskDetailInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailPresenter_Factory implements Factory<TaskDetailPresenter> {
  private final Provider<TaskDetailInteractor> taskDetailInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public TaskDetailPresenter_Factory(
      Provider<TaskDetailInteractor> taskDetailInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.taskDetailInteractorProvider = taskDetailInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TaskDetailPresenter get() {
    TaskDetailPresenter instance = newTaskDetailPresenter(taskDetailInteractorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() is called a second time here, so whether the constructor argument
    // and this field share one Preferences instance depends on the provider's scope.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static TaskDetailPresenter_Factory create(
      Provider<TaskDetailInteractor> taskDetailInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new TaskDetailPresenter_Factory(taskDetailInteractorProvider, preferencesProvider);
  }

  public static TaskDetailPresenter newTaskDetailPresenter(TaskDetailInteractor taskDetailInteractor,
      Preferences preferences) {
    return new TaskDetailPresenter(taskDetailInteractor, preferences);
  }
}
