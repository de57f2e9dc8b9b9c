/*
 * Tells Moxy that ScoreFragment has one presenter field, scorePresenter, with LOCAL type and no
 * tag. The presenter comes from the fragment's own providePresenter method, so Moxy uses the
 * Dagger-injected instance, and bind writes it back into the field.
 */
package com.fendetix.retailapp.presentation.overview.score

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `ScoreFragment$$PresentersBinder` : PresenterBinder<ScoreFragment>() {
    override fun getPresenterFields(): List<PresenterField<ScoreFragment>> {
        val presenterBinders = ArrayList<PresenterField<ScoreFragment>>(1)
        presenterBinders.add(scorePresenterBinder())
        return presenterBinders
    }

    /**
     * The name string and the presenter class given here must match the property on ScoreFragment
     * that bind assigns.
     */
    inner class scorePresenterBinder : PresenterField<ScoreFragment>("scorePresenter", PresenterType.LOCAL, null, ScorePresenter::class.java) {
        override fun bind(target: ScoreFragment, presenter: MvpPresenter<*>) {
            target.scorePresenter = presenter as com.fendetix.retailapp.presentation.overview.score.ScorePresenter
        }

        override fun providePresenter(delegated: ScoreFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
