/*
 * Sets HomeFragment's mHomePresenter field from a provider. injectMembers delegates to the static
 * injectMHomePresenter, so the same assignment can also be made with a presenter obtained some
 * other way.
 */
package com.mitatia.otm.driver.presentation.screen.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mHomePresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mHomePresenterProvider) {
    this.mHomePresenterProvider = mHomePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> mHomePresenterProvider) {
    return new HomeFragment_MembersInjector(mHomePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectMHomePresenter(instance, mHomePresenterProvider.get());
  }

  public static void injectMHomePresenter(HomeFragment instance, HomePresenter mHomePresenter) {
    // This is a direct field write, so mHomePresenter must stay visible within this package.
    instance.mHomePresenter = mHomePresenter;
  }
}
