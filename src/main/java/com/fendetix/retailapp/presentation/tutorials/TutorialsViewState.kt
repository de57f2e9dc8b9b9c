/*
 * Stands in for the attached views. Each method wraps its call in a command, records it in the
 * queue according to the command's strategy, and then forwards the call to every attached view.
 * Loading, empty and data commands are appended and stay, so a view that attaches later is brought
 * up to date by replaying them in order. Error and video commands are one-shot.
 */
package com.fendetix.retailapp.presentation.tutorials

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.presentation.tutorials.adapters.TutorialsListItem

class `TutorialsView$$State` : MvpViewState<TutorialsView>(), TutorialsView {

  override fun showEmptyMessage() {
    val command = ShowEmptyMessageCommand()
    mViewCommands.beforeApply(command)

    // With no view attached, the method returns before afterApply, so the command waits in the
    // queue and runs when a view attaches. A one-shot command is dropped only after that.
    if (mViews == null || mViews.isEmpty()) return

    for (view in mViews) {
      view.showEmptyMessage()
    }

    // afterApply lets the strategy remove a command once it has run, while add-to-end commands
    // stay in the queue.
    mViewCommands.afterApply(command)
  }

  override fun showData(data: List<TutorialsListItem>) {
    val command = ShowDataCommand(data)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) return

    for (view in mViews) {
      view.showData(data)
    }

    mViewCommands.afterApply(command)
  }

  override fun showErrorMsg() {
    val command = ShowErrorMsgCommand()
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) return

    for (view in mViews) {
      view.showErrorMsg()
    }

    mViewCommands.afterApply(command)
  }

  override fun showVideo(youtubeVideoId: String, mediaId: Long) {
    val command = ShowVideoCommand(youtubeVideoId, mediaId)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) return

    for (view in mViews) {
      view.showVideo(youtubeVideoId, mediaId)
    }

    mViewCommands.afterApply(command)
  }

  override fun showLoadingIndicator(show: Boolean) {
    val command = ShowLoadingIndicatorCommand(show)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) return

    for (view in mViews) {
      view.showLoadingIndicator(show)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * These commands are appended, so every toggle is replayed in order on reattach; for example,
   * true then false leaves the bar hidden.
   */
  inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<TutorialsView>(
      "showLoadingIndicator",
      AddToEndStrategy::class.java
  ) {
    override fun apply(
        view: TutorialsView
    ) = run { view.showLoadingIndicator(show) }
  }

  /**
   * Like showErrorMsg, and unlike the other commands here, this one is removed from the queue
   * once it is applied.
   */
  inner class ShowVideoCommand(val youtubeVideoId: String, val mediaId: Long) :
      ViewCommand<TutorialsView>(
          "showVideo",
          OneExecutionStateStrategy::class.java
      ) {
    override fun apply(
        view: TutorialsView
    ) = run { view.showVideo(youtubeVideoId, mediaId) }
  }

  /**
   * This command stays queued until a view has shown the toast once.
   */
  inner class ShowErrorMsgCommand : ViewCommand<TutorialsView>(
      "showErrorMsg",
      OneExecutionStateStrategy::class.java
  ) {
    override fun apply(
        view: TutorialsView
    ) = run { view.showErrorMsg() }
  }

  /**
   * Holds the list itself, so a replay shows the same items in the same sorted order.
   */
  inner class ShowDataCommand(val data: List<TutorialsListItem>) :
      ViewCommand<TutorialsView>(
          "showData",
          AddToEndStrategy::class.java
      ) {
    override fun apply(
        view: TutorialsView
    ) = run { view.showData(data) }
  }

  inner class ShowEmptyMessageCommand : ViewCommand<TutorialsView>(
      "showEmptyMessage",
      AddToEndStrategy::class.java
  ) {
    override fun apply(
        view: TutorialsView
    ) = run { view.showEmptyMessage() }
  }
}
