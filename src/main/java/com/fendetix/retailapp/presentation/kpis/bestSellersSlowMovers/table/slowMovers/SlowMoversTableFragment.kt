/*
 * Shows the slow-movers KPI table by plugging SlowMoversTablePresenter and SlowMoversColumn into
 * the shared table fragment. onCreate has Dagger set the presenter first, and providePresenter
 * then gives Moxy that instance.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.slowMovers

import android.os.Bundle

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.slowMovers.SlowMoversColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment

import javax.inject.Inject

class SlowMoversTableFragment: BaseTableFragment<SlowMoversColumn, SlowMoversTablePresenter>(), SlowMoversTableView {

    @Inject
    @InjectPresenter
    override lateinit var presenter: SlowMoversTablePresenter

    @ProvidePresenter
    override fun providePresenter(): SlowMoversTablePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means presenter is already assigned when the base
        // onCreate runs. Without this, reading the lateinit through providePresenter would throw
        // UninitializedPropertyAccessException.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
