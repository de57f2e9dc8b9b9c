/*
 * Tells Moxy which fragment field holds the presenter and how to create it. `getPresenterFields`
 * returns a single `PresenterField`. That field assigns a presenter into
 * `EntityKpiPageFragment.presenter` and obtains one by calling the fragment's `providePresenter`,
 * which returns the Dagger-injected instance.
 */
package com.fendetix.retailapp.presentation.entityKpiPage

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `EntityKpiPageFragment$$PresentersBinder` : PresenterBinder<EntityKpiPageFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<EntityKpiPageFragment>> {
        val presenters: MutableList<PresenterField<EntityKpiPageFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder() : PresenterField<EntityKpiPageFragment>("presenter", PresenterType.LOCAL, null, EntityKpiPagePresenter::class.java) {
        override fun bind(target: EntityKpiPageFragment, presenter: MvpPresenter<*>) {
            // The cast only succeeds for an `EntityKpiPagePresenter`, which is the class declared
            // above.
            target.presenter = presenter as EntityKpiPagePresenter
        }

        override fun providePresenter(delegated: EntityKpiPageFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
