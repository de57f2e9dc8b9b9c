/*
 * The status page's table screen. Dagger injects its presenter, which is then handed to Moxy
 * through providePresenter. The table behaviour comes from BaseTableFragment, and this class adds
 * only the loading indicator. The fragment receives calls through StatusTableView from its
 * presenter.
 */
package com.fendetix.retailapp.presentation.status.pages.status.table

import android.os.Bundle
import android.widget.FrameLayout

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.status.StatusColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment

import javax.inject.Inject

class StatusTableFragment: BaseTableFragment<StatusColumn, StatusTablePresenter>(), StatusTableView {

	@Inject
	@InjectPresenter
	override lateinit var presenter: StatusTablePresenter

	@ProvidePresenter
	override fun providePresenter(): StatusTablePresenter {
		return presenter
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate, so the lateinit presenter is set before the base
		// lifecycle can ask providePresenter for it. Reading it earlier would throw.
		KpiScreenDataInjector.getComponent(this).inject(this)
		super.onCreate(savedInstanceState)
	}


	//region ====================================================================
	//========================================[ STATUS TABLE VIEW INTERFACE ]=====================
	//endregion=================================================================

	override fun showLoadingIndicator(show: Boolean) {
		// view!! throws if this is called while the fragment has no view hierarchy.
		val statusProgressBar = view!!.findViewById<FrameLayout>(R.id.statusProgressBar)
		statusProgressBar.setVisible(show)
	}
}
