/*
 * Binds the fragment's presenter for the MVP framework through one LOCAL field named "presenter"
 * of type GrossProfitTablePresenter. The instance comes from the fragment's providePresenter, and
 * bind writes it back into the fragment's presenter property.
 */
package com.fendetix.retailapp.presentation.kpis.grossProfit.table

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `GrossProfitTableFragment$$PresentersBinder` : PresenterBinder<GrossProfitTableFragment>() {

    override fun getPresenterFields() = mutableListOf<PresenterField<GrossProfitTableFragment>>(
        presenterBinder()
    )

    // with this we manage object binding to the fragment...
    inner class presenterBinder :
        PresenterField<GrossProfitTableFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            GrossProfitTablePresenter::class.java
        ) {

        override fun bind(target: GrossProfitTableFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of any other type arrives; the
            // class passed to the field constructor is GrossProfitTablePresenter.
            target.presenter = presenter as GrossProfitTablePresenter
        }

        override fun providePresenter(delegated: GrossProfitTableFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
