/*
 * Holds the KPI number and overlay settings given by the fragment. On the first view attach it
 * sets the share, report and like buttons from the settings. Each action tap sends the action type
 * with the KPI number and then closes the overlay. All calls go through viewState, so they reach
 * any attached view.
 */
package com.fendetix.retailapp.presentation.menuOverlay

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.dataModel.actions.ActionType
import com.fendetix.retailapp.presentation.base.BasePresenter
import javax.inject.Inject

@InjectViewState
class MenuOverlayPresenter @Inject constructor() : BasePresenter<MenuOverlayView>() {

    /**
     * Set only by setData. Reading it in onFirstViewAttach throws if setData has not run first.
     */
    private lateinit var menuOverlaySettings: MenuOverlaySettings
    /**
     * Stays -1 until setData runs, and that value is what is sent with any action.
     */
    private var kpiNumber: Int = -1

    fun setData(kpiNumber: Int, settings: MenuOverlaySettings) {
        this.menuOverlaySettings = settings
        this.kpiNumber = kpiNumber
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setShareBtnVisible(menuOverlaySettings.shareEnabled)
        viewState.setReportBtnVisible(menuOverlaySettings.reportEnabled)
        viewState.setLikeBtnVisible(menuOverlaySettings.likeEnabled)
    }

    fun onOverlayClicked() {
        viewState.closeScreen()
    }

    /**
     * The action is reported before closeScreen, so the parent gets it while the overlay is still
     * on its back stack. The same order holds for share and like.
     */
    fun onReportClicked() {
        viewState.notifyActionClicked(ActionType.REPORT, kpiNumber)
        viewState.closeScreen()
    }

    fun onShareClicked() {
        viewState.notifyActionClicked(ActionType.SHARE, kpiNumber)
        viewState.closeScreen()
    }

    fun onLikeClicked() {
        viewState.notifyActionClicked(ActionType.LIKE, kpiNumber)
        viewState.closeScreen()
    }
}
