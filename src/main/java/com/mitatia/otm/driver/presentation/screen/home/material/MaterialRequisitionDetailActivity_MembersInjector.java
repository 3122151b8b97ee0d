/*
 * Dagger members injector for MaterialRequisitionDetailActivity. injectMembers sets the
 * Preferences field inherited from BaseActivity and then the activity's own mPresenter field,
 * taking each value from its provider. The static injectMPresenter lets other Dagger code assign
 * the presenter by itself.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialRequisitionDetailActivity_MembersInjector implements MembersInjector<MaterialRequisitionDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MaterialRequisitionDetailPresenter> mPresenterProvider;

  public MaterialRequisitionDetailActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<MaterialRequisitionDetailPresenter> mPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaterialRequisitionDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MaterialRequisitionDetailPresenter> mPresenterProvider) {
    return new MaterialRequisitionDetailActivity_MembersInjector(preferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MaterialRequisitionDetailActivity instance) {
    // Sets the base-class field first and the subclass field second, calling each provider once
    // per injection.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MaterialRequisitionDetailActivity instance,
      MaterialRequisitionDetailPresenter mPresenter) {
    // This writes the field directly, so mPresenter must stay non-private and visible within this
    // package.
    instance.mPresenter = mPresenter;
  }
}
