/*
 * Fills the presenter field of a DailyEscalationFragment. injectMembers takes one
 * DailyEscalationPresenter from the stored provider and hands it to injectPresenter, which writes
 * it straight into the fragment's field.
 */
package com.fendetix.retailapp.presentation.status.pages.dailyEscalation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyEscalationFragment_MembersInjector implements MembersInjector<DailyEscalationFragment> {
  private final Provider<DailyEscalationPresenter> presenterProvider;

  public DailyEscalationFragment_MembersInjector(Provider<DailyEscalationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DailyEscalationFragment> create(
      Provider<DailyEscalationPresenter> presenterProvider) {
    return new DailyEscalationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DailyEscalationFragment instance) {
    // Each call asks the provider again, so what the fragment receives depends on that provider's
    // own binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DailyEscalationFragment instance,
      DailyEscalationPresenter presenter) {
    instance.presenter = presenter;
  }
}
