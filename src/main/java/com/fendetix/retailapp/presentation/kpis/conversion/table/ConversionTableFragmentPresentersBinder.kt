/*
 * Tells the MVP library that ConversionTableFragment has one presenter field, how to obtain a
 * presenter for it and how to write it back into the fragment.
 */
package com.fendetix.retailapp.presentation.kpis.conversion.table

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `ConversionTableFragment$$PresentersBinder` : PresenterBinder<ConversionTableFragment>() {
    override fun getPresenterFields(): List<PresenterField<ConversionTableFragment>> {
        val presenterFields: MutableList<PresenterField<ConversionTableFragment>> = ArrayList(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<ConversionTableFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ConversionTablePresenter::class.java,
    ) {
        override fun bind(
            fragment: ConversionTableFragment,
            presenter: MvpPresenter<*>,
        ) {
            // The library passes the presenter it holds for this field, which may be one kept from
            // an earlier fragment instance, replacing the injected one.
            fragment.presenter = presenter as ConversionTablePresenter
        }

        override fun providePresenter(
            fragment: ConversionTableFragment,
        ): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
