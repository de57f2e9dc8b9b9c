/*
 * Gives Moxy the presenter's view state, returning a new CategoriesKpiView$$State on every call.
 */
package com.fendetix.retailapp.presentation.kpis.categories

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CategoriesKpiPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CategoriesKpiView$$State`()
    }
}
