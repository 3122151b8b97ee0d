/*
 * Fills ModifyPasswordActivity's injected fields from two providers. The preferences field goes
 * through the base activity's injector helper, and the presenter field is set directly. The
 * constructor and create only store the providers. Nothing is fetched until injectMembers, which
 * calls each provider's get once per injection. Whether that yields a new or shared object depends
 * on the provider.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordActivity_MembersInjector implements MembersInjector<ModifyPasswordActivity> {

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ModifyPasswordPresenter> mModifyPasswordPresenterProvider;

  public ModifyPasswordActivity_MembersInjector(Provider<Preferences> preferencesProvider,
                                                Provider<ModifyPasswordPresenter> mModifyPasswordPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mModifyPasswordPresenterProvider = mModifyPasswordPresenterProvider;
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    // The base-class field is filled first, then the subclass's own field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMModifyPasswordPresenter(instance, mModifyPasswordPresenterProvider.get());
  }

  public static MembersInjector<ModifyPasswordActivity> create(Provider<Preferences> preferencesProvider,
                                                               Provider<ModifyPasswordPresenter> mModifyPasswordPresenterProvider) {
    return new ModifyPasswordActivity_MembersInjector(preferencesProvider, mModifyPasswordPresenterProvider);
  }

  /**
   * Static, so it can be called without an injector instance. It assigns the package-visible field
   * directly.
   */
  public static void injectMModifyPasswordPresenter(ModifyPasswordActivity instance, ModifyPasswordPresenter mModifyPasswordPresenter) {
    instance.mModifyPasswordPresenter = mModifyPasswordPresenter;
  }
}
