/*
 * Connects DailyEscalationFragment with Moxy: getPresenterFields returns a fresh list holding one
 * field for the fragment's presenter property, whose providePresenter leaves creation to the
 * fragment and whose bind assigns the result cast to DailyEscalationPresenter.
 */
package com.fendetix.retailapp.presentation.status.pages.dailyEscalation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Tells the presenter library how to create and assign the single presenter field of
 * DailyEscalationFragment.
 */
class `DailyEscalationFragment$$PresentersBinder`: PresenterBinder<DailyEscalationFragment>() {

    /**
     * LOCAL scopes the presenter to this fragment's delegate rather than a shared global one.
     */
    inner class presenterBinder : PresenterField<DailyEscalationFragment>(
                "presenter",
                PresenterType.LOCAL,
                null,
                DailyEscalationPresenter::class.java
            ) {

        override fun bind(target: DailyEscalationFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as DailyEscalationPresenter
        }

        override fun providePresenter(delegated: DailyEscalationFragment): MvpPresenter<*> =
            delegated.providePresenter()

    }

    /**
     * A new list is built on each call, sized for its single entry.
     */
    override fun getPresenterFields(): MutableList<PresenterField<DailyEscalationFragment>> {
        val presenterFields = ArrayList<PresenterField<DailyEscalationFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

}
