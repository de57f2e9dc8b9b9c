/*
 * Declares what the presenter can ask the achievements screen to show; showLoadingIndicator comes
 * from BaseView, which this interface extends.
 */
package com.fendetix.retailapp.presentation.status.pages.status.achievement

import com.fendetix.retailapp.dataModel.network.status.ChecklistAreaAchievement
import com.fendetix.retailapp.presentation.base.BaseView

interface ChecklistsAchievementsView: BaseView {

    fun showAchievements(data: List<ChecklistAreaAchievement>)

    fun setToolbarTitle(title: String)

    fun showEmptyListMsg()

}
