/*
 * Tells the MVP framework that EntityBudgetFragment has one presenter field, named presenter, of
 * local type with no tag. The framework obtains the instance from the fragment's providePresenter,
 * so it receives the Dagger-injected object. bind writes it back into the field, and a presenter
 * of any other class fails the cast.
 */
package com.fendetix.retailapp.presentation.entityBudget

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EntityBudgetFragment$$PresentersBinder` : PresenterBinder<EntityBudgetFragment>() {

    inner class presenterBinder : PresenterField<EntityBudgetFragment>("presenter", PresenterType.LOCAL, null,
            EntityBudgetPresenter::class.java) {

        override fun bind(target: EntityBudgetFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EntityBudgetPresenter
        }

        override fun providePresenter(delegated: EntityBudgetFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<EntityBudgetFragment>> {
        val presenterFields: MutableList<PresenterField<EntityBudgetFragment>> = ArrayList(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
