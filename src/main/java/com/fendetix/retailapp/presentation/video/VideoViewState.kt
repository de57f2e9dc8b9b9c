/*
 * Keeps a queue of VideoView commands for a Moxy presenter and forwards each call to whatever
 * views are attached, so a view that attaches later can be brought up to date by replaying the
 * queue. Each VideoView method is paired with an inner ViewCommand subclass that captures its
 * arguments. The override first hands the command to mViewCommands.beforeApply, which queues it
 * according to the command's strategy, then calls the same method on each attached view, and
 * finally calls afterApply. The strategies decide what stays in the queue: appended commands
 * remain, while a run-once command is dropped once it has reached a view.
 */
package com.fendetix.retailapp.presentation.video

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Inherits mViews, the currently attached views, and mViewCommands, the replay queue, from
 * MvpViewState; every override below works only through these two.
 */
class `VideoView$$State` : MvpViewState<VideoView>(), VideoView {

    /**
     * Every command here but closeScreen uses AddToEndStrategy, so each call is appended to the
     * queue rather than replacing an earlier call of the same kind.
     */
    inner class SetVideoTitleCommand(val title: String) : ViewCommand<VideoView>("setVideoTitle", AddToEndStrategy::class.java) {

        /**
         * apply is what the replay calls for a newly attached view, repeating the call with the
         * title captured when the command was built.
         */
        override fun apply(view: VideoView) {
            view.setVideoTitle(title)
        }
    }

    override fun setVideoTitle(title: String) {
        val command = SetVideoTitleCommand(title)
        // Queued before any view is called, so the command is recorded even when no view is
        // attached; in that case the if below is skipped and the title waits in the queue for the
        // next view.
        this.mViewCommands.beforeApply(command)

        // Read once into a local so the null and empty checks test the same reference.
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in this.mViews) {
                view.setVideoTitle(title)
            }
            // Under AddToEndStrategy, afterApply leaves the queue unchanged, so setting three
            // titles in a row leaves three commands that are all replayed in order to a view
            // attaching later.
            this.mViewCommands.afterApply(command)
            return
        }
    }

    /**
     * closeScreen runs once, so a view attaching later does not receive it again.
     */
    inner class CloseScreenCommand : ViewCommand<VideoView>("closeScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: VideoView) {
            view.closeScreen()
        }
    }

    override fun closeScreen() {
        val command = CloseScreenCommand()
        // Run-once commands are queued too, so a closeScreen issued while no view is attached
        // still reaches the next view that attaches.
        this.mViewCommands.beforeApply(command)

        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in this.mViews) {
                view.closeScreen()
            }
            // For OneExecutionStateStrategy this is the step that removes the command from the
            // queue after the attached views have run it.
            this.mViewCommands.afterApply(command)
            return
        }
    }

    inner class PrepareVideoCommand(val url: String) : ViewCommand<VideoView>("prepareVideo", AddToEndStrategy::class.java) {

        override fun apply(view: VideoView) {
            // The url travels in the command, so a recreated view is asked to prepare the same
            // video.
            view.prepareVideo(url)
        }
    }

    override fun prepareVideo(url: String) {
        val command = PrepareVideoCommand(url)
        // Every call is appended, so a later view receives each prepared url in the order issued,
        // not only the most recent one.
        this.mViewCommands.beforeApply(command)

        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in this.mViews) {
                view.prepareVideo(url)
            }
            this.mViewCommands.afterApply(command)
            return
        }
    }

    inner class SeekVideoToCommand(val playPositionInMillis: Long) : ViewCommand<VideoView>("seekVideoTo", AddToEndStrategy::class.java) {

        override fun apply(view: VideoView) {
            // The position is kept in milliseconds and replayed in the same order relative to the
            // play and pause commands as originally issued.
            view.seekVideoTo(playPositionInMillis)
        }
    }

    override fun seekVideoTo(playPositionInMillis: Long) {
        val command = SeekVideoToCommand(playPositionInMillis)
        this.mViewCommands.beforeApply(command)

        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in this.mViews) {
                view.seekVideoTo(playPositionInMillis)
            }
            this.mViewCommands.afterApply(command)
            return
        }
    }

    inner class PlayVideoCommand : ViewCommand<VideoView>("playVideo", AddToEndStrategy::class.java) {

        override fun apply(view: VideoView) {
            view.playVideo()
        }
    }

    /**
     * Play and pause are both appended and kept, so replay runs them in sequence; for play, pause,
     * play the last command a new view receives is play.
     */
    override fun playVideo() {
        val command = PlayVideoCommand()
        this.mViewCommands.beforeApply(command)

        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in this.mViews) {
                view.playVideo()
            }
            this.mViewCommands.afterApply(command)
            return
        }
    }

    inner class PauseVideoCommand : ViewCommand<VideoView>("pauseVideo", AddToEndStrategy::class.java) {

        override fun apply(view: VideoView) {
            view.pauseVideo()
        }
    }

    override fun pauseVideo() {
        val command = PauseVideoCommand()
        this.mViewCommands.beforeApply(command)

        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in this.mViews) {
                view.pauseVideo()
            }
            this.mViewCommands.afterApply(command)
            return
        }
    }

    inner class SetBufferProgressCommand(val percent: Int) : ViewCommand<VideoView>("setBufferProgress", AddToEndStrategy::class.java) {

        override fun apply(view: VideoView) {
            view.setBufferProgress(percent)
        }
    }

    /**
     * Each update is appended, so reported percents of 10, 40 and 80 replay to a new view as three
     * calls ending with 80.
     */
    override fun setBufferProgress(percent: Int) {
        val command = SetBufferProgressCommand(percent)
        this.mViewCommands.beforeApply(command)

        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in this.mViews) {
                view.setBufferProgress(percent)
            }
            this.mViewCommands.afterApply(command)
            return
        }
    }

    inner class ShowErrorMsgCommand : ViewCommand<VideoView>("showErrorMsg", AddToEndStrategy::class.java) {

        override fun apply(view: VideoView) {
            view.showErrorMsg()
        }
    }

    /**
     * Not run-once, so an error already shown is shown again each time a view attaches and the
     * queue is replayed.
     */
    override fun showErrorMsg() {
        val command = ShowErrorMsgCommand()
        this.mViewCommands.beforeApply(command)

        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in this.mViews) {
                view.showErrorMsg()
            }
            this.mViewCommands.afterApply(command)
            return
        }
    }

    inner class SetVideoProgressCommand(val progress: Int) : ViewCommand<VideoView>("setVideoProgress", AddToEndStrategy::class.java) {

        override fun apply(view: VideoView) {
            view.setVideoProgress(progress)
        }
    }

    override fun setVideoProgress(progress: Int) {
        val command = SetVideoProgressCommand(progress)
        this.mViewCommands.beforeApply(command)

        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in this.mViews) {
                view.setVideoProgress(progress)
            }
            this.mViewCommands.afterApply(command)
            return
        }
    }

    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<VideoView>("showProgress", AddToEndStrategy::class.java) {

        override fun apply(view: VideoView) {
            view.showProgress(show)
        }
    }

    /**
     * Both true and false calls are kept, so a show followed by a hide replays as two calls and
     * ends hidden.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        this.mViewCommands.beforeApply(command)

        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in this.mViews) {
                view.showProgress(show)
            }
            this.mViewCommands.afterApply(command)
            return
        }
    }

    inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<VideoView>("showLoadingIndicator", AddToEndStrategy::class.java) {

        override fun apply(view: VideoView) {
            view.showLoadingIndicator(show)
        }
    }

    /**
     * showLoadingIndicator is not declared in VideoView, so it comes from BaseView; it is queued
     * and replayed like the other appended commands.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        this.mViewCommands.beforeApply(command)

        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in this.mViews) {
                view.showLoadingIndicator(show)
            }
            this.mViewCommands.afterApply(command)
            return
        }
    }
}
