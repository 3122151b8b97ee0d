/*
 * Dagger member injector for the upload activity: it sets the base activity's preferences first
 * and then the presenter, taking each from its provider at the moment of injection.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportListUploadActivity_MembersInjector implements MembersInjector<TransportListUploadActivity>{
  private final Provider<Preferences> preferencesProvider;

  private final Provider<TransportListUploadPresenter> presenterProvider;

  public TransportListUploadActivity_MembersInjector(Provider<Preferences> preferencesProvider, Provider<TransportListUploadPresenter> presenterProvider) {  
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransportListUploadActivity> create(Provider<Preferences> preferencesProvider, Provider<TransportListUploadPresenter> presenterProvider) {  
      return new TransportListUploadActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransportListUploadActivity instance) {  
    // Fills the base class member before the subclass member; each get() call may return whatever
    // instance the provider's scope supplies.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and in this package.
   */
  public static void injectPresenter(TransportListUploadActivity instance, TransportListUploadPresenter presenter) {  
    instance.presenter = presenter;
  }
}
