/*
 * Builds a new DayInspectPresenter on each get(). It constructs the presenter with the interactor
 * and Preferences from the two providers, then fills the Preferences member inherited from
 * BasePresenter. newDayInspectPresenter runs only the constructor, so that inherited member stays
 * unset unless a members injector fills it.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DayInspectInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayInspectPresenter_Factory implements Factory<DayInspectPresenter> {
  private final Provider<DayInspectInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public DayInspectPresenter_Factory(
      Provider<DayInspectInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DayInspectPresenter get() {
    DayInspectPresenter instance = new DayInspectPresenter(interactorProvider.get(), preferencesProvider.get());
    // The constructor and the base-class member each take their own provider.get() result.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static DayInspectPresenter_Factory create(
      Provider<DayInspectInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new DayInspectPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static DayInspectPresenter newDayInspectPresenter(DayInspectInteractor interactor,
      Preferences mPreferences) {
    return new DayInspectPresenter(interactor, mPreferences);
  }
}
