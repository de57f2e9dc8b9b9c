/*
 * Shows the rolling KPI table through BaseTableFragment with RollingColumn columns. Dagger injects
 * presenter, and Moxy's generated binder obtains it through providePresenter and writes the bound
 * instance back into the field.
 */
package com.fendetix.retailapp.presentation.kpis.rolling.table

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.rolling.RollingColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment
import javax.inject.Inject

class RollingTableFragment: BaseTableFragment<RollingColumn, RollingTablePresenter>(), RollingTableView {

    @Inject
    @InjectPresenter
    override lateinit var presenter: RollingTablePresenter

    @ProvidePresenter
    override fun providePresenter(): RollingTablePresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject before super.onCreate, because reading the lateinit presenter before it is set
        // throws UninitializedPropertyAccessException.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }


}
