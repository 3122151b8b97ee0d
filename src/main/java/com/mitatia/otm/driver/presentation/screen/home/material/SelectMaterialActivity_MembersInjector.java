/*
 * Injects SelectMaterialActivity's members through Dagger's MembersInjector. injectMembers first
 * sets the preferences declared on the base activity, via BaseActivity_MembersInjector, and then
 * the presenter field. Each call takes a value from its provider, so whether instances are shared
 * depends on those providers.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMaterialActivity_MembersInjector implements MembersInjector<SelectMaterialActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SelectMaterialPresenter> mSelectMaterialPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SelectMaterialActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<SelectMaterialPresenter> mSelectMaterialPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mSelectMaterialPresenterProvider = mSelectMaterialPresenterProvider;
  }

  public static MembersInjector<SelectMaterialActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<SelectMaterialPresenter> mSelectMaterialPresenterProvider) {
    return new SelectMaterialActivity_MembersInjector(preferencesProvider, mSelectMaterialPresenterProvider);
  }

  @Override
  public void injectMembers(SelectMaterialActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMSelectMaterialPresenter(instance, mSelectMaterialPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why mSelectMaterialPresenter is not
   * private.
   */
  public static void injectMSelectMaterialPresenter(SelectMaterialActivity instance,
      SelectMaterialPresenter mSelectMaterialPresenter) {
    instance.mSelectMaterialPresenter = mSelectMaterialPresenter;
  }
}
