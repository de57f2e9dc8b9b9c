/*
 * Tells the MVP framework how to create and attach the presenter of CategoriesTableFragment. Its
 * one field entry names the presenter property and marks it as a local, untagged presenter. The
 * entry gets the instance from the fragment's providePresenter. Through bind, it writes the
 * instance the framework settles on back into the fragment's presenter field.
 */
package com.fendetix.retailapp.presentation.kpis.categories.table

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `CategoriesTableFragment$$PresentersBinder` : PresenterBinder<CategoriesTableFragment>() {

    inner class presenterBinder : PresenterField<CategoriesTableFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        CategoriesTablePresenter::class.java
    ) {

        override fun bind(target: CategoriesTableFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CategoriesTablePresenter
        }

        override fun providePresenter(delegated: CategoriesTableFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<CategoriesTableFragment>> {
        val presenters = ArrayList<PresenterField<CategoriesTableFragment>>(1)
        presenters.add(presenterBinder())

        return presenters
    }
}
