/*
 * Links AlertSettingsFragment to its presenter for the Moxy MVP library. getPresenterFields
 * returns a single field descriptor. That descriptor asks the fragment for a presenter through
 * providePresenter and later writes the presenter the library hands back into the fragment's
 * presenter property.
 */
package com.fendetix.retailapp.presentation.alertSettings

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AlertSettingsFragment$$PresentersBinder` :
    PresenterBinder<AlertSettingsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<AlertSettingsFragment>> {
        return mutableListOf<PresenterField<AlertSettingsFragment>>().apply {
            add(presenterBinder())
        }
    }

    /**
     * Describes the fragment's property named presenter as a LOCAL presenter of class
     * AlertSettingsPresenter.
     */
    inner class presenterBinder :
        PresenterField<AlertSettingsFragment>
            (
                "presenter",
                PresenterType.LOCAL,
                null,
                AlertSettingsPresenter::class.java
            ) {
        override fun bind(
            fragment: AlertSettingsFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if the library passes any other presenter type.
            fragment.presenter = presenter as AlertSettingsPresenter
        }

        /**
         * Returns the fragment's Dagger-injected instance, so injection must already have happened
         * or the lateinit access throws.
         */
        override fun providePresenter(fragment: AlertSettingsFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
