/*
 * Stands between a presenter and any number of attached views. Each method wraps its call in a
 * command and passes it to the command queue. It then forwards the call to every attached view and
 * lets the queue finish with the command. The queue keeps each command by its strategy, so a view
 * that attaches later gets AddToEndStrategy commands replayed in call order, while
 * OneExecutionStateStrategy commands are dropped once delivered. The nested command classes store
 * the arguments and call the same view method again on replay.
 */
package com.fendetix.retailapp.presentation.checklist.questions

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.presentation.checklist.questions.adapters.QuestionListItem

/**
 * Implements ChecklistQuestionsView itself, so a presenter can call it as if it were the view;
 * mViews and mViewCommands come from MvpViewState.
 */
class `ChecklistQuestionsView$$State`: MvpViewState<ChecklistQuestionsView>(), ChecklistQuestionsView {

    /**
     * Declared in BaseView, not in ChecklistQuestionsView. Each call is queued, so show(true) then
     * show(false) leaves both commands, and a re-attached view replays them in that order and ends
     * with the indicator hidden.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        // This runs before the view check, so the command is queued even when no view is attached
        // and can still reach one that attaches later.
        mViewCommands.beforeApply(command)

        // With no attached view the method stops here and skips afterApply, so the queued command
        // waits for the next attach.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showLoadingIndicator(show)
        }

        // afterApply lets the strategy act on a delivered command; under AddToEndStrategy it stays
        // queued for replay.
        mViewCommands.afterApply(command)
    }

    /**
     * The command is queued and stays queued, so a re-attached view shows the empty-list message
     * again.
     */
    override fun showEmptyListMsg() {
        val command = ShowEmptyListMsgCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showEmptyListMsg()
        }

        mViewCommands.afterApply(command)
    }

    override fun setAreaTitle(areaName: String) {
        val command = SetAreaTitleCommand(areaName)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setAreaTitle(areaName)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each call adds another command, so two calls queue two full lists and a re-attached view
     * receives both, the later one last.
     */
    override fun showChecklistQuestions(data: List<QuestionListItem>) {
        val command = ShowChecklistQuestionsCommand(data)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showChecklistQuestions(data)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued per call, so every invalidated question is sent again on replay, after any earlier
     * showChecklistQuestions command.
     */
    override fun invalidateQuestion(question: QuestionListItem) {
        val command = InvalidateQuestionCommand(question)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.invalidateQuestion(question)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A OneExecutionStateStrategy call: if no view is attached, the early return keeps it queued,
     * so the message appears once when a view attaches; after delivery, afterApply removes it.
     */
    override fun showNotAllQuestionsAnsweredMsg() {
        val command = ShowNotAllQuestionsAnsweredMsgCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showNotAllQuestionsAnsweredMsg()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries the shop, area and question ids and their texts in one command; it is delivered
     * once, so the incident screen is not opened again on re-attach.
     */
    override fun showNewIncidentScreen(shopId: Int, areaId: Int, questionId: Int, area: String, question: String) {
        val command = ShowNewIncidentScreenCommand(shopId, areaId, questionId, area, question)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showNewIncidentScreen(shopId, areaId, questionId, area, question)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Delivered once, so a view that attaches after the close does not close again.
     */
    override fun closeScreen() {
        val command = CloseScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.closeScreen()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each true or false call is queued, so the replayed sequence of values decides whether the
     * dialog ends up visible.
     */
    override fun showDataUploadingDialog(show: Boolean) {
        val command = ShowDataUploadingDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showDataUploadingDialog(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Kept in the queue, so this success message is shown again to every view that attaches later.
     */
    override fun showAnswersSuccessfullySentMsg() {
        val command = ShowAnswersSuccessfullySentMsgCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showAnswersSuccessfullySentMsg()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Delivered once with both ids, so the ticket screen opens a single time.
     */
    override fun showTicketScreen(entityId: Int, ticketId: Int) {
        val command = ShowTicketScreenCommand(entityId, ticketId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showTicketScreen(entityId, ticketId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Delivered once, so the permission prompt is not repeated when a view re-attaches.
     */
    override fun requestLocationPermissions() {
        val command = RequestLocationPermissionsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.requestLocationPermissions()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Shown once; if no view is attached, the command waits in the queue until one attaches.
     */
    override fun showLocationNotAvailableDialogMessage() {
        val command = ShowLocationNotAvailableDialogMessageCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showLocationNotAvailableDialogMessage()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the argument so apply can repeat the call on any view during replay; the name string
     * passed to ViewCommand matches the view method it calls.
     */
    inner class ShowLoadingIndicatorCommand(
            val show: Boolean
    ) : ViewCommand<ChecklistQuestionsView>("showLoadingIndicator", AddToEndStrategy::class.java) {

        override fun apply(view: ChecklistQuestionsView) {
            view.showLoadingIndicator(show)
        }
    }

    /**
     * Has no arguments, so every queued copy replays the same message.
     */
    inner class ShowEmptyListMsgCommand: ViewCommand<ChecklistQuestionsView>("showEmptyListMsg", AddToEndStrategy::class.java) {
        override fun apply(view: ChecklistQuestionsView) {
            view.showEmptyListMsg()
        }
    }

    inner class SetAreaTitleCommand(
            val areaName: String
    ) : ViewCommand<ChecklistQuestionsView>("setAreaTitle", AddToEndStrategy::class.java) {
        override fun apply(view: ChecklistQuestionsView) {
            view.setAreaTitle(areaName)
        }
    }

    /**
     * Keeps the list it was given and replays that same list object.
     */
    inner class ShowChecklistQuestionsCommand(
            val data: List<QuestionListItem>
    ) : ViewCommand<ChecklistQuestionsView>("showChecklistQuestions", AddToEndStrategy::class.java) {
        override fun apply(view: ChecklistQuestionsView) {
            view.showChecklistQuestions(data)
        }
    }

    inner class InvalidateQuestionCommand(
            val question: QuestionListItem
    ) : ViewCommand<ChecklistQuestionsView>("invalidateQuestion", AddToEndStrategy::class.java) {
        override fun apply(view: ChecklistQuestionsView) {
            view.invalidateQuestion(question)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, matching the annotation on showNotAllQuestionsAnsweredMsg in
     * the view interface.
     */
    inner class ShowNotAllQuestionsAnsweredMsgCommand: ViewCommand<ChecklistQuestionsView>("showNotAllQuestionsAnsweredMsg", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChecklistQuestionsView) {
            view.showNotAllQuestionsAnsweredMsg()
        }
    }

    /**
     * Stores all five arguments so a view attached after the call still gets the full incident
     * data.
     */
    inner class ShowNewIncidentScreenCommand(
            val shopId: Int,
            val areaId: Int,
            val questionId: Int,
            val area: String,
            val question: String
    ) : ViewCommand<ChecklistQuestionsView>("showNewIncidentScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChecklistQuestionsView) {
            view.showNewIncidentScreen(shopId, areaId, questionId, area, question)
        }
    }

    /**
     * One-shot, so it can close only one attached view session.
     */
    inner class CloseScreenCommand: ViewCommand<ChecklistQuestionsView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChecklistQuestionsView) {
            view.closeScreen()
        }
    }

    /**
     * Stores the show flag, so replay restores each shown or hidden step in turn.
     */
    inner class ShowDataUploadingDialogCommand(
            val show: Boolean
    ) : ViewCommand<ChecklistQuestionsView>("showDataUploadingDialog", AddToEndStrategy::class.java) {
        override fun apply(view: ChecklistQuestionsView) {
            view.showDataUploadingDialog(show)
        }
    }

    inner class ShowAnswersSuccessfullySentMsgCommand: ViewCommand<ChecklistQuestionsView>("showAnswersSuccessfullySentMsg", AddToEndStrategy::class.java) {
        override fun apply(view: ChecklistQuestionsView) {
            view.showAnswersSuccessfullySentMsg()
        }
    }

    /**
     * Stores both ids for a delivery that may be delayed until a view attaches.
     */
    inner class ShowTicketScreenCommand(
            val entityId: Int,
            val ticketId: Int
    ) : ViewCommand<ChecklistQuestionsView>("showTicketScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChecklistQuestionsView) {
            view.showTicketScreen(entityId, ticketId)
        }
    }

    /**
     * One-shot, so a permission request queued while no view was attached is made once, on the
     * next attach.
     */
    inner class RequestLocationPermissionsCommand: ViewCommand<ChecklistQuestionsView>("requestLocationPermissions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChecklistQuestionsView) {
            view.requestLocationPermissions()
        }
    }

    /**
     * One-shot, like the permission request it usually follows in the location flow.
     */
    inner class ShowLocationNotAvailableDialogMessageCommand: ViewCommand<ChecklistQuestionsView>("showLocationNotAvailableDialogMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChecklistQuestionsView) {
            view.showLocationNotAvailableDialogMessage()
        }
    }

}
