/*
 * Builds MailOrderPresenter instances for the object graph. get pulls a ReceiptMailInteractor and
 * a Preferences from the stored providers and calls the constructor. It then passes a Preferences
 * to BasePresenter_MembersInjector.injectPreferences before returning the presenter.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ReceiptMailInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailOrderPresenter_Factory implements Factory<MailOrderPresenter> {
  private final Provider<ReceiptMailInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MailOrderPresenter_Factory(Provider<ReceiptMailInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MailOrderPresenter get() {
    // Preferences is requested twice, once for the constructor and once for member injection; an
    // unscoped provider may return two different objects.
    MailOrderPresenter instance = new MailOrderPresenter(interactorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MailOrderPresenter_Factory create(
      Provider<ReceiptMailInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new MailOrderPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Calls the constructor only and skips the injectPreferences step that get performs.
   */
  public static MailOrderPresenter newMailOrderPresenter(ReceiptMailInteractor interactor,
      Preferences preferences) {
    return new MailOrderPresenter(interactor, preferences);
  }
}
