/*
 * Tells Moxy how to fill the fragment's presenter property. getPresenterFields lists one field
 * description. Its providePresenter asks the fragment for the presenter that was injected into it.
 * Its bind stores the presenter Moxy hands back into that same property.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.bestSellers

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Moxy finds this binder by its class name
class `BestSellersTableFragment$$PresentersBinder`: PresenterBinder<BestSellersTableFragment>() {
    override fun getPresenterFields(): List<PresenterField<BestSellersTableFragment>> =
        arrayListOf<PresenterField<BestSellersTableFragment>>(presenterBinder())

    /**
     * LOCAL type with no explicit tag, for the property named "presenter", whose class is
     * BestSellersTablePresenter.
     */
    inner class presenterBinder: PresenterField<BestSellersTableFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        BestSellersTablePresenter::class.java) {

        override fun bind(target: BestSellersTableFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any other presenter type is passed in.
            target.presenter = presenter as BestSellersTablePresenter
        }

        override fun providePresenter(delegateTarget: BestSellersTableFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
