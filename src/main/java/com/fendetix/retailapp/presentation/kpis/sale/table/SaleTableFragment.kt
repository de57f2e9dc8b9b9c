/*
 * Shows the sale KPI table through BaseTableFragment with SaleColumn columns. Dagger injects
 * presenter, and Moxy's generated binder obtains it through providePresenter and writes the bound
 * instance back into the field.
 */
package com.fendetix.retailapp.presentation.kpis.sale.table

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.sale.SaleColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment
import javax.inject.Inject

class SaleTableFragment: BaseTableFragment<SaleColumn, SaleTablePresenter>(), SaleTableView {

    @Inject
    @InjectPresenter
    override lateinit var presenter: SaleTablePresenter

    @ProvidePresenter
    override fun providePresenter(): SaleTablePresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject before super.onCreate, because reading the lateinit presenter before it is set
        // throws UninitializedPropertyAccessException.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

}
