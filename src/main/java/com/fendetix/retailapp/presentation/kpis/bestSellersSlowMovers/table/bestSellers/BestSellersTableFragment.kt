/*
 * Shows the best-sellers KPI table by plugging BestSellersTablePresenter and BestSellersColumn
 * into the shared table fragment. Dagger fills the presenter property in onCreate, and Moxy then
 * receives that same instance through providePresenter.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.bestSellers

import android.os.Bundle

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.bestSellers.BestSellersColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment

import javax.inject.Inject

class BestSellersTableFragment: BaseTableFragment<BestSellersColumn, BestSellersTablePresenter>(), BestSellersTableView {

    @Inject
    @InjectPresenter
    override lateinit var presenter: BestSellersTablePresenter

    @ProvidePresenter
    override fun providePresenter(): BestSellersTablePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter is set before anything in the base
        // onCreate can read it through providePresenter. Reading the lateinit any earlier would
        // throw UninitializedPropertyAccessException.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
