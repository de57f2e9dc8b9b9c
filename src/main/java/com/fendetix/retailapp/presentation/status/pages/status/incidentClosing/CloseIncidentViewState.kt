/*
 * Forwards each CloseIncidentView call from the presenter to the attached views and records it as
 * a ViewCommand in mViewCommands, so a view that attaches later can be brought up to date. Each
 * method builds its command and lets the command's strategy queue it through beforeApply. It then
 * calls the same method on every attached view and lets afterApply adjust the queue.
 * AddToEndStrategy commands stay queued and are replayed in call order. OneExecutionStateStrategy
 * commands are dropped once they have reached a view. Each inner command class carries its call's
 * arguments and repeats the call in apply.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentClosing

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentMaterialEntity

/**
 * The attached views live in mViews and the command queue in mViewCommands, both inherited from
 * MvpViewState. The presenter calls only this object.
 */
class `CloseIncidentView$$State` : MvpViewState<CloseIncidentView>(), CloseIncidentView {

    /**
     * Every override below follows this same sequence, traced here for takePhoto.
     */
    override fun takePhoto() {
        val command = TakePhotoCommand()
        // beforeApply runs before any delivery, so the command is queued even when no view is
        // attached yet.
        mViewCommands.beforeApply(command)

        // With no attached view the method returns before afterApply. The queued command then
        // stays pending and is applied when a view attaches, rather than being lost.
        if (mViews == null || mViews.isEmpty()) return

        // mViews may hold more than one view. Each view receives the call directly, not through
        // the command.
        for (view: CloseIncidentView in mViews) {
            view.takePhoto()
        }

        // For OneExecutionStateStrategy this removes the delivered command from the queue, so it
        // is not run again on reattach. For AddToEndStrategy it leaves the queue unchanged.
        mViewCommands.afterApply(command)
    }

    override fun takeVideo() {
        val command = TakeVideoCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.takeVideo()
        }

        mViewCommands.afterApply(command)
    }

    override fun startAudioRecording() {
        val command = StartAudioRecordingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.startAudioRecording()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Every call is kept under AddToEndStrategy. After three calls, a reattached view is handed
     * all three questions in order and shows the last one.
     */
    override fun setQuestion(question: String) {
        val command = SetQuestionCommand(question)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.setQuestion(question)
        }

        mViewCommands.afterApply(command)
    }

    override fun setAreaName(area: String) {
        val command = SetAreaNameCommand(area)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.setAreaName(area)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command is built before delivery, so the views and the queued command share the same
     * list object.
     */
    override fun invalidateMaterials(mediaFiles: MutableList<IncidentMaterialEntity>) {
        val command = InvalidateMaterialsCommand(mediaFiles)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.invalidateMaterials(mediaFiles)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Photo, video and audio playback requests are one-shot, so a view attached after delivery
     * does not open them again.
     */
    override fun showPhoto(name: String, path: String) {
        val command = ShowPhotoCommand(name, path)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.showPhoto(name, path)
        }

        mViewCommands.afterApply(command)
    }

    override fun playVideo(name: String, path: String) {
        val command = PlayVideoCommand(name, path)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.playVideo(name, path)
        }

        mViewCommands.afterApply(command)
    }

    override fun playAudio(name: String, path: String) {
        val command = PlayAudioCommand(name, path)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.playAudio(name, path)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * closeScreen is queued with AddToEndStrategy, so it stays queued after delivery and is
     * replayed to any view that later attaches to this state.
     */
    override fun closeScreen() {
        val command = CloseScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.closeScreen()
        }

        mViewCommands.afterApply(command)
    }

    override fun stopAudioRecording() {
        val command = StopAudioRecordingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.stopAudioRecording()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each timer update adds one more AddToEnd command. Sixty calls leave sixty queued entries,
     * all replayed on reattach, with the last time string left on screen.
     */
    override fun showRecordingTime(timeStr: String) {
        val command = ShowRecordingTimeCommand(timeStr)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.showRecordingTime(timeStr)
        }

        mViewCommands.afterApply(command)
    }

    override fun showIncidentClosedMsg() {
        val command = ShowIncidentClosedMsgCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.showIncidentClosedMsg()
        }

        mViewCommands.afterApply(command)
    }

    override fun popToIncidentsList() {
        val command = PopToIncidentsListCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.popToIncidentsList()
        }

        mViewCommands.afterApply(command)
    }

    override fun showTryAgainMsg() {
        val command = ShowTryAgainMsgCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.showTryAgainMsg()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A true call followed by a false call leaves two queued commands. They replay in that order,
     * so a reattached view ends with the dialog hidden.
     */
    override fun showDataUploadingDialog(show: Boolean) {
        val command = ShowDataUploadingDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.showDataUploadingDialog(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Validation and result messages are one-shot, so reattaching a view does not show the message
     * again.
     */
    override fun showCommentRequiredMsg() {
        val command = ShowCommentRequiredMsgCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.showCommentRequiredMsg()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The permission request is one-shot. If no view is attached, it waits in the queue and goes
     * to the next view that attaches.
     */
    override fun requestLocationPermissions() {
        val command = RequestLocationPermissionsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.requestLocationPermissions()
        }

        mViewCommands.afterApply(command)
    }

    override fun showLocationNotAvailableDialogMessage() {
        val command = ShowLocationNotAvailableDialogMessageCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.showLocationNotAvailableDialogMessage()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showLoadingIndicator comes from BaseView rather than CloseIncidentView, yet it is forwarded
     * and queued the same way.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view: CloseIncidentView in mViews) {
            view.showLoadingIndicator(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command gives ViewCommand a tag equal to the method name and a strategy class. The
     * strategy decides how beforeApply and afterApply treat the command.
     */
    inner class ShowLoadingIndicatorCommand(val show : Boolean) : ViewCommand<CloseIncidentView>
    (
        "showLoadingIndicator",
        AddToEndStrategy::class.java
    ) {
        /**
         * The view state calls apply when replaying the queue to a newly attached view. It repeats
         * the call with the stored argument.
         */
        override fun apply(view: CloseIncidentView) {
            view.showLoadingIndicator(show)
        }

    }
    inner class ShowLocationNotAvailableDialogMessageCommand : ViewCommand<CloseIncidentView>
    (
        "showLocationNotAvailableDialogMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.showLocationNotAvailableDialogMessage()
        }

    }

    inner class RequestLocationPermissionsCommand : ViewCommand<CloseIncidentView>
    (
        "requestLocationPermissions",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.requestLocationPermissions()
        }

    }

    inner class ShowCommentRequiredMsgCommand : ViewCommand<CloseIncidentView>
    (
        "showCommentRequiredMsg",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.showCommentRequiredMsg()
        }

    }

    /**
     * Stores the flag, so each replayed command restores the exact value passed in its own call.
     */
    inner class ShowDataUploadingDialogCommand(val show : Boolean) : ViewCommand<CloseIncidentView>
    (
        "showDataUploadingDialog",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.showDataUploadingDialog(show)
        }

    }

    inner class ShowTryAgainMsgCommand : ViewCommand<CloseIncidentView>
    (
        "showTryAgainMsg",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.showTryAgainMsg()
        }

    }

    inner class PopToIncidentsListCommand : ViewCommand<CloseIncidentView>
    (
        "popToIncidentsList",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.popToIncidentsList()
        }

    }

    inner class ShowIncidentClosedMsgCommand : ViewCommand<CloseIncidentView>
    (
        "showIncidentClosedMsg",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.showIncidentClosedMsg()
        }

    }

    /**
     * Keeps the time string exactly as given. No parsing happens here.
     */
    inner class ShowRecordingTimeCommand(val timeStr: String) : ViewCommand<CloseIncidentView>
    (
        "showRecordingTime",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.showRecordingTime(timeStr)
        }

    }

    inner class StopAudioRecordingCommand : ViewCommand<CloseIncidentView>
    (
        "stopAudioRecording",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.stopAudioRecording()
        }

    }

    inner class CloseScreenCommand : ViewCommand<CloseIncidentView>
    (
        "closeScreen",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.closeScreen()
        }

    }

    inner class PlayAudioCommand(val name: String, val path: String) : ViewCommand<CloseIncidentView>
    (
        "playAudio",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.playAudio(name, path)
        }

    }

    inner class PlayVideoCommand(val name: String, val path: String) : ViewCommand<CloseIncidentView>
    (
        "playVideo",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.playVideo(name, path)
        }

    }

    inner class ShowPhotoCommand(val name: String, val path: String) :  ViewCommand<CloseIncidentView>
    (
        "showPhoto",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.showPhoto(name, path)
        }

    }

    /**
     * mediaFiles points at the caller's list. Changing that list after the call changes what later
     * replays deliver, because no snapshot is taken.
     */
    inner class InvalidateMaterialsCommand(val mediaFiles: MutableList<IncidentMaterialEntity>) : ViewCommand<CloseIncidentView>
    (
        "invalidateMaterials",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.invalidateMaterials(mediaFiles)
        }

    }

    inner class SetAreaNameCommand(val area: String) : ViewCommand<CloseIncidentView>
    (
        "setAreaName",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.setAreaName(area)
        }

    }

    /**
     * SetQuestionCommand and SetAreaNameCommand both use AddToEndStrategy, which keeps the
     * question and area name available to any view that attaches after the calls.
     */
    inner class SetQuestionCommand(val question: String) : ViewCommand<CloseIncidentView>
    (
        "setQuestion",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.setQuestion(question)
        }

    }

    /**
     * Start and stop recording commands are each delivered once under OneExecutionStateStrategy
     * and are not replayed to a reattached view.
     */
    inner class StartAudioRecordingCommand : ViewCommand<CloseIncidentView>
    (
        "startAudioRecording",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.startAudioRecording()
        }

    }

    /**
     * Capture requests are one-shot, so a reattached view is not told to start a second capture.
     */
    inner class TakeVideoCommand : ViewCommand<CloseIncidentView>
    (
        "takeVideo",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CloseIncidentView) {
            view.takeVideo()
        }

    }

    inner class TakePhotoCommand : ViewCommand<CloseIncidentView>
    (
        "takePhoto",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Replays the no-argument call. Under OneExecutionStateStrategy the command is removed
         * after it reaches a view, whether it was delivered directly or from the queue.
         */
        override fun apply(view: CloseIncidentView) {
            view.takePhoto()
        }

    }
}
