/*
 * Tells Moxy how to fill the presenter field of CoverageKpiFragment. getPresenterFields returns
 * one entry. That entry's providePresenter asks the fragment for its presenter, and its bind casts
 * the result to CoverageKpiPresenter and stores it in presenterSales.
 */
package com.fendetix.retailapp.presentation.kpis.coverage

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CoverageKpiFragment$$PresentersBinder` : PresenterBinder<CoverageKpiFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CoverageKpiFragment>> {
        val presenterFields = ArrayList<PresenterField<CoverageKpiFragment>>(1)
        presenterFields.add(presenterSalesBinder())
        return presenterFields
    }

    /**
     * The name passed here matches the field that bind writes. The cast in bind holds because the
     * fragment's providePresenter returns a CoverageKpiPresenter.
     */
    inner class presenterSalesBinder : PresenterField<CoverageKpiFragment>("presenterSales", PresenterType.LOCAL, null, CoverageKpiPresenter::class.java) {

        override fun bind(target: CoverageKpiFragment, presenter: MvpPresenter<*>) {
            target.presenterSales = (presenter as CoverageKpiPresenter)
        }

        override fun providePresenter(delegated: CoverageKpiFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

}
