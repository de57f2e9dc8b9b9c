/*
 * Describes to Moxy the fragment's single presenter field: a local presenter of type
 * AllCategoriesPresenter. It is obtained from the fragment's providePresenter and then written
 * back into fragment.presenter.
 */
package com.fendetix.retailapp.presentation.allCategories

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AllCategoriesFragment$$PresentersBinder` : PresenterBinder<AllCategoriesFragment>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<AllCategoriesFragment>>().apply {
        add(presenterBinder())
    }

    inner class presenterBinder : PresenterField<AllCategoriesFragment>("presenter", PresenterType.LOCAL, null, AllCategoriesPresenter::class.java) {
        override fun bind(fragment: AllCategoriesFragment, presenter: MvpPresenter<*>?) {
            // Throws if the supplied presenter is null or of another type.
            fragment.presenter = presenter as AllCategoriesPresenter
        }

        override fun providePresenter(fragment: AllCategoriesFragment): MvpPresenter<*> = fragment.providePresenter()
    }
}
