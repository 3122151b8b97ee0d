/*
 * Injects fields into an already created SelectProjectActivity: first the base activity's
 * preferences, then the activity's presenter field. Each injectMembers call takes fresh values
 * from both providers, so the activity gets whatever presenter instance the provider yields at
 * that moment.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectProjectActivity_MembersInjector implements MembersInjector<SelectProjectActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SelectProjectPresenter> mSelectProjectPresenterProvider;

  public SelectProjectActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<SelectProjectPresenter> mSelectProjectPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mSelectProjectPresenterProvider = mSelectProjectPresenterProvider;
  }

  public static MembersInjector<SelectProjectActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<SelectProjectPresenter> mSelectProjectPresenterProvider) {
    return new SelectProjectActivity_MembersInjector(preferencesProvider, mSelectProjectPresenterProvider);
  }

  @Override
  public void injectMembers(SelectProjectActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The base-class field is set before the activity's own presenter field, which keeps
    // superclass members ahead of subclass members.
    injectMSelectProjectPresenter(instance, mSelectProjectPresenterProvider.get());
  }

  public static void injectMSelectProjectPresenter(SelectProjectActivity instance,
      SelectProjectPresenter mSelectProjectPresenter) {
    // This direct assignment works only because mSelectProjectPresenter is not private and is
    // visible inside this package.
    instance.mSelectProjectPresenter = mSelectProjectPresenter;
  }
}
