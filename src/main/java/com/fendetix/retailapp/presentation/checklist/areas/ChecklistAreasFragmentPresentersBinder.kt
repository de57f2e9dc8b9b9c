/*
 * Lets the MVP library fill the fragment's presenter field: getPresenterFields lists one field
 * description, whose providePresenter asks the fragment for its injected presenter and whose bind
 * writes the resulting instance back.
 */
package com.fendetix.retailapp.presentation.checklist.areas

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChecklistAreasFragment$$PresentersBinder` : PresenterBinder<ChecklistAreasFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ChecklistAreasFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<ChecklistAreasFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ChecklistAreasPresenter::class.java
    ) {
        override fun bind(
            target: ChecklistAreasFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because providePresenter hands out a ChecklistAreasPresenter.
            target.presenter = presenter as ChecklistAreasPresenter
        }

        override fun providePresenter(target: ChecklistAreasFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
