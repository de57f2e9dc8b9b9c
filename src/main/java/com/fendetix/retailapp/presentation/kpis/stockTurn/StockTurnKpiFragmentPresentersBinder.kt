/*
 * Connects StockTurnKpiFragment's presenterSales field to the MVP library. The single reported
 * field identifies it by name and class and takes its presenter from the fragment's
 * providePresenter. bind stores the library's presenter back into presenterSales.
 */
package com.fendetix.retailapp.presentation.kpis.stockTurn

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `StockTurnKpiFragment$$PresentersBinder` : PresenterBinder<StockTurnKpiFragment>() {
    inner class presenterSalesBinder : PresenterField<StockTurnKpiFragment>(
            "presenterSales",
            PresenterType.LOCAL,
            null,
            StockTurnKpiPresenter::class.java
    ) {
        override fun bind(view: StockTurnKpiFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if handed anything other than a StockTurnKpiPresenter.
            view.presenterSales = presenter as StockTurnKpiPresenter
        }

        override fun providePresenter(delegateView: StockTurnKpiFragment) = delegateView.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<StockTurnKpiFragment>> =
            mutableListOf(presenterSalesBinder())
}
