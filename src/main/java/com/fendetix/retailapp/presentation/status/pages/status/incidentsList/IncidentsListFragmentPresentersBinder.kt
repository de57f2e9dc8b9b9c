/*
 * Connects the fragment's presenter field to the MVP library. It declares one local presenter
 * named "presenter" of type IncidentsListPresenter and gets the instance from the fragment's
 * providePresenter, which returns the Dagger-injected object. It then writes the bound instance
 * back into that field.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentsList

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `IncidentsListFragment$$PresentersBinder` : PresenterBinder<IncidentsListFragment>() {
    inner class presenterBinder : PresenterField<IncidentsListFragment>("presenter", PresenterType.LOCAL, null, IncidentsListPresenter::class.java) {

        override fun bind(fragment: IncidentsListFragment, presenter: MvpPresenter<*>?) {
            // This is an unchecked cast, so anything other than an IncidentsListPresenter throws
            // here.
            fragment.presenter = presenter as IncidentsListPresenter
        }

        override fun providePresenter(fragment: IncidentsListFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<IncidentsListFragment>> {
	    val list = java.util.ArrayList<PresenterField<IncidentsListFragment>>(1)
        list.add(presenterBinder())
        return list
    }

}
