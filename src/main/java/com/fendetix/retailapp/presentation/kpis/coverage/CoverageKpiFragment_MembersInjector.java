/*
 * Sets the presenterSales field of a CoverageKpiFragment from a held CoverageKpiPresenter
 * provider, asking that provider for a value on every injectMembers call.
 */
package com.fendetix.retailapp.presentation.kpis.coverage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoverageKpiFragment_MembersInjector implements MembersInjector<CoverageKpiFragment> {
  private final Provider<CoverageKpiPresenter> presenterSalesProvider;

  public CoverageKpiFragment_MembersInjector(
      Provider<CoverageKpiPresenter> presenterSalesProvider) {
    this.presenterSalesProvider = presenterSalesProvider;
  }

  public static MembersInjector<CoverageKpiFragment> create(
      Provider<CoverageKpiPresenter> presenterSalesProvider) {
    return new CoverageKpiFragment_MembersInjector(presenterSalesProvider);
  }

  @Override
  public void injectMembers(CoverageKpiFragment instance) {
    injectPresenterSales(instance, presenterSalesProvider.get());
  }

  public static void injectPresenterSales(CoverageKpiFragment instance,
      CoverageKpiPresenter presenterSales) {
    // This is a direct field write, so presenterSales must not be private. A null from the
    // provider is stored as is.
    instance.presenterSales = presenterSales;
  }
}
