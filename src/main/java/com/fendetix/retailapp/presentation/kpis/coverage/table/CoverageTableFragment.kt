/*
 * Shows the coverage KPI table by reusing the generic table fragment with CoverageColumn as its
 * column type. The MVP library does not build the presenter itself here: it receives the instance
 * that dependency injection puts into the presenter field.
 */
package com.fendetix.retailapp.presentation.kpis.coverage.table

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.coverage.CoverageColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment
import javax.inject.Inject

class CoverageTableFragment : BaseTableFragment<CoverageColumn, CoverageTablePresenter>(), CoverageTableView {
    @Inject
    @InjectPresenter
    override lateinit var presenter: CoverageTablePresenter

    @ProvidePresenter
    override fun providePresenter(): CoverageTablePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate, because the MVP delegate asks providePresenter
        // for the presenter during that call, and reading an uninitialised lateinit field would
        // throw.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
