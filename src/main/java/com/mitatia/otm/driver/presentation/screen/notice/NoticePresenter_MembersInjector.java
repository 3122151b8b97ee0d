/*
 * Fills the preferences field that NoticePresenter inherits from BasePresenter, on an instance
 * that already exists. It delegates to the same BasePresenter injector the factory uses.
 * NoticePresenter's own dependencies arrive only through its constructor.
 */
package com.mitatia.otm.driver.presentation.screen.notice;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticePresenter_MembersInjector implements MembersInjector<NoticePresenter>
{
    private final Provider<Preferences> preferencesProvider;

    public NoticePresenter_MembersInjector(Provider<Preferences> preferencesProvider)
    {
        this.preferencesProvider = preferencesProvider;

    }
   @Override
   public void injectMembers(NoticePresenter instance)
   {
       // Each call asks the provider again, so the injected object depends on how that provider is
       // scoped.
       BasePresenter_MembersInjector.injectPreferences(instance,preferencesProvider.get());
   }

   public static MembersInjector<NoticePresenter> create(Provider<Preferences> preferencesProvider)
   {
        return new NoticePresenter_MembersInjector(preferencesProvider);
   }
}
