/*
 * Tells the MVP library how to fill ChecklistFragment's presenter field. It describes one local
 * presenter field of type ChecklistPresenter, gets the instance from the fragment's
 * providePresenter and writes it back into the field in bind.
 */
package com.fendetix.retailapp.presentation.checklist.checklist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChecklistFragment$$PresentersBinder` : PresenterBinder<ChecklistFragment>() {
    inner class presenterBinder : PresenterField<ChecklistFragment>("presenter", PresenterType.LOCAL, null, ChecklistPresenter::class.java) {
        override fun bind(target: ChecklistFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a ChecklistPresenter.
            target.presenter = presenter as ChecklistPresenter
        }

        override fun providePresenter(delegated: ChecklistFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<ChecklistFragment>> {
        // The list is sized for the fragment's single presenter field.
        val presenters = ArrayList<PresenterField<ChecklistFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
