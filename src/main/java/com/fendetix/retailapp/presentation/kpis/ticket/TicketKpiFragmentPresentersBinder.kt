/*
 * Tells Moxy that TicketKpiFragment has one LOCAL presenter field named "presenterSales", with a
 * null tag, of class TicketKpiPresenter. Moxy takes the instance from the fragment's
 * providePresenter and assigns it back through bind.
 */
package com.fendetix.retailapp.presentation.kpis.ticket

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `TicketKpiFragment$$PresentersBinder` : PresenterBinder<TicketKpiFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<TicketKpiFragment>> {
        val presenters = ArrayList<PresenterField<TicketKpiFragment>>(1)
        presenters.add(presenterSalesBinder())
        return presenters
    }

    inner class presenterSalesBinder : PresenterField<TicketKpiFragment>(
        "presenterSales", PresenterType.LOCAL, null, TicketKpiPresenter::class.java
    ) {

        override fun bind(target: TicketKpiFragment, presenter: MvpPresenter<*>) {
            // Writes the property directly, so the string passed above must match the field name.
            // A presenter of another type would throw ClassCastException here.
            target.presenterSales = presenter as TicketKpiPresenter
        }

        override fun providePresenter(delegated: TicketKpiFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
