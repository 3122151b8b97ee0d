/*
 * Builds ArriveDetailPresenter instances from two providers. get passes both to the constructor,
 * then sets the base presenter's preferences field from a second call to the preferences provider.
 * newArriveDetailPresenter builds one from given values without that second step.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ScanInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArriveDetailPresenter_Factory implements Factory<ArriveDetailPresenter>{
  private final Provider<ScanInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public ArriveDetailPresenter_Factory(Provider<ScanInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ArriveDetailPresenter get() {
    ArriveDetailPresenter instance = new ArriveDetailPresenter(
		interactorProvider.get(), 
		preferencesProvider.get());
    // Calls the preferences provider again. Whether this yields the same object passed to the
    // constructor depends on the provider's scope.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ArriveDetailPresenter_Factory create(Provider<ScanInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new ArriveDetailPresenter_Factory(interactorProvider, preferencesProvider);
  }
  
  /**
   * Skips the base-class preferences injection that get performs.
   */
  public static ArriveDetailPresenter newArriveDetailPresenter(ScanInteractor interactor, Preferences preferences) {
    return new ArriveDetailPresenter(interactor, preferences);
  }
}
