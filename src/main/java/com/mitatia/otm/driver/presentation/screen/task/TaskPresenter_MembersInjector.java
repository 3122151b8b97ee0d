/*
 * Injects only the preferences field inherited from BasePresenter into an existing TaskPresenter,
 * delegating to BasePresenter_MembersInjector. The interactor and TaskPresenter's own preferences
 * come through the constructor, so this injector does not touch them.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskPresenter_MembersInjector implements MembersInjector<TaskPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public TaskPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TaskPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new TaskPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(TaskPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
