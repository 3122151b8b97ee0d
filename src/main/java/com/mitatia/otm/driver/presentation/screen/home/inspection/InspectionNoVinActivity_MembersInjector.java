/*
 * Fills the injectable fields of an InspectionNoVinActivity in two steps. First it sets the
 * Preferences declared on its BaseActivity base, then the activity's own mInspectionPresenter
 * field. The static injectMInspectionPresenter setter lets a caller that already holds a presenter
 * assign it without going through a provider.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionNoVinActivity_MembersInjector implements MembersInjector<InspectionNoVinActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<InspectionPresenter> mInspectionPresenterProvider;

  public InspectionNoVinActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<InspectionPresenter> mInspectionPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mInspectionPresenterProvider = mInspectionPresenterProvider;
  }

  public static MembersInjector<InspectionNoVinActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<InspectionPresenter> mInspectionPresenterProvider) {
    return new InspectionNoVinActivity_MembersInjector(preferencesProvider, mInspectionPresenterProvider);
  }

  @Override
  public void injectMembers(InspectionNoVinActivity instance) {
    // Inherited members are set before the subclass field, so the presenter is assigned only after
    // Preferences is in place.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMInspectionPresenter(instance, mInspectionPresenterProvider.get());
  }

  public static void injectMInspectionPresenter(InspectionNoVinActivity instance,
      InspectionPresenter mInspectionPresenter) {
    // The field is assigned directly from another class, so mInspectionPresenter must stay
    // non-private and in this package.
    instance.mInspectionPresenter = mInspectionPresenter;
  }
}
