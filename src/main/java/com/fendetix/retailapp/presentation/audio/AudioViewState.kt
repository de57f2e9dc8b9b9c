/*
 * Records every AudioView call as a command object, so a Moxy view state can pass it to views that
 * are attached now and replay it to views that attach later. Each override follows the same order.
 * It builds its command, hands it to mViewCommands.beforeApply, calls the method on every attached
 * view, and then calls afterApply, but only if at least one view received it. Each command's
 * strategy decides whether it stays queued. showLoadingIndicator is handled too; AudioView does
 * not declare it, so it comes from BaseView.
 */
package com.fendetix.retailapp.presentation.audio

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `AudioView$$State` : MvpViewState<AudioView>(), AudioView {

    /**
     * AddToEndStrategy keeps every command but closeScreen, which runs once, so a re-attached view
     * replays the rest of the call history in order.
     */
    inner class SetAudioTitleCommand(val title: String) :
        ViewCommand<AudioView>("setAudioTitle", AddToEndStrategy::class.java) {
        /**
         * The view state calls apply when it replays the queued history to a newly attached view.
         */
        override fun apply(view: AudioView) {
            view.setAudioTitle(title)
        }
    }

    override fun setAudioTitle(title: String) {
        val command = SetAudioTitleCommand(title)
        // The command is recorded before any view is called, so it enters the queue even when no
        // view is attached.
        mViewCommands.beforeApply(command)
        // If mViews is null or empty, no view is called and afterApply is skipped, so the command
        // waits in the queue until a view attaches.
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach {
                it.setAudioTitle(title)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class CloseScreenCommand :
        ViewCommand<AudioView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AudioView) {
            view.closeScreen()
        }
    }

    override fun closeScreen() {
        // Under OneExecutionStateStrategy, afterApply drops this command once a view has run it.
        // If no view was attached, the command stays queued and closes the next view that
        // attaches.
        val command = CloseScreenCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach {
                it.closeScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class PrepareAudioCommand(val url: String) :
        ViewCommand<AudioView>("prepareAudio", AddToEndStrategy::class.java) {
        override fun apply(view: AudioView) {
            view.prepareAudio(url)
        }
    }

    override fun prepareAudio(url: String) {
        val command = PrepareAudioCommand(url)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach {
                it.prepareAudio(url)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class SeekAudioToCommand(val playPositionInMillis: Int) :
        ViewCommand<AudioView>("seekAudioTo", AddToEndStrategy::class.java) {
        override fun apply(view: AudioView) {
            view.seekAudioTo(playPositionInMillis)
        }
    }

    /**
     * Every seek stays queued. A view that attaches after seeks to 1000 and then 5000 replays both
     * in order and ends at 5000 ms.
     */
    override fun seekAudioTo(playPositionInMillis: Int) {
        val command = SeekAudioToCommand(playPositionInMillis)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach {
                it.seekAudioTo(playPositionInMillis)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class PlayAudioCommand :
        ViewCommand<AudioView>("playAudio", AddToEndStrategy::class.java) {
        override fun apply(view: AudioView) {
            view.playAudio()
        }
    }

    /**
     * Play and pause both accumulate in the queue, so replaying play, pause, play leaves a newly
     * attached view playing.
     */
    override fun playAudio() {
        val command = PlayAudioCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach {
                it.playAudio()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class PauseAudioCommand :
        ViewCommand<AudioView>("pauseAudio", AddToEndStrategy::class.java) {
        override fun apply(view: AudioView) {
            view.pauseAudio()
        }
    }

    override fun pauseAudio() {
        val command = PauseAudioCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach {
                it.pauseAudio()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class SetBufferProgressCommand(val percent: Int) :
        ViewCommand<AudioView>("setBufferProgress", AddToEndStrategy::class.java) {
        override fun apply(view: AudioView) {
            view.setBufferProgress(percent)
        }
    }

    /**
     * Each buffer update is queued. Replaying 10, 40 and 100 sets each in turn, and the view ends
     * at 100.
     */
    override fun setBufferProgress(percent: Int) {
        val command = SetBufferProgressCommand(percent)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach {
                it.setBufferProgress(percent)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowErrorMsgCommand :
        ViewCommand<AudioView>("showErrorMsg", AddToEndStrategy::class.java) {
        override fun apply(view: AudioView) {
            view.showErrorMsg()
        }
    }

    override fun showErrorMsg() {
        val command = ShowErrorMsgCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach {
                it.showErrorMsg()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class SetAudioProgressCommand(val progress: Int) :
        ViewCommand<AudioView>("setAudioProgress", AddToEndStrategy::class.java) {
        override fun apply(view: AudioView) {
            view.setAudioProgress(progress)
        }
    }

    /**
     * Playback progress is queued like buffer progress, so a long session replays every update in
     * order to a newly attached view.
     */
    override fun setAudioProgress(progress: Int) {
        val command = SetAudioProgressCommand(progress)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach {
                it.setAudioProgress(progress)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Replaying true followed by false leaves the indicator hidden, because only the order of the
     * queued flags decides the final state.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean) :
        ViewCommand<AudioView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: AudioView) {
            view.showLoadingIndicator(show)
        }
    }

    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach {
                it.showLoadingIndicator(show)
            }
            mViewCommands.afterApply(command)
        }
    }
}
