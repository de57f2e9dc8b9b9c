/*
 * Connects SalesTableFragment's presenter field to the MVP library. getPresenterFields reports one
 * field. That field's providePresenter asks the fragment for its injected instance, and its bind
 * writes the presenter the library holds back into the fragment.
 */
package com.fendetix.retailapp.presentation.kpis.sales.table

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SalesTableFragment$$PresentersBinder` : PresenterBinder<SalesTableFragment>() {
    inner class presenterBinder : PresenterField<SalesTableFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            SalesTablePresenter::class.java
    ) {
        override fun bind(view: SalesTableFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library passes any presenter other than a
            // SalesTablePresenter.
            view.presenter = presenter as SalesTablePresenter
        }

        override fun providePresenter(delegateView: SalesTableFragment) =
                delegateView.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<SalesTableFragment>> =
            mutableListOf(presenterBinder())
}
