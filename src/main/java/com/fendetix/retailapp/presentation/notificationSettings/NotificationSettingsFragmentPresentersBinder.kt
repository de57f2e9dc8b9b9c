/*
 * Tells the MVP library how to supply and assign the fragment's one presenter field:
 * providePresenter hands over the fragment's injected instance, and bind writes the instance the
 * library keeps back into that field.
 */
package com.fendetix.retailapp.presentation.notificationSettings

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `NotificationSettingsFragment$$PresentersBinder` : PresenterBinder<NotificationSettingsFragment>() {
    /**
     * Describes the field named presenter as a LOCAL presenter with no tag, typed by the class
     * given last.
     */
    inner class presenterBinder : PresenterField<NotificationSettingsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        NotificationSettingsPresenter::class.java
    ) {
        override fun bind(
            target: NotificationSettingsFragment,
            presenter: MvpPresenter<*>
        ) {
            // Fails with ClassCastException if handed a presenter of any other type.
            target.presenter = presenter as NotificationSettingsPresenter
        }

        override fun providePresenter(delegated: NotificationSettingsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<NotificationSettingsFragment>> {
        return mutableListOf(
            presenterBinder()
        )
    }
}
