/*
 * Lets the Moxy MVP library manage the fragment's presenter. It declares one field named
 * presenter, with LOCAL type and no tag, for CompletedChecklistsPresenter. Moxy gets the instance
 * from the fragment's providePresenter and then passes it to bind, which stores it back into the
 * fragment's presenter property.
 */
package com.fendetix.retailapp.presentation.status.pages.status.completedChecklists

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CompletedChecklistsFragment$$PresentersBinder` : PresenterBinder<CompletedChecklistsFragment>() {

    override fun getPresenterFields(): List<PresenterField<CompletedChecklistsFragment>> {
        // A capacity of 1 matches the single presenter field added below.
        val presenterFields = ArrayList<PresenterField<CompletedChecklistsFragment>>(1)

        presenterFields.add(presenterBinder())

        return presenterFields
    }

    inner class presenterBinder: PresenterField<CompletedChecklistsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.CompletedChecklistsPresenter::class.java
    ) {

        override fun bind(
            delegated: CompletedChecklistsFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if Moxy hands over a presenter of any other
            // class.
            delegated.presenter =
                presenter as com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.CompletedChecklistsPresenter
        }

        override fun providePresenter(delegated: CompletedChecklistsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
