/*
 * Gives a StatusFragment its presenter through Dagger's MembersInjector contract. A component
 * wraps a presenter provider with create, then calls injectMembers on each fragment that is
 * already constructed.
 */
package com.fendetix.retailapp.presentation.status.pages.status;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  private final Provider<StatusPresenter> presenterProvider;

  public StatusFragment_MembersInjector(Provider<StatusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatusFragment> create(
      Provider<StatusPresenter> presenterProvider) {
    return new StatusFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StatusFragment instance) {
    // Fetches one presenter from the provider on every call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StatusFragment instance, StatusPresenter presenter) {
    // Writes the field directly, so StatusFragment.presenter must stay visible within this
    // package.
    instance.presenter = presenter;
  }
}
