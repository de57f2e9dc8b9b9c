/*
 * Tells the MVP library how to create and attach the presenter of EntityOverviewFragment. Its one
 * entry names the field "presenter" and marks it local with no tag. It gets the instance from the
 * fragment's providePresenter and hands it back through bind.
 */
package com.fendetix.retailapp.presentation.entityOverview

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `EntityOverviewFragment$$PresentersBinder`: PresenterBinder<EntityOverviewFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<EntityOverviewFragment>> {
        val presenterFields = ArrayList<PresenterField<EntityOverviewFragment>>(1)
        presenterFields.add(presenterBinder())

        return presenterFields
    }

    inner class presenterBinder: PresenterField<EntityOverviewFragment>("presenter", PresenterType.LOCAL, null, EntityOverviewPresenter::class.java) {
        override fun bind(delegated: EntityOverviewFragment?, presenter: MvpPresenter<*>) {
            // The cast expects the presenter that providePresenter returned. A null fragment
            // throws here.
            delegated!!.presenter = presenter as EntityOverviewPresenter
        }

        override fun providePresenter(delegated: EntityOverviewFragment?): MvpPresenter<*> {
            return delegated!!.providePresenter()
        }
    }
}
