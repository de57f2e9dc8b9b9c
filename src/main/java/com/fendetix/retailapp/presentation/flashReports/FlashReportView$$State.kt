/*
 * Sits between the flash-report presenter and any attached FlashReportView screens, recording
 * every view call as a ViewCommand before forwarding it. Each method wraps its arguments in a
 * command and passes it to mViewCommands.beforeApply so the command's strategy can queue it. It
 * then calls the same method on every attached view and finally calls afterApply. The inner
 * command classes hold the arguments so a call can be replayed on a view that attaches later. All
 * of them use OneExecutionStateStrategy except the loading indicator, which uses AddToEndStrategy.
 */
package com.fendetix.retailapp.presentation.flashReports

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import java.util.Locale

class `FlashReportView$$State` : MvpViewState<FlashReportView>(), FlashReportView {

    /**
     * beforeApply runs before the view check on purpose: with OneExecutionStateStrategy the
     * command is queued there, and the early return below skips afterApply, so a screen that
     * attaches later still closes exactly once.
     */
    override fun closeScreen() {
        val command = CloseScreenCommand()
        mViewCommands.beforeApply(command)

        // mViews is null or empty while no screen is attached; returning here leaves the queued
        // command in place for replay instead of letting afterApply remove it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.closeScreen()
        }

        // afterApply lets the strategy drop the command now that every attached view has received
        // it; with OneExecutionStateStrategy this is what stops it from running again on the next
        // attach.
        mViewCommands.afterApply(command)
    }

    override fun requestNecessaryPermissions() {
        val command = RequestNecessaryPermissionsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.requestNecessaryPermissions()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * userName is captured in the command, so a replay passes the same value as the original call
     * rather than a newer one.
     */
    override fun ttsListenersAndSpeakOut(userName: String) {
        val command = TtsListenersAndSpeakOutCommand(userName)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.ttsListenersAndSpeakOut(userName)
        }

        mViewCommands.afterApply(command)
    }

    override fun setupPhoneVolume() {
        val command = SetupPhoneVolumeCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setupPhoneVolume()
        }

        mViewCommands.afterApply(command)
    }

    override fun startSpeechRecognition(locale: Locale) {
        val command = StartSpeechRecognitionCommand(locale)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.startSpeechRecognition(locale)
        }

        mViewCommands.afterApply(command)
    }

    override fun requestClarification() {
        val command = RequestClarificationCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.requestClarification()
        }

        mViewCommands.afterApply(command)
    }

    override fun callMultipleEntitiesFound() {
        val command = CallMultipleEntitiesFoundCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.callMultipleEntitiesFound()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The header and button ids arrive already resolved, because Kotlin fills interface default
     * arguments at the call site before this override runs; a null positiveBtnStrId is stored and
     * forwarded unchanged.
     */
    override fun showAlertMessage(messageStrId: Int, headerStrId: Int, positiveBtnStrId: Int?) {
        val command = ShowAlertMessageCommand(messageStrId, headerStrId, positiveBtnStrId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessage(messageStrId, headerStrId, positiveBtnStrId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps the same list reference it was given, without copying it, and replays it
     * as is.
     */
    override fun showMultipleEntitiesDialog(data: List<ClassicSimpleEntity>) {
        val command = ShowMultipleEntitiesDialogCommand(data)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMultipleEntitiesDialog(data)
        }

        mViewCommands.afterApply(command)
    }

    override fun showReport(finalReport: String) {
        val command = ShowReportCommand(finalReport)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showReport(finalReport)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Unlike every other method here, its command uses AddToEndStrategy, so each show or hide call
     * stays queued and is replayed in order to any view that attaches; for example, true then
     * false replays as show, then hide.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoadingIndicator(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag string names the command inside the queue, and the strategy class decides how long
     * the command is kept there.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<FlashReportView>("showLoadingIndicator", AddToEndStrategy::class.java) {

        override fun apply(view: FlashReportView) {
            view.showLoadingIndicator(show)
        }
    }

    inner class ShowReportCommand(val finalReport: String) : ViewCommand<FlashReportView>("showReport", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FlashReportView) {
            view.showReport(finalReport)
        }
    }

    /**
     * Replaying this command re-opens the choice dialog with the same entities when a screen
     * attaches after the call.
     */
    inner class ShowMultipleEntitiesDialogCommand(val data: List<ClassicSimpleEntity>) : ViewCommand<FlashReportView>("showMultipleEntitiesDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FlashReportView) {
            view.showMultipleEntitiesDialog(data)
        }
    }

    /**
     * All three ids are kept, so a replayed alert shows the same message, header and button,
     * including a null button id.
     */
    inner class ShowAlertMessageCommand(val messageStrId: Int,
                                        val headerStrId: Int,
                                        val positiveBtnStrId: Int?) : ViewCommand<FlashReportView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FlashReportView) {
            view.showAlertMessage(messageStrId, headerStrId, positiveBtnStrId)
        }
    }

    inner class CallMultipleEntitiesFoundCommand : ViewCommand<FlashReportView>("callMultipleEntitiesFound", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FlashReportView) {
            view.callMultipleEntitiesFound()
        }
    }

    inner class RequestClarificationCommand : ViewCommand<FlashReportView>("requestClarification", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FlashReportView) {
            view.requestClarification()
        }
    }

    /**
     * Holds the Locale passed in, so a replay restarts recognition with the same language
     * settings.
     */
    inner class StartSpeechRecognitionCommand(val locale: Locale) : ViewCommand<FlashReportView>("startSpeechRecognition", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FlashReportView) {
            view.startSpeechRecognition(locale)
        }
    }

    inner class SetupPhoneVolumeCommand : ViewCommand<FlashReportView>("setupPhoneVolume", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FlashReportView) {
            view.setupPhoneVolume()
        }
    }

    inner class TtsListenersAndSpeakOutCommand(val userName: String) : ViewCommand<FlashReportView>("ttsListenersAndSpeakOut", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FlashReportView) {
            view.ttsListenersAndSpeakOut(userName)
        }
    }


    inner class RequestNecessaryPermissionsCommand : ViewCommand<FlashReportView>("requestNecessaryPermissions", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FlashReportView) {
            view.requestNecessaryPermissions()
        }
    }

    /**
     * Like the other one-shot commands, a close requested while no screen is attached runs once on
     * the next attach and is then discarded.
     */
    inner class CloseScreenCommand : ViewCommand<FlashReportView>("closeScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FlashReportView) {
            view.closeScreen()
        }
    }
}
