/*
 * Binds OrdersKpiFragment to its presenter for Moxy: the one PresenterField returned by
 * getPresenterFields names the presenter property and OrdersKpiPresenter as its class, gets the
 * instance from the fragment's providePresenter and writes it back through bind.
 */
package com.fendetix.retailapp.presentation.kpis.orders

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Tells the presenter library how to create and assign the single presenter field of
 * OrdersKpiFragment.
 */
class `OrdersKpiFragment$$PresentersBinder`: PresenterBinder<OrdersKpiFragment>() {

    inner class presenterBinder : PresenterField<OrdersKpiFragment>(
                "presenter",
                PresenterType.LOCAL,
                null,
                OrdersKpiPresenter::class.java
            ) {

        override fun bind(target: OrdersKpiFragment, presenter: MvpPresenter<*>?) {
            // A null, or any presenter other than an OrdersKpiPresenter, makes this cast throw.
            target.presenter = presenter as OrdersKpiPresenter
        }

        override fun providePresenter(delegated: OrdersKpiFragment): MvpPresenter<*> =
            delegated.providePresenter()

    }

    override fun getPresenterFields(): MutableList<PresenterField<OrdersKpiFragment>> {
        // Capacity 1 because only one presenter field exists.
        val presenterFields = ArrayList<PresenterField<OrdersKpiFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

}
