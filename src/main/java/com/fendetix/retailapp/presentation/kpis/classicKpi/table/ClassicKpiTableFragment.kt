/*
 * Hosts the classic KPI table screen. BaseTableFragment does the table work; this class only hands
 * the Dagger-injected ClassicKpiTablePresenter to Moxy.
 */
package com.fendetix.retailapp.presentation.kpis.classicKpi.table

import android.os.Bundle


import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.classicKpi.ClassicKpiColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment

import javax.inject.Inject

class ClassicKpiTableFragment : BaseTableFragment<ClassicKpiColumn, ClassicKpiTablePresenter>(), ClassicKpiView {

    @Inject
    @InjectPresenter
    override lateinit var presenter: ClassicKpiTablePresenter

    @ProvidePresenter
    override fun providePresenter(): ClassicKpiTablePresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is already set if the base
        // class's creation asks providePresenter for it. Reading the lateinit while it is unset
        // throws UninitializedPropertyAccessException.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
