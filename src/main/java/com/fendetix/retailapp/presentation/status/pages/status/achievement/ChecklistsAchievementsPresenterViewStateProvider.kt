/*
 * Supplies the presenter's view state: each call returns a new ChecklistsAchievementsView$$State,
 * which records and forwards view commands.
 */
package com.fendetix.retailapp.presentation.status.pages.status.achievement

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Generated
class `ChecklistsAchievementsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChecklistsAchievementsView$$State`()
    }
}
