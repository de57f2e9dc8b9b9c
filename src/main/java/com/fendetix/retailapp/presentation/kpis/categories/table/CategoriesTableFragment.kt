/*
 * Fragment for the categories KPI table; the base table fragment does the drawing, and this class
 * only supplies its presenter, injected in onCreate and handed to the MVP framework through
 * providePresenter.
 */
package com.fendetix.retailapp.presentation.kpis.categories.table

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.categories.CategoriesColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment
import javax.inject.Inject

class CategoriesTableFragment : BaseTableFragment<CategoriesColumn, CategoriesTablePresenter>(), CategoriesTableView {

    @Inject
    @InjectPresenter
    override lateinit var presenter: CategoriesTablePresenter

    @ProvidePresenter
    override fun providePresenter(): CategoriesTablePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, because providePresenter reads the lateinit
        // field and throws if it is still unset.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
