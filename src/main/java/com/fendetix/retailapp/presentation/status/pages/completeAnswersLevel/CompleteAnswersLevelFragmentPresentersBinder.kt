/*
 * Connects the fragment's presenter field to the MVP framework. It describes one local presenter
 * field named "presenter", lets the framework get the instance from the fragment's
 * providePresenter, and writes that instance back into the field.
 */
package com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CompleteAnswersLevelFragment$$PresentersBinder` : PresenterBinder<CompleteAnswersLevelFragment>() {
    inner class presenterBinder : PresenterField<CompleteAnswersLevelFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        CompleteAnswersLevelPresenter::class.java
    ) {
        override fun bind(delegated: CompleteAnswersLevelFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the framework passes a presenter of any other
            // class.
            delegated.presenter = presenter as CompleteAnswersLevelPresenter
        }

        override fun providePresenter(delegated: CompleteAnswersLevelFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    /**
     * The list holds a single field, so only one presenter is bound to this fragment.
     */
    override fun getPresenterFields(): MutableList<PresenterField<CompleteAnswersLevelFragment>> {
        val type = mutableListOf<PresenterField<CompleteAnswersLevelFragment>>()
        type.add(presenterBinder())
        return type
    }
}
