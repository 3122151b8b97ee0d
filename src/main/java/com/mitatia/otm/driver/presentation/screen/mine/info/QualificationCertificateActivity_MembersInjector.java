/*
 * Injects the activity's dependencies by setting preferences through the base activity's injector
 * and then the presenter field. injectMembers takes a fresh value from each provider on every
 * call, in that order. The static injectPresenter lets callers set the presenter field alone. The
 * two providers are stored by the constructor and by the equivalent create factory.
 */
package com.mitatia.otm.driver.presentation.screen.mine.info;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualificationCertificateActivity_MembersInjector
        implements MembersInjector<QualificationCertificateActivity> {
    private final Provider<Preferences> preferencesProvider;

    private final Provider<QualificationCertificatePresenter> presenterProvider;

    public QualificationCertificateActivity_MembersInjector(Provider<Preferences> preferencesProvider,
                                                            Provider<QualificationCertificatePresenter> presenterProvider) {

        this.preferencesProvider = preferencesProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<QualificationCertificateActivity> create(
            Provider<Preferences> preferencesProvider,
            Provider<QualificationCertificatePresenter> presenterProvider) {

        return new QualificationCertificateActivity_MembersInjector(preferencesProvider, presenterProvider);
    }

    @Override
    public void injectMembers(QualificationCertificateActivity instance) {

        // Preferences are set before the presenter, and initViewsAndEvents reads them when it
        // builds the first request.
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());

        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            QualificationCertificateActivity instance,
            QualificationCertificatePresenter presenter) {

        instance.presenter = presenter;
    }
}
