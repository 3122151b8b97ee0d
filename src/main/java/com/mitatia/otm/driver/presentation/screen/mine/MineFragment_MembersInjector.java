/*
 * Gives a MineFragment its presenter: injectMembers takes one MinePresenter from the Provider and
 * assigns it to mMinePresenter through the static injectMMinePresenter. Unlike the other injectors
 * shown, it sets no Preferences member.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> mMinePresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> mMinePresenterProvider) {
    this.mMinePresenterProvider = mMinePresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MinePresenter> mMinePresenterProvider) {
    return new MineFragment_MembersInjector(mMinePresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectMMinePresenter(instance, mMinePresenterProvider.get());
  }

  public static void injectMMinePresenter(
      MineFragment instance, MinePresenter mMinePresenter) {
    instance.mMinePresenter = mMinePresenter;
  }
}
