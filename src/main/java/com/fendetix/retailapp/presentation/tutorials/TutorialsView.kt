package com.fendetix.retailapp.presentation.tutorials

import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.tutorials.adapters.TutorialsListItem

/**
 * showLoadingIndicator is not declared here, so it comes from BaseView.
 */
interface TutorialsView : BaseView {
  fun showEmptyMessage()

  fun showData(data: List<TutorialsListItem>)

  fun showErrorMsg()

  fun showVideo(youtubeVideoId: String, mediaId: Long)
}
