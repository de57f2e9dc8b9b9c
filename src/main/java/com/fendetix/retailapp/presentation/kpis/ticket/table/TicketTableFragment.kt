/*
 * Hosts the table screen for TicketsColumn. In onCreate, Dagger fills presenter from the KPI
 * screen component, and the MVP library gets that instance through providePresenter and binds it
 * back to the same field.
 */
package com.fendetix.retailapp.presentation.kpis.ticket.table

import android.os.Bundle


import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.tickets.TicketsColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment

import javax.inject.Inject

class TicketTableFragment : BaseTableFragment<TicketsColumn, TicketTablePresenter>(), TicketTableView {

	@Inject
	@InjectPresenter
	override lateinit var presenter: TicketTablePresenter

	@ProvidePresenter
	override fun providePresenter() = presenter

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection has to come before super.onCreate, because reading the lateinit presenter
		// before it is set throws.
		KpiScreenDataInjector.getComponent(this).inject(this)
		super.onCreate(savedInstanceState)
	}

}
