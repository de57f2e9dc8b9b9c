/*
 * Tells the Moxy MVP library about the one presenter field in OrdersTableFragment and how to fill
 * it. Moxy reads the one-element field list. It asks the fragment's providePresenter for an
 * instance when it needs one, then hands that instance to bind, which writes it into the fragment.
 */
package com.fendetix.retailapp.presentation.kpis.orders.table

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `OrdersTableFragment$$PresentersBinder` : PresenterBinder<OrdersTableFragment>() {
    override fun getPresenterFields() = object : ArrayList<PresenterField<OrdersTableFragment>>(1) {
        init {
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<OrdersTableFragment>
    ("presenter", PresenterType.LOCAL, null, OrdersTablePresenter :: class.java) {
        override fun bind (target: OrdersTableFragment?,
                presenter: MvpPresenter<*>) {
            // A null target or a presenter of another class throws here.
            target!!.presenter = presenter as OrdersTablePresenter
        }

        override fun providePresenter(target: OrdersTableFragment?): MvpPresenter<*> {
            return target!!.providePresenter()
        }
    }
}
