/*
 * Sets the activity's injected fields from two providers. Each injectMembers call takes one
 * Preferences instance and sets it through the base activity's injector, then takes a presenter
 * and writes it to mPresenter. Both get() calls happen on every injection.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteMaterialRequisitionInfoActivity_MembersInjector implements MembersInjector<CompleteMaterialRequisitionInfoActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompleteMaterialRequisitionInfoPresenter> mPresenterProvider;

  public CompleteMaterialRequisitionInfoActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<CompleteMaterialRequisitionInfoPresenter> mPresenterProvider
  ) {
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompleteMaterialRequisitionInfoActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<CompleteMaterialRequisitionInfoPresenter> mPresenterProvider
  ) {
    return new CompleteMaterialRequisitionInfoActivity_MembersInjector(preferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CompleteMaterialRequisitionInfoActivity instance) {
    // The base class field is set first, then this subclass's own presenter field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay accessible from this package rather than
   * private.
   */
  public static void injectMPresenter(CompleteMaterialRequisitionInfoActivity instance,
      CompleteMaterialRequisitionInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
