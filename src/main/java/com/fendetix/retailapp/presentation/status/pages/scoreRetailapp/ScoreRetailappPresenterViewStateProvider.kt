/*
 * Creates a new ScoreRetailappView$$State on each call, as the view state for
 * ScoreRetailappPresenter.
 */
package com.fendetix.retailapp.presentation.status.pages.scoreRetailapp

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ScoreRetailappPresenter$$ViewStateProvider`: ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `ScoreRetailappView$$State`()
}
