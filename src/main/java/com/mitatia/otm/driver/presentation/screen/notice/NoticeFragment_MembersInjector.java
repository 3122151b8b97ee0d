/*
 * Fills NoticeFragment's injected presenter field: injectMembers takes one instance from the
 * provider and writes it to mNoticePresenter through the static helper. The fragment needs this
 * done before initPresenter or initViewAndEvent read the field. Whether each call yields a new
 * presenter depends on the provider's binding.
 */
package com.mitatia.otm.driver.presentation.screen.notice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeFragment_MembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<NoticePresenter> mNoticePresenterProvider;

  public NoticeFragment_MembersInjector(Provider<NoticePresenter> mNoticePresenterProvider) {
    this.mNoticePresenterProvider = mNoticePresenterProvider;
  }

  public static MembersInjector<NoticeFragment> create(
      Provider<NoticePresenter> mNoticePresenterProvider) {
    return new NoticeFragment_MembersInjector(mNoticePresenterProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    injectMNoticePresenter(instance, mNoticePresenterProvider.get());
  }

  public static void injectMNoticePresenter(NoticeFragment instance,
      NoticePresenter mNoticePresenter) {
    instance.mNoticePresenter = mNoticePresenter;
  }
}
