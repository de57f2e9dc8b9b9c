/*
 * Lets Moxy create and attach ConversionKpiFragment's presenter: getPresenterFields hands the
 * library one field descriptor, the library asks it for a presenter through providePresenter, and
 * then passes the result to bind, which stores it in the fragment's presenter property.
 */
package com.fendetix.retailapp.presentation.kpis.conversion

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Tells the presenter library how to create and assign the single presenter field of
 * ConversionKpiFragment.
 */
class `ConversionKpiFragment$$PresentersBinder`: PresenterBinder<ConversionKpiFragment>() {

    /**
     * LOCAL ties the presenter to this one fragment's delegate instead of sharing it across views.
     */
    inner class presenterBinder : PresenterField<ConversionKpiFragment>(
                "presenter",
                PresenterType.LOCAL,
                null,
                ConversionKpiPresenter::class.java
            ) {

        override fun bind(target: ConversionKpiFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as ConversionKpiPresenter
        }

        override fun providePresenter(delegated: ConversionKpiFragment): MvpPresenter<*> =
            delegated.providePresenter()

    }

    override fun getPresenterFields(): MutableList<PresenterField<ConversionKpiFragment>> {
        // Sized 1 for the one field added below.
        val presenterFields = ArrayList<PresenterField<ConversionKpiFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

}
