/*
 * Sets the presenter field of a StatusTableFragment, as a Dagger MembersInjector: the stored
 * provider is asked for a presenter on every injectMembers call, and the result goes through
 * injectPresenter.
 */
package com.fendetix.retailapp.presentation.status.pages.status.table;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusTableFragment_MembersInjector implements MembersInjector<StatusTableFragment> {
  private final Provider<StatusTablePresenter> presenterProvider;

  public StatusTableFragment_MembersInjector(Provider<StatusTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatusTableFragment> create(
      Provider<StatusTablePresenter> presenterProvider) {
    return new StatusTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StatusTableFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StatusTableFragment instance,
      StatusTablePresenter presenter) {
    // The field is written directly, so it must stay visible to this package.
    instance.presenter = presenter;
  }
}
