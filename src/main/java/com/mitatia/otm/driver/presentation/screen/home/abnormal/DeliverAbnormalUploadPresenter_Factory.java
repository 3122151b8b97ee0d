/*
 * Supplies DeliverAbnormalUploadPresenter to Dagger. get() builds the presenter from the
 * interactor and preferences providers, then sets the BasePresenter preferences field through
 * BasePresenter_MembersInjector, so preferences are fetched twice per instance. create wraps the
 * providers in a new factory. newDeliverAbnormalUploadPresenter only calls the constructor and
 * does not run the base-field step.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverAbnormalUploadPresenter_Factory implements Factory<DeliverAbnormalUploadPresenter> {
  private final Provider<AbnormalInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public DeliverAbnormalUploadPresenter_Factory(Provider<AbnormalInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {  
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeliverAbnormalUploadPresenter get() {  
    DeliverAbnormalUploadPresenter instance = new DeliverAbnormalUploadPresenter(interactorProvider.get(), preferencesProvider.get());
    // This writes into the finished instance, so it must come after construction. The value then
    // reaches the base class as well as the field the constructor set.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static DeliverAbnormalUploadPresenter_Factory create(Provider<AbnormalInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {  
    return new DeliverAbnormalUploadPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static DeliverAbnormalUploadPresenter newDeliverAbnormalUploadPresenter(AbnormalInteractor interactor, Preferences preferences) {
    return new DeliverAbnormalUploadPresenter(interactor, preferences);
  }
}
