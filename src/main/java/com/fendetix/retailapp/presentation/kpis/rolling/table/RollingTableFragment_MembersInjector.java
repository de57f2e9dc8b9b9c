/*
 * Fills the presenter field of a RollingTableFragment: injectMembers takes a value from the stored
 * Provider and passes it to the static injectPresenter, which callers can also use directly with a
 * presenter they already have.
 */
package com.fendetix.retailapp.presentation.kpis.rolling.table;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RollingTableFragment_MembersInjector implements MembersInjector<RollingTableFragment> {
    private final Provider<RollingTablePresenter> presenterProvider;

    public RollingTableFragment_MembersInjector(Provider<RollingTablePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RollingTableFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<RollingTableFragment> create(Provider<RollingTablePresenter> presenterProvider) {
        return new RollingTableFragment_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(RollingTableFragment instance, RollingTablePresenter presenter) {
        // This is a plain field write, so presenter must not be private.
        instance.presenter = presenter;
    }

}
