/*
 * Relays each NewIncidentView call from the presenter to every attached view and records it so
 * that a view attaching later can be brought to the same state. Each interface override wraps its
 * arguments in a command, passes it to mViewCommands.beforeApply, calls the same method on each
 * view in mViews and then calls afterApply. The command's strategy decides what the shared
 * mViewCommands queue keeps. Both mViews and mViewCommands come from the MvpViewState base class.
 */
package com.fendetix.retailapp.presentation.checklist.newTicket

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentMaterialEntity

/**
 * Each call is recorded in mViewCommands, then forwarded to every attached view. State commands
 * use AddToEndStrategy, so they stay queued and are replayed in order to views that attach later.
 * One-shot actions use OneExecutionStateStrategy and are delivered once.
 */
@Suppress("unused")
class `NewIncidentView$$State`: MvpViewState<NewIncidentView>(), NewIncidentView {

    /**
     * Loading visibility uses AddToEndStrategy, so showing and then hiding leaves two queued
     * commands. A view attaching later applies them in order and ends hidden.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, so a call made while no view is attached stays in the
        // queue. The next view to attach receives it instead of it being dropped.
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.showLoadingIndicator(show)
        }
        // afterApply runs only after every attached view has handled the call. This is the point
        // where a one-shot command leaves the queue.
        mViewCommands.afterApply(command)
    }

    /**
     * The command stores the argument so that apply can repeat the call on a single view. This is
     * how a queued call reaches a view attached after the presenter made it.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean) :
        ViewCommand<NewIncidentView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: NewIncidentView) {
            view.showLoadingIndicator(show)
        }
    }

    /**
     * Every timer update adds another command under AddToEndStrategy. After updates t1, t2 and t3,
     * a newly attached view replays all three in order and shows t3.
     */
    inner class ShowRecordingTimeCommand(val timeStr: String) :
        ViewCommand<NewIncidentView>("showRecordingTime", AddToEndStrategy::class.java) {
        override fun apply(view: NewIncidentView) {
            view.showRecordingTime(timeStr)
        }
    }

    /**
     * There are no arguments because the command only triggers an action. Its strategy drops it
     * from the queue once a view has applied it.
     */
    inner class StopAudioRecordingCommand :
        ViewCommand<NewIncidentView>("stopAudioRecording", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewIncidentView) {
            view.stopAudioRecording()
        }
    }

    inner class BackToQuestionsCommand :
        ViewCommand<NewIncidentView>("backToQuestions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewIncidentView) {
            view.backToQuestions()
        }
    }

    inner class CloseScreenCommand :
        ViewCommand<NewIncidentView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewIncidentView) {
            view.closeScreen()
        }
    }

    /**
     * name and path are kept so that a playback request made with no view attached can still be
     * applied to the next view with the same values.
     */
    inner class PlayAudioCommand(val name: String, val path: String) :
        ViewCommand<NewIncidentView>("playAudio", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewIncidentView) {
            view.playAudio(name, path)
        }
    }

    inner class PlayVideoCommand(val name: String, val path: String) :
        ViewCommand<NewIncidentView>("playVideo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewIncidentView) {
            view.playVideo(name, path)
        }
    }

    inner class ShowPhotoCommand(val name: String, val path: String) :
        ViewCommand<NewIncidentView>("showPhoto", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewIncidentView) {
            view.showPhoto(name, path)
        }
    }

    /**
     * No copy is made here. The command keeps the same list reference the presenter passed, and it
     * replays that reference.
     */
    inner class InvalidateMaterialsCommand(val mediaFiles: List<IncidentMaterialEntity>) :
        ViewCommand<NewIncidentView>("invalidateMaterials", AddToEndStrategy::class.java) {
        override fun apply(view: NewIncidentView) {
            view.invalidateMaterials(mediaFiles)
        }
    }

    /**
     * Each area name stays queued. A reattached view receives them in call order, so the last name
     * set is what it shows.
     */
    inner class SetAreaNameCommand(val area: String) :
        ViewCommand<NewIncidentView>("setAreaName", AddToEndStrategy::class.java) {
        override fun apply(view: NewIncidentView) {
            view.setAreaName(area)
        }
    }

    inner class SetQuestionCommand(val question: String) :
        ViewCommand<NewIncidentView>("setQuestion", AddToEndStrategy::class.java) {
        override fun apply(view: NewIncidentView) {
            view.setQuestion(question)
        }
    }

    inner class StartAudioRecordingCommand :
        ViewCommand<NewIncidentView>("startAudioRecording", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewIncidentView) {
            view.startAudioRecording()
        }
    }

    /**
     * This is a one-shot action, so a view that attaches after it has run does not receive it
     * again.
     */
    inner class TakeVideoCommand :
        ViewCommand<NewIncidentView>("takeVideo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewIncidentView) {
            view.takeVideo()
        }
    }

    inner class TakePhotoCommand :
        ViewCommand<NewIncidentView>("takePhoto", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewIncidentView) {
            view.takePhoto()
        }
    }

    /**
     * Action commands like this one use OneExecutionStateStrategy, so takePhoto is delivered
     * once and is not replayed to views attaching afterward.
     */
    override fun takePhoto() {
        val command = TakePhotoCommand()
        mViewCommands.beforeApply(command)
        // With no view attached, this return leaves the capture request queued. The first view to
        // attach performs it once.
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.takePhoto()
        }
        // Without this call the one-shot command would stay queued and be applied again to every
        // later view.
        mViewCommands.afterApply(command)
    }

    override fun takeVideo() {
        val command = TakeVideoCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.takeVideo()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This command and stopAudioRecording are each delivered once and are not replayed to views
     * attaching later.
     */
    override fun startAudioRecording() {
        val command = StartAudioRecordingCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.startAudioRecording()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Questions accumulate in the queue like area names. The order of calls decides which text a
     * reattached view ends with.
     */
    override fun setQuestion(question: String) {
        val command = SetQuestionCommand(question)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.setQuestion(question)
        }
        mViewCommands.afterApply(command)
    }

    override fun setAreaName(area: String) {
        val command = SetAreaNameCommand(area)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
           view.setAreaName(area)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The view receives the same list object that the command keeps for replay.
     */
    override fun invalidateMaterials(mediaFiles: List<IncidentMaterialEntity>) {
        val command = InvalidateMaterialsCommand(mediaFiles)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.invalidateMaterials(mediaFiles)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each attached view is asked to show the photo. When several views are attached, every one of
     * them handles it.
     */
    override fun showPhoto(name: String, path: String) {
        val command = ShowPhotoCommand(name, path)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.showPhoto(name, path)
        }
        mViewCommands.afterApply(command)
    }

    override fun playVideo(name: String, path: String) {
        val command = PlayVideoCommand(name, path)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.playVideo(name, path)
        }
        mViewCommands.afterApply(command)
    }

    override fun playAudio(name: String, path: String) {
        val command = PlayAudioCommand(name, path)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.playAudio(name, path)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Queued while no view is attached, this closes the next view that attaches.
     */
    override fun closeScreen() {
        val command = CloseScreenCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.closeScreen()
        }
        mViewCommands.afterApply(command)
    }

    override fun backToQuestions() {
        val command = BackToQuestionsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.backToQuestions()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Like startAudioRecording, this command waits in the queue only until a view handles it. It
     * is not replayed after that.
     */
    override fun stopAudioRecording() {
        val command = StopAudioRecordingCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.stopAudioRecording()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Every update goes through the same record-then-forward steps. A call made with no view
     * attached is still recorded and waits for the next view.
     */
    override fun showRecordingTime(timeStr: String) {
        val command = ShowRecordingTimeCommand(timeStr)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.showRecordingTime(timeStr)
        }
        mViewCommands.afterApply(command)
    }


}
