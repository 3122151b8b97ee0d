/*
 * Performs member injection on a QualificationCertificatePresenter that already exists.
 * injectMembers takes a value from the preferences provider and hands it to the BasePresenter
 * preferences injector.
 */
package com.mitatia.otm.driver.presentation.screen.mine.info;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualificationCertificatePresenter_MembersInjector implements MembersInjector<QualificationCertificatePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public QualificationCertificatePresenter_MembersInjector(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<QualificationCertificatePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new QualificationCertificatePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(QualificationCertificatePresenter instance) {
    // Only the inherited preferences member is set here. The interactor and the constructor's
    // preferences have to come from the constructor.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
