/*
 * Sets the presenter field of an IncidentsListFragment, as a Dagger MembersInjector: the
 * constructor or create keeps the provider, and each injectMembers call fetches one presenter and
 * passes it to injectPresenter.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentsList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncidentsListFragment_MembersInjector implements MembersInjector<IncidentsListFragment> {
  private final Provider<IncidentsListPresenter> presenterProvider;

  public IncidentsListFragment_MembersInjector(
      Provider<IncidentsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncidentsListFragment> create(
      Provider<IncidentsListPresenter> presenterProvider) {
    return new IncidentsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IncidentsListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IncidentsListFragment instance,
      IncidentsListPresenter presenter) {
    // The field is assigned with no null check, so it must not be private and a null presenter is
    // stored as is.
    instance.presenter = presenter;
  }
}
