/*
 * Builds SDLeaveArrivePresenter instances. get constructs one from the interactor and preferences
 * providers and then sets the BasePresenter preferences field. newSDLeaveArrivePresenter builds
 * one from ready values and skips that second step.
 */
package com.mitatia.otm.driver.presentation.screen.home.shenda;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.SDInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SDLeaveArrivePresenter_Factory implements Factory<SDLeaveArrivePresenter> {
  private final Provider<SDInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public SDLeaveArrivePresenter_Factory(Provider<SDInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SDLeaveArrivePresenter get() {
    SDLeaveArrivePresenter instance = new SDLeaveArrivePresenter(interactorProvider.get(), preferencesProvider.get());
    // Asks the preferences provider a second time, so the base-class field and the constructor's
    // mPreferences come from separate get calls. Whether they are the same object depends on the
    // provider.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static SDLeaveArrivePresenter_Factory create(Provider<SDInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new SDLeaveArrivePresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static SDLeaveArrivePresenter newSDLeaveArrivePresenter(SDInteractor interactor,
      Preferences mPreferences) {
    return new SDLeaveArrivePresenter(interactor, mPreferences);
  }
}
