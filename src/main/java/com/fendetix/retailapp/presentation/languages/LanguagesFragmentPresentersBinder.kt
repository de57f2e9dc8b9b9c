/*
 * Tells the MVP library that LanguagesFragment has one presenter field, named presenter, of local
 * type and with no tag. The library gets the instance from the fragment's providePresenter and
 * writes it back through bind.
 */
package com.fendetix.retailapp.presentation.languages

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `LanguagesFragment$$PresentersBinder` : PresenterBinder<LanguagesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<LanguagesFragment>> = mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<LanguagesFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            LanguagesPresenter::class.java
    ) {
        override fun bind(target: LanguagesFragment?, presenter: MvpPresenter<*>?) {
            target?.presenter = presenter as LanguagesPresenter
        }

        // Throws a NullPointerException if called without a fragment.
        override fun providePresenter(delegated: LanguagesFragment?): MvpPresenter<*> = delegated!!.providePresenter()
    }
}
