/*
 * Tells Moxy the fragment has a single presenter field, named presenter, with LOCAL type and no
 * tag. Moxy gets the instance from the fragment's providePresenter, and bind writes it back into
 * the field.
 */
package com.fendetix.retailapp.presentation.status.pages.dailyEscalation.table

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Moxy finds this binder by its class name.
class `DailyEscalationsTableFragment$$PresentersBinder` : PresenterBinder<DailyEscalationsTableFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<DailyEscalationsTableFragment>>? =
        mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<DailyEscalationsTableFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        DailyEscalationTablePresenter::class.java
    ) {
        override fun bind(target: DailyEscalationsTableFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over any other presenter type.
            target.presenter = presenter as DailyEscalationTablePresenter
        }

        override fun providePresenter(delegated: DailyEscalationsTableFragment) =
            delegated.providePresenter()
    }
}
