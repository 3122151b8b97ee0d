/*
 * Fills an activity's injected members from two providers: first the preferences member declared
 * on BaseActivity, through that class's own injector, then the presenter field. Each injectMembers
 * call asks both providers again, so whether activities share one presenter depends on the
 * provider's scope.
 */
package com.mitatia.otm.driver.presentation.screen.mine.card;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardPackageActivity_MembersInjector implements MembersInjector<MyCardPackageActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyCardPackagePresenter> presenterProvider;

  public MyCardPackageActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MyCardPackagePresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCardPackageActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MyCardPackagePresenter> presenterProvider) {
    return new MyCardPackageActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  /**
   * Base-class members are injected before this class's own field.
   */
  @Override
  public void injectMembers(MyCardPackageActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly; making that field private would break this
   * assignment.
   */
  public static void injectPresenter(MyCardPackageActivity instance,
      MyCardPackagePresenter presenter) {
    instance.presenter = presenter;
  }
}
