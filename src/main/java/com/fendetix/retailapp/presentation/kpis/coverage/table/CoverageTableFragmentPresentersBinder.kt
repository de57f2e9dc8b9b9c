/*
 * Tells the MVP library how to fill CoverageTableFragment's presenter. It declares one local field
 * description, gets the presenter from the fragment's own providePresenter, and writes it back
 * into the field through bind.
 */
package com.fendetix.retailapp.presentation.kpis.coverage.table

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CoverageTableFragment$$PresentersBinder` : PresenterBinder<CoverageTableFragment>() {

  class presenterBinder : PresenterField<CoverageTableFragment>(
	  "presenter",
	  PresenterType.LOCAL,
	  null,
	  CoverageTablePresenter::class.java
  ) {
	/**
	 * The cast matches the CoverageTablePresenter class given in the field description above.
	 */
	override fun bind(target: CoverageTableFragment, presenter: MvpPresenter<*>) {target.presenter = presenter as CoverageTablePresenter}
	override fun providePresenter(delegated: CoverageTableFragment): MvpPresenter<*> = delegated.providePresenter()
  }

  /**
   * There is exactly one entry, so the list is created with capacity 1.
   */
  override fun getPresenterFields(): MutableList<PresenterField<CoverageTableFragment>> = ArrayList<PresenterField<CoverageTableFragment>>(1).apply {
	add(presenterBinder())
  }
}
