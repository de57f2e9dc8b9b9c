/*
 * Connects GrossProfitKpiFragment to the MVP library through a single local presenter field named
 * presenterWeekly. The instance comes from the fragment's providePresenter and is assigned back to
 * that field by bind.
 */
package com.fendetix.retailapp.presentation.kpis.grossProfit

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `GrossProfitKpiFragment$$PresentersBinder` : PresenterBinder<GrossProfitKpiFragment>() {

  class presenterWeeklyBinder : PresenterField<GrossProfitKpiFragment>(
	  "presenterWeekly",
	  PresenterType.LOCAL,
	  null,
	  GrossProfitKpiPresenter::class.java
  ) {
	/**
	 * The cast matches the presenter class given in the field description, and the field name
	 * string matches the property this setter writes.
	 */
	override fun bind(target: GrossProfitKpiFragment, presenter: MvpPresenter<*>) {target.presenterWeekly = presenter as GrossProfitKpiPresenter}
	override fun providePresenter(delegated: GrossProfitKpiFragment): MvpPresenter<*> = delegated.providePresenter()
  }

  /**
   * Only one presenter field is registered, so the list is sized 1.
   */
  override fun getPresenterFields(): MutableList<PresenterField<GrossProfitKpiFragment>> = ArrayList<PresenterField<GrossProfitKpiFragment>>(1).apply {
	add(presenterWeeklyBinder())
  }
}
