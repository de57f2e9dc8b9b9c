/*
 * Tells Moxy how to fill PaymentKpiFragment's presenter. The single field entry names
 * presenterSales and gives it local type, no tag and class PaymentKpiPresenter. Moxy gets an
 * instance from the fragment's providePresenter when it needs one and writes it back through bind.
 */
package com.fendetix.retailapp.presentation.kpis.payment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `PaymentKpiFragment$$PresentersBinder` : PresenterBinder<PaymentKpiFragment>() {
    override fun getPresenterFields()
            = object : ArrayList<PresenterField<PaymentKpiFragment>>(1) {
        init {
            add(presenterSalesBinder())
        }
    }

    /**
     * The field name given here matches the fragment property that bind assigns.
     */
    inner class presenterSalesBinder : PresenterField<PaymentKpiFragment> (
            "presenterSales",
            PresenterType.LOCAL,
            null,
            PaymentKpiPresenter :: class.java
    ) {
        /**
         * A null target or a presenter that is not a PaymentKpiPresenter throws here.
         */
        override fun bind(target: PaymentKpiFragment?, presenter: MvpPresenter<*>) {
            target!!.presenterSales = presenter as PaymentKpiPresenter
        }

        override fun providePresenter(target: PaymentKpiFragment?): MvpPresenter<*> {
            return target!!.providePresenter()
        }
    }
}
