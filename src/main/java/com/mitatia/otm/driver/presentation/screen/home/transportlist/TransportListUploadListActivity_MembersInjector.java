/*
 * Dagger member injector for the list activity: it takes a Preferences and a
 * TransportListUploadListPresenter from its providers and writes them into the activity.
 * injectMembers first sets the preferences field that BaseActivity declares and then the
 * activity's own presenter field.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportListUploadListActivity_MembersInjector implements MembersInjector<TransportListUploadListActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<TransportListUploadListPresenter> presenterProvider;

  public TransportListUploadListActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<TransportListUploadListPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransportListUploadListActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<TransportListUploadListPresenter> presenterProvider) {
    return new TransportListUploadListActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransportListUploadListActivity instance) {
    // Whether each get() returns a new or a shared instance depends on how the binding is scoped.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which is why this class sits in the
   * activity's package.
   */
  public static void injectPresenter(TransportListUploadListActivity instance,
      TransportListUploadListPresenter presenter) {
    instance.presenter = presenter;
  }
}
