/*
 * Moxy binder declaring one local presenter field, named "presenter", on the fragment. The library
 * gets the instance from the fragment's providePresenter and writes it back through bind.
 */
package com.fendetix.retailapp.presentation.kpis.categories

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CategoriesKpiFragment$$PresentersBinder` : PresenterBinder<CategoriesKpiFragment>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<CategoriesKpiFragment>>().apply {
        add(presenterBinder())
    }

    inner class presenterBinder : PresenterField<CategoriesKpiFragment>(
        "presenter", PresenterType.LOCAL, null, CategoriesKpiPresenter::class.java) {
        override fun bind(target: CategoriesKpiFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy passes null or any type other than CategoriesKpiPresenter.
            target.presenter = presenter as CategoriesKpiPresenter
        }
        override fun providePresenter(delegated: CategoriesKpiFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
