/*
 * Tells Moxy which fragment field holds the presenter: one LOCAL field named presenter with no
 * tag. Its instance comes from the fragment's own providePresenter, and bind writes it back into
 * the fragment.
 */
package com.fendetix.retailapp.presentation.checklist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Helper for injecting presenters.
 */
class `EntityChecklistFragment$$PresentersBinder` : PresenterBinder<EntityChecklistFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<EntityChecklistFragment>> {
        val presenters = ArrayList<PresenterField<EntityChecklistFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<EntityChecklistFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            EntityChecklistPresenter::class.java) {
        override fun bind(entityChecklistFragment: EntityChecklistFragment, presenter: MvpPresenter<*>?) {
            entityChecklistFragment.presenter = presenter as EntityChecklistPresenter

        }
        /**
         * Returns the Dagger-injected field, so it is valid only after
         * EntityChecklistFragment.onCreate has run injection.
         */
        override fun providePresenter(entityChecklistFragment: EntityChecklistFragment): MvpPresenter<*> {
            return entityChecklistFragment.providePresenter()
        }
    }
}
