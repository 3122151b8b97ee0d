/*
 * Builds a new TaskPresenter on each get(). It passes the interactor and preferences to the
 * constructor, then also sets the preferences field declared by BasePresenter, drawing a second
 * value from the same provider. create and newTaskPresenter are static entry points for wiring the
 * factory and for building a presenter without providers.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.TaskInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  private final Provider<TaskInteractor> taskInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public TaskPresenter_Factory(Provider<TaskInteractor> taskInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.taskInteractorProvider = taskInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TaskPresenter get() {
    TaskPresenter instance =
        newTaskPresenter(taskInteractorProvider.get(), preferencesProvider.get());
    // The constructor fills only TaskPresenter's own fields, so the base class's injected field
    // has to be set here separately.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static TaskPresenter_Factory create(Provider<TaskInteractor> taskInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new TaskPresenter_Factory(taskInteractorProvider, preferencesProvider);
  }

  public static TaskPresenter newTaskPresenter(TaskInteractor mTaskInteractor,
      Preferences mPreferences) {
    return new TaskPresenter(mTaskInteractor, mPreferences);
  }
}
