/*
 * Lists what the presenter can ask the screen to do. The error toast and the video launch are
 * one-shot, so unlike the list and empty states they are not replayed on reattach.
 */
package com.fendetix.retailapp.presentation.tutorials

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.tutorials.adapters.TutorialsListItem

interface TutorialsView : BaseView {
  fun showEmptyMessage()

  fun showData(data: List<TutorialsListItem>)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showErrorMsg()

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showVideo(youtubeVideoId: String, mediaId: Long)
}
