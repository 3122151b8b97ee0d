/*
 * Supplies SearchRequisitionFormActivity with its Preferences and MaterialPresenter for Dagger by
 * reading each from its provider at injection time and assigning it; create and the constructor
 * build the same injector.
 */
package com.mitatia.otm.driver.presentation.screen.mine.material;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRequisitionFormActivity_MembersInjector implements MembersInjector<SearchRequisitionFormActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MaterialPresenter> mMaterialPresenterProvider;

  public SearchRequisitionFormActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<MaterialPresenter> mMaterialPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mMaterialPresenterProvider = mMaterialPresenterProvider;
  }

  public static MembersInjector<SearchRequisitionFormActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MaterialPresenter> mMaterialPresenterProvider) {
    return new SearchRequisitionFormActivity_MembersInjector(preferencesProvider, mMaterialPresenterProvider);
  }

  @Override
  public void injectMembers(SearchRequisitionFormActivity instance) {
    // The base-class Preferences goes in first through the base injector, then the screen's own
    // presenter; both providers are asked again on every injectMembers call.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMMaterialPresenter(instance, mMaterialPresenterProvider.get());
  }

  /**
   * Writes straight into the activity's package-visible field, which is the presenter that
   * initPresenter later hands back.
   */
  public static void injectMMaterialPresenter(SearchRequisitionFormActivity instance,
      MaterialPresenter mMaterialPresenter) {
    instance.mMaterialPresenter = mMaterialPresenter;
  }
}
