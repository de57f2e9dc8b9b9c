/*
 * Moxy binder for StatusTableFragment. It lists one LOCAL presenter field, and for that field it
 * gets the presenter from the fragment's own providePresenter and writes it back into the
 * fragment.
 */
package com.fendetix.retailapp.presentation.status.pages.status.table

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `StatusTableFragment$$PresentersBinder` : PresenterBinder<StatusTableFragment>() {

    /**
     * PresenterType.LOCAL with a null tag ties the presenter to this fragment's delegate rather
     * than sharing it globally.
     */
    inner class presenterBinder : PresenterField<StatusTableFragment>(
		"presenter",
		PresenterType.LOCAL,
		null,
		StatusTablePresenter::class.java) {

		override fun bind(target: StatusTableFragment,
						  presenter: MvpPresenter<*>) {
			// The cast cannot fail as long as providePresenter returns a StatusTablePresenter.
			target.presenter = presenter as StatusTablePresenter
		}

		override fun providePresenter(delegated: StatusTableFragment): MvpPresenter<*> {
			return delegated.providePresenter()
		}
    }

	override fun getPresenterFields(): List<PresenterField<StatusTableFragment>>
			= listOf(
				presenterBinder()
			)
}
