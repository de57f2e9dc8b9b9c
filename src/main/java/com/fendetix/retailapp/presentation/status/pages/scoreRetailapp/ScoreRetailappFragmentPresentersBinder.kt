/*
 * Tells the MVP library how to reach ScoreRetailappFragment's presenter field: getPresenterFields
 * returns one entry, which asks the fragment for a presenter and writes the kept instance back
 * into the field.
 */
package com.fendetix.retailapp.presentation.status.pages.scoreRetailapp

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ScoreRetailappFragment$$PresentersBinder`: PresenterBinder<ScoreRetailappFragment>() {
	override fun getPresenterFields(): List<PresenterField<ScoreRetailappFragment>> {
		val presenters = ArrayList<PresenterField<ScoreRetailappFragment>>(1)

		presenters.add(presenterBinder())
		return presenters
	}

	/**
	 * LOCAL with a null tag keeps the presenter tied to this fragment instead of sharing it by
	 * tag.
	 */
	inner class presenterBinder : PresenterField<ScoreRetailappFragment>(
			"presenter",
			PresenterType.LOCAL,null, ScoreRetailappPresenter::class.java) {

		override fun bind(target: ScoreRetailappFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as ScoreRetailappPresenter
		}

		override fun providePresenter(delegateProvider: ScoreRetailappFragment): MvpPresenter<*> =
				delegateProvider.providePresenter()
	}
}
