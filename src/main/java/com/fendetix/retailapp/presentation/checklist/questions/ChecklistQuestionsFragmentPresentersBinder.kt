/*
 * Binds the fragment's presenter field for the MVP library by declaring one local presenter field
 * named "presenter". bind assigns the instance the library supplies to that field.
 */
package com.fendetix.retailapp.presentation.checklist.questions

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChecklistQuestionsFragment$$PresentersBinder` : PresenterBinder<ChecklistQuestionsFragment>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<ChecklistQuestionsFragment>>(presenterBinder())
    inner class presenterBinder : PresenterField<ChecklistQuestionsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ChecklistQuestionsPresenter::class.java
    ) {
        override fun bind(target: ChecklistQuestionsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChecklistQuestionsPresenter
        }

        // The library gets its instance from the fragment's providePresenter, so the injected
        // presenter is the one that gets bound.
        override fun providePresenter(delegateTarget: ChecklistQuestionsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
