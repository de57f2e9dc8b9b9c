/*
 * Tells Moxy how to bind MenuFragment's one presenter field. getPresenterFields returns a single
 * PresenterField describing a LOCAL MenuPresenter with no tag. Moxy gets the instance from the
 * fragment's providePresenter and writes it back into the presenter field.
 */
package com.fendetix.retailapp.presentation.menu

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MenuFragment$$PresentersBinder` : PresenterBinder<MenuFragment?>() {
    override fun getPresenterFields(): List<PresenterField<MenuFragment?>> {
        val presenters =
                java.util.ArrayList<PresenterField<MenuFragment?>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The class name is lowercase as it stands; the first constructor argument names the field it
     * fills.
     */
    inner class presenterBinder : PresenterField<MenuFragment?>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MenuPresenter::class.java
    ) {
        override fun bind(
            target: MenuFragment?,
            presenter: MvpPresenter<*>
        ) {
            // The !! throws if Moxy passes a null target, and the cast fails for any presenter
            // that is not a MenuPresenter.
            target!!.presenter = presenter as MenuPresenter
        }

        override fun providePresenter(delegateTarget: MenuFragment?): MvpPresenter<*> {
            // Delegates creation to the fragment, so the Dagger-injected instance is used rather
            // than a new one.
            return delegateTarget!!.providePresenter()
        }
    }
}
