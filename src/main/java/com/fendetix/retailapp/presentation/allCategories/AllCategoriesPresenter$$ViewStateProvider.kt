/*
 * Gives Moxy a fresh AllCategoriesView$$State that records commands sent to the presenter's views
 * and replays them.
 */
package com.fendetix.retailapp.presentation.allCategories

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AllCategoriesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AllCategoriesView$$State`()
    }
}
