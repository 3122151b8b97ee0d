/*
 * Builds ReceiptMailDetailPresenter instances as a Dagger Factory from an interactor provider and
 * a preferences provider. get() constructs the presenter with a value from each provider and then
 * applies the BasePresenter preferences injection. This means the preferences provider is asked
 * twice for each presenter.
 */
package com.mitatia.otm.driver.presentation.screen.mine.mail;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ReceiptMailInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptMailDetailPresenter_Factory implements Factory<ReceiptMailDetailPresenter> {
  private final Provider<ReceiptMailInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public ReceiptMailDetailPresenter_Factory(Provider<ReceiptMailInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReceiptMailDetailPresenter get() {
    ReceiptMailDetailPresenter instance =
        newReceiptMailDetailPresenter(interactorProvider.get(), preferencesProvider.get());
    // This step runs after construction because it needs the instance. It sets the preferences
    // through the BasePresenter injector, separately from the constructor argument.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ReceiptMailDetailPresenter_Factory create(
      Provider<ReceiptMailInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new ReceiptMailDetailPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Builds a presenter directly from given values, with no member injection.
   */
  public static ReceiptMailDetailPresenter newReceiptMailDetailPresenter(
      ReceiptMailInteractor interactor, Preferences preferences) {
    return new ReceiptMailDetailPresenter(interactor, preferences);
  }
}
