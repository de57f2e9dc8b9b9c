/*
 * Tells the MVP library how to create and assign the presenter of ForecastActivity. Its single
 * entry, named presenter and of LOCAL type, gets its instance from the activity's providePresenter
 * and writes the instance the library keeps back into the activity's presenter property.
 */
package com.fendetix.retailapp.presentation.forecast

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ForecastActivity$$PresentersBinder` : PresenterBinder<ForecastActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<ForecastActivity>> {
        val presenterFields = ArrayList<PresenterField<ForecastActivity>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<ForecastActivity>("presenter", PresenterType.LOCAL, null, ForecastPresenter::class.java) {

        override fun bind(host: ForecastActivity, presenter: MvpPresenter<*>) {
            host.presenter = presenter as ForecastPresenter
        }

        override fun providePresenter(host: ForecastActivity): MvpPresenter<*> {
            return host.providePresenter()
        }
    }
}
