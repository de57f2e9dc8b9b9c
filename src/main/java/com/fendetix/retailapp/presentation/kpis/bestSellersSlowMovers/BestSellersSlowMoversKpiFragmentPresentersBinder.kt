/*
 * Tells the MVP framework about the fragment's single presenter field and how to fill it.
 * `getPresenterFields` returns a one-item list describing the field named "presenter", of LOCAL
 * type, with a null tag and the presenter class. The framework gets the instance through
 * `providePresenter`, which defers to the fragment's own method, and then passes it back to `bind`
 * to store in the fragment.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BestSellersSlowMoversKpiFragment$$PresentersBinder` :
	PresenterBinder<BestSellersSlowMoversKpiFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<BestSellersSlowMoversKpiFragment>> {
		val presenters = ArrayList<PresenterField<BestSellersSlowMoversKpiFragment>>(1)
		presenters.add(presenterBinder())
		return presenters
	}

	inner class presenterBinder:
	PresenterField<BestSellersSlowMoversKpiFragment>(
		"presenter",
		PresenterType.LOCAL,
		null,
		BestSellersSlowMoversKpiPresenter::class.java
	) {
		/**
		 * The cast holds because this field is declared with BestSellersSlowMoversKpiPresenter as
		 * its presenter class.
		 */
		override fun bind(fragment: BestSellersSlowMoversKpiFragment, presenter: MvpPresenter<*>) {
			fragment.presenter = presenter as BestSellersSlowMoversKpiPresenter
		}

		/**
		 * Returns the instance Dagger injected into the fragment, so the fragment must be injected
		 * before this is called.
		 */
		override fun providePresenter(fragment: BestSellersSlowMoversKpiFragment): MvpPresenter<*> {
			return fragment.providePresenter()
		}
	}
}
