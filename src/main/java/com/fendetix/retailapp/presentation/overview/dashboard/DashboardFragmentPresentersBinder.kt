/*
 * Links DashboardFragment's presenter field to Moxy. getPresenterFields reports one field, Moxy
 * gets the instance through the fragment's providePresenter, and bind then writes it back into the
 * fragment.
 */
package com.fendetix.retailapp.presentation.overview.dashboard

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `DashboardFragment$$PresentersBinder` : PresenterBinder<DashboardFragment>() {

    override  fun getPresenterFields(): List<PresenterField<DashboardFragment>> {
        val presenters = ArrayList<PresenterField<DashboardFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The field named presenter is declared LOCAL with a null tag, so the presenter belongs to
     * this fragment alone rather than being shared under a tag.
     */
    inner class presenterBinder : PresenterField<DashboardFragment>("presenter", PresenterType.LOCAL, null, DashboardPresenter::class.java) {
        override fun bind(fragment: DashboardFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if anything other than a DashboardPresenter
            // arrives.
            fragment.presenter = presenter as DashboardPresenter
        }

        override fun providePresenter(fragment: DashboardFragment): MvpPresenter<*> = fragment.providePresenter()
    }
}
