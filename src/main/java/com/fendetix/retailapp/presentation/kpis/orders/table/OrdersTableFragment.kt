/*
 * Fragment that shows the orders KPI table. The shared table base class does the table work; this
 * class only supplies its presenter through Dagger and shows or hides the progress overlay.
 */
package com.fendetix.retailapp.presentation.kpis.orders.table

import android.os.Bundle
import android.widget.FrameLayout

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.orders.OrdersColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment
import com.fendetix.retailapp.setVisible

import javax.inject.Inject

class OrdersTableFragment : BaseTableFragment<OrdersColumn, OrdersTablePresenter>(), OrdersTableView {
    @InjectPresenter  @Inject override lateinit var presenter: OrdersTablePresenter

    @ProvidePresenter
    override fun providePresenter(): OrdersTablePresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so that the lateinit presenter is already set
        // if the base setup calls providePresenter; otherwise reading it would throw.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun showLoadingIndicator(show: Boolean) {
        // requireView throws when the fragment has no view, so this only works between view
        // creation and destruction.
        val statusProgressBarLayout = requireView().findViewById<FrameLayout>(R.id.statusProgressBar)
        statusProgressBarLayout.setVisible(show)
    }
}
