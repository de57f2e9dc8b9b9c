/*
 * Sets WeeklySalesKpiFragment's presenterWeekly field from a Provider of WeeklySalesKpiPresenter.
 * injectMembers resolves the provider once per call, and the static injectPresenterWeekly does the
 * assignment, which also lets a caller inject a presenter it already holds.
 */
package com.fendetix.retailapp.presentation.kpis.weeklySales;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklySalesKpiFragment_MembersInjector implements MembersInjector<WeeklySalesKpiFragment> {
  private final Provider<WeeklySalesKpiPresenter> presenterWeeklyProvider;

  public WeeklySalesKpiFragment_MembersInjector(
      Provider<WeeklySalesKpiPresenter> presenterWeeklyProvider) {
    this.presenterWeeklyProvider = presenterWeeklyProvider;
  }

  public static MembersInjector<WeeklySalesKpiFragment> create(
      Provider<WeeklySalesKpiPresenter> presenterWeeklyProvider) {
    return new WeeklySalesKpiFragment_MembersInjector(presenterWeeklyProvider);
  }

  @Override
  public void injectMembers(WeeklySalesKpiFragment instance) {
    injectPresenterWeekly(instance, presenterWeeklyProvider.get());
  }

  public static void injectPresenterWeekly(WeeklySalesKpiFragment instance,
      WeeklySalesKpiPresenter presenterWeekly) {
    // Assigns the field directly, so presenterWeekly in WeeklySalesKpiFragment must not become
    // private.
    instance.presenterWeekly = presenterWeekly;
  }
}
