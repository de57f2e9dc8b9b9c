/*
 * Supplies a GrossProfitKpiFragment with its presenter by writing the fragment's presenterWeekly
 * field directly. injectMembers pulls one GrossProfitKpiPresenter from the stored provider and
 * passes it to the static setter.
 */
package com.fendetix.retailapp.presentation.kpis.grossProfit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrossProfitKpiFragment_MembersInjector implements MembersInjector<GrossProfitKpiFragment> {
  private final Provider<GrossProfitKpiPresenter> presenterWeeklyProvider;

  public GrossProfitKpiFragment_MembersInjector(
      Provider<GrossProfitKpiPresenter> presenterWeeklyProvider) {
    this.presenterWeeklyProvider = presenterWeeklyProvider;
  }

  public static MembersInjector<GrossProfitKpiFragment> create(
      Provider<GrossProfitKpiPresenter> presenterWeeklyProvider) {
    return new GrossProfitKpiFragment_MembersInjector(presenterWeeklyProvider);
  }

  @Override
  public void injectMembers(GrossProfitKpiFragment instance) {
    // The provider is asked on every call, so injecting the same fragment again reassigns
    // presenterWeekly with whatever the provider returns at that moment.
    injectPresenterWeekly(instance, presenterWeeklyProvider.get());
  }

  public static void injectPresenterWeekly(GrossProfitKpiFragment instance,
      GrossProfitKpiPresenter presenterWeekly) {
    instance.presenterWeekly = presenterWeekly;
  }
}
