/*
 * Binds the fragment's single presenter field for the presenter library: it declares a local
 * presenter of the CloseIncidentPresenter class with no tag. It sources the instance from the
 * fragment's providePresenter and assigns the bound instance back to the fragment's field.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentClosing

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `CloseIncidentFragment$$PresentersBinder` : PresenterBinder<CloseIncidentFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CloseIncidentFragment>> =
            ArrayList<PresenterField<CloseIncidentFragment>>(1).apply {
                add(presenterBinder())
            }


    inner class presenterBinder : PresenterField<CloseIncidentFragment>("presenter", PresenterType.LOCAL,
        null, CloseIncidentPresenter::class.java) {
        override fun bind(fragment: CloseIncidentFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as CloseIncidentPresenter
        }

        /**
         * Delegating here makes the library use the Dagger-injected presenter.
         */
        override fun providePresenter(fragment: CloseIncidentFragment): MvpPresenter<*> =
                fragment.providePresenter()
    }
}
