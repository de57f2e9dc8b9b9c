/*
 * Fills the presenterSales field of a RollingKpiFragment: injectMembers takes a presenter from the
 * stored Provider and hands it to the static injectPresenterSales, which can also be called
 * directly.
 */
package com.fendetix.retailapp.presentation.kpis.rolling;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RollingKpiFragment_MembersInjector implements MembersInjector<RollingKpiFragment> {
    private final Provider<RollingKpiPresenter> presenterSalesProvider;

    public RollingKpiFragment_MembersInjector(Provider<RollingKpiPresenter> presenterSalesProvider) {
        this.presenterSalesProvider = presenterSalesProvider;
    }

    @Override
    public void injectMembers(RollingKpiFragment instance) {
        injectPresenterSales(instance, presenterSalesProvider.get());
    }

    public static MembersInjector<RollingKpiFragment> create(Provider<RollingKpiPresenter> presenterSalesProvider) {
        return new RollingKpiFragment_MembersInjector(presenterSalesProvider);
    }

    public static void injectPresenterSales(RollingKpiFragment instance, RollingKpiPresenter presenterSales) {
        // This writes the field directly, so presenterSales must stay visible within this package
        // and must not be private.
        instance.presenterSales = presenterSales;
    }

}
