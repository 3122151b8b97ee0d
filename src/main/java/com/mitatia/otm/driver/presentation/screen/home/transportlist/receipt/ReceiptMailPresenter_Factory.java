/*
 * Creates ReceiptMailPresenter instances for injection. get builds one from the interactor and
 * preferences providers, then also sets the preferences field inherited from BasePresenter. create
 * wraps the two providers in a factory. newReceiptMailPresenter builds a presenter from ready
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
public final class ReceiptMailPresenter_Factory implements Factory<ReceiptMailPresenter> {
  private final Provider<ReceiptMailInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public ReceiptMailPresenter_Factory(Provider<ReceiptMailInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReceiptMailPresenter get() {
    ReceiptMailPresenter instance = new ReceiptMailPresenter(interactorProvider.get(), preferencesProvider.get());
    // The preferences provider is queried a second time here. The constructor's copy and the
    // base-class copy are the same object only if that provider returns a single instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ReceiptMailPresenter_Factory create(
      Provider<ReceiptMailInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new ReceiptMailPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static ReceiptMailPresenter newReceiptMailPresenter(ReceiptMailInteractor interactor,
      Preferences preferences) {
    return new ReceiptMailPresenter(interactor, preferences);
  }
}
