/*
 * Tells the MVP library how to fill the fragment's presenter field: one LOCAL field, whose
 * instance comes from the fragment's own providePresenter rather than being built by the library.
 */
package com.fendetix.retailapp.presentation.overview.scoreTable

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ScoreTableFragment$$PresentersBinder` : PresenterBinder<ScoreTableFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ScoreTableFragment>> {
        val binders: MutableList<PresenterField<ScoreTableFragment>> = ArrayList(1)

        binders.add(presenterBinder())

        return binders
    }
    inner class presenterBinder :
        PresenterField<ScoreTableFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            ScoreTablePresenter::class.java
        ) {
        override fun bind(`object`: ScoreTableFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the library passes null or a presenter of another type.
            `object`.presenter = presenter as ScoreTablePresenter
        }

        override fun providePresenter(`object`: ScoreTableFragment): MvpPresenter<*> {
            return `object`.providePresenter()
        }
    }
}
