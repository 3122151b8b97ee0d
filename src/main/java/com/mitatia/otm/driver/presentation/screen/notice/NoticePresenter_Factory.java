/*
 * Builds NoticePresenter for Dagger. get() takes a dependency from each provider, constructs the
 * presenter, and then injects the preferences field inherited from BasePresenter.
 * preferencesProvider.get() is called twice. The constructor argument and the injected field are
 * therefore the same object only if that provider hands out a shared instance.
 */
package com.mitatia.otm.driver.presentation.screen.notice;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.NoticeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticePresenter_Factory implements Factory<NoticePresenter>
{
  private final Provider<NoticeInteractor> noticeInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public NoticePresenter_Factory(Provider<NoticeInteractor> noticeInteractorProvider, Provider<Preferences> preferencesProvider)
  {
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NoticePresenter get()
  {
   NoticePresenter instance=newNoticePresenter(noticeInteractorProvider.get(), preferencesProvider.get());
    // Member injection has to follow construction, because it writes into the finished instance.
    BasePresenter_MembersInjector.injectPreferences(instance,preferencesProvider.get());
    return instance;
  }

  public static NoticePresenter_Factory create(Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<Preferences> preferencesProvider)
  {
    return new NoticePresenter_Factory(noticeInteractorProvider, preferencesProvider);
  }

  public static NoticePresenter newNoticePresenter(NoticeInteractor noticeInteractor,Preferences preferences){
      return  new NoticePresenter(noticeInteractor,preferences);
  }
}
