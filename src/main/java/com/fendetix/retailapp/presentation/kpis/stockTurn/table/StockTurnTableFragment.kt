/*
 * Shows the stock-turn KPI as a table by reusing BaseTableFragment, typed by StockTurnColumn and
 * StockTurnTablePresenter. Dagger fills the presenter in onCreate, and Moxy gets that same
 * instance back through providePresenter and the generated binder.
 */
package com.fendetix.retailapp.presentation.kpis.stockTurn.table

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.stockTurn.StockTurnColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment
import javax.inject.Inject

class StockTurnTableFragment : BaseTableFragment<StockTurnColumn, StockTurnTablePresenter>(), StockTurnTableView {

    @Inject
    @InjectPresenter
    override lateinit var presenter: StockTurnTablePresenter

    @ProvidePresenter
    override fun providePresenter(): StockTurnTablePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is set before the base
        // creation path can ask providePresenter for it; reading it earlier would throw
        // UninitializedPropertyAccessException.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
