/*
 * Lets the MVP library fill ForecastInputFragment's presenter property. getPresenterFields returns
 * a single PresenterField that marks the "presenter" property as a LOCAL ForecastInputPresenter.
 * That field obtains the instance from the fragment's providePresenter and writes it back into the
 * fragment.
 */
package com.fendetix.retailapp.presentation.forecast.forecastInput

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `ForecastInputFragment$$PresentersBinder` : PresenterBinder<ForecastInputFragment>() {

    override fun getPresenterFields(): List<PresenterField<ForecastInputFragment>> {
        return ArrayList<PresenterField<ForecastInputFragment>>(1).apply {
            add(presenterBinder())
        }
    }

    open inner class presenterBinder : PresenterField<ForecastInputFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ForecastInputPresenter::class.java
    ) {
        override fun bind(target: ForecastInputFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast relies on providePresenter handing back a ForecastInputPresenter;
            // any other type would throw ClassCastException here.
            target.presenter = presenter as ForecastInputPresenter
        }

        override fun providePresenter(delegateProvider: ForecastInputFragment): MvpPresenter<*> {
            return delegateProvider.providePresenter()
        }
    }

}
