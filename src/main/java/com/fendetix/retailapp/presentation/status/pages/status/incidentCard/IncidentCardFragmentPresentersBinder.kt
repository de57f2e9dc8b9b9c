/*
 * Connects IncidentCardFragment's presenter field to the MVP library. It declares one local
 * presenter field, named "presenter", for IncidentCardPresenter. When the library needs an
 * instance, it asks the fragment's providePresenter, so the Dagger-injected object is used. It
 * then assigns the bound instance back to the fragment's field.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentCard

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `IncidentCardFragment$$PresentersBinder` : PresenterBinder<IncidentCardFragment>() {

    inner class presenterBinder : PresenterField<IncidentCardFragment>(
        "presenter",
        PresenterType.LOCAL, null,
        IncidentCardPresenter::class.java
    ) {

        //Bind presenter to fragment
        override fun bind(fragment: IncidentCardFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the library passing an instance of the IncidentCardPresenter
            // class declared for this field.
            fragment.presenter = presenter as IncidentCardPresenter
        }


        //Return the presenter provided by the fragment
        override fun providePresenter(fragment: IncidentCardFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }


    override fun getPresenterFields(): MutableList<PresenterField<IncidentCardFragment>> {
        // The capacity is 1 because the fragment has only one presenter field to bind.
        val presenters: MutableList<PresenterField<IncidentCardFragment>> =
            ArrayList<PresenterField<IncidentCardFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
