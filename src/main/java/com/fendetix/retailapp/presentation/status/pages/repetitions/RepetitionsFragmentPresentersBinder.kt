/*
 * Tells the MVP framework how to fill RepetitionsFragment's presenter field. Its single
 * LOCAL-typed entry, which has no tag, gets its instance from the fragment's providePresenter (the
 * injected one) and binds it back by casting into that field.
 */
package com.fendetix.retailapp.presentation.status.pages.repetitions

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `RepetitionsFragment$$PresentersBinder` : PresenterBinder<RepetitionsFragment>() {
    override fun getPresenterFields() = listOf<PresenterField<RepetitionsFragment>>(presenterBinder())

    inner class presenterBinder : PresenterField<RepetitionsFragment>("presenter", PresenterType.LOCAL, null, RepetitionsPresenter::class.java) {

        override fun bind(target: RepetitionsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RepetitionsPresenter
        }

        override fun providePresenter(delegated: RepetitionsFragment): MvpPresenter<*>? {
            return delegated.providePresenter()
        }

    }
}
