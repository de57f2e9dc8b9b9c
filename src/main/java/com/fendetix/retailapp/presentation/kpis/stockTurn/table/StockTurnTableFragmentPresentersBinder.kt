/*
 * Tells Moxy that StockTurnTableFragment has one LOCAL presenter field named "presenter", with a
 * null tag, of class StockTurnTablePresenter. Moxy takes the instance from providePresenter and
 * then writes it back to the fragment through bind.
 */
package com.fendetix.retailapp.presentation.kpis.stockTurn.table

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `StockTurnTableFragment$$PresentersBinder` : PresenterBinder<StockTurnTableFragment>() {
	
	override fun getPresenterFields(): MutableList<PresenterField<StockTurnTableFragment>> {
		val presenters = ArrayList<PresenterField<StockTurnTableFragment>>(1)
		presenters.add(presenterBinder())
		return presenters
	}
	
	inner class presenterBinder : PresenterField<StockTurnTableFragment>(
		"presenter", PresenterType.LOCAL, null,
		StockTurnTablePresenter::class.java
	) {
		
		override fun bind(target: StockTurnTableFragment, presenter: MvpPresenter<*>) {
			// The cast assumes Moxy passes the instance made for this field, so a different
			// presenter type would throw ClassCastException.
			target.presenter = presenter as StockTurnTablePresenter
		}
		
		override fun providePresenter(delegated: StockTurnTableFragment): MvpPresenter<*> {
			// Delegates to the fragment's @ProvidePresenter method, which returns the
			// Dagger-injected instance instead of having Moxy construct one.
			return delegated.providePresenter()
		}
	}
}
