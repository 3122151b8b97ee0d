/*
 * Builds QualificationCertificatePresenter instances as a Dagger Factory from an interactor
 * provider and a preferences provider. get() takes a value from each provider, constructs the
 * presenter through the static helper, and then applies the BasePresenter preferences injection.
 * Because of this, the preferences provider is asked twice for every instance.
 */
package com.mitatia.otm.driver.presentation.screen.mine.info;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DriverInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualificationCertificatePresenter_Factory implements Factory<QualificationCertificatePresenter> {
  private final Provider<DriverInteractor> oilInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public QualificationCertificatePresenter_Factory(
      Provider<DriverInteractor> oilInteractorProvider, Provider<Preferences> preferencesProvider) {
    this.oilInteractorProvider = oilInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public QualificationCertificatePresenter get() {
    QualificationCertificatePresenter instance =
        newQualificationCertificatePresenter(oilInteractorProvider.get(), preferencesProvider.get());
    // This step must follow construction because it needs the finished instance. It sets the
    // preferences through the BasePresenter injector, separately from the value passed to the
    // constructor.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static QualificationCertificatePresenter_Factory create(
      Provider<DriverInteractor> oilInteractorProvider, Provider<Preferences> preferencesProvider) {
    return new QualificationCertificatePresenter_Factory(oilInteractorProvider, preferencesProvider);
  }

  /**
   * Lets callers build the presenter from concrete values, with no providers and no member
   * injection.
   */
  public static QualificationCertificatePresenter newQualificationCertificatePresenter(DriverInteractor oilInteractor,Preferences mPreferences) {
    return new QualificationCertificatePresenter(oilInteractor,mPreferences);
  }
}
