/*
 * Supplies Moxy with the view state for ChildEntitiesTablePresenter, creating a new
 * ChildEntitiesTableView$$State on each call.
 */
package com.fendetix.retailapp.presentation.kpis.childEntitiesTable

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChildEntitiesTablePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChildEntitiesTableView$$State`()
}
