/*
 * Builds the record presenter: get constructs it from an interactor and preferences taken from the
 * providers, then also sets the base presenter's preferences field. create wraps the two providers
 * in a factory, and newReceiptMailRecordPresenter builds a presenter from given objects without
 * that field injection.
 */
package com.mitatia.otm.driver.presentation.screen.mine.mail;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ReceiptMailInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptMailRecordPresenter_Factory implements Factory<ReceiptMailRecordPresenter> {
  private final Provider<ReceiptMailInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public ReceiptMailRecordPresenter_Factory(Provider<ReceiptMailInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReceiptMailRecordPresenter get() {
    ReceiptMailRecordPresenter instance = new ReceiptMailRecordPresenter(interactorProvider.get(), preferencesProvider.get());
    // The preferences provider is asked a second time, here for the inherited base-class field.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ReceiptMailRecordPresenter_Factory create(
      Provider<ReceiptMailInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new ReceiptMailRecordPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static ReceiptMailRecordPresenter newReceiptMailRecordPresenter(
      ReceiptMailInteractor interactor, Preferences preferences) {
    return new ReceiptMailRecordPresenter(interactor, preferences);
  }
}
