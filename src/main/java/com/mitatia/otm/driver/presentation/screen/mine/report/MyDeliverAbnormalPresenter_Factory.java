/*
 * Supplies MyDeliverAbnormalPresenter instances from an interactor provider and a preferences
 * provider. get builds the presenter with both, then sets BasePresenter's preferences field from a
 * second provider call. create only stores the providers. newMyDeliverAbnormalPresenter builds one
 * directly from given values without that second step.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDeliverAbnormalPresenter_Factory implements Factory<MyDeliverAbnormalPresenter> {
  private final Provider<AbnormalInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MyDeliverAbnormalPresenter_Factory(
      Provider<AbnormalInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyDeliverAbnormalPresenter get() {
    // Both providers are asked on each get call, so sharing between presenters depends on how the
    // providers are scoped.
    MyDeliverAbnormalPresenter instance =
        new MyDeliverAbnormalPresenter(interactorProvider.get(), preferencesProvider.get());
    // The presenter's own preferences field and the base-class field come from separate get calls.
    // They hold the same object only if the provider returns a single instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MyDeliverAbnormalPresenter_Factory create(
      Provider<AbnormalInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new MyDeliverAbnormalPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /** Proxies {@link MyDeliverAbnormalPresenter#MyDeliverAbnormalPresenter(AbnormalInteractor,
   * Preferences)}. */
  public static MyDeliverAbnormalPresenter newMyDeliverAbnormalPresenter(
      AbnormalInteractor interactor, Preferences preferences) {
    // Leaves BasePresenter's preferences field unset; pair this with
    // MyDeliverAbnormalPresenter_MembersInjector if that field is needed.
    return new MyDeliverAbnormalPresenter(interactor, preferences);
  }
}
