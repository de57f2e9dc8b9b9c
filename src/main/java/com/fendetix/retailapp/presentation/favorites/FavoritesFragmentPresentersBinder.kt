/*
 * Tells the MVP library how to fill FavoritesFragment's presenter field: it lists one local,
 * untagged field, gets the instance from the fragment's providePresenter and writes the bound
 * presenter back into that field.
 */
package com.fendetix.retailapp.presentation.favorites

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `FavoritesFragment$$PresentersBinder`: PresenterBinder<FavoritesFragment>() {

    inner class presenterBinder : PresenterField<FavoritesFragment>(
                "presenter",
                PresenterType.LOCAL,
                null,
                FavoritesPresenter::class.java
            ) {

        override fun bind(target: FavoritesFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the library passes any presenter type other than
            // FavoritesPresenter.
            target.presenter = presenter as FavoritesPresenter
        }

        override fun providePresenter(delegated: FavoritesFragment): MvpPresenter<*> =
            delegated.providePresenter()

    }

    override fun getPresenterFields(): MutableList<PresenterField<FavoritesFragment>> {
        val presenterFields = ArrayList<PresenterField<FavoritesFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

}
