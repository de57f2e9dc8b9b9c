/*
 * Sets the presenter field of a DailyEscalationsTableFragment. injectMembers takes one
 * DailyEscalationTablePresenter from the stored provider and passes it to injectPresenter, which
 * assigns the field directly.
 */
package com.fendetix.retailapp.presentation.status.pages.dailyEscalation.table;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyEscalationsTableFragment_MembersInjector implements MembersInjector<DailyEscalationsTableFragment> {
  private final Provider<DailyEscalationTablePresenter> presenterProvider;

  public DailyEscalationsTableFragment_MembersInjector(
      Provider<DailyEscalationTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DailyEscalationsTableFragment> create(
      Provider<DailyEscalationTablePresenter> presenterProvider) {
    return new DailyEscalationsTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DailyEscalationsTableFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DailyEscalationsTableFragment instance,
      DailyEscalationTablePresenter presenter) {
    // Because this is a direct field write, the fragment's presenter field must be reachable from
    // this package rather than private. A null instance throws a NullPointerException here.
    instance.presenter = presenter;
  }
}
