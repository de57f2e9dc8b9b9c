/*
 * Fills TicketTableFragment's presenter field from a Provider of TicketTablePresenter:
 * injectMembers takes one value from the provider per call and passes it to the static
 * injectPresenter, which assigns it.
 */
package com.fendetix.retailapp.presentation.kpis.ticket.table;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketTableFragment_MembersInjector implements MembersInjector<TicketTableFragment> {
  private final Provider<TicketTablePresenter> presenterProvider;

  public TicketTableFragment_MembersInjector(Provider<TicketTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TicketTableFragment> create(
      Provider<TicketTablePresenter> presenterProvider) {
    return new TicketTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TicketTableFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TicketTableFragment instance,
      TicketTablePresenter presenter) {
    // Direct field write, so the fragment's presenter field must remain visible to this package.
    instance.presenter = presenter;
  }
}
