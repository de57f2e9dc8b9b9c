/*
 * Fills the presenter field of an AppVersionFragment. injectMembers fetches one presenter from the
 * stored provider and passes it to injectPresenter, which assigns the field.
 */
package com.fendetix.retailapp.presentation.appVersion;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppVersionFragment_MembersInjector implements MembersInjector<AppVersionFragment> {
  private final Provider<AppVersionPresenter> presenterProvider;

  public AppVersionFragment_MembersInjector(Provider<AppVersionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppVersionFragment> create(
      Provider<AppVersionPresenter> presenterProvider) {
    return new AppVersionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppVersionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so other code can set the field with a presenter it already has without building an
   * injector.
   */
  public static void injectPresenter(AppVersionFragment instance, AppVersionPresenter presenter) {
    instance.presenter = presenter;
  }
}
