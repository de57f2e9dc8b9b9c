/*
 * Shows the sales table screen. The fragment gets its SalesTablePresenter from the KPI screen
 * component and gives that same instance to the MVP library through providePresenter.
 * BaseTableFragment, typed with SalesColumn, does the table work.
 */
package com.fendetix.retailapp.presentation.kpis.sales.table

import android.os.Bundle

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.sales.SalesColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment

import javax.inject.Inject

class SalesTableFragment : BaseTableFragment<SalesColumn, SalesTablePresenter>(), SalesTableView {
    @Inject
    @InjectPresenter
    override lateinit var presenter: SalesTablePresenter

    @ProvidePresenter
    override fun providePresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate. presenter is lateinit, so any read of it
        // through providePresenter before this line throws UninitializedPropertyAccessException.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
