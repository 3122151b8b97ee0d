/*
 * Supplies CommodityCarInfoActivity with Preferences for its base activity and with its
 * CommodityCarInfoPresenter through Dagger's MembersInjector. injectMembers reads each provider
 * once. Preferences goes through the base activity's injector and the presenter through
 * injectMCommodityCarInfoPresenter. The activity's initPresenter returns this injected field, so
 * injection has to run before initPresenter or it returns null.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityCarInfoActivity_MembersInjector implements MembersInjector<CommodityCarInfoActivity> {
    private final Provider<Preferences> preferencesProvider;
    private final Provider<CommodityCarInfoPresenter> mCommodityCarInfoPresenterProvider;

    public CommodityCarInfoActivity_MembersInjector(Provider<Preferences> preferencesProvider, Provider<CommodityCarInfoPresenter> mCommodityCarInfoPresenterProvider) {
        this.preferencesProvider = preferencesProvider;
        this.mCommodityCarInfoPresenterProvider = mCommodityCarInfoPresenterProvider;
    }

    public static MembersInjector<CommodityCarInfoActivity> create(Provider<Preferences> preferencesProvider, Provider<CommodityCarInfoPresenter> mCommodityCarInfoPresenterProvider) {
        return new CommodityCarInfoActivity_MembersInjector(preferencesProvider, mCommodityCarInfoPresenterProvider);
    }

    @Override
    public void injectMembers(CommodityCarInfoActivity instance) {
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        injectMCommodityCarInfoPresenter(instance, mCommodityCarInfoPresenterProvider.get());
    }

    /**
     * Being static, it works without an injector instance. It only assigns the field and replaces
     * any presenter already set.
     */
    public static void injectMCommodityCarInfoPresenter(CommodityCarInfoActivity instance, CommodityCarInfoPresenter mCommodityCarInfoPresenter) {
        instance.mCommodityCarInfoPresenter = mCommodityCarInfoPresenter;
    }
}
