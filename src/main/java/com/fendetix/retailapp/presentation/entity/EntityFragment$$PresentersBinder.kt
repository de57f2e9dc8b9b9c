/*
 * Tells the MVP library that EntityFragment has one presenter field, "presenter", with LOCAL type
 * and a null tag. The library obtains the instance from the fragment's providePresenter and writes
 * it back through bind.
 */
package com.fendetix.retailapp.presentation.entity

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EntityFragment$$PresentersBinder`() : PresenterBinder<EntityFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<EntityFragment>> {
        val presentersList = ArrayList<PresenterField<EntityFragment>>(1)
        presentersList.add(presenterBinder())
        return presentersList
    }

    /**
     * The string "presenter" and the EntityPresenter class must match the fragment's field name
     * and type.
     */
    inner class presenterBinder :
            PresenterField<EntityFragment>("presenter", PresenterType.LOCAL, null,
                    EntityPresenter::class.java) {

        override fun bind(target: EntityFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another class is supplied.
            target.presenter = presenter as EntityPresenter
        }

        override fun providePresenter(delegated: EntityFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
