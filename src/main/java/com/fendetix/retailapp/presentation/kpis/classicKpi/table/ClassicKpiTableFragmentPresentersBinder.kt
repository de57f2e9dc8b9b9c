/*
 * Tells Moxy how to fill ClassicKpiTableFragment's presenter property. getPresenterFields returns
 * a single LOCAL field descriptor with a null tag. That descriptor obtains a new presenter through
 * the fragment's providePresenter and writes whatever instance Moxy hands back into the fragment.
 */
package com.fendetix.retailapp.presentation.kpis.classicKpi.table

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ClassicKpiTableFragment$$PresentersBinder` :
    PresenterBinder<ClassicKpiTableFragment>() {
    override fun getPresenterFields(): List<PresenterField<ClassicKpiTableFragment>> {
        val presenters: MutableList<PresenterField<ClassicKpiTableFragment>> =
            java.util.ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<ClassicKpiTableFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ClassicKpiTablePresenter::class.java
    ) {
        /**
         * The cast assumes Moxy passes the ClassicKpiTablePresenter it got for this field; any
         * other type throws ClassCastException.
         */
        override fun bind(delegated: ClassicKpiTableFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as ClassicKpiTablePresenter
        }

        /**
         * Moxy asks for a new instance only when none is stored for this field.
         */
        override fun providePresenter(delegated: ClassicKpiTableFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
