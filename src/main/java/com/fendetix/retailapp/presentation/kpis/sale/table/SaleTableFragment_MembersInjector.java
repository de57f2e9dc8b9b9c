/*
 * Fills the presenter field of a SaleTableFragment: injectMembers takes a value from the stored
 * Provider and passes it to the static injectPresenter, which can also be called directly with an
 * existing presenter.
 */
package com.fendetix.retailapp.presentation.kpis.sale.table;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleTableFragment_MembersInjector implements MembersInjector<SaleTableFragment> {
    private final Provider<SaleTablePresenter> presenterProvider;

    public SaleTableFragment_MembersInjector(Provider<SaleTablePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SaleTableFragment instance) {
        // Queries the provider on every injection call rather than caching the result.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<SaleTableFragment> create(Provider<SaleTablePresenter> presenterProvider) {
        return new SaleTableFragment_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(SaleTableFragment instance, SaleTablePresenter presenter) {
        instance.presenter = presenter;
    }

}
