/*
 * Tells the MVP library which FeedbackFragment field holds its presenter and how to obtain and
 * assign it. There is one local presenter field, named presenter, which is created through the
 * fragment's providePresenter and written back by bind.
 */
package com.fendetix.retailapp.presentation.feedback

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `FeedbackFragment$$PresentersBinder` : PresenterBinder<FeedbackFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<FeedbackFragment>> {
        val presenters: MutableList<PresenterField<FeedbackFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<FeedbackFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        FeedbackPresenter::class.java
    ) {
        override fun bind(fragment: FeedbackFragment, presenter: MvpPresenter<*>?) {
            // The cast fails with ClassCastException if the library passes any presenter that is
            // not a FeedbackPresenter.
            fragment.presenter = presenter as FeedbackPresenter
        }

        override fun providePresenter(fragment: FeedbackFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
