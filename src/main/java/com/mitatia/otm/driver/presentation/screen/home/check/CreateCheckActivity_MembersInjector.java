/*
 * Dagger members injector that fills CreateCheckActivity's injected fields from two providers.
 * injectMembers sets the base class's preferences through BaseActivity_MembersInjector first, then
 * the presenter field. It calls get on each provider once per injection, so whether instances are
 * shared depends on the providers' scoping.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCheckActivity_MembersInjector implements MembersInjector<CreateCheckActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<CreateCheckPresenter> presenterProvider;

  public CreateCheckActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<CreateCheckPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateCheckActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<CreateCheckPresenter> presenterProvider) {
    return new CreateCheckActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateCheckActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the same
   * package as the activity.
   */
  public static void injectPresenter(
      CreateCheckActivity instance, CreateCheckPresenter presenter) {
    instance.presenter = presenter;
  }
}
