/*
 * Injects Preferences and the PublicTaskPresenter into a PublicTaskListActivity from two
 * providers. Each injectMembers call takes a fresh value from each provider. It sets the
 * base-class preferences field first, then the presenter field.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicTaskListActivity_MembersInjector implements MembersInjector<PublicTaskListActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<PublicTaskPresenter> mTaskDetailPresenterProvider;

  public PublicTaskListActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<PublicTaskPresenter> mTaskDetailPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mTaskDetailPresenterProvider = mTaskDetailPresenterProvider;
  }

  public static MembersInjector<PublicTaskListActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<PublicTaskPresenter> mTaskDetailPresenterProvider) {
    return new PublicTaskListActivity_MembersInjector(
        preferencesProvider, mTaskDetailPresenterProvider);
  }

  @Override
  public void injectMembers(PublicTaskListActivity instance) {
    // preferences belongs to BaseActivity, so the base activity's injector sets it.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMTaskDetailPresenter(instance, mTaskDetailPresenterProvider.get());
  }

  /**
   * Static, so it can set the package-private presenter field without creating an injector
   * instance.
   */
  public static void injectMTaskDetailPresenter(
      PublicTaskListActivity instance, PublicTaskPresenter mTaskDetailPresenter) {
    instance.mTaskDetailPresenter = mTaskDetailPresenter;
  }
}
