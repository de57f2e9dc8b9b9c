/*
 * Declares the calls a checklist question screen accepts: an area title, the question list, a
 * redraw of one question, messages and dialogs, a location permission request, and moves to
 * incident or ticket screens or closing. Unannotated calls are replayed to a view that attaches
 * later, while annotated ones are delivered once.
 */
package com.fendetix.retailapp.presentation.checklist.questions

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.checklist.questions.adapters.QuestionListItem

interface ChecklistQuestionsView : BaseView {
    fun showEmptyListMsg()
    fun setAreaTitle(areaName: String)
    fun showChecklistQuestions(data: List<QuestionListItem>)
    fun invalidateQuestion(question: QuestionListItem)
    /**
     * OneExecutionStateStrategy keeps one-off messages, navigation and the permission request from
     * repeating when a view re-attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNotAllQuestionsAnsweredMsg()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNewIncidentScreen(shopId: Int, areaId: Int, questionId: Int, area: String, question: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScreen()
    fun showDataUploadingDialog(show: Boolean)
    fun showAnswersSuccessfullySentMsg()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTicketScreen(entityId: Int, ticketId: Int)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestLocationPermissions()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLocationNotAvailableDialogMessage()
}
