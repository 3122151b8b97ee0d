/*
 * Sets only the preferences field that TaskDetailPresenter inherits from BasePresenter, through
 * the base injector; the interactor and preferences passed to the constructor are not touched
 * here. Each injectMembers call asks the provider for a value.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailPresenter_MembersInjector implements MembersInjector<TaskDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public TaskDetailPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TaskDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new TaskDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(TaskDetailPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
