/*
 * Declares the display operations a presenter uses to fill an incident card screen: ticket fields,
 * materials, media, and moves to the close or edit screens. Calls pass through a generated view
 * state that queues them according to the strategy annotations. Methods without an annotation are
 * replayed on every reattach, and annotated ones run once.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentCard

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.status.pages.status.data.TicketCategoryType
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.adapters.IncidentMaterialsListItem

import java.util.ArrayList

/**
 * Extends BaseView, which is where the state class gets showLoadingIndicator from.
 */
interface IncidentCardView : BaseView {

    fun setCategoryTitle(type: TicketCategoryType)

    fun setTicketNumber(ticketNumber: String)

    fun setIncidentDate(incidentData: String)

    fun setCompanyName(companyName: String)

    fun setLevel(level: String)

    fun setStoreName(storeName: String)

    fun setReportantName(reportantName: String)

    fun setAreaName(areaName: String)

    fun setManagerName(managerName: String)

    fun setResponsableName(responsableName: String)

    fun setCompanionName(companionString: String)

    fun setIncidentDescription(incidentDescription: String)

    fun showMaterials(materials: ArrayList<IncidentMaterialsListItem>)

    fun hideMaterials()

    /**
     * Photo, video and audio opening, and both screen transitions, use OneExecutionStateStrategy
     * so that a recreated view does not reopen them. A call made while no view is attached waits
     * in the queue until one attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPhoto(name: String, url: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showVideo(name: String, url: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playAudio(name: String, url: String)

    fun showErrorMsg()

    fun showIncidentCardContent()

    fun setQuestion(questionText: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCloseTicketScreen(checklistId: Int, areaId: Int, questionId: Int, ticketId: Int, entityId: Int, area: String, question: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEditTicketScreen(checklistID: Int, areaID: Int, questionID: Int, entityID: Int, areaName: String, questionText: String)

    fun setBottomBtnTitle(btnTitleResId: Int)
}
