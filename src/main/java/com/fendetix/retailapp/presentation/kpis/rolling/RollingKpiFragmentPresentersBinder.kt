/*
 * Tells Moxy how to get and store the fragment's single presenter. getPresenterFields returns one
 * field descriptor for presenterSales, Moxy asks providePresenter for the instance, and bind
 * writes it back into the fragment.
 */
package com.fendetix.retailapp.presentation.kpis.rolling

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `RollingKpiFragment$$PresentersBinder` : PresenterBinder<RollingKpiFragment>() {

    /**
     * Registered as PresenterType.LOCAL; the cast in bind holds because providePresenter returns a
     * RollingKpiPresenter.
     */
    inner class presenterSalesBinder : PresenterField<RollingKpiFragment>("presenterSales", PresenterType.LOCAL, null, RollingKpiPresenter::class.java) {
        override fun bind(target: RollingKpiFragment, presenter: MvpPresenter<*>) {
            target.presenterSales = presenter as RollingKpiPresenter
        }

        override fun providePresenter(delegated: RollingKpiFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<RollingKpiFragment>> {
        val list = ArrayList<PresenterField<RollingKpiFragment>>(1)
        list.add(presenterSalesBinder())
        return list
    }
}
