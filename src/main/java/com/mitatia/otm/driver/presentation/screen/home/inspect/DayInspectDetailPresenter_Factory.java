/*
 * Supplies DayInspectDetailPresenter instances. Each get() takes an interactor and Preferences
 * from the two providers, builds the presenter through its constructor, and then sets the
 * Preferences member inherited from BasePresenter as a second step. create only wraps the
 * providers, and newDayInspectDetailPresenter runs the constructor alone, without that second
 * step.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DayInspectInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayInspectDetailPresenter_Factory implements Factory<DayInspectDetailPresenter> {
  private final Provider<DayInspectInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public DayInspectDetailPresenter_Factory(
      Provider<DayInspectInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DayInspectDetailPresenter get() {
    DayInspectDetailPresenter instance = new DayInspectDetailPresenter(interactorProvider.get(), preferencesProvider.get());
    // Preferences is fetched from the provider a second time here. The base-class field and the
    // constructor argument are the same object only if that provider returns one shared instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static DayInspectDetailPresenter_Factory create(
      Provider<DayInspectInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new DayInspectDetailPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static DayInspectDetailPresenter newDayInspectDetailPresenter(
      DayInspectInteractor interactor, Preferences mPreferences) {
    return new DayInspectDetailPresenter(interactor, mPreferences);
  }
}
