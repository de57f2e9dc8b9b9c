/*
 * Tells Moxy how to fill NewIncidentFragment's presenter field. getPresenterFields returns one
 * field descriptor, and that descriptor gets the instance from the fragment's providePresenter,
 * which is the injected presenter, then writes the instance back through bind.
 */
package com.fendetix.retailapp.presentation.checklist.newTicket

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Moxy finds this binder by its class name.
class `NewIncidentFragment$$PresentersBinder` : PresenterBinder<NewIncidentFragment>() {

	/**
	 * Declares a local presenter stored in the field named "presenter", with no tag.
	 */
	inner class presenterBinder : PresenterField<NewIncidentFragment>("presenter", PresenterType.LOCAL, null, NewIncidentPresenter::class.java) {

		override fun bind(target: NewIncidentFragment, presenter: MvpPresenter<*>) {
			// The cast only succeeds for a NewIncidentPresenter, which matches the class given
			// above.
			target.presenter = presenter as NewIncidentPresenter
		}

		override fun providePresenter(delegated: NewIncidentFragment): MvpPresenter<*> {
			return delegated.providePresenter()
		}
	}

    override fun getPresenterFields(): MutableList<PresenterField<NewIncidentFragment>> {
        return arrayListOf<PresenterField<NewIncidentFragment>>(
			presenterBinder()
		)
    }
}
