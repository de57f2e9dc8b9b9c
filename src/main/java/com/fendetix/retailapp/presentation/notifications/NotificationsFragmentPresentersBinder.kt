/*
 * Registers the notifications fragment's one presenter field with the MVP library:
 * providePresenter hands over the instance injected into the fragment, and bind assigns whichever
 * instance the library keeps back to that field, with no tag and LOCAL scope.
 */
package com.fendetix.retailapp.presentation.notifications

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `NotificationsFragment$$PresentersBinder` : PresenterBinder<NotificationsFragment>() {
    inner class presenterBinder : PresenterField<NotificationsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        NotificationsPresenter::class.java
    ) {
        override fun bind(
            target: NotificationsFragment,
            presenter: MvpPresenter<*>
        ) {
            // Fails with ClassCastException if given a presenter of another type.
            target.presenter = presenter as NotificationsPresenter
        }

        override fun providePresenter(delegated: NotificationsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<NotificationsFragment>> {
        return mutableListOf(
            presenterBinder()
        )
    }
}
