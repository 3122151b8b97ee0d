/*
 * Sets the two injected fields of a MyDeliverAbnormalActivity. The first is preferences, declared
 * on BaseActivity and set through that class's injector; the second is the activity's own
 * presenter field. injectMembers pulls a fresh value from each provider per call, while
 * injectPresenter sets only the presenter from a value the caller supplies.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDeliverAbnormalActivity_MembersInjector
    implements MembersInjector<MyDeliverAbnormalActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyDeliverAbnormalPresenter> presenterProvider;

  public MyDeliverAbnormalActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<MyDeliverAbnormalPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyDeliverAbnormalActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MyDeliverAbnormalPresenter> presenterProvider) {
    return new MyDeliverAbnormalActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyDeliverAbnormalActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // Writes the package-private field directly, which is why this injector sits in the activity's
    // package. initPresenter later returns this same object.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MyDeliverAbnormalActivity instance, MyDeliverAbnormalPresenter presenter) {
    // Leaves preferences untouched; only the presenter is replaced.
    instance.presenter = presenter;
  }
}
