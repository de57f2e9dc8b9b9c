/*
 * Implements IncidentCardView as a Moxy view state that sits between the presenter and the real
 * views. Each interface call becomes a command object. The command goes to the queue's
 * beforeApply, then to every attached view, then to afterApply. The inner command classes hold the
 * arguments so the queue can replay them by calling apply on a view that attaches later.
 * AddToEndStrategy commands stay queued and build up a history, while OneExecutionStateStrategy
 * commands are dropped by afterApply once a view has run them. The strategy given to each command
 * must agree with the annotation on the matching interface method.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentCard

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.presentation.status.pages.status.data.TicketCategoryType
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.adapters.IncidentMaterialsListItem

import java.util.ArrayList

// Moxy resolves the view state by this exact class name
class `IncidentCardView$$State` : MvpViewState<IncidentCardView>(), IncidentCardView {
    /**
     * Every override below follows this same four steps. Changing the order for one method changes
     * how that call is stored and replayed.
     */
    override fun setCategoryTitle(type: TicketCategoryType) {
        val command = SetCategoryTitleCommand(type)
        // beforeApply lets the command's strategy record it first, so the queue holds the call
        // even when no view is attached. For AddToEndStrategy this appends it to the end.
        mViewCommands.beforeApply(command)

        // With no attached view the method returns before afterApply, so the command stays queued
        // and is applied when a view attaches. For one-execution commands this is the only way
        // they outlive the call.
        if (mViews == null || mViews.isEmpty()) return

        // Each attached view gets the call directly with the original arguments. The command
        // object is only stored here, not applied.
        for (view in mViews!!) {
            view.setCategoryTitle(type)
        }

        // afterApply lets the strategy clean up. AddToEndStrategy keeps the command, so each
        // setCategoryTitle call adds one more entry to replay.
        mViewCommands.afterApply(command)
    }

    /**
     * Example: setTicketNumber("A") then setTicketNumber("B") leaves both commands queued. A view
     * that reattaches receives A and then B, so it ends showing B.
     */
    override fun setTicketNumber(ticketNumber: String) {
        val command = SetTicketNumberCommand(ticketNumber)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.setTicketNumber(ticketNumber)
        }

        mViewCommands.afterApply(command)
    }

    override fun setIncidentDate(incidentData: String) {
        val command = SetIncidentDateCommand(incidentData)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.setIncidentDate(incidentData)
        }

        mViewCommands.afterApply(command)
    }

    override fun setCompanyName(companyName: String) {
        val command = SetCompanyNameCommand(companyName)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.setCompanyName(companyName)
        }

        mViewCommands.afterApply(command)
    }

    override fun setLevel(level: String) {
        val command = SetLevelCommand(level)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.setLevel(level)
        }

        mViewCommands.afterApply(command)
    }

    override fun setStoreName(storeName: String) {
        val command = SetStoreNameCommand(storeName)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.setStoreName(storeName)
        }

        mViewCommands.afterApply(command)
    }

    override fun setReportantName(reportantName: String) {
        val command = SetReportantNameCommand(reportantName)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.setReportantName(reportantName)
        }

        mViewCommands.afterApply(command)
    }

    override fun setAreaName(areaName: String) {
        val command = SetAreaNameCommand(areaName)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.setAreaName(areaName)
        }

        mViewCommands.afterApply(command)
    }

    override fun setManagerName(managerName: String) {
        val command = SetManagerNameCommand(managerName)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.setManagerName(managerName)
        }

        mViewCommands.afterApply(command)
    }

    override fun setResponsableName(responsableName: String) {
        val command = SetResponsableNameCommand(responsableName)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.setResponsableName(responsableName)
        }

        mViewCommands.afterApply(command)
    }

    override fun setCompanionName(companionString: String) {
        val command = SetCompanionNameCommand(companionString)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.setCompanionName(companionString)
        }

        mViewCommands.afterApply(command)
    }

    override fun setIncidentDescription(incidentDescription: String) {
        val command = SetIncidentDescriptionCommand(incidentDescription)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.setIncidentDescription(incidentDescription)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps the list reference it was given. showMaterials and hideMaterials both
     * accumulate in call order, so a reattaching view replays the whole sequence and ends in
     * whichever state came last.
     */
    override fun showMaterials(materials: ArrayList<IncidentMaterialsListItem>) {
        val command = ShowMaterialsCommand(materials)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.showMaterials(materials)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: showMaterials then hideMaterials leaves two queued entries. Replay shows the list
     * and then hides it.
     */
    override fun hideMaterials() {
        val command = HideMaterialsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.hideMaterials()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * ShowPhotoCommand uses OneExecutionStateStrategy, so afterApply removes it once the attached
     * views have shown the photo. A view created later is not asked to open it again.
     */
    override fun showPhoto(name: String, url: String) {
        val command = ShowPhotoCommand(name, url)
        mViewCommands.beforeApply(command)

        // If no view is attached, this return skips afterApply and the photo request stays queued
        // for the next view that attaches.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.showPhoto(name, url)
        }

        mViewCommands.afterApply(command)
    }

    override fun showVideo(name: String, url: String) {
        val command = ShowVideoCommand(name, url)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.showVideo(name, url)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The handling is the same as for photo and video: the request is played by the views present
     * now, or by the first view to attach if none is present.
     */
    override fun playAudio(name: String, url: String) {
        val command = PlayAudioCommand(name, url)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.playAudio(name, url)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Error and content commands both use AddToEndStrategy. After showErrorMsg and then
     * showIncidentCardContent, a reattaching view replays both in that order.
     */
    override fun showErrorMsg() {
        val command = ShowErrorMsgCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.showErrorMsg()
        }

        mViewCommands.afterApply(command)
    }

    override fun showIncidentCardContent() {
        val command = ShowIncidentCardContentCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.showIncidentCardContent()
        }

        mViewCommands.afterApply(command)
    }

    override fun setQuestion(questionText: String) {
        val command = SetQuestionCommand(questionText)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.setQuestion(questionText)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Four of these Int parameters sit next to each other and are passed by position. Swapping two
     * of them in the command or in the forwarding call would still compile and would mix up the
     * ids.
     */
    override fun showCloseTicketScreen(
        checklistId: Int,
        areaId: Int, questionId: Int,
        ticketId: Int, entityId: Int,
        area: String, question: String
    ) {
        val command =
            ShowCloseTicketScreenCommand(
                checklistId,
                areaId,
                questionId,
                ticketId,
                entityId,
                area,
                question
            )
        mViewCommands.beforeApply(command)

        // A close request made while detached waits here until a view attaches. That view opens
        // the close screen once, and afterApply then removes the request.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.showCloseTicketScreen(
                checklistId,
                areaId,
                questionId,
                ticketId,
                entityId,
                area,
                question
            )
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries the same ids as showCloseTicketScreen except for ticketId, and is stored and dropped
     * in the same one-shot way.
     */
    override fun showEditTicketScreen(
        checklistID: Int,
        areaID: Int,
        questionID: Int,
        entityID: Int,
        areaName: String,
        questionText: String
    ) {
        val command =
            ShowEditTicketScreenCommand(
                checklistID,
                areaID,
                questionID,
                entityID,
                areaName,
                questionText
            )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.showEditTicketScreen(
                checklistID,
                areaID,
                questionID,
                entityID,
                areaName,
                questionText
            )
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The resource id is passed through unchanged. Each call is queued and replayed like the text
     * setters.
     */
    override fun setBottomBtnTitle(btnTitleResId: Int) {
        val command = SetBottomBtnTitleCommand(btnTitleResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.setBottomBtnTitle(btnTitleResId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Overrides showLoadingIndicator from BaseView and queues it with AddToEndStrategy. Example:
     * true then false both replay in order, so a reattaching view ends with the indicator hidden.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.showLoadingIndicator(show)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * The queue replays this through apply. The first constructor argument is the command's tag,
     * and the class argument names the strategy that decides how the command stays in the queue.
     */
    inner class ShowLoadingIndicatorCommand internal constructor(val show: Boolean) :
        ViewCommand<IncidentCardView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.showLoadingIndicator(show)
        }
    }


    /**
     * Holds the resource id so a later view gets the same button title.
     */
    inner class SetBottomBtnTitleCommand internal constructor(val btnTitleResId: Int) :
        ViewCommand<IncidentCardView>("setBottomBtnTitle", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.setBottomBtnTitle(btnTitleResId)
        }
    }

    /**
     * The strategy matches the annotation on IncidentCardView.showEditTicketScreen, so afterApply
     * discards the command once a view has handled it.
     */
    inner class ShowEditTicketScreenCommand internal constructor(
        val checklistID: Int,
        val areaID: Int,
        val questionID: Int,
        val entityID: Int,
        val areaName: String,
        val questionText: String
    ) :
        ViewCommand<IncidentCardView>("showEditTicketScreen", OneExecutionStateStrategy::class.java) {
        /**
         * Forwards the stored fields in constructor order. Any reordering of the interface
         * parameters has to be repeated here and in the outer override.
         */
        override fun apply(view: IncidentCardView) {
            view.showEditTicketScreen(
                checklistID,
                areaID,
                questionID,
                entityID,
                areaName,
                questionText
            )
        }
    }

    /**
     * This strategy must match the annotation on IncidentCardView.showCloseTicketScreen. Like
     * ShowEditTicketScreenCommand, this command is removed after it runs.
     */
    inner class ShowCloseTicketScreenCommand internal constructor(
        val checklistId: Int,
        val areaId: Int,
        val questionId: Int,
        val ticketId: Int,
        val entityId: Int,
        val area: String,
        val question: String
    ) :
        ViewCommand<IncidentCardView>("showCloseTicketScreen", OneExecutionStateStrategy::class.java) {
        /**
         * Fields are passed back in the order they were declared. The order of ids in this call
         * must match the interface signature.
         */
        override fun apply(view: IncidentCardView) {
            view.showCloseTicketScreen(
                checklistId,
                areaId,
                questionId,
                ticketId,
                entityId,
                area,
                question
            )
        }
    }


    /**
     * Each question text set is kept, and replay applies them oldest first, so the newest text
     * wins.
     */
    inner class SetQuestionCommand internal constructor(val questionText: String) :
        ViewCommand<IncidentCardView>("setQuestion", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.setQuestion(questionText)
        }
    }

    /**
     * Takes no arguments, so every queued instance replays the same way.
     */
    inner class ShowIncidentCardContentCommand internal constructor() :
        ViewCommand<IncidentCardView>("showIncidentCardContent", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.showIncidentCardContent()
        }
    }


    /**
     * Stays queued under AddToEndStrategy, so each reattaching view shows the error again.
     */
    inner class ShowErrorMsgCommand internal constructor() :
        ViewCommand<IncidentCardView>("showErrorMsg", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.showErrorMsg()
        }
    }

    /**
     * Both name and url are stored, so a view attaching later still gets playAudio with that pair.
     */
    inner class PlayAudioCommand internal constructor(val name: String, val url: String) :
        ViewCommand<IncidentCardView>("playAudio", OneExecutionStateStrategy::class.java) {
        /**
         * The view receives the stored name and url exactly as passed to playAudio.
         */
        override fun apply(view: IncidentCardView) {
            view.playAudio(name, url)
        }
    }


    /**
     * Same one-shot strategy as the photo and audio commands. It is removed after the first view
     * that runs it.
     */
    inner class ShowVideoCommand internal constructor(val name: String, val url: String) :
        ViewCommand<IncidentCardView>("showVideo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.showVideo(name, url)
        }
    }

    /**
     * Stores name and url for a replay that happens only if no view was attached when showPhoto
     * was called.
     */
    inner class ShowPhotoCommand internal constructor(val name: String, val url: String) :
        ViewCommand<IncidentCardView>("showPhoto", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.showPhoto(name, url)
        }
    }


    /**
     * Has no fields. Replay simply repeats the hide at its place in the queue.
     */
    inner class HideMaterialsCommand internal constructor() :
        ViewCommand<IncidentCardView>("hideMaterials", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.hideMaterials()
        }
    }


    /**
     * Keeps the same list instance that showMaterials received, and apply hands that instance to
     * the view.
     */
    inner class ShowMaterialsCommand internal constructor(val materials: ArrayList<IncidentMaterialsListItem>) :
        ViewCommand<IncidentCardView>("showMaterials", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.showMaterials(materials)
        }
    }

    /**
     * Like the other text setters below, this stores one String and replays it on each reattach,
     * in call order.
     */
    inner class SetIncidentDescriptionCommand internal constructor(val incidentDescription: String) :
        ViewCommand<IncidentCardView>("setIncidentDescription", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.setIncidentDescription(incidentDescription)
        }
    }

    inner class SetCompanionNameCommand internal constructor(val companionString: String) :
        ViewCommand<IncidentCardView>("setCompanionName", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.setCompanionName(companionString)
        }
    }

    inner class SetResponsableNameCommand internal constructor(val responsableName: String) :
        ViewCommand<IncidentCardView>("setResponsableName", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.setResponsableName(responsableName)
        }
    }

    inner class SetManagerNameCommand internal constructor(val managerName: String) :
        ViewCommand<IncidentCardView>("setManagerName", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.setManagerName(managerName)
        }
    }

    inner class SetAreaNameCommand internal constructor(val areaName: String) :
        ViewCommand<IncidentCardView>("setAreaName", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.setAreaName(areaName)
        }
    }

    inner class SetReportantNameCommand internal constructor(val reportantName: String) :
        ViewCommand<IncidentCardView>("setReportantName", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.setReportantName(reportantName)
        }
    }

    /**
     * Each store name set is a separate queued entry. The last one applied is what a reattaching
     * view displays.
     */
    inner class SetStoreNameCommand internal constructor(val storeName: String) :
        ViewCommand<IncidentCardView>("setStoreName", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.setStoreName(storeName)
        }
    }

    /**
     * The level arrives as a String and is passed to the view as is.
     */
    inner class SetLevelCommand internal constructor(val level: String) :
        ViewCommand<IncidentCardView>("setLevel", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.setLevel(level)
        }
    }

    inner class SetCompanyNameCommand internal constructor(val companyName: String) :
        ViewCommand<IncidentCardView>("setCompanyName", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.setCompanyName(companyName)
        }
    }

    /**
     * Keeps the string received by setIncidentDate under the field name incidentData.
     */
    inner class SetIncidentDateCommand internal constructor(val incidentData: String) :
        ViewCommand<IncidentCardView>("setIncidentDate", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.setIncidentDate(incidentData)
        }
    }

    inner class SetTicketNumberCommand internal constructor(val ticketNumber: String) :
        ViewCommand<IncidentCardView>("setTicketNumber", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.setTicketNumber(ticketNumber)
        }
    }


    /**
     * Stores the TicketCategoryType value as given and passes it back unchanged on replay.
     */
    inner class SetCategoryTitleCommand internal constructor(val type: TicketCategoryType) :
        ViewCommand<IncidentCardView>("setCategoryTitle", AddToEndStrategy::class.java) {
        override fun apply(view: IncidentCardView) {
            view.setCategoryTitle(type)
        }
    }

}
