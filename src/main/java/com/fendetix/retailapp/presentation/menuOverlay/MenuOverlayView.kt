/*
 * The calls MenuOverlayPresenter makes on its view: three button visibility switches, reporting a
 * chosen action with its KPI number, and closing the overlay.
 */
package com.fendetix.retailapp.presentation.menuOverlay

import com.fendetix.retailapp.dataModel.actions.ActionType
import com.fendetix.retailapp.presentation.base.BaseView

interface MenuOverlayView : BaseView {

    fun setShareBtnVisible(visible: Boolean)
    fun setReportBtnVisible(visible: Boolean)
    fun setLikeBtnVisible(visible: Boolean)
    fun notifyActionClicked(actionType: ActionType, kpiNumber: Int)
    fun closeScreen()
}
