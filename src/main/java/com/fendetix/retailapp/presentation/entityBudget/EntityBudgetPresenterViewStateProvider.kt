/*
 * Gives the MVP framework a fresh EntityBudgetView state, cast to the generic view-state type.
 */
package com.fendetix.retailapp.presentation.entityBudget

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EntityBudgetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState() = `EntityBudgetView$$State`() as MvpViewState<out MvpView>
}
