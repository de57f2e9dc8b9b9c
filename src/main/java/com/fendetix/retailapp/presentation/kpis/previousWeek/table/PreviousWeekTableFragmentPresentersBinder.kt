/*
 * Describes to Moxy the fragment's single presenter field: a local presenter named "presenter",
 * with no tag, of type PreviousWeekTablePresenter. Moxy creates the presenter through the
 * fragment's own providePresenter, which returns the Dagger-injected instance. bind then writes
 * the presenter back into that field.
 */
package com.fendetix.retailapp.presentation.kpis.previousWeek.table

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `PreviousWeekTableFragment$$PresentersBinder` : PresenterBinder<PreviousWeekTableFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PreviousWeekTableFragment>> =
            arrayListOf(presenterBinder())

    inner class presenterBinder : PresenterField<PreviousWeekTableFragment>("presenter",
            PresenterType.LOCAL,
            null, PreviousWeekTablePresenter::class.java) {
        // The cast throws if Moxy hands over any presenter that is not a
        // PreviousWeekTablePresenter.
        override fun bind(target: PreviousWeekTableFragment, presenter: MvpPresenter<*>?) =
                with(target) { this.presenter = presenter as PreviousWeekTablePresenter }

        override fun providePresenter(delegated: PreviousWeekTableFragment): MvpPresenter<*> =
                delegated.providePresenter()
    }
}
