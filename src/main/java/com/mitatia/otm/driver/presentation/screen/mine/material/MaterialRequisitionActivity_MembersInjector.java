/*
 * Fills the injected fields of a MaterialRequisitionActivity for Dagger: injectMembers takes one
 * Preferences and one MaterialPresenter from the two providers held since construction and writes
 * both into the activity, the base-class field first.
 */
package com.mitatia.otm.driver.presentation.screen.mine.material;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialRequisitionActivity_MembersInjector implements MembersInjector<MaterialRequisitionActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MaterialPresenter> mMaterialPresenterProvider;

  public MaterialRequisitionActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<MaterialPresenter> mMaterialPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mMaterialPresenterProvider = mMaterialPresenterProvider;
  }

  public static MembersInjector<MaterialRequisitionActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MaterialPresenter> mMaterialPresenterProvider) {
    return new MaterialRequisitionActivity_MembersInjector(preferencesProvider, mMaterialPresenterProvider);
  }

  @Override
  public void injectMembers(MaterialRequisitionActivity instance) {
    // The Preferences field belongs to the base activity, so it is set through the base injector's
    // static method before the subclass's own field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMMaterialPresenter(instance, mMaterialPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's mMaterialPresenter has to stay non-private for
   * this assignment to compile.
   */
  public static void injectMMaterialPresenter(MaterialRequisitionActivity instance,
      MaterialPresenter mMaterialPresenter) {
    instance.mMaterialPresenter = mMaterialPresenter;
  }
}
