/*
 * Tells the MVP library about the single presenter field of ForecastConfirmFragment, a local
 * ForecastConfirmationPresenter with no tag. The library gets the instance through the fragment's
 * providePresenter, so the injected object is used. bind then writes that instance back into the
 * fragment's presenter field.
 */
package com.fendetix.retailapp.presentation.forecast.forecastConfirm

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ForecastConfirmFragment$$PresentersBinder`:PresenterBinder<ForecastConfirmFragment>(){
    override fun getPresenterFields(): MutableList<PresenterField<ForecastConfirmFragment>> {
        val r = mutableListOf<PresenterField<ForecastConfirmFragment>>()

        r.add(presenterBinder())

        return r
    }

    inner class presenterBinder: PresenterField<ForecastConfirmFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            ForecastConfirmationPresenter::class.java
    ){
        override fun bind(target: ForecastConfirmFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ForecastConfirmationPresenter
        }

        override fun providePresenter(delegated: ForecastConfirmFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
