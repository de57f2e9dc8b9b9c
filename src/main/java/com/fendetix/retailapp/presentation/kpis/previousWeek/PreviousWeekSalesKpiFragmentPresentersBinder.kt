/*
 * Binds the presenterSales field of PreviousWeekSalesKpiFragment for Moxy. It lists one local
 * presenter field, gets the instance from the fragment's providePresenter, and writes that
 * instance back into the field.
 */
package com.fendetix.retailapp.presentation.kpis.previousWeek

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Moxy resolves the presenters binder class by this name
class `PreviousWeekSalesKpiFragment$$PresentersBinder` : PresenterBinder<PreviousWeekSalesKpiFragment>() {

    override fun getPresenterFields(): List<PresenterField<PreviousWeekSalesKpiFragment>> {
        val presenters = ArrayList<PresenterField<PreviousWeekSalesKpiFragment>>(1)
        presenters += presenterSalesBinder()
        return presenters
    }

    /**
     * PresenterType.LOCAL ties the presenter to this fragment's delegate, and the null tag leaves
     * the tag to Moxy's default.
     */
    inner class presenterSalesBinder :
        PresenterField<PreviousWeekSalesKpiFragment>(
            "presenterSales",
            PresenterType.LOCAL,
            null,
            PreviousWeekSalesKpiPresenter::class.java
        ) {

        override fun bind(
            target: PreviousWeekSalesKpiFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because the fragment's providePresenter returns a
            // PreviousWeekSalesKpiPresenter.
            target.presenterSales = presenter as PreviousWeekSalesKpiPresenter
        }

        override fun providePresenter(delegated: PreviousWeekSalesKpiFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

}
