/*
 * Links the fragment's presenterWeekly field to the MVP library. It lists one local presenter
 * field with no tag, asks the fragment for the instance and writes the bound presenter back into
 * the field.
 */
package com.fendetix.retailapp.presentation.kpis.weeklySales

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `WeeklySalesKpiFragment$$PresentersBinder` : PresenterBinder<WeeklySalesKpiFragment>() {
    override fun getPresenterFields(): List<PresenterField<WeeklySalesKpiFragment>> {
        val presenters = ArrayList<PresenterField<WeeklySalesKpiFragment>>(1)
        presenters.add(presenterWeeklyBinder())

        return presenters
    }

    inner class presenterWeeklyBinder : PresenterField<WeeklySalesKpiFragment>("presenterWeekly", PresenterType.LOCAL,
        null, WeeklySalesKpiPresenter::class.java) {

        override fun bind(delegated: WeeklySalesKpiFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of any other type is bound.
            delegated.presenterWeekly = presenter as WeeklySalesKpiPresenter
        }

        /**
         * Delegating to the fragment keeps the injected presenter instead of building one here.
         */
        override fun providePresenter(delegated: WeeklySalesKpiFragment): MvpPresenter<*> {
            return delegated.providePresenter()

        }
    }
}
