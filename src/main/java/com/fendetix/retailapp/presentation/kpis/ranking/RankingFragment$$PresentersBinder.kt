/*
 * Tells the Moxy presenter machinery which RankingFragment field holds its presenter.
 * getPresenterFields returns one PresenterField. That field gets the presenter from the fragment's
 * providePresenter and bind assigns it back to the fragment's presenter property.
 */
package com.fendetix.retailapp.presentation.kpis.ranking

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `RankingFragment$$PresentersBinder` :
    PresenterBinder<RankingFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<RankingFragment>> {
        val presenterField = ArrayList<PresenterField<RankingFragment>>(1)
        presenterField.add(presenterBinder())
        return presenterField
    }

    inner class presenterBinder : PresenterField<RankingFragment>(
        "presenter", PresenterType.LOCAL, null,
        RankingPresenter::class.java
    ) {
        public override fun bind(target: RankingFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RankingPresenter
        }

        /**
         * Delegates to the fragment, whose providePresenter returns its Dagger-injected field.
         */
        override fun providePresenter(delegateTarget: RankingFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
