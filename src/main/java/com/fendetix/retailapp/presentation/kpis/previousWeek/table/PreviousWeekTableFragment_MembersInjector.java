/*
 * Assigns a PreviousWeekTablePresenter to the presenter field of a PreviousWeekTableFragment.
 * injectMembers fetches one presenter from the stored Provider per call and passes it to the
 * static injectPresenter, which writes the field.
 */
package com.fendetix.retailapp.presentation.kpis.previousWeek.table;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviousWeekTableFragment_MembersInjector implements MembersInjector<PreviousWeekTableFragment> {
  private final Provider<PreviousWeekTablePresenter> presenterProvider;

  public PreviousWeekTableFragment_MembersInjector(
      Provider<PreviousWeekTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreviousWeekTableFragment> create(
      Provider<PreviousWeekTablePresenter> presenterProvider) {
    return new PreviousWeekTableFragment_MembersInjector(presenterProvider);  }

  @Override
  public void injectMembers(PreviousWeekTableFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PreviousWeekTableFragment instance,
      PreviousWeekTablePresenter presenter) {
    // This direct write compiles only while the fragment's presenter field stays non-private,
    // since access comes from this same package.
    instance.presenter = presenter;
  }
}
