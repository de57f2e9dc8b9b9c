/*
 * Tells the MVP framework how to create and attach the presenter of ChildEntitiesTableFragment:
 * one field entry for a local, untagged presenter, created through the fragment's
 * providePresenter.
 */
package com.fendetix.retailapp.presentation.kpis.childEntitiesTable

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `ChildEntitiesTableFragment$$PresentersBinder` : PresenterBinder<ChildEntitiesTableFragment>() {

    inner class presenterBinder : PresenterField<ChildEntitiesTableFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ChildEntitiesTablePresenter::class.java
    ) {

        override fun bind(target: ChildEntitiesTableFragment, presenter: MvpPresenter<*>) {
            // bind overwrites the fragment's injected presenter field with the instance the
            // framework supplies, so the fragment uses that instance from then on.
            target.presenter = presenter as ChildEntitiesTablePresenter
        }

        override fun providePresenter(delegated: ChildEntitiesTableFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<ChildEntitiesTableFragment>> {
        val presenters = ArrayList<PresenterField<ChildEntitiesTableFragment>>(1)
        presenters.add(presenterBinder())

        return presenters
    }
}
