/*
 * Tells the MVP library about StatusFragment's one presenter field. It describes that field as a
 * local presenter of type StatusPresenter with no tag. It gets the instance from the fragment's
 * providePresenter, which is the Dagger-injected one, and writes it back into the fragment.
 */
package com.fendetix.retailapp.presentation.status.pages.status

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `StatusFragment$$PresentersBinder` : PresenterBinder<StatusFragment>() {

    override fun getPresenterFields(): List<PresenterField<StatusFragment>> {
        // The list is sized for one entry because the fragment has exactly one presenter field.
        val list = ArrayList<PresenterField<StatusFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<StatusFragment>(
        "presenter", PresenterType.LOCAL,
        null, StatusPresenter::class.java
    ) {
        override fun bind(target: StatusFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library hands over any presenter that is
            // not a StatusPresenter.
            target.presenter = presenter as StatusPresenter
        }

        override fun providePresenter(delegateTarget: StatusFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
