/*
 * Stands between PhotoPresenter and the attached PhotoView objects, recording each call as a
 * command object before forwarding it. A view that attaches later is brought up to date from the
 * recorded commands.
 */
package com.fendetix.retailapp.presentation.photo

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Every call records a command, then forwards it to the attached views. With AddToEndStrategy each
 * command is appended and replayed in order to views that attach later; closeScreen runs once.
 */
class `PhotoView$$State` : MvpViewState<PhotoView>(), PhotoView  {

    /**
     * Inherited from BaseView, so it is recorded like the photo commands, although PhotoPresenter
     * does not call it.
     */
    override fun showLoadingIndicator(state: Boolean) {
        val showLoadingIndicatorCommand = ShowLoadingIndicatorCommand(state)
        mViewCommands.beforeApply(showLoadingIndicatorCommand)

        // With no view attached, the call stops after recording, so the command waits for the next
        // view to attach and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoadingIndicator(state)
        }

        // Runs only after at least one view received the call; the strategy then decides whether
        // the command stays recorded.
        mViewCommands.afterApply(showLoadingIndicatorCommand)
    }

    override fun setPhotoTitle(s: String) {
        val setPhotoTitleCommand = SetPhotoTitleCommand(s)
        mViewCommands.beforeApply(setPhotoTitleCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPhotoTitle(s)
        }

        mViewCommands.afterApply(setPhotoTitleCommand)
    }

    override fun showPhoto(s: String) {
        val showPhotoCommand = ShowPhotoCommand(s)
        mViewCommands.beforeApply(showPhotoCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPhoto(s)
        }

        mViewCommands.afterApply(showPhotoCommand)
    }

    override fun closeScreen() {
        val closeScreenCommand = CloseScreenCommand()
        // A close requested while no view is attached stays queued and is delivered when a view
        // attaches.
        mViewCommands.beforeApply(closeScreenCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.closeScreen()
        }

        mViewCommands.afterApply(closeScreenCommand)
    }

    /**
     * Each command captures its arguments, so replay calls the view with the values of the
     * original call.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean)
        : ViewCommand<PhotoView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: PhotoView) {
            view.showLoadingIndicator(show)
        }
    }

    inner class SetPhotoTitleCommand(val title: String)
        : ViewCommand<PhotoView>("setPhotoTitle", AddToEndStrategy::class.java) {
        override fun apply(view: PhotoView) {
            view.setPhotoTitle(title)
        }
    }

    inner class ShowPhotoCommand(val photoUrl: String)
        : ViewCommand<PhotoView>("showPhoto", AddToEndStrategy::class.java) {
        override fun apply(view: PhotoView) {
            view.showPhoto(photoUrl)
        }
    }

    /**
     * Has no arguments; the one-execution strategy keeps it from being replayed after it has run.
     */
    inner class CloseScreenCommand()
        : ViewCommand<PhotoView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoView) {
            view.closeScreen()
        }
    }

}
