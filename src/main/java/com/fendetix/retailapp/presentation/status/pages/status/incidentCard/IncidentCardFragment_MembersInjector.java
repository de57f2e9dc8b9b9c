/*
 * Fills the presenter field of an IncidentCardFragment, as a Dagger MembersInjector: the
 * constructor or create stores one provider, and each injectMembers call asks it for a presenter
 * and hands the result to injectPresenter.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentCard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncidentCardFragment_MembersInjector implements MembersInjector<IncidentCardFragment> {
  private final Provider<IncidentCardPresenter> presenterProvider;

  public IncidentCardFragment_MembersInjector(Provider<IncidentCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncidentCardFragment> create(
      Provider<IncidentCardPresenter> presenterProvider) {
    return new IncidentCardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IncidentCardFragment instance) {
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // the provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IncidentCardFragment instance,
      IncidentCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
