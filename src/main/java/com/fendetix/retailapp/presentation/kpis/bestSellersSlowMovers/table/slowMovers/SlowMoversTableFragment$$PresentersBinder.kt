/*
 * Tells Moxy how to fill the slow-movers fragment's presenter property. getPresenterFields returns
 * one field description. Its providePresenter takes the presenter already injected into the
 * fragment, and its bind writes the presenter Moxy passes back into that property.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.slowMovers

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Moxy finds this binder by its class name
class `SlowMoversTableFragment$$PresentersBinder`: PresenterBinder<SlowMoversTableFragment>() {
    override fun getPresenterFields(): List<PresenterField<SlowMoversTableFragment>> =
        arrayListOf<PresenterField<SlowMoversTableFragment>>(presenterBinder())

    /**
     * Describes the property named "presenter" as a LOCAL presenter of class
     * SlowMoversTablePresenter, with a null tag.
     */
    inner class presenterBinder: PresenterField<SlowMoversTableFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        SlowMoversTablePresenter::class.java) {

        override fun bind(target: SlowMoversTableFragment, presenter: MvpPresenter<*>) {
            // Any presenter that is not a SlowMoversTablePresenter makes this cast throw
            // ClassCastException.
            target.presenter = presenter as SlowMoversTablePresenter
        }

        override fun providePresenter(delegateTarget: SlowMoversTableFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
