/*
 * Builds SelectProvinceCityCountyPresenter for injection. get constructs it from the interactor
 * and preferences providers, then also sets the preferences field inherited from BasePresenter.
 * create wraps the two providers. newSelectProvinceCityCountyPresenter constructs from ready
 * instances and skips the base-field step.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ReceiptMailInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectProvinceCityCountyPresenter_Factory implements Factory<SelectProvinceCityCountyPresenter> {
  private final Provider<ReceiptMailInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public SelectProvinceCityCountyPresenter_Factory(Provider<ReceiptMailInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SelectProvinceCityCountyPresenter get() {
    SelectProvinceCityCountyPresenter instance = new SelectProvinceCityCountyPresenter(interactorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get is called a second time here. The constructor's copy and the
    // base-class copy are one object only if the provider hands out a single instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static SelectProvinceCityCountyPresenter_Factory create(
      Provider<ReceiptMailInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new SelectProvinceCityCountyPresenter_Factory(interactorProvider, preferencesProvider);
  }

  // Without the injectPreferences step, the inherited preferences field is left as BasePresenter
  // sets it.
  public static SelectProvinceCityCountyPresenter newSelectProvinceCityCountyPresenter(
      ReceiptMailInteractor interactor, Preferences preferences) {
    return new SelectProvinceCityCountyPresenter(interactor, preferences);
  }
}
