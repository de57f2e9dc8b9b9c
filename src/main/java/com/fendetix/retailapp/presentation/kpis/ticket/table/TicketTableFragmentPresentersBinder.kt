/*
 * Tells the MVP library which presenter fields TicketTableFragment has and how to fill them. There
 * is one local, untagged field named presenter; it is created by asking the fragment for its
 * presenter and is assigned back with a cast.
 */
package com.fendetix.retailapp.presentation.kpis.ticket.table

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `TicketTableFragment$$PresentersBinder` : PresenterBinder<TicketTableFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<TicketTableFragment>> {
		val presentersList = ArrayList<PresenterField<TicketTableFragment>>(1)
		presentersList.add(presenterBinder())
		return presentersList
	}

	inner class presenterBinder
		: PresenterField<TicketTableFragment>("presenter", PresenterType.LOCAL, null, TicketTablePresenter::class.java) {

		override fun bind(target: TicketTableFragment, presenter: MvpPresenter<*>) {
			// The cast throws ClassCastException if the library hands over a presenter of any
			// other type.
			target.presenter = presenter as TicketTablePresenter
		}

		override fun providePresenter(delegated: TicketTableFragment): MvpPresenter<*> {
			return delegated.providePresenter()
		}
	}
}
